/*
 * Binds the find_activity_publish_partner layout, whose sixteen child views include a
 * PartnerFilterView from this module, a NestedScrollView, a Layer helper, and several
 * RadiusTextView and TitleView widgets from shared modules. inflate builds the tree and hands its
 * root to bind. bind looks up each view by id in a fixed order, stops at the first one missing and
 * throws with its resource name. When all are found, the private constructor stores them with the
 * ConstraintLayout root in final fields that callers then read directly.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.PartnerFilterView;

public final class FindActivityPublishPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView findPublishPartnerBottomAction;

  @NonNull
  public final RadiusTextView findPublishPartnerBottomVipBg;

  @NonNull
  public final RadiusTextView findPublishPartnerBottomVipGoto;

  /**
   * A ConstraintLayout Layer helper, looked up and required like the visible views, so removing it
   * from the layout makes bind fail.
   */
  @NonNull
  public final Layer findPublishPartnerBottomVipLay;

  @NonNull
  public final NewExcludeFontPaddingTextView findPublishPartnerBottomVipSubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView findPublishPartnerBottomVipTitle;

  /**
   * This view and the FrameLayout below are each looked up from the root, not from each other.
   * Both ids must exist somewhere in the tree, and bind does not check that one contains the
   * other.
   */
  @NonNull
  public final PartnerFilterView findPublishPartnerFilterContent;

  @NonNull
  public final FrameLayout findPublishPartnerFilterContentRoot;

  @NonNull
  public final TextView findPublishPartnerFilterTvTopTip;

  @NonNull
  public final AppCompatImageView findPublishPartnerIvClose;

  /**
   * Bound directly by id. Views nested inside it are still found by bind, because findViewById
   * searches the whole subtree of the root.
   */
  @NonNull
  public final NestedScrollView findPublishPartnerNestedScroll;

  @NonNull
  public final RadiusTextView findPublishPartnerTvAction;

  @NonNull
  public final RadiusTextView findPublishPartnerTvBorder;

  @NonNull
  public final RadiusTextView findPublishPartnerTvContent;

  @NonNull
  public final RadiusTextView findPublishPartnerTvHolder;

  @NonNull
  public final TitleView findPublishPartnerTvTitle;

  /**
   * Only bind calls this, passing references it has already null-checked. The argument order must
   * match the field list: eight arguments share the type RadiusTextView, and swapping two of them
   * would still compile.
   */
  private FindActivityPublishPartnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView findPublishPartnerBottomAction,
      @NonNull RadiusTextView findPublishPartnerBottomVipBg,
      @NonNull RadiusTextView findPublishPartnerBottomVipGoto,
      @NonNull Layer findPublishPartnerBottomVipLay,
      @NonNull NewExcludeFontPaddingTextView findPublishPartnerBottomVipSubtitle,
      @NonNull NewExcludeFontPaddingTextView findPublishPartnerBottomVipTitle,
      @NonNull PartnerFilterView findPublishPartnerFilterContent,
      @NonNull FrameLayout findPublishPartnerFilterContentRoot,
      @NonNull TextView findPublishPartnerFilterTvTopTip,
      @NonNull AppCompatImageView findPublishPartnerIvClose,
      @NonNull NestedScrollView findPublishPartnerNestedScroll,
      @NonNull RadiusTextView findPublishPartnerTvAction,
      @NonNull RadiusTextView findPublishPartnerTvBorder,
      @NonNull RadiusTextView findPublishPartnerTvContent,
      @NonNull RadiusTextView findPublishPartnerTvHolder,
      @NonNull TitleView findPublishPartnerTvTitle) {
    this.rootView = rootView;
    this.findPublishPartnerBottomAction = findPublishPartnerBottomAction;
    this.findPublishPartnerBottomVipBg = findPublishPartnerBottomVipBg;
    this.findPublishPartnerBottomVipGoto = findPublishPartnerBottomVipGoto;
    this.findPublishPartnerBottomVipLay = findPublishPartnerBottomVipLay;
    this.findPublishPartnerBottomVipSubtitle = findPublishPartnerBottomVipSubtitle;
    this.findPublishPartnerBottomVipTitle = findPublishPartnerBottomVipTitle;
    this.findPublishPartnerFilterContent = findPublishPartnerFilterContent;
    this.findPublishPartnerFilterContentRoot = findPublishPartnerFilterContentRoot;
    this.findPublishPartnerFilterTvTopTip = findPublishPartnerFilterTvTopTip;
    this.findPublishPartnerIvClose = findPublishPartnerIvClose;
    this.findPublishPartnerNestedScroll = findPublishPartnerNestedScroll;
    this.findPublishPartnerTvAction = findPublishPartnerTvAction;
    this.findPublishPartnerTvBorder = findPublishPartnerTvBorder;
    this.findPublishPartnerTvContent = findPublishPartnerTvContent;
    this.findPublishPartnerTvHolder = findPublishPartnerTvHolder;
    this.findPublishPartnerTvTitle = findPublishPartnerTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindActivityPublishPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindActivityPublishPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the right tree; a
    // non-null parent only contributes LayoutParams here.
    View root = inflater.inflate(R.layout.find_activity_publish_partner, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindActivityPublishPartnerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. The first missing
    // id in this order is the one reported, and later views are never looked up. Example: if
    // find_publish_partner_iv_close is missing, the nine lookups before it succeed and the throw
    // names that id.
    missingId: {
      id = R.id.find_publish_partner_bottom_action;
      RadiusTextView findPublishPartnerBottomAction = rootView.findViewById(id);
      if (findPublishPartnerBottomAction == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_bottom_vip_bg;
      RadiusTextView findPublishPartnerBottomVipBg = rootView.findViewById(id);
      if (findPublishPartnerBottomVipBg == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_bottom_vip_goto;
      RadiusTextView findPublishPartnerBottomVipGoto = rootView.findViewById(id);
      if (findPublishPartnerBottomVipGoto == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_bottom_vip_lay;
      Layer findPublishPartnerBottomVipLay = rootView.findViewById(id);
      if (findPublishPartnerBottomVipLay == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_bottom_vip_subtitle;
      NewExcludeFontPaddingTextView findPublishPartnerBottomVipSubtitle = rootView.findViewById(id);
      if (findPublishPartnerBottomVipSubtitle == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_bottom_vip_title;
      NewExcludeFontPaddingTextView findPublishPartnerBottomVipTitle = rootView.findViewById(id);
      if (findPublishPartnerBottomVipTitle == null) {
        break missingId;
      }

      // Requires the layout to declare a PartnerFilterView under this id. A view of another class
      // here fails on this assignment with ClassCastException rather than with the missing-view
      // error.
      id = R.id.find_publish_partner_filter_content;
      PartnerFilterView findPublishPartnerFilterContent = rootView.findViewById(id);
      if (findPublishPartnerFilterContent == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_filter_content_root;
      FrameLayout findPublishPartnerFilterContentRoot = rootView.findViewById(id);
      if (findPublishPartnerFilterContentRoot == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_filter_tv_top_tip;
      TextView findPublishPartnerFilterTvTopTip = rootView.findViewById(id);
      if (findPublishPartnerFilterTvTopTip == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_iv_close;
      AppCompatImageView findPublishPartnerIvClose = rootView.findViewById(id);
      if (findPublishPartnerIvClose == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_nested_scroll;
      NestedScrollView findPublishPartnerNestedScroll = rootView.findViewById(id);
      if (findPublishPartnerNestedScroll == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_tv_action;
      RadiusTextView findPublishPartnerTvAction = rootView.findViewById(id);
      if (findPublishPartnerTvAction == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_tv_border;
      RadiusTextView findPublishPartnerTvBorder = rootView.findViewById(id);
      if (findPublishPartnerTvBorder == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_tv_content;
      RadiusTextView findPublishPartnerTvContent = rootView.findViewById(id);
      if (findPublishPartnerTvContent == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_tv_holder;
      RadiusTextView findPublishPartnerTvHolder = rootView.findViewById(id);
      if (findPublishPartnerTvHolder == null) {
        break missingId;
      }

      id = R.id.find_publish_partner_tv_title;
      TitleView findPublishPartnerTvTitle = rootView.findViewById(id);
      if (findPublishPartnerTvTitle == null) {
        break missingId;
      }

      // Reached only once all sixteen views were found. The cast needs the root to be a
      // ConstraintLayout.
      return new FindActivityPublishPartnerBinding((ConstraintLayout) rootView,
          findPublishPartnerBottomAction, findPublishPartnerBottomVipBg,
          findPublishPartnerBottomVipGoto, findPublishPartnerBottomVipLay,
          findPublishPartnerBottomVipSubtitle, findPublishPartnerBottomVipTitle,
          findPublishPartnerFilterContent, findPublishPartnerFilterContentRoot,
          findPublishPartnerFilterTvTopTip, findPublishPartnerIvClose,
          findPublishPartnerNestedScroll, findPublishPartnerTvAction, findPublishPartnerTvBorder,
          findPublishPartnerTvContent, findPublishPartnerTvHolder, findPublishPartnerTvTitle);
    }
    // getResourceName turns the stored id into package:id/name form for the message. id is always
    // assigned by this point, since every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
