/*
 * Gives typed access to the forum_collection_layout_list view tree: an image, a clickable recycler
 * list and a smart refresh layout under a LinearLayout root. Either inflate overload builds the
 * tree and passes it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * resolves every child once and returns a binding whose final fields stay tied to that one tree.
 * It stops at the first absent id with a NullPointerException that names it.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.ItemClickableRecyclerView;
import com.mobile.forummodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ForumCollectionLayoutListBinding implements ViewBinding {
  /**
   * Outermost LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvListOver;

  /**
   * Not looked up by id: bind fills it with the root view itself, so this field and getRoot refer
   * to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout baseLlListRoot;

  @NonNull
  public final ItemClickableRecyclerView baseRcvListContent;

  @NonNull
  public final SmartRefreshLayout baseSrlListRefreshLayout;

  private ForumCollectionLayoutListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvListOver, @NonNull LinearLayout baseLlListRoot,
      @NonNull ItemClickableRecyclerView baseRcvListContent,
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
  public static ForumCollectionLayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForumCollectionLayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes the root's layout params and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.forum_collection_layout_list, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForumCollectionLayoutListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.base_iv_list_over;
      ImageView baseIvListOver = rootView.findViewById(id);
      if (baseIvListOver == null) {
        break missingId;
      }

      // A cast, not a lookup: a root of another type throws ClassCastException here instead of
      // taking the missing-view path.
      LinearLayout baseLlListRoot = (LinearLayout) rootView;

      id = R.id.base_rcv_list_content;
      ItemClickableRecyclerView baseRcvListContent = rootView.findViewById(id);
      if (baseRcvListContent == null) {
        break missingId;
      }

      id = R.id.base_srl_list_refreshLayout;
      SmartRefreshLayout baseSrlListRefreshLayout = rootView.findViewById(id);
      if (baseSrlListRefreshLayout == null) {
        break missingId;
      }

      return new ForumCollectionLayoutListBinding((LinearLayout) rootView, baseIvListOver,
          baseLlListRoot, baseRcvListContent, baseSrlListRefreshLayout);
    }
    // Reached only through a break, so id holds the first lookup that returned null; if only the
    // refresh layout is absent, the image and list lookups pass and its name ends up in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
