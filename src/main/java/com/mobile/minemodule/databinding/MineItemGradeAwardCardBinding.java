/*
 * Binds the mine_item_grade_award_card layout, a RadiusConstraintLayout root, to eight child
 * views. These are RadiusTextView instances, a DashedLineView, two VerticalHalfCircleView
 * instances and a RecyclerView. Creation runs from inflate to bind to the private constructor, and
 * bind resolves all eight ids before building anything. The RecyclerView is only located here;
 * this code sets no adapter or layout manager on it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;
import com.mobile.minemodule.widget.DashedLineView;
import com.mobile.minemodule.widget.VerticalHalfCircleView;

/**
 * Every public field is assigned once and is non-null, since bind constructs the object only after
 * all lookups succeed.
 */
public final class MineItemGradeAwardCardBinding implements ViewBinding {
  @NonNull
  private final RadiusConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineTvGradeAwardCardAction;

  @NonNull
  public final RadiusTextView mineTvGradeAwardCardBottomBg;

  /**
   * Field types come from the lookups in bind, not from the names: mineTvGradeAwardCardDash holds
   * a DashedLineView and mineTvGradeAwardList holds a RecyclerView.
   */
  @NonNull
  public final DashedLineView mineTvGradeAwardCardDash;

  @NonNull
  public final VerticalHalfCircleView mineTvGradeAwardCardLeftHalf;

  @NonNull
  public final VerticalHalfCircleView mineTvGradeAwardCardRightHalf;

  @NonNull
  public final RadiusTextView mineTvGradeAwardCardTopBg;

  @NonNull
  public final RadiusTextView mineTvGradeAwardCardTopLevelTag;

  @NonNull
  public final RecyclerView mineTvGradeAwardList;

  /**
   * The two VerticalHalfCircleView parameters and the four RadiusTextView parameters could be
   * swapped without a compile error, so their order must stay aligned with the call in bind.
   */
  private MineItemGradeAwardCardBinding(@NonNull RadiusConstraintLayout rootView,
      @NonNull RadiusTextView mineTvGradeAwardCardAction,
      @NonNull RadiusTextView mineTvGradeAwardCardBottomBg,
      @NonNull DashedLineView mineTvGradeAwardCardDash,
      @NonNull VerticalHalfCircleView mineTvGradeAwardCardLeftHalf,
      @NonNull VerticalHalfCircleView mineTvGradeAwardCardRightHalf,
      @NonNull RadiusTextView mineTvGradeAwardCardTopBg,
      @NonNull RadiusTextView mineTvGradeAwardCardTopLevelTag,
      @NonNull RecyclerView mineTvGradeAwardList) {
    this.rootView = rootView;
    this.mineTvGradeAwardCardAction = mineTvGradeAwardCardAction;
    this.mineTvGradeAwardCardBottomBg = mineTvGradeAwardCardBottomBg;
    this.mineTvGradeAwardCardDash = mineTvGradeAwardCardDash;
    this.mineTvGradeAwardCardLeftHalf = mineTvGradeAwardCardLeftHalf;
    this.mineTvGradeAwardCardRightHalf = mineTvGradeAwardCardRightHalf;
    this.mineTvGradeAwardCardTopBg = mineTvGradeAwardCardTopBg;
    this.mineTvGradeAwardCardTopLevelTag = mineTvGradeAwardCardTopLevelTag;
    this.mineTvGradeAwardList = mineTvGradeAwardList;
  }

  @Override
  @NonNull
  public RadiusConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGradeAwardCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGradeAwardCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a given parent still shapes the
    // root's layout parameters, so bind receives the layout root itself.
    View root = inflater.inflate(R.layout.mine_item_grade_award_card, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a RadiusConstraintLayout and must contain all eight ids in its own
   * tree. A parent that holds this layout passes the lookups but fails the cast.
   */
  @NonNull
  public static MineItemGradeAwardCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block and leaves id on the failed entry. For example, if
    // only the RecyclerView is absent, seven lookups succeed, the eighth breaks out, and the
    // message names mine_tv_grade_award_list.
    missingId: {
      id = R.id.mine_tv_grade_award_card_action;
      RadiusTextView mineTvGradeAwardCardAction = rootView.findViewById(id);
      if (mineTvGradeAwardCardAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_bottom_bg;
      RadiusTextView mineTvGradeAwardCardBottomBg = rootView.findViewById(id);
      if (mineTvGradeAwardCardBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_dash;
      DashedLineView mineTvGradeAwardCardDash = rootView.findViewById(id);
      if (mineTvGradeAwardCardDash == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_left_half;
      VerticalHalfCircleView mineTvGradeAwardCardLeftHalf = rootView.findViewById(id);
      if (mineTvGradeAwardCardLeftHalf == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_right_half;
      VerticalHalfCircleView mineTvGradeAwardCardRightHalf = rootView.findViewById(id);
      if (mineTvGradeAwardCardRightHalf == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_top_bg;
      RadiusTextView mineTvGradeAwardCardTopBg = rootView.findViewById(id);
      if (mineTvGradeAwardCardTopBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_card_top_level_tag;
      RadiusTextView mineTvGradeAwardCardTopLevelTag = rootView.findViewById(id);
      if (mineTvGradeAwardCardTopLevelTag == null) {
        break missingId;
      }

      id = R.id.mine_tv_grade_award_list;
      RecyclerView mineTvGradeAwardList = rootView.findViewById(id);
      if (mineTvGradeAwardList == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to RadiusConstraintLayout
      // happens here, after all children were found.
      return new MineItemGradeAwardCardBinding((RadiusConstraintLayout) rootView,
          mineTvGradeAwardCardAction, mineTvGradeAwardCardBottomBg, mineTvGradeAwardCardDash,
          mineTvGradeAwardCardLeftHalf, mineTvGradeAwardCardRightHalf, mineTvGradeAwardCardTopBg,
          mineTvGradeAwardCardTopLevelTag, mineTvGradeAwardList);
    }
    // The numeric id is turned into its resource name before throwing, so the error names the
    // layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
