/*
 * Binds the views of the mine_activity_my_grade layout to typed final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate that layout and hand its root to bind,
 * which finds thirteen required views by id beneath a root that must be a FrameLayout, then passes
 * them with the root to the private constructor. A caller therefore gets an instance only through
 * inflate or bind, and every field of a returned instance is non-null. If any view is missing,
 * binding stops with a NullPointerException that names the absent id, so a partly filled binding
 * is never returned.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

/**
 * Holds references fixed at construction and keeps no other state; it never changes the views
 * itself.
 */
public final class MineActivityMyGradeBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot, typed as FrameLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView mineIvMyGradeIcon;

  @NonNull
  public final ProgressBar minePbMyGradeCurrentProgress;

  /**
   * No adapter or layout manager is set on this list or on the promote list here, so the code
   * using the binding must supply them.
   */
  @NonNull
  public final RecyclerView mineTvMyGradeAwardList;

  @NonNull
  public final NewExcludeFontPaddingTextView mineTvMyGradeAwardTitle;

  @NonNull
  public final TextView mineTvMyGradeBg;

  @NonNull
  public final TextView mineTvMyGradeCurrentGrade;

  @NonNull
  public final TextView mineTvMyGradeCurrentGradeTitle;

  @NonNull
  public final TextView mineTvMyGradeLeftGrade;

  @NonNull
  public final TextView mineTvMyGradeMsg;

  @NonNull
  public final RecyclerView mineTvMyGradePromoteList;

  @NonNull
  public final TextView mineTvMyGradePromoteTitle;

  @NonNull
  public final TextView mineTvMyGradeRightGrade;

  @NonNull
  public final TitleView mineTvMyGradeTitle;

  /**
   * Private, so bind is its only caller, and bind calls it only after every lookup has succeeded;
   * each argument is therefore non-null and is just stored.
   */
  private MineActivityMyGradeBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView mineIvMyGradeIcon, @NonNull ProgressBar minePbMyGradeCurrentProgress,
      @NonNull RecyclerView mineTvMyGradeAwardList,
      @NonNull NewExcludeFontPaddingTextView mineTvMyGradeAwardTitle,
      @NonNull TextView mineTvMyGradeBg, @NonNull TextView mineTvMyGradeCurrentGrade,
      @NonNull TextView mineTvMyGradeCurrentGradeTitle, @NonNull TextView mineTvMyGradeLeftGrade,
      @NonNull TextView mineTvMyGradeMsg, @NonNull RecyclerView mineTvMyGradePromoteList,
      @NonNull TextView mineTvMyGradePromoteTitle, @NonNull TextView mineTvMyGradeRightGrade,
      @NonNull TitleView mineTvMyGradeTitle) {
    this.rootView = rootView;
    this.mineIvMyGradeIcon = mineIvMyGradeIcon;
    this.minePbMyGradeCurrentProgress = minePbMyGradeCurrentProgress;
    this.mineTvMyGradeAwardList = mineTvMyGradeAwardList;
    this.mineTvMyGradeAwardTitle = mineTvMyGradeAwardTitle;
    this.mineTvMyGradeBg = mineTvMyGradeBg;
    this.mineTvMyGradeCurrentGrade = mineTvMyGradeCurrentGrade;
    this.mineTvMyGradeCurrentGradeTitle = mineTvMyGradeCurrentGradeTitle;
    this.mineTvMyGradeLeftGrade = mineTvMyGradeLeftGrade;
    this.mineTvMyGradeMsg = mineTvMyGradeMsg;
    this.mineTvMyGradePromoteList = mineTvMyGradePromoteList;
    this.mineTvMyGradePromoteTitle = mineTvMyGradePromoteTitle;
    this.mineTvMyGradeRightGrade = mineTvMyGradeRightGrade;
    this.mineTvMyGradeTitle = mineTvMyGradeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view that was given to bind, which is the view to put on screen, for
    // example with setContentView.
    return rootView;
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so root layout attributes that need a parent's layout
    // params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is asked for, because inflate would otherwise
    // return the parent; bind must receive the layout's own root, so attaching happens separately
    // through addView.
    View root = inflater.inflate(R.layout.mine_activity_my_grade, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineActivityMyGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // first one in this order.
      id = R.id.mine_iv_my_grade_icon;
      // If a view with this id exists but has another type, the assignment throws
      // ClassCastException before the null check is reached.
      RadiusImageView mineIvMyGradeIcon = rootView.findViewById(id);
      if (mineIvMyGradeIcon == null) {
        break missingId;
      }

      id = R.id.mine_pb_my_grade_current_progress;
      ProgressBar minePbMyGradeCurrentProgress = rootView.findViewById(id);
      if (minePbMyGradeCurrentProgress == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_award_list;
      RecyclerView mineTvMyGradeAwardList = rootView.findViewById(id);
      if (mineTvMyGradeAwardList == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_award_title;
      NewExcludeFontPaddingTextView mineTvMyGradeAwardTitle = rootView.findViewById(id);
      if (mineTvMyGradeAwardTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_bg;
      TextView mineTvMyGradeBg = rootView.findViewById(id);
      if (mineTvMyGradeBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_current_grade;
      TextView mineTvMyGradeCurrentGrade = rootView.findViewById(id);
      if (mineTvMyGradeCurrentGrade == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_current_grade_title;
      TextView mineTvMyGradeCurrentGradeTitle = rootView.findViewById(id);
      if (mineTvMyGradeCurrentGradeTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_left_grade;
      TextView mineTvMyGradeLeftGrade = rootView.findViewById(id);
      if (mineTvMyGradeLeftGrade == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_msg;
      TextView mineTvMyGradeMsg = rootView.findViewById(id);
      if (mineTvMyGradeMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_promote_list;
      RecyclerView mineTvMyGradePromoteList = rootView.findViewById(id);
      if (mineTvMyGradePromoteList == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_promote_title;
      TextView mineTvMyGradePromoteTitle = rootView.findViewById(id);
      if (mineTvMyGradePromoteTitle == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_right_grade;
      TextView mineTvMyGradeRightGrade = rootView.findViewById(id);
      if (mineTvMyGradeRightGrade == null) {
        break missingId;
      }

      id = R.id.mine_tv_my_grade_title;
      TitleView mineTvMyGradeTitle = rootView.findViewById(id);
      if (mineTvMyGradeTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a FrameLayout throws ClassCastException
      // even after every child was found.
      return new MineActivityMyGradeBinding((FrameLayout) rootView, mineIvMyGradeIcon,
          minePbMyGradeCurrentProgress, mineTvMyGradeAwardList, mineTvMyGradeAwardTitle,
          mineTvMyGradeBg, mineTvMyGradeCurrentGrade, mineTvMyGradeCurrentGradeTitle,
          mineTvMyGradeLeftGrade, mineTvMyGradeMsg, mineTvMyGradePromoteList,
          mineTvMyGradePromoteTitle, mineTvMyGradeRightGrade, mineTvMyGradeTitle);
    }
    // Reached only through a break, so id holds the failed lookup; for example, if the first four
    // views exist but the bg view does not, id is R.id.mine_tv_my_grade_bg, and getResourceName
    // returns a name of the form package:id/mine_tv_my_grade_bg.
    String missingId = rootView.getResources().getResourceName(id);
    // The resolved name is used instead of the raw integer so that the message shows which view is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
