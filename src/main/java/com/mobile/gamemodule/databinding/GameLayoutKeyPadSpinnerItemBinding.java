/*
 * Wraps the game_layout_key_pad_spinner_item layout, whose root is a TextView with no named
 * children. Both inflate overloads inflate the layout and wrap the root in bind. Callers reach the
 * view only through getRoot.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.gamemodule.R;

public final class GameLayoutKeyPadSpinnerItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private GameLayoutKeyPadSpinnerItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerItemBinding bind(@NonNull View rootView) {
        // A null root throws with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is one TextView, so the cast is the only step; a different root type
        // throws ClassCastException.
        return new GameLayoutKeyPadSpinnerItemBinding((TextView) rootView);
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned root the TextView itself, and a given parent only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.game_layout_key_pad_spinner_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        // The only way to reach the text view, since no separate field is kept.
        return rootView;
    }
}
