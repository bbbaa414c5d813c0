/*
 * Wraps the anti-addiction layout, a LinearLayout with a password input, an action text, a
 * forgot-password text and a title bar. Both inflate overloads inflate the layout and pass its
 * root to bind. bind resolves all four views by id and builds the instance through the private
 * constructor, or throws a NullPointerException naming the first id it cannot find.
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
import com.mobile.commonmodule.widget.PwdInputView;
import com.mobile.minemodule.R;

/**
 * 防沉迷
 */
public final class MineActivityAntiAddictionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as PwdInputView, so the view with this id must be that type or a subclass, or the cast
   * in bind fails.
   */
  @NonNull
  public final PwdInputView mineEtAntiAddictionPwd;

  @NonNull
  public final TextView mineTvAntiAddictionAction;

  @NonNull
  public final TextView mineTvAntiAddictionForgetPwd;

  @NonNull
  public final TitleView mineTvAntiAddictionTitle;

  /**
   * Reached only from bind once all four lookups are non-null, so each field is safe to use
   * without null checks.
   */
  private MineActivityAntiAddictionBinding(@NonNull LinearLayout rootView,
      @NonNull PwdInputView mineEtAntiAddictionPwd, @NonNull TextView mineTvAntiAddictionAction,
      @NonNull TextView mineTvAntiAddictionForgetPwd,
      @NonNull TitleView mineTvAntiAddictionTitle) {
    this.rootView = rootView;
    this.mineEtAntiAddictionPwd = mineEtAntiAddictionPwd;
    this.mineTvAntiAddictionAction = mineTvAntiAddictionAction;
    this.mineTvAntiAddictionForgetPwd = mineTvAntiAddictionForgetPwd;
    this.mineTvAntiAddictionTitle = mineTvAntiAddictionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityAntiAddictionBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached binding; the layout's root attributes are not applied because no
    // parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityAntiAddictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root; the parent, if any, only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.mine_activity_anti_addiction, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityAntiAddictionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookups run from the top of the list down, so with both the password input and the
      // title absent, only the password input's id is reported.
      id = R.id.mine_et_anti_addiction_pwd;
      PwdInputView mineEtAntiAddictionPwd = (PwdInputView) rootView.findViewById(id);
      if (mineEtAntiAddictionPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_anti_addiction_action;
      // The two text views share a type, so swapping their ids would still compile and bind the
      // action and forgot-password views the wrong way round.
      TextView mineTvAntiAddictionAction = (TextView) rootView.findViewById(id);
      if (mineTvAntiAddictionAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_anti_addiction_forget_pwd;
      TextView mineTvAntiAddictionForgetPwd = (TextView) rootView.findViewById(id);
      if (mineTvAntiAddictionForgetPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_anti_addiction_title;
      TitleView mineTvAntiAddictionTitle = (TitleView) rootView.findViewById(id);
      if (mineTvAntiAddictionTitle == null) {
        break missingId;
      }

      // The cast matches the layout's LinearLayout root; passing another view type to bind raises
      // ClassCastException.
      return new MineActivityAntiAddictionBinding((LinearLayout) rootView,
          mineEtAntiAddictionPwd, mineTvAntiAddictionAction, mineTvAntiAddictionForgetPwd,
          mineTvAntiAddictionTitle);
    }
    // getResourceName turns the failing int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
