/*
 * Gives typed access to the fifteen child views of the item_game_node layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks each child up by id in a fixed
 * order and throws, naming the first one that is absent. Otherwise it passes all fifteen to the
 * private constructor. The finished object only holds final references, and getRoot returns the
 * top ConstraintLayout.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.RedPointLayout;
import com.mobile.gamemodule.R;

/**
 * No field is ever null on an instance, because the only constructor is private and bind calls it
 * only after every lookup has succeeded.
 */
public final class ItemGameNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a Lottie LottieAnimationView, so it can play a Lottie animation as well as show a
   * still image.
   */
  @NonNull
  public final LottieAnimationView gameIvNodeHd;

  @NonNull
  public final ConstraintLayout gameNodeItemLayout;

  @NonNull
  public final View gameNodeMiddleLine;

  @NonNull
  public final LinearLayout gameNodeQueueState;

  @NonNull
  public final RedPointLayout gameNodeStatePoint;

  @NonNull
  public final RadiusTextView gameNodeVipBg;

  @NonNull
  public final View gameQueueTimeTag;

  @NonNull
  public final TextView gameTvNodeItemTip;

  @NonNull
  public final TextView gameTvNodeLastTag;

  @NonNull
  public final TextView gameTvNodeName;

  @NonNull
  public final TextView gameTvNodeQueueTime;

  @NonNull
  public final TextView gameTvNodeState;

  @NonNull
  public final TextView gameTvNodeTag;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final RadiusLinearLayout layoutTag;

  /**
   * Private, so bind is the only way to build one; the arguments follow the same order as the
   * lookups in bind.
   */
  private ItemGameNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView gameIvNodeHd, @NonNull ConstraintLayout gameNodeItemLayout,
      @NonNull View gameNodeMiddleLine, @NonNull LinearLayout gameNodeQueueState,
      @NonNull RedPointLayout gameNodeStatePoint, @NonNull RadiusTextView gameNodeVipBg,
      @NonNull View gameQueueTimeTag, @NonNull TextView gameTvNodeItemTip,
      @NonNull TextView gameTvNodeLastTag, @NonNull TextView gameTvNodeName,
      @NonNull TextView gameTvNodeQueueTime, @NonNull TextView gameTvNodeState,
      @NonNull TextView gameTvNodeTag, @NonNull View itemDivider,
      @NonNull RadiusLinearLayout layoutTag) {
    this.rootView = rootView;
    this.gameIvNodeHd = gameIvNodeHd;
    this.gameNodeItemLayout = gameNodeItemLayout;
    this.gameNodeMiddleLine = gameNodeMiddleLine;
    this.gameNodeQueueState = gameNodeQueueState;
    this.gameNodeStatePoint = gameNodeStatePoint;
    this.gameNodeVipBg = gameNodeVipBg;
    this.gameQueueTimeTag = gameQueueTimeTag;
    this.gameTvNodeItemTip = gameTvNodeItemTip;
    this.gameTvNodeLastTag = gameTvNodeLastTag;
    this.gameTvNodeName = gameTvNodeName;
    this.gameTvNodeQueueTime = gameTvNodeQueueTime;
    this.gameTvNodeState = gameTvNodeState;
    this.gameTvNodeTag = gameTvNodeTag;
    this.itemDivider = itemDivider;
    this.layoutTag = layoutTag;
  }

  /**
   * Returns the root as ConstraintLayout rather than the plain View the interface declares, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes get no LayoutParams until the view is later
   * added to a container.
   */
  @NonNull
  public static ItemGameNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater runs with attachToRoot false and attaching happens by hand, so a non-null parent
   * is needed whenever attachToParent is true. The parent is still used to build fitting
   * LayoutParams.
   */
  @NonNull
  public static ItemGameNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout carrying all fifteen ids. Otherwise the lookups throw the
   * missing-view exception, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ItemGameNodeBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing leaves the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      // Order matters only for the message. With both the divider and layoutTag missing, the
      // divider's id is the one reported, since the block exits at the first null.
      id = R.id.game_iv_node_hd;
      LottieAnimationView gameIvNodeHd = rootView.findViewById(id);
      if (gameIvNodeHd == null) {
        break missingId;
      }

      id = R.id.game_node_item_layout;
      ConstraintLayout gameNodeItemLayout = rootView.findViewById(id);
      if (gameNodeItemLayout == null) {
        break missingId;
      }

      id = R.id.game_node_middle_line;
      View gameNodeMiddleLine = rootView.findViewById(id);
      if (gameNodeMiddleLine == null) {
        break missingId;
      }

      id = R.id.game_node_queue_state;
      LinearLayout gameNodeQueueState = rootView.findViewById(id);
      if (gameNodeQueueState == null) {
        break missingId;
      }

      id = R.id.game_node_state_point;
      RedPointLayout gameNodeStatePoint = rootView.findViewById(id);
      if (gameNodeStatePoint == null) {
        break missingId;
      }

      id = R.id.game_node_vip_bg;
      RadiusTextView gameNodeVipBg = rootView.findViewById(id);
      if (gameNodeVipBg == null) {
        break missingId;
      }

      id = R.id.game_queue_time_tag;
      View gameQueueTimeTag = rootView.findViewById(id);
      if (gameQueueTimeTag == null) {
        break missingId;
      }

      id = R.id.game_tv_node_item_tip;
      TextView gameTvNodeItemTip = rootView.findViewById(id);
      if (gameTvNodeItemTip == null) {
        break missingId;
      }

      id = R.id.game_tv_node_last_tag;
      TextView gameTvNodeLastTag = rootView.findViewById(id);
      if (gameTvNodeLastTag == null) {
        break missingId;
      }

      id = R.id.game_tv_node_name;
      TextView gameTvNodeName = rootView.findViewById(id);
      if (gameTvNodeName == null) {
        break missingId;
      }

      id = R.id.game_tv_node_queue_time;
      TextView gameTvNodeQueueTime = rootView.findViewById(id);
      if (gameTvNodeQueueTime == null) {
        break missingId;
      }

      id = R.id.game_tv_node_state;
      TextView gameTvNodeState = rootView.findViewById(id);
      if (gameTvNodeState == null) {
        break missingId;
      }

      id = R.id.game_tv_node_tag;
      TextView gameTvNodeTag = rootView.findViewById(id);
      if (gameTvNodeTag == null) {
        break missingId;
      }

      id = R.id.item_divider;
      View itemDivider = rootView.findViewById(id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.layout_tag;
      RadiusLinearLayout layoutTag = rootView.findViewById(id);
      if (layoutTag == null) {
        break missingId;
      }

      // Only reached once all fifteen lookups are non-null; this cast is where a root that is not
      // a ConstraintLayout fails.
      return new ItemGameNodeBinding((ConstraintLayout) rootView, gameIvNodeHd, gameNodeItemLayout,
          gameNodeMiddleLine, gameNodeQueueState, gameNodeStatePoint, gameNodeVipBg,
          gameQueueTimeTag, gameTvNodeItemTip, gameTvNodeLastTag, gameTvNodeName,
          gameTvNodeQueueTime, gameTvNodeState, gameTvNodeTag, itemDivider, layoutTag);
    }
    // getResourceName gives the full package:type/entry name of the failed id, so the message
    // points at one exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown unchecked, so a layout lacking a required view fails at bind time instead of later,
    // at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
