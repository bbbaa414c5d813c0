/*
 * Holds the root FrameLayout of the game_item_detail_pic layout together with its two
 * RadiusImageView children, one ending in H and one ending in V. Inflation through either inflate
 * overload flows into bind, which looks up both image views and constructs the binding only when
 * each is present. Once built, the object just exposes those fixed references and the root. A
 * missing view makes bind throw a NullPointerException that names the id.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameItemDetailPicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView gameIvGameDetailPicH;

  @NonNull
  public final RadiusImageView gameIvGameDetailPicV;

  private GameItemDetailPicBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView gameIvGameDetailPicH,
      @NonNull RadiusImageView gameIvGameDetailPicV) {
    this.rootView = rootView;
    this.gameIvGameDetailPicH = gameIvGameDetailPicH;
    this.gameIvGameDetailPicV = gameIvGameDetailPicV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemDetailPicBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned with no parent and no layout params from a container, and the caller
    // decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemDetailPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but never attached by the inflater, so it picks up
    // the parent's layout params. An explicit addView follows only when asked for, and that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.game_item_detail_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemDetailPicBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.game_iv_game_detail_pic_h;
      // findViewById also matches the root itself. A non-RadiusImageView with this id throws
      // ClassCastException at the cast.
      RadiusImageView gameIvGameDetailPicH = (RadiusImageView) rootView.findViewById(id);
      if (gameIvGameDetailPicH == null) {
        break missingId;
      }

      id = R.id.game_iv_game_detail_pic_v;
      // This lookup is reached only if the H view exists, so an error naming
      // game_iv_game_detail_pic_v means the first image view was found.
      RadiusImageView gameIvGameDetailPicV = (RadiusImageView) rootView.findViewById(id);
      if (gameIvGameDetailPicV == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new GameItemDetailPicBinding((FrameLayout) rootView, gameIvGameDetailPicH,
          gameIvGameDetailPicV);
    }
    // id still holds the value from the lookup that failed, which is what makes the exception name
    // the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
