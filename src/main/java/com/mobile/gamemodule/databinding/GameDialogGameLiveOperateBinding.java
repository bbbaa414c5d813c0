/*
 * Binds the game_dialog_game_live_operate layout, whose root is a LinearLayout, to final typed
 * references for its twenty-four child views: constraint groups, image views, title and count
 * texts, two plain views and three seek bars. Both inflate overloads produce the view tree and
 * pass it to bind, which looks the children up one at a time in a fixed order. The constructor
 * runs only when all twenty-four are found. Otherwise the first absent id ends the lookups and is
 * reported through a NullPointerException that carries its resource name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

/**
 * Each public field is assigned once in the private constructor, so the set of referenced views
 * stays fixed for the life of a binding; pointing at other views means making a new binding
 * through bind.
 */
public final class GameDialogGameLiveOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Group is a view in its own right, so it is located by findViewById and must be present like
   * every other child.
   */
  @NonNull
  public final Group gameGLiveOperateBlockScreenGroup;

  @NonNull
  public final Group gameGLiveOperateVideoGroup;

  @NonNull
  public final ImageView gameIvLiveOperateBlockScreen;

  @NonNull
  public final ImageView gameIvLiveOperateDanmakuAreaFull;

  @NonNull
  public final ImageView gameIvLiveOperateDanmakuAreaTop;

  @NonNull
  public final ImageView gameIvLiveOperateMuteMode;

  @NonNull
  public final TextView gameTvLiveOperateBlockScreenTitle;

  /**
   * Typed as plain View, so whatever view class sits at this id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View gameTvLiveOperateBottomLine;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuAreaTitle;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuSetting;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuTransparencyCount;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuTransparencyTitle;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuVideoTitle;

  @NonNull
  public final TextView gameTvLiveOperateDanmakuVoiceTitle;

  @NonNull
  public final View gameTvLiveOperateLine;

  @NonNull
  public final TextView gameTvLiveOperateMuteTitle;

  @NonNull
  public final TextView gameTvLiveOperatePushSetting;

  @NonNull
  public final TextView gameTvLiveOperateVideoCount;

  @NonNull
  public final TextView gameTvLiveOperateVoiceCount;

  @NonNull
  public final TextView gameTvLiveOperateVolumeSetting;

  @NonNull
  public final ImageView liveIvOperateFoot;

  /**
   * The three SeekBar fields come last in lookup order, so one of them is reported missing only
   * after every earlier view was found.
   */
  @NonNull
  public final SeekBar liveSbOperateDanmakuTransparency;

  @NonNull
  public final SeekBar liveSbOperateVideo;

  @NonNull
  public final SeekBar liveSbOperateVoice;

  /**
   * Private so that instances come only from bind, which has checked every argument for null; many
   * parameters share the TextView type, so swapping two in the call at the end of bind would still
   * compile but bind fields to the wrong views.
   */
  private GameDialogGameLiveOperateBinding(@NonNull LinearLayout rootView,
      @NonNull Group gameGLiveOperateBlockScreenGroup,
      @NonNull Group gameGLiveOperateVideoGroup,
      @NonNull ImageView gameIvLiveOperateBlockScreen,
      @NonNull ImageView gameIvLiveOperateDanmakuAreaFull,
      @NonNull ImageView gameIvLiveOperateDanmakuAreaTop,
      @NonNull ImageView gameIvLiveOperateMuteMode,
      @NonNull TextView gameTvLiveOperateBlockScreenTitle,
      @NonNull View gameTvLiveOperateBottomLine,
      @NonNull TextView gameTvLiveOperateDanmakuAreaTitle,
      @NonNull TextView gameTvLiveOperateDanmakuSetting,
      @NonNull TextView gameTvLiveOperateDanmakuTransparencyCount,
      @NonNull TextView gameTvLiveOperateDanmakuTransparencyTitle,
      @NonNull TextView gameTvLiveOperateDanmakuVideoTitle,
      @NonNull TextView gameTvLiveOperateDanmakuVoiceTitle,
      @NonNull View gameTvLiveOperateLine,
      @NonNull TextView gameTvLiveOperateMuteTitle,
      @NonNull TextView gameTvLiveOperatePushSetting,
      @NonNull TextView gameTvLiveOperateVideoCount,
      @NonNull TextView gameTvLiveOperateVoiceCount,
      @NonNull TextView gameTvLiveOperateVolumeSetting, @NonNull ImageView liveIvOperateFoot,
      @NonNull SeekBar liveSbOperateDanmakuTransparency, @NonNull SeekBar liveSbOperateVideo,
      @NonNull SeekBar liveSbOperateVoice) {
    this.rootView = rootView;
    this.gameGLiveOperateBlockScreenGroup = gameGLiveOperateBlockScreenGroup;
    this.gameGLiveOperateVideoGroup = gameGLiveOperateVideoGroup;
    this.gameIvLiveOperateBlockScreen = gameIvLiveOperateBlockScreen;
    this.gameIvLiveOperateDanmakuAreaFull = gameIvLiveOperateDanmakuAreaFull;
    this.gameIvLiveOperateDanmakuAreaTop = gameIvLiveOperateDanmakuAreaTop;
    this.gameIvLiveOperateMuteMode = gameIvLiveOperateMuteMode;
    this.gameTvLiveOperateBlockScreenTitle = gameTvLiveOperateBlockScreenTitle;
    this.gameTvLiveOperateBottomLine = gameTvLiveOperateBottomLine;
    this.gameTvLiveOperateDanmakuAreaTitle = gameTvLiveOperateDanmakuAreaTitle;
    this.gameTvLiveOperateDanmakuSetting = gameTvLiveOperateDanmakuSetting;
    this.gameTvLiveOperateDanmakuTransparencyCount = gameTvLiveOperateDanmakuTransparencyCount;
    this.gameTvLiveOperateDanmakuTransparencyTitle = gameTvLiveOperateDanmakuTransparencyTitle;
    this.gameTvLiveOperateDanmakuVideoTitle = gameTvLiveOperateDanmakuVideoTitle;
    this.gameTvLiveOperateDanmakuVoiceTitle = gameTvLiveOperateDanmakuVoiceTitle;
    this.gameTvLiveOperateLine = gameTvLiveOperateLine;
    this.gameTvLiveOperateMuteTitle = gameTvLiveOperateMuteTitle;
    this.gameTvLiveOperatePushSetting = gameTvLiveOperatePushSetting;
    this.gameTvLiveOperateVideoCount = gameTvLiveOperateVideoCount;
    this.gameTvLiveOperateVoiceCount = gameTvLiveOperateVoiceCount;
    this.gameTvLiveOperateVolumeSetting = gameTvLiveOperateVolumeSetting;
    this.liveIvOperateFoot = liveIvOperateFoot;
    this.liveSbOperateDanmakuTransparency = liveSbOperateDanmakuTransparency;
    this.liveSbOperateVideo = liveSbOperateVideo;
    this.liveSbOperateVoice = liveSbOperateVoice;
  }

  /**
   * Returns the same root object that bind received, which is the view to place on screen after
   * inflating with no parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameDialogGameLiveOperateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameDialogGameLiveOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. A non-null parent still shapes the root's layout params, and
    // addView runs only when asked, which needs that parent to be non-null.
    View root = inflater.inflate(R.layout.game_dialog_game_live_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameDialogGameLiveOperateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared and the first null wins; e.g. with both
      // groups present but the block-screen image absent, id equals
      // game_iv_live_operate_block_screen at the throw and later views are never searched.
      id = R.id.game_g_live_operate_block_screen_group;
      // findViewById is generic, so assigning its result to a Group casts the found view; a view
      // of a different class at this id raises ClassCastException rather than taking the missing
      // path.
      Group gameGLiveOperateBlockScreenGroup = rootView.findViewById(id);
      if (gameGLiveOperateBlockScreenGroup == null) {
        break missingId;
      }

      id = R.id.game_g_live_operate_video_group;
      Group gameGLiveOperateVideoGroup = rootView.findViewById(id);
      if (gameGLiveOperateVideoGroup == null) {
        break missingId;
      }

      id = R.id.game_iv_live_operate_block_screen;
      ImageView gameIvLiveOperateBlockScreen = rootView.findViewById(id);
      if (gameIvLiveOperateBlockScreen == null) {
        break missingId;
      }

      id = R.id.game_iv_live_operate_danmaku_area_full;
      ImageView gameIvLiveOperateDanmakuAreaFull = rootView.findViewById(id);
      if (gameIvLiveOperateDanmakuAreaFull == null) {
        break missingId;
      }

      id = R.id.game_iv_live_operate_danmaku_area_top;
      ImageView gameIvLiveOperateDanmakuAreaTop = rootView.findViewById(id);
      if (gameIvLiveOperateDanmakuAreaTop == null) {
        break missingId;
      }

      id = R.id.game_iv_live_operate_mute_mode;
      ImageView gameIvLiveOperateMuteMode = rootView.findViewById(id);
      if (gameIvLiveOperateMuteMode == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_block_screen_title;
      TextView gameTvLiveOperateBlockScreenTitle = rootView.findViewById(id);
      if (gameTvLiveOperateBlockScreenTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_bottom_line;
      // Declared as View, this assignment cannot fail on type, unlike the TextView lookups around
      // it.
      View gameTvLiveOperateBottomLine = rootView.findViewById(id);
      if (gameTvLiveOperateBottomLine == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_danmaku_area_title;
      TextView gameTvLiveOperateDanmakuAreaTitle = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuAreaTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_danmaku_setting;
      TextView gameTvLiveOperateDanmakuSetting = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuSetting == null) {
        break missingId;
      }

      // The transparency count text is found separately from its seek bar below; the binding sets
      // up no link between the two views.
      id = R.id.game_tv_live_operate_danmaku_transparency_count;
      TextView gameTvLiveOperateDanmakuTransparencyCount = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuTransparencyCount == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_danmaku_transparency_title;
      TextView gameTvLiveOperateDanmakuTransparencyTitle = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuTransparencyTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_danmaku_video_title;
      TextView gameTvLiveOperateDanmakuVideoTitle = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuVideoTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_danmaku_voice_title;
      TextView gameTvLiveOperateDanmakuVoiceTitle = rootView.findViewById(id);
      if (gameTvLiveOperateDanmakuVoiceTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_line;
      View gameTvLiveOperateLine = rootView.findViewById(id);
      if (gameTvLiveOperateLine == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_mute_title;
      TextView gameTvLiveOperateMuteTitle = rootView.findViewById(id);
      if (gameTvLiveOperateMuteTitle == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_push_setting;
      TextView gameTvLiveOperatePushSetting = rootView.findViewById(id);
      if (gameTvLiveOperatePushSetting == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_video_count;
      TextView gameTvLiveOperateVideoCount = rootView.findViewById(id);
      if (gameTvLiveOperateVideoCount == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_voice_count;
      TextView gameTvLiveOperateVoiceCount = rootView.findViewById(id);
      if (gameTvLiveOperateVoiceCount == null) {
        break missingId;
      }

      id = R.id.game_tv_live_operate_volume_setting;
      TextView gameTvLiveOperateVolumeSetting = rootView.findViewById(id);
      if (gameTvLiveOperateVolumeSetting == null) {
        break missingId;
      }

      // Ids from here on carry a live_ prefix instead of game_, but they are resolved in the same
      // tree and fail the same way.
      id = R.id.live_iv_operate_foot;
      ImageView liveIvOperateFoot = rootView.findViewById(id);
      if (liveIvOperateFoot == null) {
        break missingId;
      }

      id = R.id.live_sb_operate_danmaku_transparency;
      SeekBar liveSbOperateDanmakuTransparency = rootView.findViewById(id);
      if (liveSbOperateDanmakuTransparency == null) {
        break missingId;
      }

      id = R.id.live_sb_operate_video;
      SeekBar liveSbOperateVideo = rootView.findViewById(id);
      if (liveSbOperateVideo == null) {
        break missingId;
      }

      // Last lookup: if it passes, every required view exists and control falls through to the
      // return.
      id = R.id.live_sb_operate_voice;
      SeekBar liveSbOperateVoice = rootView.findViewById(id);
      if (liveSbOperateVoice == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; the cast assumes the layout root is a LinearLayout
      // and fails with ClassCastException otherwise.
      return new GameDialogGameLiveOperateBinding((LinearLayout) rootView,
          gameGLiveOperateBlockScreenGroup, gameGLiveOperateVideoGroup, gameIvLiveOperateBlockScreen,
          gameIvLiveOperateDanmakuAreaFull, gameIvLiveOperateDanmakuAreaTop,
          gameIvLiveOperateMuteMode, gameTvLiveOperateBlockScreenTitle, gameTvLiveOperateBottomLine,
          gameTvLiveOperateDanmakuAreaTitle, gameTvLiveOperateDanmakuSetting,
          gameTvLiveOperateDanmakuTransparencyCount, gameTvLiveOperateDanmakuTransparencyTitle,
          gameTvLiveOperateDanmakuVideoTitle, gameTvLiveOperateDanmakuVoiceTitle,
          gameTvLiveOperateLine, gameTvLiveOperateMuteTitle, gameTvLiveOperatePushSetting,
          gameTvLiveOperateVideoCount, gameTvLiveOperateVoiceCount, gameTvLiveOperateVolumeSetting,
          liveIvOperateFoot, liveSbOperateDanmakuTransparency, liveSbOperateVideo,
          liveSbOperateVoice);
    }
    // Reached only by a break, so id is the first id whose lookup returned null; getResourceName
    // turns it into the package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
