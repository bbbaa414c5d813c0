/*
 * Holds typed references for the gift cards screen: a LinearLayoutCompat root with a tab strip, a
 * title bar and a ViewPager. Each inflate overload creates the layout and delegates to bind. bind
 * finds all three children or throws with the name of the first id it could not find, and it is
 * the only path to the private constructor.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class ActivityMineGiftCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The tab strip and the ViewPager are separate fields and nothing here links them, so any
   * pairing between them has to be set up where the binding is used.
   */
  @NonNull
  public final CustomSlidingTabLayout forumCstGiftCardsTab;

  @NonNull
  public final TitleView forumTvGiftCardsTitle;

  @NonNull
  public final ViewPager forumViewpagerMyGiftCards;

  private ActivityMineGiftCardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout forumCstGiftCardsTab, @NonNull TitleView forumTvGiftCardsTitle,
      @NonNull ViewPager forumViewpagerMyGiftCards) {
    this.rootView = rootView;
    this.forumCstGiftCardsTab = forumCstGiftCardsTab;
    this.forumTvGiftCardsTitle = forumTvGiftCardsTitle;
    this.forumViewpagerMyGiftCards = forumViewpagerMyGiftCards;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineGiftCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineGiftCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so the root gets layout params built from parent
    // while bind still receives the layout root. addView does the attaching when asked, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_mine_gift_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineGiftCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's id, so the error below names
    // the first missing child, checked in the order tab, title, pager.
    missingId: {
      id = R.id.forum_cst_gift_cards_tab;
      CustomSlidingTabLayout forumCstGiftCardsTab = rootView.findViewById(id);
      if (forumCstGiftCardsTab == null) {
        break missingId;
      }

      id = R.id.forum_tv_gift_cards_title;
      TitleView forumTvGiftCardsTitle = rootView.findViewById(id);
      if (forumTvGiftCardsTitle == null) {
        break missingId;
      }

      id = R.id.forum_viewpager_my_gift_cards;
      ViewPager forumViewpagerMyGiftCards = rootView.findViewById(id);
      if (forumViewpagerMyGiftCards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new ActivityMineGiftCardsBinding((LinearLayoutCompat) rootView, forumCstGiftCardsTab,
          forumTvGiftCardsTitle, forumViewpagerMyGiftCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
