/*
 * Wraps the login screen layout in an object whose final fields point straight at each named child
 * view, so those views are looked up once. Both inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind finds every required view by ID, casts it to its
 * field type and passes them all to the private constructor. If any view is missing, binding stops
 * with a NullPointerException that names the resource, so every field of a returned binding is
 * non-null. The root must be a FrameLayout, and it is stored in both rootView_ and rootView.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CaptchaButton;
import com.mobile.minemodule.R;

public final class MineActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field, because bind passes
   * the cast root for both constructor arguments.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final CheckBox mineCbLoginProtocolCheck;

  @NonNull
  public final CaptchaButton mineCptLoginCaptcha;

  @NonNull
  public final ClearEditText mineEtLoginCaptcha;

  @NonNull
  public final ClearEditText mineEtLoginPhone;

  /**
   * A ConstraintLayout Group does not lay out children itself; it applies changes such as
   * visibility to the views it references.
   */
  @NonNull
  public final Group mineGLoginProtocolTip;

  @NonNull
  public final ImageView mineIvLastLoginQq;

  @NonNull
  public final ImageView mineIvLastLoginWechat;

  @NonNull
  public final ImageView mineIvLoginCaptchaIcon;

  @NonNull
  public final ImageView mineIvLoginPhoneIcon;

  @NonNull
  public final ImageView mineIvLoginProtocolCheckPoint;

  @NonNull
  public final LottieAnimationView mineLavLoginLogo;

  @NonNull
  public final TextView mineTvLoginLogin;

  @NonNull
  public final ImageView mineTvLoginLogo;

  /**
   * Typed as plain View, so bind accepts whatever widget class the layout uses for this ID and
   * applies no cast to it.
   */
  @NonNull
  public final View mineTvLoginMark;

  @NonNull
  public final TextView mineTvLoginMessageTitle;

  @NonNull
  public final TextView mineTvLoginPhoneTitle;

  @NonNull
  public final TextView mineTvLoginProtocol;

  @NonNull
  public final RadiusTextView mineTvLoginProtocolCheckPointMsg;

  @NonNull
  public final TextView mineTvLoginQq;

  @NonNull
  public final TextView mineTvLoginQuick;

  @NonNull
  public final TitleView mineTvLoginTitle;

  @NonNull
  public final TextView mineTvLoginWechat;

  @NonNull
  public final TextView mineTvLoginWeibo;

  /**
   * Public field holding the same FrameLayout that getRoot returns, so it can be read directly.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Only bind calls this, after it has checked each argument for null; the constructor itself does
   * no checks and only stores the views.
   */
  private MineActivityLoginBinding(@NonNull FrameLayout rootView_,
      @NonNull ConstraintLayout layoutBottom, @NonNull ConstraintLayout layoutTop,
      @NonNull CheckBox mineCbLoginProtocolCheck, @NonNull CaptchaButton mineCptLoginCaptcha,
      @NonNull ClearEditText mineEtLoginCaptcha, @NonNull ClearEditText mineEtLoginPhone,
      @NonNull Group mineGLoginProtocolTip, @NonNull ImageView mineIvLastLoginQq,
      @NonNull ImageView mineIvLastLoginWechat, @NonNull ImageView mineIvLoginCaptchaIcon,
      @NonNull ImageView mineIvLoginPhoneIcon, @NonNull ImageView mineIvLoginProtocolCheckPoint,
      @NonNull LottieAnimationView mineLavLoginLogo, @NonNull TextView mineTvLoginLogin,
      @NonNull ImageView mineTvLoginLogo, @NonNull View mineTvLoginMark,
      @NonNull TextView mineTvLoginMessageTitle, @NonNull TextView mineTvLoginPhoneTitle,
      @NonNull TextView mineTvLoginProtocol,
      @NonNull RadiusTextView mineTvLoginProtocolCheckPointMsg, @NonNull TextView mineTvLoginQq,
      @NonNull TextView mineTvLoginQuick, @NonNull TitleView mineTvLoginTitle,
      @NonNull TextView mineTvLoginWechat, @NonNull TextView mineTvLoginWeibo,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.mineCbLoginProtocolCheck = mineCbLoginProtocolCheck;
    this.mineCptLoginCaptcha = mineCptLoginCaptcha;
    this.mineEtLoginCaptcha = mineEtLoginCaptcha;
    this.mineEtLoginPhone = mineEtLoginPhone;
    this.mineGLoginProtocolTip = mineGLoginProtocolTip;
    this.mineIvLastLoginQq = mineIvLastLoginQq;
    this.mineIvLastLoginWechat = mineIvLastLoginWechat;
    this.mineIvLoginCaptchaIcon = mineIvLoginCaptchaIcon;
    this.mineIvLoginPhoneIcon = mineIvLoginPhoneIcon;
    this.mineIvLoginProtocolCheckPoint = mineIvLoginProtocolCheckPoint;
    this.mineLavLoginLogo = mineLavLoginLogo;
    this.mineTvLoginLogin = mineTvLoginLogin;
    this.mineTvLoginLogo = mineTvLoginLogo;
    this.mineTvLoginMark = mineTvLoginMark;
    this.mineTvLoginMessageTitle = mineTvLoginMessageTitle;
    this.mineTvLoginPhoneTitle = mineTvLoginPhoneTitle;
    this.mineTvLoginProtocol = mineTvLoginProtocol;
    this.mineTvLoginProtocolCheckPointMsg = mineTvLoginProtocolCheckPointMsg;
    this.mineTvLoginQq = mineTvLoginQq;
    this.mineTvLoginQuick = mineTvLoginQuick;
    this.mineTvLoginTitle = mineTvLoginTitle;
    this.mineTvLoginWechat = mineTvLoginWechat;
    this.mineTvLoginWeibo = mineTvLoginWeibo;
    this.rootView = rootView;
  }

  /**
   * Returns the top of the inflated tree, which is exactly the view that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the root gets no layout params from a container and comes back unattached, so
   * the caller has to place it somewhere.
   */
  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the addView call
   * below would otherwise throw a NullPointerException.
   */
  @NonNull
  public static MineActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the layout's own root is returned rather
    // than the parent; a non-null parent is still used to build matching layout params.
    View root = inflater.inflate(R.layout.mine_activity_login, parent, false);
    // Attaching by hand keeps the returned view the layout root; addView with one argument appends
    // it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the addView step, so if a view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a FrameLayout and that contains every required ID on
   * the root or its descendants. Views are looked up one at a time in a fixed order, and the first
   * ID not found is the one reported, even if later ones are missing too. A view found under an
   * expected ID but of another class makes its cast throw ClassCastException instead.
   */
  @NonNull
  public static MineActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's ID.
    int id;
    // The block ends in a return, so control can only leave it through a break; the code after it
    // therefore runs only when some lookup returned null.
    missingId: {
      // id is assigned before each lookup so that at a break it still holds the ID that failed;
      // for example, if layout_top is absent, id equals R.id.layout_top when control leaves the
      // block.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      ConstraintLayout layoutTop = (ConstraintLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.mine_cb_login_protocol_check;
      CheckBox mineCbLoginProtocolCheck = (CheckBox) rootView.findViewById(id);
      if (mineCbLoginProtocolCheck == null) {
        break missingId;
      }

      id = R.id.mine_cpt_login_captcha;
      CaptchaButton mineCptLoginCaptcha = (CaptchaButton) rootView.findViewById(id);
      if (mineCptLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_et_login_captcha;
      ClearEditText mineEtLoginCaptcha = (ClearEditText) rootView.findViewById(id);
      if (mineEtLoginCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_et_login_phone;
      ClearEditText mineEtLoginPhone = (ClearEditText) rootView.findViewById(id);
      if (mineEtLoginPhone == null) {
        break missingId;
      }

      id = R.id.mine_g_login_protocol_tip;
      Group mineGLoginProtocolTip = (Group) rootView.findViewById(id);
      if (mineGLoginProtocolTip == null) {
        break missingId;
      }

      id = R.id.mine_iv_last_login_qq;
      ImageView mineIvLastLoginQq = (ImageView) rootView.findViewById(id);
      if (mineIvLastLoginQq == null) {
        break missingId;
      }

      id = R.id.mine_iv_last_login_wechat;
      ImageView mineIvLastLoginWechat = (ImageView) rootView.findViewById(id);
      if (mineIvLastLoginWechat == null) {
        break missingId;
      }

      id = R.id.mine_iv_login_captcha_icon;
      ImageView mineIvLoginCaptchaIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLoginCaptchaIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_login_phone_icon;
      ImageView mineIvLoginPhoneIcon = (ImageView) rootView.findViewById(id);
      if (mineIvLoginPhoneIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_login_protocol_check_point;
      ImageView mineIvLoginProtocolCheckPoint = (ImageView) rootView.findViewById(id);
      if (mineIvLoginProtocolCheckPoint == null) {
        break missingId;
      }

      id = R.id.mine_lav_login_logo;
      LottieAnimationView mineLavLoginLogo = (LottieAnimationView) rootView.findViewById(id);
      if (mineLavLoginLogo == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_login;
      TextView mineTvLoginLogin = (TextView) rootView.findViewById(id);
      if (mineTvLoginLogin == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_logo;
      ImageView mineTvLoginLogo = (ImageView) rootView.findViewById(id);
      if (mineTvLoginLogo == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_mark;
      // No cast here, matching the View type of the field.
      View mineTvLoginMark = rootView.findViewById(id);
      if (mineTvLoginMark == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_message_title;
      TextView mineTvLoginMessageTitle = (TextView) rootView.findViewById(id);
      if (mineTvLoginMessageTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_phone_title;
      TextView mineTvLoginPhoneTitle = (TextView) rootView.findViewById(id);
      if (mineTvLoginPhoneTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_protocol;
      TextView mineTvLoginProtocol = (TextView) rootView.findViewById(id);
      if (mineTvLoginProtocol == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_protocol_check_point_msg;
      RadiusTextView mineTvLoginProtocolCheckPointMsg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvLoginProtocolCheckPointMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_qq;
      TextView mineTvLoginQq = (TextView) rootView.findViewById(id);
      if (mineTvLoginQq == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_quick;
      TextView mineTvLoginQuick = (TextView) rootView.findViewById(id);
      if (mineTvLoginQuick == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_title;
      TitleView mineTvLoginTitle = (TitleView) rootView.findViewById(id);
      if (mineTvLoginTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_wechat;
      TextView mineTvLoginWechat = (TextView) rootView.findViewById(id);
      if (mineTvLoginWechat == null) {
        break missingId;
      }

      id = R.id.mine_tv_login_weibo;
      TextView mineTvLoginWeibo = (TextView) rootView.findViewById(id);
      if (mineTvLoginWeibo == null) {
        break missingId;
      }

      // Uses the same cast as the first constructor argument, so rootView_ and rootView refer to
      // one object; a root of another class throws ClassCastException at this line.
      FrameLayout rootView2 = (FrameLayout) rootView;

      return new MineActivityLoginBinding((FrameLayout) rootView, layoutBottom, layoutTop,
          mineCbLoginProtocolCheck, mineCptLoginCaptcha, mineEtLoginCaptcha, mineEtLoginPhone,
          mineGLoginProtocolTip, mineIvLastLoginQq, mineIvLastLoginWechat, mineIvLoginCaptchaIcon,
          mineIvLoginPhoneIcon, mineIvLoginProtocolCheckPoint, mineLavLoginLogo, mineTvLoginLogin,
          mineTvLoginLogo, mineTvLoginMark, mineTvLoginMessageTitle, mineTvLoginPhoneTitle,
          mineTvLoginProtocol, mineTvLoginProtocolCheckPointMsg, mineTvLoginQq, mineTvLoginQuick,
          mineTvLoginTitle, mineTvLoginWechat, mineTvLoginWeibo, rootView2);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends with something like id/layout_top instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
