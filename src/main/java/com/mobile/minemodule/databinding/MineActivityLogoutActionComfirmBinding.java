/*
 * Binds the logout confirmation layout, whose root is a ConstraintLayout, to typed fields for its
 * six named child views: a PwdInputView, a TitleView and four TextViews. inflate builds the tree
 * from the layout resource and bind looks up and casts each view. The private constructor then
 * stores them, so every field of a returned binding is non-null. A missing ID ends binding with a
 * NullPointerException that carries that ID's resource name.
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

public final class MineActivityLogoutActionComfirmBinding implements ViewBinding {
  /**
   * Private, so it can be reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView minePiwLogoutActionComfirm;

  @NonNull
  public final PwdInputView minePiwLogoutActionComfirmCaptcha;

  @NonNull
  public final TextView minePiwLogoutActionComfirmCaptchaReserve;

  @NonNull
  public final TextView mineTvLogoutActionComfirmSendMsg;

  @NonNull
  public final TextView mineTvLogoutActionComfirmSubtitle;

  @NonNull
  public final TitleView mineTvLogoutActionComfirmTitle;

  /**
   * Called only from bind, after every argument has been checked for null; it stores them without
   * further checks.
   */
  private MineActivityLogoutActionComfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView minePiwLogoutActionComfirm,
      @NonNull PwdInputView minePiwLogoutActionComfirmCaptcha,
      @NonNull TextView minePiwLogoutActionComfirmCaptchaReserve,
      @NonNull TextView mineTvLogoutActionComfirmSendMsg,
      @NonNull TextView mineTvLogoutActionComfirmSubtitle,
      @NonNull TitleView mineTvLogoutActionComfirmTitle) {
    this.rootView = rootView;
    this.minePiwLogoutActionComfirm = minePiwLogoutActionComfirm;
    this.minePiwLogoutActionComfirmCaptcha = minePiwLogoutActionComfirmCaptcha;
    this.minePiwLogoutActionComfirmCaptchaReserve = minePiwLogoutActionComfirmCaptchaReserve;
    this.mineTvLogoutActionComfirmSendMsg = mineTvLogoutActionComfirmSendMsg;
    this.mineTvLogoutActionComfirmSubtitle = mineTvLogoutActionComfirmSubtitle;
    this.mineTvLogoutActionComfirmTitle = mineTvLogoutActionComfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityLogoutActionComfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityLogoutActionComfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so the layout root, not the parent, comes back for bind; if
    // attachToParent is true, parent must be non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.mine_activity_logout_action_comfirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first ID not found is the one reported. A found view of
   * the wrong class fails its cast with ClassCastException, and the root itself must be a
   * ConstraintLayout for the final cast.
   */
  @NonNull
  public static MineActivityLogoutActionComfirmBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    missingId: {
      // Set before the lookup so that id names this view if the lookup fails.
      id = R.id.mine_piw_logout_action_comfirm;
      TextView minePiwLogoutActionComfirm = (TextView) rootView.findViewById(id);
      if (minePiwLogoutActionComfirm == null) {
        break missingId;
      }

      id = R.id.mine_piw_logout_action_comfirm_captcha;
      PwdInputView minePiwLogoutActionComfirmCaptcha = (PwdInputView) rootView.findViewById(id);
      if (minePiwLogoutActionComfirmCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_piw_logout_action_comfirm_captcha_reserve;
      TextView minePiwLogoutActionComfirmCaptchaReserve = (TextView) rootView.findViewById(id);
      if (minePiwLogoutActionComfirmCaptchaReserve == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_action_comfirm_send_msg;
      TextView mineTvLogoutActionComfirmSendMsg = (TextView) rootView.findViewById(id);
      if (mineTvLogoutActionComfirmSendMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_action_comfirm_subtitle;
      TextView mineTvLogoutActionComfirmSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvLogoutActionComfirmSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_logout_action_comfirm_title;
      TitleView mineTvLogoutActionComfirmTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLogoutActionComfirmTitle == null) {
        break missingId;
      }

      return new MineActivityLogoutActionComfirmBinding((ConstraintLayout) rootView,
          minePiwLogoutActionComfirm, minePiwLogoutActionComfirmCaptcha,
          minePiwLogoutActionComfirmCaptchaReserve, mineTvLogoutActionComfirmSendMsg,
          mineTvLogoutActionComfirmSubtitle, mineTvLogoutActionComfirmTitle);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
