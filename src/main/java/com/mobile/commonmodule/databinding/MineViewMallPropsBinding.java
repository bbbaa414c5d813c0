/*
 * Binds the mall prop item layout, which is inflated straight into a parent the caller supplies
 * instead of having a root of its own. Inflate requires that parent, inflates the layout into it
 * with attachment, then calls bind on the parent. As a result, rootView and getRoot are the parent
 * container, and all thirteen child references are found beneath it. Bind checks each child in
 * declaration order and throws with the resource name of the first one absent; otherwise it
 * returns an instance whose final fields never change. No overload inflates without a parent.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;

public final class MineViewMallPropsBinding implements ViewBinding {
  /**
   * Typed as plain View because bind stores whatever view it was handed; when reached through
   * inflate, this is the caller's parent.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of every view it
   * references together.
   */
  @NonNull
  public final Group commonGMallPropTimeGroup;

  @NonNull
  public final RadiusImageView commonIvMallPropBg;

  @NonNull
  public final RadiusTextView commonIvMallPropStroke;

  @NonNull
  public final RadiusTextView commonIvMallPropTime;

  @NonNull
  public final RadiusTextView commonIvMallPropTimePoint;

  @NonNull
  public final ImageView commonIvMallPropTip;

  /**
   * A Space draws nothing and only takes part in layout.
   */
  @NonNull
  public final Space commonSMallPropBottomSpace;

  @NonNull
  public final RadiusTextView commonTvMallPropBottomStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView commonTvMallPropBottomTitle;

  @NonNull
  public final TextView commonTvMallPropPrice;

  @NonNull
  public final RadiusTextView commonTvMallPropStatus;

  @NonNull
  public final NewExcludeFontPaddingTextView commonTvMallPropSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView commonTvMallPropTitle;

  private MineViewMallPropsBinding(@NonNull View rootView,
      @NonNull Group commonGMallPropTimeGroup, @NonNull RadiusImageView commonIvMallPropBg,
      @NonNull RadiusTextView commonIvMallPropStroke, @NonNull RadiusTextView commonIvMallPropTime,
      @NonNull RadiusTextView commonIvMallPropTimePoint, @NonNull ImageView commonIvMallPropTip,
      @NonNull Space commonSMallPropBottomSpace, @NonNull RadiusTextView commonTvMallPropBottomStatus,
      @NonNull NewExcludeFontPaddingTextView commonTvMallPropBottomTitle,
      @NonNull TextView commonTvMallPropPrice, @NonNull RadiusTextView commonTvMallPropStatus,
      @NonNull NewExcludeFontPaddingTextView commonTvMallPropSubtitle,
      @NonNull NewExcludeFontPaddingTextView commonTvMallPropTitle) {
    this.rootView = rootView;
    this.commonGMallPropTimeGroup = commonGMallPropTimeGroup;
    this.commonIvMallPropBg = commonIvMallPropBg;
    this.commonIvMallPropStroke = commonIvMallPropStroke;
    this.commonIvMallPropTime = commonIvMallPropTime;
    this.commonIvMallPropTimePoint = commonIvMallPropTimePoint;
    this.commonIvMallPropTip = commonIvMallPropTip;
    this.commonSMallPropBottomSpace = commonSMallPropBottomSpace;
    this.commonTvMallPropBottomStatus = commonTvMallPropBottomStatus;
    this.commonTvMallPropBottomTitle = commonTvMallPropBottomTitle;
    this.commonTvMallPropPrice = commonTvMallPropPrice;
    this.commonTvMallPropStatus = commonTvMallPropStatus;
    this.commonTvMallPropSubtitle = commonTvMallPropSubtitle;
    this.commonTvMallPropTitle = commonTvMallPropTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MineViewMallPropsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout must be added to an existing container, so a null parent is rejected up front
    // with a NullPointerException naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the layout's views
    // become children of parent. The returned view is ignored and parent is bound directly.
    inflater.inflate(R.layout.mine_view_mall_props, parent);
    // findViewById searches the whole subtree of parent. If parent already holds views with these
    // ids, those earlier matches may be returned instead of the newly inflated ones.
    return bind(parent);
  }

  @NonNull
  public static MineViewMallPropsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the thrown error.
    int id;
    missingId: {
      // Thirteen lookups run in field order, starting with the group. The first null result ends
      // the block and leaves id set to that lookup's id for the error below.
      id = R.id.common_g_mall_prop_time_group;
      Group commonGMallPropTimeGroup = rootView.findViewById(id);
      if (commonGMallPropTimeGroup == null) {
        break missingId;
      }

      id = R.id.common_iv_mall_prop_bg;
      RadiusImageView commonIvMallPropBg = rootView.findViewById(id);
      if (commonIvMallPropBg == null) {
        break missingId;
      }

      id = R.id.common_iv_mall_prop_stroke;
      RadiusTextView commonIvMallPropStroke = rootView.findViewById(id);
      if (commonIvMallPropStroke == null) {
        break missingId;
      }

      id = R.id.common_iv_mall_prop_time;
      RadiusTextView commonIvMallPropTime = rootView.findViewById(id);
      if (commonIvMallPropTime == null) {
        break missingId;
      }

      id = R.id.common_iv_mall_prop_time_point;
      RadiusTextView commonIvMallPropTimePoint = rootView.findViewById(id);
      if (commonIvMallPropTimePoint == null) {
        break missingId;
      }

      id = R.id.common_iv_mall_prop_tip;
      ImageView commonIvMallPropTip = rootView.findViewById(id);
      if (commonIvMallPropTip == null) {
        break missingId;
      }

      id = R.id.common_s_mall_prop_bottom_space;
      Space commonSMallPropBottomSpace = rootView.findViewById(id);
      if (commonSMallPropBottomSpace == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_bottom_status;
      RadiusTextView commonTvMallPropBottomStatus = rootView.findViewById(id);
      if (commonTvMallPropBottomStatus == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_bottom_title;
      NewExcludeFontPaddingTextView commonTvMallPropBottomTitle = rootView.findViewById(id);
      if (commonTvMallPropBottomTitle == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_price;
      TextView commonTvMallPropPrice = rootView.findViewById(id);
      if (commonTvMallPropPrice == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_status;
      RadiusTextView commonTvMallPropStatus = rootView.findViewById(id);
      if (commonTvMallPropStatus == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_subtitle;
      NewExcludeFontPaddingTextView commonTvMallPropSubtitle = rootView.findViewById(id);
      if (commonTvMallPropSubtitle == null) {
        break missingId;
      }

      id = R.id.common_tv_mall_prop_title;
      NewExcludeFontPaddingTextView commonTvMallPropTitle = rootView.findViewById(id);
      if (commonTvMallPropTitle == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View is accepted as root, including the
      // parent from inflate.
      return new MineViewMallPropsBinding(rootView, commonGMallPropTimeGroup, commonIvMallPropBg,
          commonIvMallPropStroke, commonIvMallPropTime, commonIvMallPropTimePoint,
          commonIvMallPropTip, commonSMallPropBottomSpace, commonTvMallPropBottomStatus,
          commonTvMallPropBottomTitle, commonTvMallPropPrice, commonTvMallPropStatus,
          commonTvMallPropSubtitle, commonTvMallPropTitle);
    }
    // Reached only via break. For example, if only common_tv_mall_prop_price is absent, the nine
    // lookups before it succeed, the three after it are never tried, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
