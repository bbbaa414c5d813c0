/*
 * Binds the key-macro footer layout, which has no child views referenced by id, so the binding
 * holds only its FrameLayout root. inflate creates the view and bind wraps it.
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

public final class GameLayoutMyKeyMacrosFootBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private GameLayoutMyKeyMacrosFootBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameLayoutMyKeyMacrosFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameLayoutMyKeyMacrosFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params and leaves the attach
    // decision to attachToParent.
    View root = inflater.inflate(R.layout.game_layout_my_key_macros_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameLayoutMyKeyMacrosFootBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the only validation. A root that is not a
    // FrameLayout fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GameLayoutMyKeyMacrosFootBinding((FrameLayout) rootView);
  }
}
