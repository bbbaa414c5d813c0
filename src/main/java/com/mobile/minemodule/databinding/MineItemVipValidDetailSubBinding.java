/*
 * Binds a layout rooted in a ConstraintLayout that holds an icon image, two RadiusTextViews
 * (background and tag) and three text views for message, subtitle and title. inflate creates the
 * view tree and hands its root to bind. bind resolves all six children by ID before constructing
 * the holder. If even one child is absent, bind throws instead of returning a partial binding.
 * getRoot returns the same ConstraintLayout that bind received.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemVipValidDetailSubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvVipValidDetailSubIcon;

  @NonNull
  public final RadiusTextView mineTvVipValidDetailSubBg;

  @NonNull
  public final TextView mineTvVipValidDetailSubMsg;

  @NonNull
  public final TextView mineTvVipValidDetailSubSubtitle;

  @NonNull
  public final RadiusTextView mineTvVipValidDetailSubTag;

  @NonNull
  public final TextView mineTvVipValidDetailSubTitle;

  private MineItemVipValidDetailSubBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvVipValidDetailSubIcon,
      @NonNull RadiusTextView mineTvVipValidDetailSubBg,
      @NonNull TextView mineTvVipValidDetailSubMsg,
      @NonNull TextView mineTvVipValidDetailSubSubtitle,
      @NonNull RadiusTextView mineTvVipValidDetailSubTag,
      @NonNull TextView mineTvVipValidDetailSubTitle) {
    this.rootView = rootView;
    this.mineIvVipValidDetailSubIcon = mineIvVipValidDetailSubIcon;
    this.mineTvVipValidDetailSubBg = mineTvVipValidDetailSubBg;
    this.mineTvVipValidDetailSubMsg = mineTvVipValidDetailSubMsg;
    this.mineTvVipValidDetailSubSubtitle = mineTvVipValidDetailSubSubtitle;
    this.mineTvVipValidDetailSubTag = mineTvVipValidDetailSubTag;
    this.mineTvVipValidDetailSubTitle = mineTvVipValidDetailSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemVipValidDetailSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemVipValidDetailSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attachToParent is applied
    // afterwards through addView rather than by the inflater.
    View root = inflater.inflate(R.layout.mine_item_vip_valid_detail_sub, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemVipValidDetailSubBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the exception below can name exactly the view
    // that failed.
    int id;
    // Lookups run in this order: icon, bg, msg, subtitle, tag, title. The first null one breaks
    // out of the block. For example, if both subtitle and title are missing, only subtitle's
    // resource name appears in the error.
    missingId: {
      id = R.id.mine_iv_vip_valid_detail_sub_icon;
      ImageView mineIvVipValidDetailSubIcon = (ImageView) rootView.findViewById(id);
      if (mineIvVipValidDetailSubIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_valid_detail_sub_bg;
      RadiusTextView mineTvVipValidDetailSubBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvVipValidDetailSubBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_valid_detail_sub_msg;
      TextView mineTvVipValidDetailSubMsg = (TextView) rootView.findViewById(id);
      if (mineTvVipValidDetailSubMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_valid_detail_sub_subtitle;
      TextView mineTvVipValidDetailSubSubtitle = (TextView) rootView.findViewById(id);
      if (mineTvVipValidDetailSubSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_valid_detail_sub_tag;
      RadiusTextView mineTvVipValidDetailSubTag = (RadiusTextView) rootView.findViewById(id);
      if (mineTvVipValidDetailSubTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_vip_valid_detail_sub_title;
      TextView mineTvVipValidDetailSubTitle = (TextView) rootView.findViewById(id);
      if (mineTvVipValidDetailSubTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new MineItemVipValidDetailSubBinding((ConstraintLayout) rootView,
          mineIvVipValidDetailSubIcon, mineTvVipValidDetailSubBg, mineTvVipValidDetailSubMsg,
          mineTvVipValidDetailSubSubtitle, mineTvVipValidDetailSubTag, mineTvVipValidDetailSubTitle);
    }
    // Reached only through a break. The numeric ID is converted to its package:type/entry name so
    // the message names the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a mismatched layout must catch NullPointerException,
    // because that is the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
