/*
 * Gives typed access to the child views of the mine_item_game_time_detail_time_gold layout, so
 * callers never call findViewById themselves. A caller either uses inflate, which inflates the
 * layout and hands the new root to bind, or calls bind on a view already inflated from that
 * layout. bind looks up eighteen child IDs in a fixed order and then builds the holder through the
 * private constructor. If any ID is not found it throws instead, naming the first missing ID.
 * Every field is final and set once, so a holder keeps pointing at the views of the root it was
 * built from.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * One instance per inflated layout. It is only reachable through inflate or bind, so every
 * instance has all of its view fields filled.
 */
public final class MineItemGameTimeDetailTimeGoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mineClGameTimeDetailGoldSubtime;

  @NonNull
  public final TextView mineClGameTimeDetailGoldSubtimeTopCount;

  @NonNull
  public final TextView mineClGameTimeDetailGoldSubtimeTopHead;

  @NonNull
  public final RadiusTextView mineClGameTimeDetailGoldSubtimeTopText;

  @NonNull
  public final ImageView mineIvGameTimeDetailGoldIcon;

  @NonNull
  public final ImageView mineIvGameTimeDetailGoldQuestion;

  @NonNull
  public final RadiusConstraintLayout mineTvGameTimeDetailGoldBottomBg;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldBottomCenter;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldBottomFoot;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldBottomLeft;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldBottomRight;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailGoldPoint;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailGoldRightAction;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldShowTimeoutDetail;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldTime;

  @NonNull
  public final TextView mineTvGameTimeDetailGoldTitle;

  @NonNull
  public final View mineVGameTimeDetailGoldLine;

  @NonNull
  public final View mineVGameTimeDetailGoldQuestionPoint;

  /**
   * Private, so the only caller is bind, which passes a value here only after each lookup returned
   * non-null.
   */
  private MineItemGameTimeDetailTimeGoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mineClGameTimeDetailGoldSubtime,
      @NonNull TextView mineClGameTimeDetailGoldSubtimeTopCount,
      @NonNull TextView mineClGameTimeDetailGoldSubtimeTopHead,
      @NonNull RadiusTextView mineClGameTimeDetailGoldSubtimeTopText,
      @NonNull ImageView mineIvGameTimeDetailGoldIcon,
      @NonNull ImageView mineIvGameTimeDetailGoldQuestion,
      @NonNull RadiusConstraintLayout mineTvGameTimeDetailGoldBottomBg,
      @NonNull TextView mineTvGameTimeDetailGoldBottomCenter,
      @NonNull TextView mineTvGameTimeDetailGoldBottomFoot,
      @NonNull TextView mineTvGameTimeDetailGoldBottomLeft,
      @NonNull TextView mineTvGameTimeDetailGoldBottomRight,
      @NonNull RadiusTextView mineTvGameTimeDetailGoldPoint,
      @NonNull RadiusTextView mineTvGameTimeDetailGoldRightAction,
      @NonNull TextView mineTvGameTimeDetailGoldShowTimeoutDetail,
      @NonNull TextView mineTvGameTimeDetailGoldTime, @NonNull TextView mineTvGameTimeDetailGoldTitle,
      @NonNull View mineVGameTimeDetailGoldLine,
      @NonNull View mineVGameTimeDetailGoldQuestionPoint) {
    this.rootView = rootView;
    this.mineClGameTimeDetailGoldSubtime = mineClGameTimeDetailGoldSubtime;
    this.mineClGameTimeDetailGoldSubtimeTopCount = mineClGameTimeDetailGoldSubtimeTopCount;
    this.mineClGameTimeDetailGoldSubtimeTopHead = mineClGameTimeDetailGoldSubtimeTopHead;
    this.mineClGameTimeDetailGoldSubtimeTopText = mineClGameTimeDetailGoldSubtimeTopText;
    this.mineIvGameTimeDetailGoldIcon = mineIvGameTimeDetailGoldIcon;
    this.mineIvGameTimeDetailGoldQuestion = mineIvGameTimeDetailGoldQuestion;
    this.mineTvGameTimeDetailGoldBottomBg = mineTvGameTimeDetailGoldBottomBg;
    this.mineTvGameTimeDetailGoldBottomCenter = mineTvGameTimeDetailGoldBottomCenter;
    this.mineTvGameTimeDetailGoldBottomFoot = mineTvGameTimeDetailGoldBottomFoot;
    this.mineTvGameTimeDetailGoldBottomLeft = mineTvGameTimeDetailGoldBottomLeft;
    this.mineTvGameTimeDetailGoldBottomRight = mineTvGameTimeDetailGoldBottomRight;
    this.mineTvGameTimeDetailGoldPoint = mineTvGameTimeDetailGoldPoint;
    this.mineTvGameTimeDetailGoldRightAction = mineTvGameTimeDetailGoldRightAction;
    this.mineTvGameTimeDetailGoldShowTimeoutDetail = mineTvGameTimeDetailGoldShowTimeoutDetail;
    this.mineTvGameTimeDetailGoldTime = mineTvGameTimeDetailGoldTime;
    this.mineTvGameTimeDetailGoldTitle = mineTvGameTimeDetailGoldTitle;
    this.mineVGameTimeDetailGoldLine = mineVGameTimeDetailGoldLine;
    this.mineVGameTimeDetailGoldQuestionPoint = mineVGameTimeDetailGoldQuestionPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGameTimeDetailTimeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching. The root's XML layout params are not resolved against any
    // parent, and the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGameTimeDetailTimeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With true, LayoutInflater.inflate would
    // return the parent rather than the inflated root, and bind needs the root. A non-null parent
    // still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.mine_item_game_time_detail_time_gold, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly and
    // would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGameTimeDetailTimeGoldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below, with id still holding
    // the ID that failed. On success the block returns from inside, so the throw runs only when a
    // view is missing.
    missingId: {
      // The lookup order decides which ID is reported. If both this view and the title are
      // missing, the message names mine_cl_game_time_detail_gold_subtime, because it is checked
      // first.
      id = R.id.mine_cl_game_time_detail_gold_subtime;
      ConstraintLayout mineClGameTimeDetailGoldSubtime = (ConstraintLayout) rootView.findViewById(id);
      if (mineClGameTimeDetailGoldSubtime == null) {
        break missingId;
      }

      id = R.id.mine_cl_game_time_detail_gold_subtime_top_count;
      TextView mineClGameTimeDetailGoldSubtimeTopCount = (TextView) rootView.findViewById(id);
      if (mineClGameTimeDetailGoldSubtimeTopCount == null) {
        break missingId;
      }

      id = R.id.mine_cl_game_time_detail_gold_subtime_top_head;
      TextView mineClGameTimeDetailGoldSubtimeTopHead = (TextView) rootView.findViewById(id);
      if (mineClGameTimeDetailGoldSubtimeTopHead == null) {
        break missingId;
      }

      id = R.id.mine_cl_game_time_detail_gold_subtime_top_text;
      RadiusTextView mineClGameTimeDetailGoldSubtimeTopText = (RadiusTextView) rootView.findViewById(id);
      if (mineClGameTimeDetailGoldSubtimeTopText == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_gold_icon;
      ImageView mineIvGameTimeDetailGoldIcon = (ImageView) rootView.findViewById(id);
      if (mineIvGameTimeDetailGoldIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_gold_question;
      ImageView mineIvGameTimeDetailGoldQuestion = (ImageView) rootView.findViewById(id);
      if (mineIvGameTimeDetailGoldQuestion == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_bottom_bg;
      RadiusConstraintLayout mineTvGameTimeDetailGoldBottomBg = (RadiusConstraintLayout) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldBottomBg == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_bottom_center;
      TextView mineTvGameTimeDetailGoldBottomCenter = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldBottomCenter == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_bottom_foot;
      TextView mineTvGameTimeDetailGoldBottomFoot = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldBottomFoot == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_bottom_left;
      TextView mineTvGameTimeDetailGoldBottomLeft = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldBottomLeft == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_bottom_right;
      TextView mineTvGameTimeDetailGoldBottomRight = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldBottomRight == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_point;
      RadiusTextView mineTvGameTimeDetailGoldPoint = (RadiusTextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldPoint == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_right_action;
      RadiusTextView mineTvGameTimeDetailGoldRightAction = (RadiusTextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldRightAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_show_timeout_detail;
      TextView mineTvGameTimeDetailGoldShowTimeoutDetail = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldShowTimeoutDetail == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_time;
      TextView mineTvGameTimeDetailGoldTime = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_gold_title;
      TextView mineTvGameTimeDetailGoldTitle = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailGoldTitle == null) {
        break missingId;
      }

      id = R.id.mine_v_game_time_detail_gold_line;
      // findViewById already returns View, so no cast is needed for this field or the next.
      View mineVGameTimeDetailGoldLine = rootView.findViewById(id);
      if (mineVGameTimeDetailGoldLine == null) {
        break missingId;
      }

      id = R.id.mine_v_game_time_detail_gold_question_point;
      View mineVGameTimeDetailGoldQuestionPoint = rootView.findViewById(id);
      if (mineVGameTimeDetailGoldQuestionPoint == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Passing a child view or another layout's root
      // throws ClassCastException here, after all lookups have passed.
      return new MineItemGameTimeDetailTimeGoldBinding((ConstraintLayout) rootView,
          mineClGameTimeDetailGoldSubtime, mineClGameTimeDetailGoldSubtimeTopCount,
          mineClGameTimeDetailGoldSubtimeTopHead, mineClGameTimeDetailGoldSubtimeTopText,
          mineIvGameTimeDetailGoldIcon, mineIvGameTimeDetailGoldQuestion,
          mineTvGameTimeDetailGoldBottomBg, mineTvGameTimeDetailGoldBottomCenter,
          mineTvGameTimeDetailGoldBottomFoot, mineTvGameTimeDetailGoldBottomLeft,
          mineTvGameTimeDetailGoldBottomRight, mineTvGameTimeDetailGoldPoint,
          mineTvGameTimeDetailGoldRightAction, mineTvGameTimeDetailGoldShowTimeoutDetail,
          mineTvGameTimeDetailGoldTime, mineTvGameTimeDetailGoldTitle, mineVGameTimeDetailGoldLine,
          mineVGameTimeDetailGoldQuestionPoint);
    }
    // getResourceName returns the full package:type/entry form. A missing title view yields a name
    // ending in id/mine_tv_game_time_detail_gold_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout and these fields do not match. It does
    // not mean a null argument was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
