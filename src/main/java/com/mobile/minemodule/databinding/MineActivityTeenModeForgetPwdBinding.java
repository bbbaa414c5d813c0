/*
 * Binds the mine_activity_teen_mode_forget_pwd layout to typed fields under a ConstraintLayout
 * root: a PwdInputView for the captcha, four TextViews (forget-password, captcha reserve, send
 * message and subtitle) and a title bar. Both inflate overloads end in bind. bind looks up all six
 * children by id in declaration order. It returns a binding only if every one exists, and
 * otherwise throws a NullPointerException naming the first absent view.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.PwdInputView;
import com.mobile.minemodule.R;

public final class MineActivityTeenModeForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PwdInputView minePiwTeenForgetPwdCaptcha;

  @NonNull
  public final TextView mineTvTeenForgetPwd;

  @NonNull
  public final TextView mineTvTeenForgetPwdCaptchaReserve;

  @NonNull
  public final TextView mineTvTeenForgetPwdSendMsg;

  @NonNull
  public final TextView mineTvTeenForgetPwdSubtitle;

  @NonNull
  public final TitleView mineTvTeenForgetPwdTitle;

  private MineActivityTeenModeForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull PwdInputView minePiwTeenForgetPwdCaptcha, @NonNull TextView mineTvTeenForgetPwd,
      @NonNull TextView mineTvTeenForgetPwdCaptchaReserve,
      @NonNull TextView mineTvTeenForgetPwdSendMsg, @NonNull TextView mineTvTeenForgetPwdSubtitle,
      @NonNull TitleView mineTvTeenForgetPwdTitle) {
    this.rootView = rootView;
    this.minePiwTeenForgetPwdCaptcha = minePiwTeenForgetPwdCaptcha;
    this.mineTvTeenForgetPwd = mineTvTeenForgetPwd;
    this.mineTvTeenForgetPwdCaptchaReserve = mineTvTeenForgetPwdCaptchaReserve;
    this.mineTvTeenForgetPwdSendMsg = mineTvTeenForgetPwdSendMsg;
    this.mineTvTeenForgetPwdSubtitle = mineTvTeenForgetPwdSubtitle;
    this.mineTvTeenForgetPwdTitle = mineTvTeenForgetPwdTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTeenModeForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied to any container. The root
    // stays detached until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTeenModeForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent contributes only layout params.
    // Attaching, when requested, is done by addView below, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.mine_activity_teen_mode_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTeenModeForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a child is missing the break leaves id pointing
    // at it. For example, with the captcha input and forget-password text present but the captcha
    // reserve text absent, id is R.id.mine_tv_teen_forget_pwd_captcha_reserve, and the
    // send-message, subtitle and title lookups never run.
    missingId: {
      id = R.id.mine_piw_teen_forget_pwd_captcha;
      // findViewById searches the root and all its descendants. Any view in the inflated tree
      // carrying this id satisfies the check.
      PwdInputView minePiwTeenForgetPwdCaptcha = rootView.findViewById(id);
      if (minePiwTeenForgetPwdCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_forget_pwd;
      TextView mineTvTeenForgetPwd = rootView.findViewById(id);
      if (mineTvTeenForgetPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_forget_pwd_captcha_reserve;
      TextView mineTvTeenForgetPwdCaptchaReserve = rootView.findViewById(id);
      if (mineTvTeenForgetPwdCaptchaReserve == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_forget_pwd_send_msg;
      TextView mineTvTeenForgetPwdSendMsg = rootView.findViewById(id);
      if (mineTvTeenForgetPwdSendMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_forget_pwd_subtitle;
      TextView mineTvTeenForgetPwdSubtitle = rootView.findViewById(id);
      if (mineTvTeenForgetPwdSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_forget_pwd_title;
      TitleView mineTvTeenForgetPwdTitle = rootView.findViewById(id);
      if (mineTvTeenForgetPwdTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The unchecked cast raises ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new MineActivityTeenModeForgetPwdBinding((ConstraintLayout) rootView,
          minePiwTeenForgetPwdCaptcha, mineTvTeenForgetPwd, mineTvTeenForgetPwdCaptchaReserve,
          mineTvTeenForgetPwdSendMsg, mineTvTeenForgetPwdSubtitle, mineTvTeenForgetPwdTitle);
    }
    // The numeric id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
