/*
 * Wraps the game_fragment_empty_forum layout, whose FrameLayout root is the only view kept because
 * no child views are bound. inflate builds the tree and passes it to bind, which checks the root
 * and casts it.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameFragmentEmptyForumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GameFragmentEmptyForumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameFragmentEmptyForumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameFragmentEmptyForumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_fragment_empty_forum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameFragmentEmptyForumBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, a null root is the only case checked, and it is reported by
    // the parameter name rather than by a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new GameFragmentEmptyForumBinding((FrameLayout) rootView);
  }
}
