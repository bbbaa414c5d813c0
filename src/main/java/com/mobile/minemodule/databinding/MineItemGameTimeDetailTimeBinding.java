/*
 * Binds the game-time detail time layout, a ConstraintLayout holding ten required child views: two
 * image views, four plain text views, two RadiusTextView actions and two plain View elements. Both
 * inflate overloads inflate the layout and feed its root to bind, which searches for each child by
 * ID in a fixed sequence. The private constructor is called only when all ten are found, so a
 * holder never exists with a null field. The first failed lookup instead ends the search and
 * raises NullPointerException with that view's resource name. The fields are final and assigned
 * once, so a holder keeps referring to the same views for its whole life.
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

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemGameTimeDetailTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineIvGameTimeDetailIcon;

  @NonNull
  public final ImageView mineIvGameTimeDetailQuestion;

  @NonNull
  public final TextView mineTvGameTimeDetailBottomMsg;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailLeftAction;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailRightAction;

  @NonNull
  public final TextView mineTvGameTimeDetailSubtime;

  @NonNull
  public final TextView mineTvGameTimeDetailTime;

  @NonNull
  public final TextView mineTvGameTimeDetailTitle;

  /**
   * Declared as a plain View, so callers get only View methods on it without casting.
   */
  @NonNull
  public final View mineVGameTimeDetailLine;

  @NonNull
  public final View mineVGameTimeDetailQuestionPoint;

  /**
   * Private, so holders come only from bind, which makes sure all eleven arguments are non-null
   * before calling it.
   */
  private MineItemGameTimeDetailTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineIvGameTimeDetailIcon, @NonNull ImageView mineIvGameTimeDetailQuestion,
      @NonNull TextView mineTvGameTimeDetailBottomMsg,
      @NonNull RadiusTextView mineTvGameTimeDetailLeftAction,
      @NonNull RadiusTextView mineTvGameTimeDetailRightAction,
      @NonNull TextView mineTvGameTimeDetailSubtime, @NonNull TextView mineTvGameTimeDetailTime,
      @NonNull TextView mineTvGameTimeDetailTitle, @NonNull View mineVGameTimeDetailLine,
      @NonNull View mineVGameTimeDetailQuestionPoint) {
    this.rootView = rootView;
    this.mineIvGameTimeDetailIcon = mineIvGameTimeDetailIcon;
    this.mineIvGameTimeDetailQuestion = mineIvGameTimeDetailQuestion;
    this.mineTvGameTimeDetailBottomMsg = mineTvGameTimeDetailBottomMsg;
    this.mineTvGameTimeDetailLeftAction = mineTvGameTimeDetailLeftAction;
    this.mineTvGameTimeDetailRightAction = mineTvGameTimeDetailRightAction;
    this.mineTvGameTimeDetailSubtime = mineTvGameTimeDetailSubtime;
    this.mineTvGameTimeDetailTime = mineTvGameTimeDetailTime;
    this.mineTvGameTimeDetailTitle = mineTvGameTimeDetailTitle;
    this.mineVGameTimeDetailLine = mineVGameTimeDetailLine;
    this.mineVGameTimeDetailQuestionPoint = mineVGameTimeDetailQuestionPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGameTimeDetailTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGameTimeDetailTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns the layout root itself; adding it to the parent
    // afterwards keeps bind working on that root in both modes.
    View root = inflater.inflate(R.layout.mine_item_game_time_detail_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGameTimeDetailTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its resource name.
    int id;
    missingId: {
      id = R.id.mine_iv_game_time_detail_icon;
      ImageView mineIvGameTimeDetailIcon = rootView.findViewById(id);
      if (mineIvGameTimeDetailIcon == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_question;
      ImageView mineIvGameTimeDetailQuestion = rootView.findViewById(id);
      if (mineIvGameTimeDetailQuestion == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_bottom_msg;
      TextView mineTvGameTimeDetailBottomMsg = rootView.findViewById(id);
      if (mineTvGameTimeDetailBottomMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_left_action;
      // findViewById is generic, so the result is assigned straight to RadiusTextView; a view with
      // this ID of a different type would throw ClassCastException at this assignment.
      RadiusTextView mineTvGameTimeDetailLeftAction = rootView.findViewById(id);
      if (mineTvGameTimeDetailLeftAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_right_action;
      RadiusTextView mineTvGameTimeDetailRightAction = rootView.findViewById(id);
      if (mineTvGameTimeDetailRightAction == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_subtime;
      TextView mineTvGameTimeDetailSubtime = rootView.findViewById(id);
      if (mineTvGameTimeDetailSubtime == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_time;
      TextView mineTvGameTimeDetailTime = rootView.findViewById(id);
      if (mineTvGameTimeDetailTime == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_title;
      TextView mineTvGameTimeDetailTitle = rootView.findViewById(id);
      if (mineTvGameTimeDetailTitle == null) {
        break missingId;
      }

      id = R.id.mine_v_game_time_detail_line;
      View mineVGameTimeDetailLine = rootView.findViewById(id);
      if (mineVGameTimeDetailLine == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id still holds this ID, so the error names this
      // view, and the nine views already found are dropped.
      id = R.id.mine_v_game_time_detail_question_point;
      View mineVGameTimeDetailQuestionPoint = rootView.findViewById(id);
      if (mineVGameTimeDetailQuestionPoint == null) {
        break missingId;
      }

      // All ten lookups passed to get here; the arguments follow the constructor's parameter
      // order, which matters because several share the type TextView or View, and a swap would
      // compile yet bind the wrong views.
      return new MineItemGameTimeDetailTimeBinding((ConstraintLayout) rootView,
          mineIvGameTimeDetailIcon, mineIvGameTimeDetailQuestion, mineTvGameTimeDetailBottomMsg,
          mineTvGameTimeDetailLeftAction, mineTvGameTimeDetailRightAction,
          mineTvGameTimeDetailSubtime, mineTvGameTimeDetailTime, mineTvGameTimeDetailTitle,
          mineVGameTimeDetailLine, mineVGameTimeDetailQuestionPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
