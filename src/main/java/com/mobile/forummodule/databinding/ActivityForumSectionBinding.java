/*
 * Binds the activity_forum_section layout, whose root is a LinearLayoutCompat, to four typed child
 * views. Both inflate overloads pass the new tree to bind. bind fetches the views by id in order
 * and constructs the binding only when all four exist. If one is missing, it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mobile.forummodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.MultiPointerViewPager;
import com.mobile.forummodule.R;

public final class ActivityForumSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomSlidingTabLayout forumCstSectionTab;

  @NonNull
  public final ImageView forumPostsPublish;

  @NonNull
  public final TitleView forumTvSectionTitle;

  @NonNull
  public final MultiPointerViewPager forumViewpagerSection;

  /**
   * Only bind calls this constructor, after each argument has passed its null check.
   */
  private ActivityForumSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout forumCstSectionTab, @NonNull ImageView forumPostsPublish,
      @NonNull TitleView forumTvSectionTitle, @NonNull MultiPointerViewPager forumViewpagerSection) {
    this.rootView = rootView;
    this.forumCstSectionTab = forumCstSectionTab;
    this.forumPostsPublish = forumPostsPublish;
    this.forumTvSectionTitle = forumTvSectionTitle;
    this.forumViewpagerSection = forumViewpagerSection;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as a null parent with no attaching: the root comes back detached and without parent
   * layout params.
   */
  @NonNull
  public static ActivityForumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForumSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of the parent. Attaching, when
    // requested, happens through addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_forum_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForumSectionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id set to the view that was missing and skips the constructor
    // call.
    missingId: {
      id = R.id.forum_cst_section_tab;
      CustomSlidingTabLayout forumCstSectionTab = rootView.findViewById(id);
      if (forumCstSectionTab == null) {
        break missingId;
      }

      id = R.id.forum_posts_publish;
      ImageView forumPostsPublish = rootView.findViewById(id);
      if (forumPostsPublish == null) {
        break missingId;
      }

      id = R.id.forum_tv_section_title;
      TitleView forumTvSectionTitle = rootView.findViewById(id);
      if (forumTvSectionTitle == null) {
        break missingId;
      }

      id = R.id.forum_viewpager_section;
      MultiPointerViewPager forumViewpagerSection = rootView.findViewById(id);
      if (forumViewpagerSection == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's top view is a
      // LinearLayoutCompat.
      return new ActivityForumSectionBinding((LinearLayoutCompat) rootView, forumCstSectionTab,
          forumPostsPublish, forumTvSectionTitle, forumViewpagerSection);
    }
    // For example, if forum_viewpager_section is absent, the three earlier lookups succeed, id
    // holds that id, and the message ends in id/forum_viewpager_section.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
