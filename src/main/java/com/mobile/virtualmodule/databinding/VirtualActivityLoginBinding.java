/*
 * Binds the virtual_activity_login layout, whose RadiusConstraintLayout root holds a question
 * icon, a RecyclerView, cancel and title texts and two divider views. inflate builds the views and
 * hands them to bind, which checks six child ids in a fixed order and then builds the holder from
 * final fields. clRoot is not looked up: it is the root itself, so clRoot and getRoot return the
 * same object.
 */
package com.mobile.virtualmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.virtualmodule.R;

public final class VirtualActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusConstraintLayout clRoot;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView rcvH5LoginList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  private VirtualActivityLoginBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusConstraintLayout clRoot, @NonNull ImageView ivQuestion,
      @NonNull RecyclerView rcvH5LoginList, @NonNull TextView tvCancel, @NonNull TextView tvTitle,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivQuestion = ivQuestion;
    this.rcvH5LoginList = rcvH5LoginList;
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VirtualActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VirtualActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root for bind; a non-null parent only
    // supplies layout params. attachToParent true relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.virtual_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VirtualActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup. For example, if tv_cancel is missing, iv_question and
    // rcv_h5_login_list have already passed, id holds R.id.tv_cancel, the exception names that
    // entry, and later ids go unchecked.
    missingId: {
      // The cast runs before any lookup, so a root that isn't a RadiusConstraintLayout throws
      // ClassCastException before any missing child is reported.
      RadiusConstraintLayout clRoot = (RadiusConstraintLayout) rootView;

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.rcv_h5_login_list;
      RecyclerView rcvH5LoginList = rootView.findViewById(id);
      if (rcvH5LoginList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider_2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      return new VirtualActivityLoginBinding((RadiusConstraintLayout) rootView, clRoot, ivQuestion,
          rcvH5LoginList, tvCancel, tvTitle, viewDivider, viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
