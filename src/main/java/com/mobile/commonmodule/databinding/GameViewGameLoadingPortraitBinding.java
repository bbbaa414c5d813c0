/*
 * Gives typed access to the views of the game_view_game_loading_portrait layout, whose root is
 * supplied by the caller rather than created by the layout. inflate places the layout's children
 * directly into the parent and binds that parent, so getRoot returns the caller's own group. bind
 * checks nine ids in turn and returns a binding only if all are present. This matches
 * GameViewGameLoadingBinding except for the extra loading_view_line lookup, so a change to shared
 * ids affects both classes.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class GameViewGameLoadingPortraitBinding implements ViewBinding {
  /**
   * When created through inflate this is the caller's parent group, so removing it from its own
   * parent removes more than the loading views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RadiusImageView gameIvGameLoadingImg;

  @NonNull
  public final RadiusTextView gameTvGameLoadingStatusBg;

  @NonNull
  public final TextView gameTvGameLoadingStatusMsg;

  @NonNull
  public final ImageView ivAgeLimit;

  @NonNull
  public final SimpleDraweeView loadingSdvAnimation;

  /**
   * Typed only as View, so bind accepts any kind of view with this id.
   */
  @NonNull
  public final View loadingViewLine;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RadiusTextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  /**
   * Reachable only from bind, so every argument here has already been checked for null.
   */
  private GameViewGameLoadingPortraitBinding(@NonNull View rootView,
      @NonNull RadiusImageView gameIvGameLoadingImg, @NonNull RadiusTextView gameTvGameLoadingStatusBg,
      @NonNull TextView gameTvGameLoadingStatusMsg, @NonNull ImageView ivAgeLimit,
      @NonNull SimpleDraweeView loadingSdvAnimation, @NonNull View loadingViewLine,
      @NonNull ProgressBar pbProgress, @NonNull RadiusTextView tvMsg, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.gameIvGameLoadingImg = gameIvGameLoadingImg;
    this.gameTvGameLoadingStatusBg = gameTvGameLoadingStatusBg;
    this.gameTvGameLoadingStatusMsg = gameTvGameLoadingStatusMsg;
    this.ivAgeLimit = ivAgeLimit;
    this.loadingSdvAnimation = loadingSdvAnimation;
    this.loadingViewLine = loadingViewLine;
    this.pbProgress = pbProgress;
    this.tvMsg = tvMsg;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GameViewGameLoadingPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed. The loop
    // stops at the first gap; if both loading_view_line and tv_msg are absent, only
    // loading_view_line is reported, because it is checked earlier.
    missingId: {
      id = R.id.game_iv_game_loading_img;
      RadiusImageView gameIvGameLoadingImg = rootView.findViewById(id);
      if (gameIvGameLoadingImg == null) {
        break missingId;
      }

      id = R.id.game_tv_game_loading_status_bg;
      RadiusTextView gameTvGameLoadingStatusBg = rootView.findViewById(id);
      if (gameTvGameLoadingStatusBg == null) {
        break missingId;
      }

      id = R.id.game_tv_game_loading_status_msg;
      TextView gameTvGameLoadingStatusMsg = rootView.findViewById(id);
      if (gameTvGameLoadingStatusMsg == null) {
        break missingId;
      }

      id = R.id.iv_age_limit;
      ImageView ivAgeLimit = rootView.findViewById(id);
      if (ivAgeLimit == null) {
        break missingId;
      }

      id = R.id.loading_sdv_animation;
      SimpleDraweeView loadingSdvAnimation = rootView.findViewById(id);
      if (loadingSdvAnimation == null) {
        break missingId;
      }

      // Present only in this portrait binding; a layout lacking this id makes bind throw here even
      // when the other eight views exist.
      id = R.id.loading_view_line;
      View loadingViewLine = rootView.findViewById(id);
      if (loadingViewLine == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      RadiusTextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new GameViewGameLoadingPortraitBinding(rootView, gameIvGameLoadingImg,
          gameTvGameLoadingStatusBg, gameTvGameLoadingStatusMsg, ivAgeLimit, loadingSdvAnimation,
          loadingViewLine, pbProgress, tvMsg, tvProgress);
    }
    // Runs only after a break out of the labeled block, and getResourceName converts the stored id
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GameViewGameLoadingPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so this explicit check fails early with the
    // name parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a parent attaches the inflated views to it. bind then searches all of that parent,
    // so ids already present from earlier content may match before the newly added views.
    inflater.inflate(R.layout.game_view_game_loading_portrait, parent);
    return bind(parent);
  }
}
