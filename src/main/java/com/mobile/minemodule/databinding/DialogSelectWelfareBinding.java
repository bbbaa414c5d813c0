/*
 * Binds the dialog_select_welfare layout, rooted in a RadiusConstraintLayout, to four typed
 * fields: a close image, a spinner, an enter text view and a title text. inflate builds the tree
 * and passes it to bind. bind finds each view under the root and constructs the binding only if
 * all four exist. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class DialogSelectWelfareBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final RadiusTextView tvEnter;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectWelfareBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull AppCompatSpinner spinner,
      @NonNull RadiusTextView tvEnter, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.spinner = spinner;
    this.tvEnter = tvEnter;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at inflation time, and the addView below handles it instead. A
    // true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_select_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectWelfareBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these short IDs must resolve inside
      // this dialog's own tree.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = rootView.findViewById(id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_enter;
      RadiusTextView tvEnter = rootView.findViewById(id);
      if (tvEnter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four views exist at this point. The cast needs the root element to be a
      // RadiusConstraintLayout, or it throws a ClassCastException.
      return new DialogSelectWelfareBinding((RadiusConstraintLayout) rootView, ivClose, spinner,
          tvEnter, tvTitle);
    }
    // After a break, id names the view that was not found. For example, if only the spinner is
    // missing, the message names the spinner ID, and tv_enter and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
