/*
 * Binds the friend-verification input dialog layout, holding its root ConstraintLayout and six
 * required children, among them one EditText. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks the children in a fixed order and either builds the binding or
 * throws with the name of the first id it could not find.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.socialmodule.R;

public final class SocialDialogApplicationFriendVerifyInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText socialEtApplicationVerifyInputContent;

  @NonNull
  public final TextView socialTvApplicationFriendVerifyInputTitle;

  @NonNull
  public final RadiusTextView socialTvApplicationVerifyInputCancel;

  @NonNull
  public final RadiusTextView socialTvApplicationVerifyInputContentBg;

  @NonNull
  public final TextView socialTvApplicationVerifyInputLimit;

  @NonNull
  public final RadiusTextView socialTvApplicationVerifyInputOk;

  /**
   * Only bind calls this constructor, after every lookup succeeded, so none of the six child
   * fields is null.
   */
  private SocialDialogApplicationFriendVerifyInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText socialEtApplicationVerifyInputContent,
      @NonNull TextView socialTvApplicationFriendVerifyInputTitle,
      @NonNull RadiusTextView socialTvApplicationVerifyInputCancel,
      @NonNull RadiusTextView socialTvApplicationVerifyInputContentBg,
      @NonNull TextView socialTvApplicationVerifyInputLimit,
      @NonNull RadiusTextView socialTvApplicationVerifyInputOk) {
    this.rootView = rootView;
    this.socialEtApplicationVerifyInputContent = socialEtApplicationVerifyInputContent;
    this.socialTvApplicationFriendVerifyInputTitle = socialTvApplicationFriendVerifyInputTitle;
    this.socialTvApplicationVerifyInputCancel = socialTvApplicationVerifyInputCancel;
    this.socialTvApplicationVerifyInputContentBg = socialTvApplicationVerifyInputContentBg;
    this.socialTvApplicationVerifyInputLimit = socialTvApplicationVerifyInputLimit;
    this.socialTvApplicationVerifyInputOk = socialTvApplicationVerifyInputOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyInputBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyInputBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, while attachToRoot stays false so the call
    // returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.social_dialog_application_friend_verify_input, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialDialogApplicationFriendVerifyInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks here with id still set to the view just tried, so the message names the
    // first missing one. If the EditText is absent, the other five views are never looked up.
    missingId: {
      id = R.id.social_et_application_verify_input_content;
      EditText socialEtApplicationVerifyInputContent = rootView.findViewById(id);
      if (socialEtApplicationVerifyInputContent == null) {
        break missingId;
      }

      id = R.id.social_tv_application_friend_verify_input_title;
      TextView socialTvApplicationFriendVerifyInputTitle = rootView.findViewById(id);
      if (socialTvApplicationFriendVerifyInputTitle == null) {
        break missingId;
      }

      id = R.id.social_tv_application_verify_input_cancel;
      RadiusTextView socialTvApplicationVerifyInputCancel = rootView.findViewById(id);
      if (socialTvApplicationVerifyInputCancel == null) {
        break missingId;
      }

      id = R.id.social_tv_application_verify_input_content_bg;
      RadiusTextView socialTvApplicationVerifyInputContentBg = rootView.findViewById(id);
      if (socialTvApplicationVerifyInputContentBg == null) {
        break missingId;
      }

      id = R.id.social_tv_application_verify_input_limit;
      TextView socialTvApplicationVerifyInputLimit = rootView.findViewById(id);
      if (socialTvApplicationVerifyInputLimit == null) {
        break missingId;
      }

      id = R.id.social_tv_application_verify_input_ok;
      RadiusTextView socialTvApplicationVerifyInputOk = rootView.findViewById(id);
      if (socialTvApplicationVerifyInputOk == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new SocialDialogApplicationFriendVerifyInputBinding((ConstraintLayout) rootView,
          socialEtApplicationVerifyInputContent, socialTvApplicationFriendVerifyInputTitle,
          socialTvApplicationVerifyInputCancel, socialTvApplicationVerifyInputContentBg,
          socialTvApplicationVerifyInputLimit, socialTvApplicationVerifyInputOk);
    }
    // Reached only after a break. The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
