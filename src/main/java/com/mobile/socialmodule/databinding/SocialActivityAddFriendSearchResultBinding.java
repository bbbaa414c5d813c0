/*
 * Binds a search-result screen layout, made of a search input, a sliding tab strip, its enclosing
 * FrameLayout and a ViewPager, to typed fields. inflate builds the tree and hands the root to
 * bind, which checks the four required children in a fixed order. bind returns a binding only when
 * all four are present, and otherwise throws naming the first absent ID.
 */
package com.mobile.socialmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.commonmodule.widget.CommonSearchInputView;
import com.mobile.socialmodule.R;

public final class SocialActivityAddFriendSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout socialFlAddFriendSearchTab;

  @NonNull
  public final CommonSearchInputView socialSivAddFriendSearchInput;

  @NonNull
  public final CustomSlidingTabLayout socialStbAddFriendSearchTab;

  @NonNull
  public final ViewPager socialVpAddFriendSearchPager;

  private SocialActivityAddFriendSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout socialFlAddFriendSearchTab,
      @NonNull CommonSearchInputView socialSivAddFriendSearchInput,
      @NonNull CustomSlidingTabLayout socialStbAddFriendSearchTab,
      @NonNull ViewPager socialVpAddFriendSearchPager) {
    this.rootView = rootView;
    this.socialFlAddFriendSearchTab = socialFlAddFriendSearchTab;
    this.socialSivAddFriendSearchInput = socialSivAddFriendSearchInput;
    this.socialStbAddFriendSearchTab = socialStbAddFriendSearchTab;
    this.socialVpAddFriendSearchPager = socialVpAddFriendSearchPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialActivityAddFriendSearchResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialActivityAddFriendSearchResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the layout root itself comes back for bind. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.social_activity_add_friend_search_result, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialActivityAddFriendSearchResultBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so a break leaves it holding the ID of the view that was not
    // found.
    int id;
    missingId: {
      // Checked first. If this frame and the pager are both missing, the exception names only this
      // frame's ID.
      id = R.id.social_fl_add_friend_search_tab;
      FrameLayout socialFlAddFriendSearchTab = (FrameLayout) rootView.findViewById(id);
      if (socialFlAddFriendSearchTab == null) {
        break missingId;
      }

      id = R.id.social_siv_add_friend_search_input;
      // If the view under this ID is not a CommonSearchInputView, the cast throws
      // ClassCastException instead of the missing-view error.
      CommonSearchInputView socialSivAddFriendSearchInput = (CommonSearchInputView) rootView.findViewById(id);
      if (socialSivAddFriendSearchInput == null) {
        break missingId;
      }

      id = R.id.social_stb_add_friend_search_tab;
      CustomSlidingTabLayout socialStbAddFriendSearchTab = (CustomSlidingTabLayout) rootView.findViewById(id);
      if (socialStbAddFriendSearchTab == null) {
        break missingId;
      }

      id = R.id.social_vp_add_friend_search_pager;
      ViewPager socialVpAddFriendSearchPager = (ViewPager) rootView.findViewById(id);
      if (socialVpAddFriendSearchPager == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root cast happens here and fails
      // if the root is not a ConstraintLayout.
      return new SocialActivityAddFriendSearchResultBinding((ConstraintLayout) rootView,
          socialFlAddFriendSearchTab, socialSivAddFriendSearchInput, socialStbAddFriendSearchTab,
          socialVpAddFriendSearchPager);
    }
    // getResourceName gives the readable package:type/entry form of id, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
