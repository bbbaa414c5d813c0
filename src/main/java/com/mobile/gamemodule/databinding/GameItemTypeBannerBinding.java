/*
 * Wraps the game_item_type_banner layout, whose ConstraintLayout root must hold one FrameLayout
 * exposed as gameFlTypeBannerRoot. inflate builds the tree and hands it to bind. bind returns a
 * binding only when that FrameLayout is found; otherwise it throws with the id's resource name.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemTypeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout gameFlTypeBannerRoot;

  private GameItemTypeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout gameFlTypeBannerRoot) {
    this.rootView = rootView;
    this.gameFlTypeBannerRoot = gameFlTypeBannerRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. Attaching happens below when requested, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.game_item_type_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single child, any failure in this block reports game_fl_type_banner_root.
      id = R.id.game_fl_type_banner_root;
      FrameLayout gameFlTypeBannerRoot = (FrameLayout) rootView.findViewById(id);
      if (gameFlTypeBannerRoot == null) {
        break missingId;
      }

      // The cast means the view passed to bind must be the layout's ConstraintLayout root, not
      // merely some view that contains the FrameLayout.
      return new GameItemTypeBannerBinding((ConstraintLayout) rootView, gameFlTypeBannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
