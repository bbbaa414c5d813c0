/*
 * Gives typed access to the seven child views of the game_dialog_vip_market layout, whose root is
 * a ConstraintLayout; the children include a VipMarketAnimationView and a nested ConstraintLayout.
 * Calls flow from either inflate overload into bind. bind checks the children one by one in
 * declaration order and builds the binding only when all seven are present; a missing child makes
 * it throw a NullPointerException carrying that view's resource name instead of returning. Because
 * the constructor is private and bind never passes null, code holding an instance can use any
 * field without a null check.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.VipMarketAnimationView;

/**
 * Vip市场
 */
public final class GameDialogVipMarketBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameDialogIvVipMarketBg;

  @NonNull
  public final ImageView gameDialogIvVipMarketClose;

  @NonNull
  public final RadiusImageView gameDialogIvVipMarketImg;

  @NonNull
  public final VipMarketAnimationView gameDialogLvVipMarketBottomActionAnimation;

  @NonNull
  public final RadiusTextView gameDialogTvVipMarketBottomAction;

  @NonNull
  public final TextView gameDialogTvVipMarketBottomMsg;

  /**
   * Found by findViewById, which checks the root itself as well as its descendants.
   */
  @NonNull
  public final ConstraintLayout testFlTopRoot;

  private GameDialogVipMarketBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameDialogIvVipMarketBg,
      @NonNull ImageView gameDialogIvVipMarketClose,
      @NonNull RadiusImageView gameDialogIvVipMarketImg,
      @NonNull VipMarketAnimationView gameDialogLvVipMarketBottomActionAnimation,
      @NonNull RadiusTextView gameDialogTvVipMarketBottomAction,
      @NonNull TextView gameDialogTvVipMarketBottomMsg,
      @NonNull ConstraintLayout testFlTopRoot) {
    this.rootView = rootView;
    this.gameDialogIvVipMarketBg = gameDialogIvVipMarketBg;
    this.gameDialogIvVipMarketClose = gameDialogIvVipMarketClose;
    this.gameDialogIvVipMarketImg = gameDialogIvVipMarketImg;
    this.gameDialogLvVipMarketBottomActionAnimation = gameDialogLvVipMarketBottomActionAnimation;
    this.gameDialogTvVipMarketBottomAction = gameDialogTvVipMarketBottomAction;
    this.gameDialogTvVipMarketBottomMsg = gameDialogTvVipMarketBottomMsg;
    this.testFlTopRoot = testFlTopRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogVipMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogVipMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new layout root. When
    // attachToParent is true, the root is then added to parent by hand, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.game_dialog_vip_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogVipMarketBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so a break leaves it at the missing one for
    // the error message below.
    missingId: {
      id = R.id.game_dialog_iv_vip_market_bg;
      RadiusImageView gameDialogIvVipMarketBg = rootView.findViewById(id);
      if (gameDialogIvVipMarketBg == null) {
        break missingId;
      }

      id = R.id.game_dialog_iv_vip_market_close;
      ImageView gameDialogIvVipMarketClose = rootView.findViewById(id);
      if (gameDialogIvVipMarketClose == null) {
        break missingId;
      }

      id = R.id.game_dialog_iv_vip_market_img;
      RadiusImageView gameDialogIvVipMarketImg = rootView.findViewById(id);
      if (gameDialogIvVipMarketImg == null) {
        break missingId;
      }

      id = R.id.game_dialog_lv_vip_market_bottom_action_animation;
      VipMarketAnimationView gameDialogLvVipMarketBottomActionAnimation = rootView.findViewById(id);
      if (gameDialogLvVipMarketBottomActionAnimation == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_vip_market_bottom_action;
      RadiusTextView gameDialogTvVipMarketBottomAction = rootView.findViewById(id);
      if (gameDialogTvVipMarketBottomAction == null) {
        break missingId;
      }

      id = R.id.game_dialog_tv_vip_market_bottom_msg;
      TextView gameDialogTvVipMarketBottomMsg = rootView.findViewById(id);
      if (gameDialogTvVipMarketBottomMsg == null) {
        break missingId;
      }

      id = R.id.test_fl_top_root;
      ConstraintLayout testFlTopRoot = rootView.findViewById(id);
      if (testFlTopRoot == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded. The cast fails if the layout root is
      // not a ConstraintLayout.
      return new GameDialogVipMarketBinding((ConstraintLayout) rootView, gameDialogIvVipMarketBg,
          gameDialogIvVipMarketClose, gameDialogIvVipMarketImg,
          gameDialogLvVipMarketBottomActionAnimation, gameDialogTvVipMarketBottomAction,
          gameDialogTvVipMarketBottomMsg, testFlTopRoot);
    }
    // getResourceName turns the int ID into its full resource name (package:type/entry), so the
    // error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
