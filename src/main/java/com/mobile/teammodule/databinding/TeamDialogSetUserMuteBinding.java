/*
 * Binds the mute dialog layout to typed fields. inflate builds the view tree from
 * R.layout.team_dialog_set_user_mute and passes its root to bind. bind finds twelve child views by
 * ID and hands them, with the root, to the private constructor. Callers either inflate a fresh
 * tree or call bind on a tree that is already inflated. Each field is final and set once, and a
 * missing view stops binding with a NullPointerException naming the first absent ID.
 */
package com.mobile.teammodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.teammodule.R;

public final class TeamDialogSetUserMuteBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot, which returns it
   * already typed as NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RadiusTextView btnSubmit;

  @NonNull
  public final RadiusEditText edtTime;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbHour;

  @NonNull
  public final RadioButton rbMinute;

  @NonNull
  public final RadioGroup rgTimeType;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tvCurrentMute;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUid;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null.
   */
  private TeamDialogSetUserMuteBinding(@NonNull NestedScrollView rootView,
      @NonNull RadiusTextView btnSubmit, @NonNull RadiusEditText edtTime, @NonNull ImageView ivClose,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbHour, @NonNull RadioButton rbMinute,
      @NonNull RadioGroup rgTimeType, @NonNull RecyclerView rvReason,
      @NonNull TextView tvCurrentMute, @NonNull TextView tvReason, @NonNull TextView tvTime,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtTime = edtTime;
    this.ivClose = ivClose;
    this.rbDay = rbDay;
    this.rbHour = rbHour;
    this.rbMinute = rbMinute;
    this.rgTimeType = rgTimeType;
    this.rvReason = rvReason;
    this.tvCurrentMute = tvCurrentMute;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamDialogSetUserMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamDialogSetUserMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root itself, while a non-null
    // parent still lets the inflater build layout params from it. Attaching is done by hand below,
    // so passing attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.team_dialog_set_user_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamDialogSetUserMuteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it on the first view not found. Searches
    // run in a fixed order and stop at the first miss: if rb_hour is absent, rb_minute and the
    // later IDs are never searched.
    missingId: {
      id = R.id.btn_submit;
      RadiusTextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edt_time;
      RadiusEditText edtTime = rootView.findViewById(id);
      if (edtTime == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_hour;
      RadioButton rbHour = rootView.findViewById(id);
      if (rbHour == null) {
        break missingId;
      }

      id = R.id.rb_minute;
      RadioButton rbMinute = rootView.findViewById(id);
      if (rbMinute == null) {
        break missingId;
      }

      id = R.id.rg_time_type;
      RadioGroup rgTimeType = rootView.findViewById(id);
      if (rgTimeType == null) {
        break missingId;
      }

      id = R.id.rv_reason;
      RecyclerView rvReason = rootView.findViewById(id);
      if (rvReason == null) {
        break missingId;
      }

      id = R.id.tv_current_mute;
      TextView tvCurrentMute = rootView.findViewById(id);
      if (tvCurrentMute == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = rootView.findViewById(id);
      if (tvUid == null) {
        break missingId;
      }

      // The root is cast only after all twelve lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new TeamDialogSetUserMuteBinding((NestedScrollView) rootView, btnSubmit, edtTime,
          ivClose, rbDay, rbHour, rbMinute, rgTimeType, rvReason, tvCurrentMute, tvReason, tvTime,
          tvUid);
    }
    // Reached only through a break, this turns the numeric ID into its resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
