/*
 * Wraps the game_layout_game_guide_hide_keys layout, whose FrameLayout root is the only view
 * exposed. Both inflate overloads inflate that layout and hand the root to bind. bind only wraps
 * the root and looks up no children.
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

public final class GameLayoutGameGuideHideKeysBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    private GameLayoutGameGuideHideKeysBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GameLayoutGameGuideHideKeysBinding bind(@NonNull View rootView) {
        // Without named child views there is nothing to look up, so the root itself is the only
        // thing checked; a null root throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout fails this cast with ClassCastException.
        return new GameLayoutGameGuideHideKeysBinding((FrameLayout) rootView);
    }

    @NonNull
    public static GameLayoutGameGuideHideKeysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutGameGuideHideKeysBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_layout_game_guide_hide_keys, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
