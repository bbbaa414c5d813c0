/*
 * Binds the game_item_show_big_img layout: a root FrameLayout holding one ImageView that bind
 * finds by id. inflate builds the tree and passes its root to bind. If the image view is absent,
 * bind throws a NullPointerException naming its resource id instead of returning a binding.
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

import com.mobile.gamemodule.R;

public final class GameItemShowBigImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView gameIvShowImgPic;

  private GameItemShowBigImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView gameIvShowImgPic) {
    this.rootView = rootView;
    this.gameIvShowImgPic = gameIvShowImgPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemShowBigImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemShowBigImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent here only shapes the root's layout params. addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_show_big_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemShowBigImgBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below with its id.
    int id;
    // Only one lookup is made, and id is assigned before it, so the error path always names that
    // image id.
    missingId: {
      id = R.id.game_iv_show_img_pic;
      ImageView gameIvShowImgPic = rootView.findViewById(id);
      if (gameIvShowImgPic == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which fails with ClassCastException for any other top
      // element.
      return new GameItemShowBigImgBinding((FrameLayout) rootView, gameIvShowImgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
