/*
 * Holds the views of the common_activity_msg_interaction layout under a LinearLayoutCompat root.
 * These are a sliding tab strip, a title bar and a multi-pointer view pager. inflate creates the
 * tree and passes the root to bind. bind looks up the three children in order: tabs, title, then
 * pager. It returns the holder only when all three are found, and otherwise throws with the first
 * missing ID.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.MultiPointerViewPager;

public final class CommonActivityMsgInteractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * All three child fields are final and non-null after a successful bind.
   */
  @NonNull
  public final CustomSlidingTabLayout mineCstMyGameAppstoreTab;

  @NonNull
  public final TitleView mineTvMyGameTitle;

  @NonNull
  public final MultiPointerViewPager mineViewpagerMsgInteraction;

  private CommonActivityMsgInteractionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomSlidingTabLayout mineCstMyGameAppstoreTab,
      @NonNull TitleView mineTvMyGameTitle,
      @NonNull MultiPointerViewPager mineViewpagerMsgInteraction) {
    this.rootView = rootView;
    this.mineCstMyGameAppstoreTab = mineCstMyGameAppstoreTab;
    this.mineTvMyGameTitle = mineTvMyGameTitle;
    this.mineViewpagerMsgInteraction = mineViewpagerMsgInteraction;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonActivityMsgInteractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonActivityMsgInteractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, which bind requires. The parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.common_activity_msg_interaction, parent, false);
    if (attachToParent) {
      // Adding the view happens here when asked for. A null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonActivityMsgInteractionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being checked at each step, so a break carries it out of the block. For
    // example, if the tab and title exist but mine_viewpager_msg_interaction does not, id holds
    // the pager ID.
    missingId: {
      id = R.id.mine_cst_my_game_appstore_tab;
      // findViewById searches the whole subtree of rootView, and a null rootView throws
      // NullPointerException here.
      CustomSlidingTabLayout mineCstMyGameAppstoreTab = rootView.findViewById(id);
      if (mineCstMyGameAppstoreTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_game_title;
      TitleView mineTvMyGameTitle = rootView.findViewById(id);
      if (mineTvMyGameTitle == null) {
        break missingId;
      }

      id = R.id.mine_viewpager_msg_interaction;
      MultiPointerViewPager mineViewpagerMsgInteraction = rootView.findViewById(id);
      if (mineViewpagerMsgInteraction == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after the
      // lookups have succeeded.
      return new CommonActivityMsgInteractionBinding((LinearLayoutCompat) rootView,
          mineCstMyGameAppstoreTab, mineTvMyGameTitle, mineViewpagerMsgInteraction);
    }
    // This runs only after a break. getResourceName turns the numeric id into a resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
