/*
 * Binds the game_item_queue_banner layout: a FrameLayout root with one rounded image view found by
 * id. inflate creates the layout and passes its root to bind. bind looks up that image and either
 * returns the binding or throws a NullPointerException naming the missing id.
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

public final class GameItemQueueBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RadiusImageView ivDetailQueueBannerIcon;

  private GameItemQueueBannerBinding(@NonNull FrameLayout rootView,
      @NonNull RadiusImageView ivDetailQueueBannerIcon) {
    this.rootView = rootView;
    this.ivDetailQueueBannerIcon = ivDetailQueueBannerIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemQueueBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemQueueBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the banner root instead of parent; a non-null
    // parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_queue_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemQueueBannerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_detail_queue_banner_icon;
      // A null result here means the id is absent from the tree under rootView.
      RadiusImageView ivDetailQueueBannerIcon = rootView.findViewById(id);
      if (ivDetailQueueBannerIcon == null) {
        break missingId;
      }

      // The FrameLayout cast requires the layout root to be that type.
      return new GameItemQueueBannerBinding((FrameLayout) rootView, ivDetailQueueBannerIcon);
    }
    // With one lookup, id can only be iv_detail_queue_banner_icon here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
