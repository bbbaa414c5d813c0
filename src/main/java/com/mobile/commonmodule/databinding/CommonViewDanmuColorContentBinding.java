/*
 * Binds the common_view_danmu_color_content layout: a load-status EmptyView, two lock image views,
 * a top space view, a RecyclerView list and a lock title. inflate attaches the layout contents
 * directly into a required parent and then binds that parent. The parent then serves as the root
 * that getRoot returns. bind resolves the six views in a fixed order and throws
 * NullPointerException naming the first id it cannot find. Callers reach the list, its load status
 * and the header lock views through the public fields, without further lookups.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.commonmodule.R;

public final class CommonViewDanmuColorContentBinding implements ViewBinding {
  /**
   * Holds the container passed to inflate, or the view given to bind, not a view created from the
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final EmptyView commonEvDanmuColorLoadStatus;

  @NonNull
  public final AppCompatImageView mineIvDanmuColorHeadLockPoint;

  @NonNull
  public final AppCompatImageView mineIvDanmuColorHeadLockStatus;

  @NonNull
  public final View mineIvDanmuColorHeadTopSpace;

  @NonNull
  public final RecyclerView mineRcvDanmuColorList;

  @NonNull
  public final TextView mineTvDanmuColorHeadLockTitle;

  private CommonViewDanmuColorContentBinding(@NonNull View rootView,
      @NonNull EmptyView commonEvDanmuColorLoadStatus,
      @NonNull AppCompatImageView mineIvDanmuColorHeadLockPoint,
      @NonNull AppCompatImageView mineIvDanmuColorHeadLockStatus,
      @NonNull View mineIvDanmuColorHeadTopSpace, @NonNull RecyclerView mineRcvDanmuColorList,
      @NonNull TextView mineTvDanmuColorHeadLockTitle) {
    this.rootView = rootView;
    this.commonEvDanmuColorLoadStatus = commonEvDanmuColorLoadStatus;
    this.mineIvDanmuColorHeadLockPoint = mineIvDanmuColorHeadLockPoint;
    this.mineIvDanmuColorHeadLockStatus = mineIvDanmuColorHeadLockStatus;
    this.mineIvDanmuColorHeadTopSpace = mineIvDanmuColorHeadTopSpace;
    this.mineRcvDanmuColorList = mineRcvDanmuColorList;
    this.mineTvDanmuColorHeadLockTitle = mineTvDanmuColorHeadLockTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonViewDanmuColorContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Without a parent the contents would have nowhere to go, so the call fails before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout contents to parent, so nothing is added
    // separately.
    inflater.inflate(R.layout.common_view_danmu_color_content, parent);
    // Binding parent means the six lookups search its whole subtree, including any views that were
    // already there.
    return bind(parent);
  }

  @NonNull
  public static CommonViewDanmuColorContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order is load status, lock point, lock status, top space, list, lock title. For
      // example, if both the list and the title are absent, id holds mine_rcv_danmu_color_list
      // when the break happens, and only that name is reported.
      id = R.id.common_ev_danmu_color_load_status;
      EmptyView commonEvDanmuColorLoadStatus = rootView.findViewById(id);
      if (commonEvDanmuColorLoadStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_danmu_color_head_lock_point;
      AppCompatImageView mineIvDanmuColorHeadLockPoint = rootView.findViewById(id);
      if (mineIvDanmuColorHeadLockPoint == null) {
        break missingId;
      }

      id = R.id.mine_iv_danmu_color_head_lock_status;
      AppCompatImageView mineIvDanmuColorHeadLockStatus = rootView.findViewById(id);
      if (mineIvDanmuColorHeadLockStatus == null) {
        break missingId;
      }

      id = R.id.mine_iv_danmu_color_head_top_space;
      View mineIvDanmuColorHeadTopSpace = rootView.findViewById(id);
      if (mineIvDanmuColorHeadTopSpace == null) {
        break missingId;
      }

      id = R.id.mine_rcv_danmu_color_list;
      RecyclerView mineRcvDanmuColorList = rootView.findViewById(id);
      if (mineRcvDanmuColorList == null) {
        break missingId;
      }

      id = R.id.mine_tv_danmu_color_head_lock_title;
      TextView mineTvDanmuColorHeadLockTitle = rootView.findViewById(id);
      if (mineTvDanmuColorHeadLockTitle == null) {
        break missingId;
      }

      // The root is passed through uncast, so any container type works as long as it holds all six
      // ids.
      return new CommonViewDanmuColorContentBinding(rootView, commonEvDanmuColorLoadStatus,
          mineIvDanmuColorHeadLockPoint, mineIvDanmuColorHeadLockStatus,
          mineIvDanmuColorHeadTopSpace, mineRcvDanmuColorList, mineTvDanmuColorHeadLockTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
