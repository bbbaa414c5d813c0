/*
 * Gives typed access to the six views of the common_view_meme_content layout: a load-status view,
 * two images, a tab list, a spacer view and a pager. Callers pass an existing view to bind, or
 * call inflate, which places the layout's views into a parent and binds that parent. bind looks
 * each ID up under the root in the order shown and either returns a binding with all six set or
 * throws, naming the first ID it could not find.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.R;

/**
 * The private constructor means bind is the only source of instances, whether called directly or
 * through inflate.
 */
public final class CommonViewMemeContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyView commonEvMemeContentLoadStatus;

  @NonNull
  public final RadiusImageView commonIvMemeContentRecentUse;

  @NonNull
  public final AppCompatImageView commonIvMemeContentRecentUseIcon;

  @NonNull
  public final RecyclerView commonRcvMemeContentMemeTab;

  @NonNull
  public final View commonVMemeContentTopSpace;

  @NonNull
  public final ViewPager commonVpMemeContentMemeVp;

  private CommonViewMemeContentBinding(@NonNull View rootView,
      @NonNull EmptyView commonEvMemeContentLoadStatus,
      @NonNull RadiusImageView commonIvMemeContentRecentUse,
      @NonNull AppCompatImageView commonIvMemeContentRecentUseIcon,
      @NonNull RecyclerView commonRcvMemeContentMemeTab,
      @NonNull View commonVMemeContentTopSpace, @NonNull ViewPager commonVpMemeContentMemeVp) {
    this.rootView = rootView;
    this.commonEvMemeContentLoadStatus = commonEvMemeContentLoadStatus;
    this.commonIvMemeContentRecentUse = commonIvMemeContentRecentUse;
    this.commonIvMemeContentRecentUseIcon = commonIvMemeContentRecentUseIcon;
    this.commonRcvMemeContentMemeTab = commonRcvMemeContentMemeTab;
    this.commonVMemeContentTopSpace = commonVMemeContentTopSpace;
    this.commonVpMemeContentMemeVp = commonVpMemeContentMemeVp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewMemeContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because @NonNull alone does not prevent
    // it at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, inflate attaches the views to parent, so parent itself serves as the
    // binding's root in the next step. Repeating the call on one parent would add a second copy of
    // the views.
    inflater.inflate(R.layout.common_view_meme_content, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonViewMemeContentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block, so id still holds that lookup's ID when the
    // message is built below.
    missingId: {
      id = R.id.common_ev_meme_content_load_status;
      EmptyView commonEvMemeContentLoadStatus = rootView.findViewById(id);
      if (commonEvMemeContentLoadStatus == null) {
        break missingId;
      }

      id = R.id.common_iv_meme_content_recent_use;
      RadiusImageView commonIvMemeContentRecentUse = rootView.findViewById(id);
      if (commonIvMemeContentRecentUse == null) {
        break missingId;
      }

      id = R.id.common_iv_meme_content_recent_use_icon;
      // findViewById returns a View cast to the declared type, so a view with this ID that is not
      // an AppCompatImageView throws ClassCastException here instead of reaching the null check.
      AppCompatImageView commonIvMemeContentRecentUseIcon = rootView.findViewById(id);
      if (commonIvMemeContentRecentUseIcon == null) {
        break missingId;
      }

      id = R.id.common_rcv_meme_content_meme_tab;
      RecyclerView commonRcvMemeContentMemeTab = rootView.findViewById(id);
      if (commonRcvMemeContentMemeTab == null) {
        break missingId;
      }

      id = R.id.common_v_meme_content_top_space;
      View commonVMemeContentTopSpace = rootView.findViewById(id);
      if (commonVMemeContentTopSpace == null) {
        break missingId;
      }

      id = R.id.common_vp_meme_content_meme_vp;
      // The last lookup; because the checks run in this order, when several views are missing only
      // the earliest one in the list is reported.
      ViewPager commonVpMemeContentMemeVp = rootView.findViewById(id);
      if (commonVpMemeContentMemeVp == null) {
        break missingId;
      }

      // Only reached when every lookup found a view.
      return new CommonViewMemeContentBinding(rootView, commonEvMemeContentLoadStatus,
          commonIvMemeContentRecentUse, commonIvMemeContentRecentUseIcon,
          commonRcvMemeContentMemeTab, commonVMemeContentTopSpace, commonVpMemeContentMemeVp);
    }
    // getResourceName gives the ID in package:id/name form for the message; an ID not present in
    // the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
