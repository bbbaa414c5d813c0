/*
 * Binds the views of the game_view_custom_danmaku layout into typed fields. inflate puts the
 * layout's views straight into a caller-supplied parent and then calls bind on that parent, which
 * finds the danmaku surface, the question icon, the operation container and its text by ID.
 * Instances come only from bind, so a returned binding holds four non-null views; otherwise a
 * NullPointerException names the missing resource.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.gamemodule.R;

import master.flame.danmaku.ui.widget.DanmakuSurfaceView;

public final class GameViewCustomDanmakuBinding implements ViewBinding {
  /**
   * Holds the view bind was given; after inflate this is the caller's parent itself, not a
   * separate layout root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DanmakuSurfaceView gameDkvLiveDanmaku;

  @NonNull
  public final ImageView gameIvDanmakuOperateQuestion;

  @NonNull
  public final RadiusLinearLayout gameLlDanmakuOperateRoot;

  @NonNull
  public final TextView gameTvDanmakuOperateContent;

  /**
   * Private, so bind is the only caller, and it calls this only after all four lookups have
   * succeeded.
   */
  private GameViewCustomDanmakuBinding(@NonNull View rootView,
      @NonNull DanmakuSurfaceView gameDkvLiveDanmaku,
      @NonNull ImageView gameIvDanmakuOperateQuestion,
      @NonNull RadiusLinearLayout gameLlDanmakuOperateRoot,
      @NonNull TextView gameTvDanmakuOperateContent) {
    this.rootView = rootView;
    this.gameDkvLiveDanmaku = gameDkvLiveDanmaku;
    this.gameIvDanmakuOperateQuestion = gameIvDanmakuOperateQuestion;
    this.gameLlDanmakuOperateRoot = gameLlDanmakuOperateRoot;
    this.gameTvDanmakuOperateContent = gameTvDanmakuOperateContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewCustomDanmakuBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the inflated views are added to it; a null parent fails with
    // the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to the non-null parent, so the next step
    // searches from parent rather than from a returned view.
    inflater.inflate(R.layout.game_view_custom_danmaku, parent);
    return bind(parent);
  }

  @NonNull
  public static GameViewCustomDanmakuBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out so its ID is reported.
    int id;
    missingId: {
      id = R.id.game_dkv_live_danmaku;
      DanmakuSurfaceView gameDkvLiveDanmaku = rootView.findViewById(id);
      if (gameDkvLiveDanmaku == null) {
        break missingId;
      }

      id = R.id.game_iv_danmaku_operate_question;
      ImageView gameIvDanmakuOperateQuestion = rootView.findViewById(id);
      if (gameIvDanmakuOperateQuestion == null) {
        break missingId;
      }

      id = R.id.game_ll_danmaku_operate_root;
      RadiusLinearLayout gameLlDanmakuOperateRoot = rootView.findViewById(id);
      if (gameLlDanmakuOperateRoot == null) {
        break missingId;
      }

      id = R.id.game_tv_danmaku_operate_content;
      TextView gameTvDanmakuOperateContent = rootView.findViewById(id);
      if (gameTvDanmakuOperateContent == null) {
        break missingId;
      }

      return new GameViewCustomDanmakuBinding(rootView, gameDkvLiveDanmaku,
          gameIvDanmakuOperateQuestion, gameLlDanmakuOperateRoot, gameTvDanmakuOperateContent);
    }
    // Reached only through a break, with id still holding the lookup that failed; getResourceName
    // turns that number into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
