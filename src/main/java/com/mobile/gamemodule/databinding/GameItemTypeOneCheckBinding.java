/*
 * Wraps the game_item_type_one_check layout, whose only required child is an icon view. inflate
 * creates the tree, and bind finds that icon by ID and pairs it with the ConstraintLayout root
 * returned by getRoot.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.gamemodule.R;

public final class GameItemTypeOneCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView gameIvTypeOneCheckSubIcon;

  private GameItemTypeOneCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView gameIvTypeOneCheckSubIcon) {
    this.rootView = rootView;
    this.gameIvTypeOneCheckSubIcon = gameIvTypeOneCheckSubIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemTypeOneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemTypeOneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only supplies layout params here. Attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.game_item_type_one_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemTypeOneCheckBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // With a single lookup, the only missing-view error this block can raise names the icon ID. A
    // root that is not a ConstraintLayout fails at the cast with ClassCastException instead.
    missingId: {
      id = R.id.game_iv_type_one_check_sub_icon;
      RadiusImageView gameIvTypeOneCheckSubIcon = rootView.findViewById(id);
      if (gameIvTypeOneCheckSubIcon == null) {
        break missingId;
      }

      return new GameItemTypeOneCheckBinding((ConstraintLayout) rootView, gameIvTypeOneCheckSubIcon
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
