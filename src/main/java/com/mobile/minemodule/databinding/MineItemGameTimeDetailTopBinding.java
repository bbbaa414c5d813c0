/*
 * Gives typed access to six child views of the mine_item_game_time_detail_top layout under a
 * ConstraintLayout root. inflate inflates the layout without attaching, adds it to the parent only
 * when asked, and then calls bind. bind looks each ID up in turn and either returns a holder with
 * every field filled or throws, naming the first ID not found.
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

/**
 * Instances come only from bind, so a holder never has a null view field.
 */
public final class MineItemGameTimeDetailTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusTextView mineIvGameTimeDetailTopTipClose;

  @NonNull
  public final ImageView mineIvGameTimeDetailTopTipOpen;

  @NonNull
  public final ImageView mineIvGameTimeDetailTopTipUp;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailTopMsg;

  @NonNull
  public final TextView mineTvGameTimeDetailTopTip;

  @NonNull
  public final RadiusTextView mineTvGameTimeDetailTopTipBg;

  /**
   * Private. bind calls it only after all six lookups returned non-null.
   */
  private MineItemGameTimeDetailTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusTextView mineIvGameTimeDetailTopTipClose,
      @NonNull ImageView mineIvGameTimeDetailTopTipOpen,
      @NonNull ImageView mineIvGameTimeDetailTopTipUp,
      @NonNull RadiusTextView mineTvGameTimeDetailTopMsg, @NonNull TextView mineTvGameTimeDetailTopTip,
      @NonNull RadiusTextView mineTvGameTimeDetailTopTipBg) {
    this.rootView = rootView;
    this.mineIvGameTimeDetailTopTipClose = mineIvGameTimeDetailTopTipClose;
    this.mineIvGameTimeDetailTopTipOpen = mineIvGameTimeDetailTopTipOpen;
    this.mineIvGameTimeDetailTopTipUp = mineIvGameTimeDetailTopTipUp;
    this.mineTvGameTimeDetailTopMsg = mineTvGameTimeDetailTopMsg;
    this.mineTvGameTimeDetailTopTip = mineTvGameTimeDetailTopTip;
    this.mineTvGameTimeDetailTopTipBg = mineTvGameTimeDetailTopTipBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineItemGameTimeDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Attaches nothing and resolves no parent layout params, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineItemGameTimeDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because inflating with true returns the parent, while
    // bind needs the layout's own root.
    View root = inflater.inflate(R.layout.mine_item_game_time_detail_top, parent, false);
    // Needs a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineItemGameTimeDetailTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // IDs are checked top to bottom, and the first one missing is the one reported. If both
      // close and msg are absent, the message names mine_iv_game_time_detail_top_tip_close.
      id = R.id.mine_iv_game_time_detail_top_tip_close;
      RadiusTextView mineIvGameTimeDetailTopTipClose = (RadiusTextView) rootView.findViewById(id);
      if (mineIvGameTimeDetailTopTipClose == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_top_tip_open;
      ImageView mineIvGameTimeDetailTopTipOpen = (ImageView) rootView.findViewById(id);
      if (mineIvGameTimeDetailTopTipOpen == null) {
        break missingId;
      }

      id = R.id.mine_iv_game_time_detail_top_tip_up;
      ImageView mineIvGameTimeDetailTopTipUp = (ImageView) rootView.findViewById(id);
      if (mineIvGameTimeDetailTopTipUp == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_top_msg;
      RadiusTextView mineTvGameTimeDetailTopMsg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailTopMsg == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_top_tip;
      TextView mineTvGameTimeDetailTopTip = (TextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailTopTip == null) {
        break missingId;
      }

      id = R.id.mine_tv_game_time_detail_top_tip_bg;
      RadiusTextView mineTvGameTimeDetailTopTipBg = (RadiusTextView) rootView.findViewById(id);
      if (mineTvGameTimeDetailTopTipBg == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless bind was given the layout's top-level
      // ConstraintLayout rather than one of its children.
      return new MineItemGameTimeDetailTopBinding((ConstraintLayout) rootView,
          mineIvGameTimeDetailTopTipClose, mineIvGameTimeDetailTopTipOpen,
          mineIvGameTimeDetailTopTipUp, mineTvGameTimeDetailTopMsg, mineTvGameTimeDetailTopTip,
          mineTvGameTimeDetailTopTipBg);
    }
    // Turns the failing ID into its full package:id/name form, so the exception message points at
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
