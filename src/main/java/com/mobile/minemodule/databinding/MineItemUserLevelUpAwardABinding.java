/*
 * Gives typed access to the views of the mine_item_user_level_up_award_a layout: a
 * ConstraintLayout root, a SimpleDraweeView icon, a RadiusTextView border, a Guideline, and three
 * NewExcludeFontPaddingTextViews for name, subtitle and title. inflate creates the tree and always
 * finishes in bind. bind runs six lookups in a fixed order inside a labeled block. It returns a
 * new binding only when all six succeed, and otherwise throws naming the first ID that was not
 * found. Callers that already hold an inflated root can call bind directly, skipping inflation.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineItemUserLevelUpAwardABinding implements ViewBinding {
  /**
   * getRoot hands this back. It must be a ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mineSdvUserLevelUpAwardAIcon;

  @NonNull
  public final RadiusTextView mineTvUserLevelUpAwardABorder;

  /**
   * A Guideline is a positioning helper inside ConstraintLayout, yet bind still requires it. A
   * layout without this ID fails to bind just as if a visible child were missing.
   */
  @NonNull
  public final Guideline mineTvUserLevelUpAwardAGuide;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardAName;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardASubtitle;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvUserLevelUpAwardATitle;

  private MineItemUserLevelUpAwardABinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView mineSdvUserLevelUpAwardAIcon,
      @NonNull RadiusTextView mineTvUserLevelUpAwardABorder,
      @NonNull Guideline mineTvUserLevelUpAwardAGuide,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardAName,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardASubtitle,
      @NonNull NewExcludeFontPaddingTextView mineTvUserLevelUpAwardATitle) {
    this.rootView = rootView;
    this.mineSdvUserLevelUpAwardAIcon = mineSdvUserLevelUpAwardAIcon;
    this.mineTvUserLevelUpAwardABorder = mineTvUserLevelUpAwardABorder;
    this.mineTvUserLevelUpAwardAGuide = mineTvUserLevelUpAwardAGuide;
    this.mineTvUserLevelUpAwardAName = mineTvUserLevelUpAwardAName;
    this.mineTvUserLevelUpAwardASubtitle = mineTvUserLevelUpAwardASubtitle;
    this.mineTvUserLevelUpAwardATitle = mineTvUserLevelUpAwardATitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemUserLevelUpAwardABinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. Layout params from the root's layout_ attributes are not
    // applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemUserLevelUpAwardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // The addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.mine_item_user_level_up_award_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemUserLevelUpAwardABinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress. Every break leaves it at the failing ID, which the
    // code after the block reports.
    int id;
    missingId: {
      id = R.id.mine_sdv_user_level_up_award_a_icon;
      SimpleDraweeView mineSdvUserLevelUpAwardAIcon = rootView.findViewById(id);
      if (mineSdvUserLevelUpAwardAIcon == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_a_border;
      RadiusTextView mineTvUserLevelUpAwardABorder = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardABorder == null) {
        break missingId;
      }

      // The guide is checked like every other child. Removing the Guideline from the layout
      // therefore makes bind throw even though nothing visible is missing.
      id = R.id.mine_tv_user_level_up_award_a_guide;
      Guideline mineTvUserLevelUpAwardAGuide = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardAGuide == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_a_name;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardAName = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardAName == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_a_subtitle;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardASubtitle = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardASubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_user_level_up_award_a_title;
      NewExcludeFontPaddingTextView mineTvUserLevelUpAwardATitle = rootView.findViewById(id);
      if (mineTvUserLevelUpAwardATitle == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups and fields. Swapping two views
      // of the same type, such as name and subtitle, would compile but bind them to the wrong
      // fields.
      return new MineItemUserLevelUpAwardABinding((ConstraintLayout) rootView,
          mineSdvUserLevelUpAwardAIcon, mineTvUserLevelUpAwardABorder, mineTvUserLevelUpAwardAGuide,
          mineTvUserLevelUpAwardAName, mineTvUserLevelUpAwardASubtitle, mineTvUserLevelUpAwardATitle);
    }
    // Example: if name, subtitle and title are all absent, the break happens at name. id holds
    // mine_tv_user_level_up_award_a_name, and only that view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
