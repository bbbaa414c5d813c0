/*
 * Binds the base_layout_list layout: a LinearLayout root holding an ImageView, a RecyclerView and
 * a SmartRefreshLayout. inflate creates the tree and optionally adds it to a parent, then hands
 * the root to bind. bind looks up the three children by ID and takes the root itself as
 * baseLlListRoot. It returns all the references or throws naming the first ID not found.
 */
package com.mobile.basemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BaseLayoutListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvListOver;

  /**
   * Same object as rootView; bind obtains it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout baseLlListRoot;

  @NonNull
  public final RecyclerView baseRcvListContent;

  /**
   * Bound by the ID base_srl_list_refreshLayout, whose mixed case is part of the resource name
   * that the error message would show.
   */
  @NonNull
  public final SmartRefreshLayout baseSrlListRefreshLayout;

  private BaseLayoutListBinding(@NonNull LinearLayout rootView, @NonNull ImageView baseIvListOver,
      @NonNull LinearLayout baseLlListRoot, @NonNull RecyclerView baseRcvListContent,
      @NonNull SmartRefreshLayout baseSrlListRefreshLayout) {
    this.rootView = rootView;
    this.baseIvListOver = baseIvListOver;
    this.baseLlListRoot = baseLlListRoot;
    this.baseRcvListContent = baseRcvListContent;
    this.baseSrlListRefreshLayout = baseSrlListRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachToParent alone decides whether the root is added; a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.base_layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run image, then recycler, then refresh layout; if the recycler and the refresh
      // layout are both absent, the error names base_rcv_list_content.
      id = R.id.base_iv_list_over;
      ImageView baseIvListOver = rootView.findViewById(id);
      if (baseIvListOver == null) {
        break missingId;
      }
      // This cast sits between lookups, so a root that is not a LinearLayout passes the image
      // check and then throws ClassCastException here.
      LinearLayout baseLlListRoot = (LinearLayout) rootView;
      id = R.id.base_rcv_list_content;
      RecyclerView baseRcvListContent = rootView.findViewById(id);
      if (baseRcvListContent == null) {
        break missingId;
      }
      id = R.id.base_srl_list_refreshLayout;
      SmartRefreshLayout baseSrlListRefreshLayout = rootView.findViewById(id);
      if (baseSrlListRefreshLayout == null) {
        break missingId;
      }
      return new BaseLayoutListBinding((LinearLayout) rootView, baseIvListOver, baseLlListRoot,
          baseRcvListContent, baseSrlListRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
