/*
 * Binds the game_item_node_info layout, exposing only its ConstraintLayout root because no child
 * views are bound. inflate builds the layout, and bind, also usable on a view inflated elsewhere,
 * checks for null and casts.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameItemNodeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private GameItemNodeInfoBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameItemNodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameItemNodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the returned view is the layout root rather than parent; addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.game_item_node_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameItemNodeInfoBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message "rootView" instead of failing later
    // in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new GameItemNodeInfoBinding((ConstraintLayout) rootView);
  }
}
