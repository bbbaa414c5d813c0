/*
 * Binds the base_layout_webp_tab_bottom layout, a RelativeLayout root containing a
 * SimpleDraweeView icon, a LinearLayout, a MsgView badge and a title TextView. inflate builds the
 * tree and may attach it to a parent. bind looks up all four children by ID in that order, then
 * casts the root and returns the references. If a child is absent, it throws naming the first
 * missing ID.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.widget.MsgView;
import com.mobile.basemodule.R;

public final class BaseLayoutWebpTabBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fresco image view, bound by iv_tab_icon.
   */
  @NonNull
  public final SimpleDraweeView ivTabIcon;

  @NonNull
  public final LinearLayout llTap;

  /**
   * Uses the same rtv_msg_tip and tv_tab_title IDs as BaseLayoutTabBinding, so both bindings
   * expose the badge and the title under the same names.
   */
  @NonNull
  public final MsgView rtvMsgTip;

  @NonNull
  public final TextView tvTabTitle;

  private BaseLayoutWebpTabBottomBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivTabIcon, @NonNull LinearLayout llTap,
      @NonNull MsgView rtvMsgTip, @NonNull TextView tvTabTitle) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.llTap = llTap;
    this.rtvMsgTip = rtvMsgTip;
    this.tvTabTitle = tvTabTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutWebpTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutWebpTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so attachToParent decides the add; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_webp_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutWebpTabBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      // If the icon is present but ll_tap is absent, id is R.id.ll_tap at the break, and the
      // exception message ends with that ID's resource name.
      id = R.id.iv_tab_icon;
      SimpleDraweeView ivTabIcon = rootView.findViewById(id);
      if (ivTabIcon == null) {
        break missingId;
      }
      id = R.id.ll_tap;
      LinearLayout llTap = rootView.findViewById(id);
      if (llTap == null) {
        break missingId;
      }
      id = R.id.rtv_msg_tip;
      MsgView rtvMsgTip = rootView.findViewById(id);
      if (rtvMsgTip == null) {
        break missingId;
      }
      id = R.id.tv_tab_title;
      TextView tvTabTitle = rootView.findViewById(id);
      if (tvTabTitle == null) {
        break missingId;
      }
      // The root is cast only after all four lookups, so a wrong root type fails with
      // ClassCastException only when every child exists.
      return new BaseLayoutWebpTabBottomBinding((RelativeLayout) rootView, ivTabIcon, llTap,
          rtvMsgTip, tvTabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
