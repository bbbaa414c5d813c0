/*
 * Exposes the five views of the activity_mine_real_name_edit layout as final, typed fields on a
 * LinearLayout root. These are a password-style input view, two text views, a captcha button and a
 * title. The two inflate methods differ only in parent handling, and both delegate to bind. bind
 * is the single place where views are resolved and the constructor is called, so an instance
 * exists only when every view was found.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.CaptchaButton;
import com.mobile.commonmodule.widget.PwdInputView;
import com.mobile.minemodule.R;

public final class ActivityMineRealNameEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PwdInputView minePivRealNameEditCaptcha;

  @NonNull
  public final TextView mineTvRealNameEditAction;

  @NonNull
  public final CaptchaButton mineTvRealNameEditCaptcha;

  @NonNull
  public final TextView mineTvRealNameEditPhone;

  @NonNull
  public final TitleView mineTvRealNameEditTitle;

  private ActivityMineRealNameEditBinding(@NonNull LinearLayout rootView,
      @NonNull PwdInputView minePivRealNameEditCaptcha, @NonNull TextView mineTvRealNameEditAction,
      @NonNull CaptchaButton mineTvRealNameEditCaptcha, @NonNull TextView mineTvRealNameEditPhone,
      @NonNull TitleView mineTvRealNameEditTitle) {
    this.rootView = rootView;
    this.minePivRealNameEditCaptcha = minePivRealNameEditCaptcha;
    this.mineTvRealNameEditAction = mineTvRealNameEditAction;
    this.mineTvRealNameEditCaptcha = mineTvRealNameEditCaptcha;
    this.mineTvRealNameEditPhone = mineTvRealNameEditPhone;
    this.mineTvRealNameEditTitle = mineTvRealNameEditTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRealNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a standalone root with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRealNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself here. The parent argument only supplies layout params,
    // and the explicit addView that follows does the attaching. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_mine_real_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRealNameEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Views are resolved in a fixed order, and the constructor takes them in that same order.
      // Adding a view to the layout means adding a lookup here, a field and a constructor
      // parameter together.
      id = R.id.mine_piv_real_name_edit_captcha;
      PwdInputView minePivRealNameEditCaptcha = rootView.findViewById(id);
      if (minePivRealNameEditCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_edit_action;
      TextView mineTvRealNameEditAction = rootView.findViewById(id);
      if (mineTvRealNameEditAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_edit_captcha;
      CaptchaButton mineTvRealNameEditCaptcha = rootView.findViewById(id);
      if (mineTvRealNameEditCaptcha == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_edit_phone;
      TextView mineTvRealNameEditPhone = rootView.findViewById(id);
      if (mineTvRealNameEditPhone == null) {
        break missingId;
      }

      id = R.id.mine_tv_real_name_edit_title;
      TitleView mineTvRealNameEditTitle = rootView.findViewById(id);
      if (mineTvRealNameEditTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast still requires the layout's
      // root element to be a LinearLayout, or a ClassCastException is thrown.
      return new ActivityMineRealNameEditBinding((LinearLayout) rootView,
          minePivRealNameEditCaptcha, mineTvRealNameEditAction, mineTvRealNameEditCaptcha,
          mineTvRealNameEditPhone, mineTvRealNameEditTitle);
    }
    // id is the ID that failed last. For example, if the phone text view is absent, the three
    // lookups before it succeed and the message names mine_tv_real_name_edit_phone, while the
    // title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
