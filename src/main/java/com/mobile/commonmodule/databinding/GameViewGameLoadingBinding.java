/*
 * Binds the views of the game_view_game_loading layout to typed fields, so callers reach them
 * without their own lookups. inflate adds the layout's views straight into the given parent and
 * then hands that same parent to bind, so the parent becomes the binding's root. bind looks up
 * eight child views by id in a fixed order. It builds the binding only when every one is found;
 * otherwise it throws, naming the first id that was absent.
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

public final class GameViewGameLoadingBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; when built through inflate this is the parent group, not a
   * view created from the layout.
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

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RadiusTextView tvMsg;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private so that only bind creates instances, which means every field has already passed bind's
   * null checks.
   */
  private GameViewGameLoadingBinding(@NonNull View rootView,
      @NonNull RadiusImageView gameIvGameLoadingImg, @NonNull RadiusTextView gameTvGameLoadingStatusBg,
      @NonNull TextView gameTvGameLoadingStatusMsg, @NonNull ImageView ivAgeLimit,
      @NonNull SimpleDraweeView loadingSdvAnimation, @NonNull ProgressBar pbProgress,
      @NonNull RadiusTextView tvMsg, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.gameIvGameLoadingImg = gameIvGameLoadingImg;
    this.gameTvGameLoadingStatusBg = gameTvGameLoadingStatusBg;
    this.gameTvGameLoadingStatusMsg = gameTvGameLoadingStatusMsg;
    this.ivAgeLimit = ivAgeLimit;
    this.loadingSdvAnimation = loadingSdvAnimation;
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
  public static GameViewGameLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id holding the first
    // absent view and later ids go unchecked. For example, if tv_msg is missing, the six lookups
    // before it succeed and the error names tv_msg even when tv_progress is missing too.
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

      return new GameViewGameLoadingBinding(rootView, gameIvGameLoadingImg,
          gameTvGameLoadingStatusBg, gameTvGameLoadingStatusMsg, ivAgeLimit, loadingSdvAnimation,
          pbProgress, tvMsg, tvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tv_msg rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static GameViewGameLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand because the annotation is not enforced at run time; without a parent, bind
    // would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to it. bind then
    // searches the whole parent, so a view with a matching id that was already inside it can be
    // returned in place of the new one.
    inflater.inflate(R.layout.game_view_game_loading, parent);
    return bind(parent);
  }
}
