/*
 * Gives typed access to the three child views of the activity_my_publish layout, with the
 * LinearLayoutCompat root exposed through getRoot. Inflation and binding follow one path: the
 * inflate overloads create the view tree and delegate to bind. bind either returns a fully
 * populated binding or throws a NullPointerException naming the first id it failed to find.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.forummodule.R;

public final class ActivityMyPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSlidingTabLayout forumCstMyPublishTab;

  @NonNull
  public final TitleView forumTvMyPublishTitle;

  @NonNull
  public final MultiPointerViewPager forumViewpagerMyPublish;

  /**
   * Reachable only from bind, which supplies non-null views in field order.
   */
  private ActivityMyPublishBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout forumCstMyPublishTab,
      @NonNull TitleView forumTvMyPublishTitle,
      @NonNull MultiPointerViewPager forumViewpagerMyPublish) {
    this.rootView = rootView;
    this.forumCstMyPublishTab = forumCstMyPublishTab;
    this.forumTvMyPublishTitle = forumTvMyPublishTitle;
    this.forumViewpagerMyPublish = forumViewpagerMyPublish;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller is responsible for placing the
   * returned root.
   */
  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_my_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Lookups run tab, then title, then pager; the first one that comes back null breaks out with
    // id still naming it.
    missingId: {
      id = R.id.forum_cst_my_publish_tab;
      CustomSlidingTabLayout forumCstMyPublishTab = rootView.findViewById(id);
      if (forumCstMyPublishTab == null) {
        break missingId;
      }

      id = R.id.forum_tv_my_publish_title;
      TitleView forumTvMyPublishTitle = rootView.findViewById(id);
      if (forumTvMyPublishTitle == null) {
        break missingId;
      }

      id = R.id.forum_viewpager_my_publish;
      MultiPointerViewPager forumViewpagerMyPublish = rootView.findViewById(id);
      if (forumViewpagerMyPublish == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, and the cast throws ClassCastException if it is
      // not a LinearLayoutCompat.
      return new ActivityMyPublishBinding((LinearLayoutCompat) rootView, forumCstMyPublishTab,
          forumTvMyPublishTitle, forumViewpagerMyPublish);
    }
    // The root's Resources turn the int id back into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
