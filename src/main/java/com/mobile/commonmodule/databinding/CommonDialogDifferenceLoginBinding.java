/*
 * Binds the difference-login dialog layout: a FrameLayout root holding an action view, bottom
 * message, close image, icon, message, nickname and type view. An inflate overload inflates the
 * layout and passes the root to bind, and bind can also be called on any root inflated elsewhere.
 * bind resolves the seven children one after another, stops at the first one missing, and only
 * when all are present builds the binding through the private constructor. The object holds
 * nothing but final references into that view tree.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonDialogDifferenceLoginBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and used as the search root for every lookup in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusTextView commonIvDifferenceLoginAction;

  @NonNull
  public final TextView commonIvDifferenceLoginBottomMsg;

  @NonNull
  public final ImageView commonIvDifferenceLoginClose;

  @NonNull
  public final RadiusImageView commonIvDifferenceLoginIcon;

  @NonNull
  public final TextView commonIvDifferenceLoginMsg;

  @NonNull
  public final TextView commonIvDifferenceLoginNickname;

  @NonNull
  public final RadiusTextView commonIvDifferenceLoginType;

  /**
   * Private, so instances come only from bind, which passes seven non-null views.
   */
  private CommonDialogDifferenceLoginBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusTextView commonIvDifferenceLoginAction,
      @NonNull TextView commonIvDifferenceLoginBottomMsg,
      @NonNull ImageView commonIvDifferenceLoginClose,
      @NonNull RadiusImageView commonIvDifferenceLoginIcon,
      @NonNull TextView commonIvDifferenceLoginMsg,
      @NonNull TextView commonIvDifferenceLoginNickname,
      @NonNull RadiusTextView commonIvDifferenceLoginType) {
    this.rootView = rootView;
    this.commonIvDifferenceLoginAction = commonIvDifferenceLoginAction;
    this.commonIvDifferenceLoginBottomMsg = commonIvDifferenceLoginBottomMsg;
    this.commonIvDifferenceLoginClose = commonIvDifferenceLoginClose;
    this.commonIvDifferenceLoginIcon = commonIvDifferenceLoginIcon;
    this.commonIvDifferenceLoginMsg = commonIvDifferenceLoginMsg;
    this.commonIvDifferenceLoginNickname = commonIvDifferenceLoginNickname;
    this.commonIvDifferenceLoginType = commonIvDifferenceLoginType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogDifferenceLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogDifferenceLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params without adding it;
    // adding happens only on the next line when the flag is set, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.common_dialog_difference_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogDifferenceLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in this order: action, bottom message, close, icon, message, nickname, type.
      // The first null decides the reported id.
      id = R.id.common_iv_difference_login_action;
      RadiusTextView commonIvDifferenceLoginAction = rootView.findViewById(id);
      if (commonIvDifferenceLoginAction == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_bottom_msg;
      TextView commonIvDifferenceLoginBottomMsg = rootView.findViewById(id);
      if (commonIvDifferenceLoginBottomMsg == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_close;
      ImageView commonIvDifferenceLoginClose = rootView.findViewById(id);
      if (commonIvDifferenceLoginClose == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_icon;
      // The field types must match the views in the layout; findViewById returns the found view as
      // the declared type, so a mismatched type fails with ClassCastException instead of the
      // missing-view error.
      RadiusImageView commonIvDifferenceLoginIcon = rootView.findViewById(id);
      if (commonIvDifferenceLoginIcon == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_msg;
      TextView commonIvDifferenceLoginMsg = rootView.findViewById(id);
      if (commonIvDifferenceLoginMsg == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_nickname;
      TextView commonIvDifferenceLoginNickname = rootView.findViewById(id);
      if (commonIvDifferenceLoginNickname == null) {
        break missingId;
      }

      id = R.id.common_iv_difference_login_type;
      RadiusTextView commonIvDifferenceLoginType = rootView.findViewById(id);
      if (commonIvDifferenceLoginType == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all seven lookups, so a different root
      // type throws ClassCastException.
      return new CommonDialogDifferenceLoginBinding((FrameLayout) rootView,
          commonIvDifferenceLoginAction, commonIvDifferenceLoginBottomMsg,
          commonIvDifferenceLoginClose, commonIvDifferenceLoginIcon, commonIvDifferenceLoginMsg,
          commonIvDifferenceLoginNickname, commonIvDifferenceLoginType);
    }
    // id names the view whose lookup broke out of the block. For example, if the first four views
    // are found but the message is not, the exception names R.id.common_iv_difference_login_msg,
    // and nickname and type are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
