/*
 * Wraps the post-list layout, whose root is a LinearLayout holding an ImageView, a RecyclerView
 * and a SmartRefreshLayout. The inflate overloads inflate, attach if asked, then bind. bind fills
 * the root-level field from the root itself and finds the other three children by id, throwing at
 * the first one absent.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.forummodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentForumDetailPostListBinding implements ViewBinding {
  /**
   * Always the same object as baseLlListRoot, because bind passes the root into both constructor
   * slots.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseIvListOver;

  /**
   * Never looked up by id; bind uses the root view itself here, so this lookup cannot be the one
   * reported missing.
   */
  @NonNull
  public final LinearLayout baseLlListRoot;

  @NonNull
  public final RecyclerView baseRcvListContent;

  @NonNull
  public final SmartRefreshLayout baseSrlListRefreshLayout;

  private FragmentForumDetailPostListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseIvListOver, @NonNull LinearLayout baseLlListRoot,
      @NonNull RecyclerView baseRcvListContent,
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
  public static FragmentForumDetailPostListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attaching: the root's layout_ attributes are dropped because there is no
    // container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForumDetailPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.fragment_forum_detail_post_list, parent, false);
    // With attachToParent set to true, parent must be non-null or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForumDetailPostListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Order is base_iv_list_over, then the root, then base_rcv_list_content, then
    // base_srl_list_refreshLayout. For example, if only the refresh layout is absent, id holds
    // base_srl_list_refreshLayout when the block exits.
    missingId: {
      id = R.id.base_iv_list_over;
      ImageView baseIvListOver = rootView.findViewById(id);
      if (baseIvListOver == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a LinearLayout throws
      // ClassCastException even if later children are missing.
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

      // Repeats the root cast already done above, so it cannot fail here.
      return new FragmentForumDetailPostListBinding((LinearLayout) rootView, baseIvListOver,
          baseLlListRoot, baseRcvListContent, baseSrlListRefreshLayout);
    }
    // Builds the message from the resource name of the last id stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
