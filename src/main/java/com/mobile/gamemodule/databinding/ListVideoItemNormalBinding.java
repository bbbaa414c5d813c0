/*
 * Gives typed access to the views of the list_video_item_normal layout: a FrameLayout root holding
 * an ImageView and a SampleCoverVideo player. The inflate overloads inflate the layout and hand
 * its root to bind. bind looks up the two children in order and builds the binding only when both
 * are found; otherwise it throws NullPointerException naming the missing ID.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.SampleCoverVideo;
import com.mobile.gamemodule.R;

public final class ListVideoItemNormalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gameIvDetailShowPic;

  @NonNull
  public final SampleCoverVideo videoItemPlayer;

  private ListVideoItemNormalBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gameIvDetailShowPic, @NonNull SampleCoverVideo videoItemPlayer) {
    this.rootView = rootView;
    this.gameIvDetailShowPic = gameIvDetailShowPic;
    this.videoItemPlayer = videoItemPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListVideoItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params. Attaching happens through
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_video_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListVideoItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.game_iv_detail_show_pic;
      ImageView gameIvDetailShowPic = (ImageView) rootView.findViewById(id);
      if (gameIvDetailShowPic == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it pointing at the view that failed, so a missing
      // player is reported by its own ID even though the image was found.
      id = R.id.video_item_player;
      SampleCoverVideo videoItemPlayer = (SampleCoverVideo) rootView.findViewById(id);
      if (videoItemPlayer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; a different root type would throw
      // ClassCastException.
      return new ListVideoItemNormalBinding((FrameLayout) rootView, gameIvDetailShowPic,
          videoItemPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
