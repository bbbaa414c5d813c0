/*
 * Binds the mine_activity_tag_game layout's views to typed fields: a sliding tab strip, a title
 * bar and a view pager, all under a ConstraintLayout root. Both inflate overloads lead into bind.
 * bind looks up each required child by id and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.basemodule.widget.lottieTab.CustomSlidingTabLayout;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityTagGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomSlidingTabLayout mineCstTagGameTab;

  @NonNull
  public final TitleView mineTvTagGameTitle;

  @NonNull
  public final ViewPager mineVpTagGamePager;

  private MineActivityTagGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomSlidingTabLayout mineCstTagGameTab, @NonNull TitleView mineTvTagGameTitle,
      @NonNull ViewPager mineVpTagGamePager) {
    this.rootView = rootView;
    this.mineCstTagGameTab = mineCstTagGameTab;
    this.mineTvTagGameTitle = mineTvTagGameTitle;
    this.mineVpTagGamePager = mineVpTagGamePager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineActivityTagGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityTagGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so a non-null parent only supplies the
    // root's layout params. Attaching happens in the next step. Passing true with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.mine_activity_tag_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityTagGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first missing
    // view. For example, with the tab present but the title absent, id is
    // R.id.mine_tv_tag_game_title and the exception message carries that resource name.
    missingId: {
      id = R.id.mine_cst_tag_game_tab;
      CustomSlidingTabLayout mineCstTagGameTab = rootView.findViewById(id);
      if (mineCstTagGameTab == null) {
        break missingId;
      }

      id = R.id.mine_tv_tag_game_title;
      TitleView mineTvTagGameTitle = rootView.findViewById(id);
      if (mineTvTagGameTitle == null) {
        break missingId;
      }

      id = R.id.mine_vp_tag_game_pager;
      ViewPager mineVpTagGamePager = rootView.findViewById(id);
      if (mineVpTagGamePager == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout raises
      // ClassCastException here, after all three children were found.
      return new MineActivityTagGameBinding((ConstraintLayout) rootView, mineCstTagGameTab,
          mineTvTagGameTitle, mineVpTagGamePager);
    }
    // getResourceName turns the numeric id into its full resource name, so the message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
