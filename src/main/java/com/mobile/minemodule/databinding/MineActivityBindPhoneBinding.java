/*
 * Holds typed, final references to the views of the mine_activity_bind_phone layout. Both inflate
 * overloads inflate that layout and pass the root to bind. bind looks up each required child by ID
 * in a fixed order and only then calls the private constructor. The result is all-or-nothing:
 * either a complete binding or an exception naming the first missing view. Each binding describes
 * one inflated tree, so inflating again needs a new binding.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CaptchaButton;
import com.mobile.minemodule.R;

public final class MineActivityBindPhoneBinding implements ViewBinding {
  /**
   * No public field aliases this root; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CaptchaButton mineCptBindPhoneCaptcha;

  @NonNull
  public final ClearEditText mineEtBindPhoneCaptcha;

  @NonNull
  public final ClearEditText mineEtBindPhonePhone;

  @NonNull
  public final ImageView mineIvBindPhoneCaptchaIcon;

  @NonNull
  public final ImageView mineIvBindPhonePhoneIcon;

  @NonNull
  public final TextView mineTvBindPhoneBind;

  @NonNull
  public final TextView mineTvBindPhoneMessage;

  @NonNull
  public final TitleView mineTvBindPhoneTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MineActivityBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull CaptchaButton mineCptBindPhoneCaptcha, @NonNull ClearEditText mineEtBindPhoneCaptcha,
      @NonNull ClearEditText mineEtBindPhonePhone, @NonNull ImageView mineIvBindPhoneCaptchaIcon,
      @NonNull ImageView mineIvBindPhonePhoneIcon, @NonNull TextView mineTvBindPhoneBind,
      @NonNull TextView mineTvBindPhoneMessage, @NonNull TitleView mineTvBindPhoneTitle) {
    this.rootView = rootView;
    this.mineCptBindPhoneCaptcha = mineCptBindPhoneCaptcha;
    this.mineEtBindPhoneCaptcha = mineEtBindPhoneCaptcha;
    this.mineEtBindPhonePhone = mineEtBindPhonePhone;
    this.mineIvBindPhoneCaptchaIcon = mineIvBindPhoneCaptchaIcon;
    this.mineIvBindPhonePhoneIcon = mineIvBindPhonePhoneIcon;
    this.mineTvBindPhoneBind = mineTvBindPhoneBind;
    this.mineTvBindPhoneMessage = mineTvBindPhoneMessage;
    this.mineTvBindPhoneTitle = mineTvBindPhoneTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root with no layout params taken from a container;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, so the parent
    // only supplies layout params and the add happens explicitly below. If attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.mine_activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityBindPhoneBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. A break leaves it naming the first view not found,
    // and the message below reports that view.
    int id;
    missingId: {
      id = R.id.mine_cpt_bind_phone_captcha;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not a CaptchaButton, the cast throws ClassCastException, so a type change in the layout
      // must also be made here.
      CaptchaButton mineCptBindPhoneCaptcha = (CaptchaButton) rootView.findViewById(id);
      if (mineCptBindPhoneCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_et_bind_phone_captcha;
      ClearEditText mineEtBindPhoneCaptcha = (ClearEditText) rootView.findViewById(id);
      if (mineEtBindPhoneCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_et_bind_phone_phone;
      ClearEditText mineEtBindPhonePhone = (ClearEditText) rootView.findViewById(id);
      if (mineEtBindPhonePhone == null) {
        break missingId;
      }

      id = R.id.mine_iv_bind_phone_captcha_icon;
      ImageView mineIvBindPhoneCaptchaIcon = (ImageView) rootView.findViewById(id);
      if (mineIvBindPhoneCaptchaIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_bind_phone_phone_icon;
      ImageView mineIvBindPhonePhoneIcon = (ImageView) rootView.findViewById(id);
      if (mineIvBindPhonePhoneIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_bind_phone_bind;
      TextView mineTvBindPhoneBind = (TextView) rootView.findViewById(id);
      if (mineTvBindPhoneBind == null) {
        break missingId;
      }

      id = R.id.mine_tv_bind_phone_message;
      TextView mineTvBindPhoneMessage = (TextView) rootView.findViewById(id);
      if (mineTvBindPhoneMessage == null) {
        break missingId;
      }

      id = R.id.mine_tv_bind_phone_title;
      TitleView mineTvBindPhoneTitle = (TitleView) rootView.findViewById(id);
      if (mineTvBindPhoneTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new MineActivityBindPhoneBinding((ConstraintLayout) rootView, mineCptBindPhoneCaptcha,
          mineEtBindPhoneCaptcha, mineEtBindPhonePhone, mineIvBindPhoneCaptchaIcon,
          mineIvBindPhonePhoneIcon, mineTvBindPhoneBind, mineTvBindPhoneMessage,
          mineTvBindPhoneTitle);
    }
    // Example: if mine_et_bind_phone_phone is absent, the first two lookups pass and id holds that
    // ID at the break. The exception message then ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
