/*
 * Binds the mine_activity_teen_mode_action layout to typed fields: a PwdInputView, three TextViews
 * (action, forget-password and message) and a title bar, all inside a LinearLayout root. inflate
 * creates the views and delegates to bind. bind resolves each required child by id, in order. Any
 * absent child aborts with an exception naming it, so a returned binding always has every field
 * set.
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

public final class MineActivityTeenModeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PwdInputView mineEtTeenModeActionPwd;

  @NonNull
  public final TextView mineTvTeenModeActionAction;

  @NonNull
  public final TextView mineTvTeenModeActionForgetPwd;

  @NonNull
  public final TextView mineTvTeenModeActionMsg;

  @NonNull
  public final TitleView mineTvTeenModeActionTitle;

  private MineActivityTeenModeActionBinding(@NonNull LinearLayout rootView,
      @NonNull PwdInputView mineEtTeenModeActionPwd, @NonNull TextView mineTvTeenModeActionAction,
      @NonNull TextView mineTvTeenModeActionForgetPwd, @NonNull TextView mineTvTeenModeActionMsg,
      @NonNull TitleView mineTvTeenModeActionTitle) {
    this.rootView = rootView;
    this.mineEtTeenModeActionPwd = mineEtTeenModeActionPwd;
    this.mineTvTeenModeActionAction = mineTvTeenModeActionAction;
    this.mineTvTeenModeActionForgetPwd = mineTvTeenModeActionForgetPwd;
    this.mineTvTeenModeActionMsg = mineTvTeenModeActionMsg;
    this.mineTvTeenModeActionTitle = mineTvTeenModeActionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTeenModeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached. Its XML layout params are not applied until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTeenModeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching separately lets the parent provide layout params without
    // the inflater adding the view. With attachToParent true and a null parent, the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_teen_mode_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTeenModeActionBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so when a lookup fails and breaks out, id names
    // that exact view. For example, a layout lacking only the forget-password text stops at
    // R.id.mine_tv_teen_mode_action_forget_pwd, and the message and title are not searched.
    missingId: {
      id = R.id.mine_et_teen_mode_action_pwd;
      PwdInputView mineEtTeenModeActionPwd = rootView.findViewById(id);
      if (mineEtTeenModeActionPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_action_action;
      TextView mineTvTeenModeActionAction = rootView.findViewById(id);
      if (mineTvTeenModeActionAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_action_forget_pwd;
      TextView mineTvTeenModeActionForgetPwd = rootView.findViewById(id);
      if (mineTvTeenModeActionForgetPwd == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_action_msg;
      TextView mineTvTeenModeActionMsg = rootView.findViewById(id);
      if (mineTvTeenModeActionMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_teen_mode_action_title;
      TitleView mineTvTeenModeActionTitle = rootView.findViewById(id);
      if (mineTvTeenModeActionTitle == null) {
        break missingId;
      }

      // Reached only with all five views found. The root is cast without a check, so a
      // non-LinearLayout root throws ClassCastException here.
      return new MineActivityTeenModeActionBinding((LinearLayout) rootView, mineEtTeenModeActionPwd,
          mineTvTeenModeActionAction, mineTvTeenModeActionForgetPwd, mineTvTeenModeActionMsg,
          mineTvTeenModeActionTitle);
    }
    // Builds the error from the resource name of the first missing id rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
