/*
 * Wraps the game_layout_key_pad_spinner_get_item layout, whose root is a single TextView. The
 * inflate overloads inflate that layout and pass it to bind. bind uses that one view both as the
 * root and as the text1 field.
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

public final class GameLayoutKeyPadSpinnerGetItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView text1;

    /**
     * rootView and text1 receive the same TextView from bind, so reading either returns that one
     * view.
     */
    private GameLayoutKeyPadSpinnerGetItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
        this.rootView = rootView;
        this.text1 = text1;
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerGetItemBinding bind(@NonNull View rootView) {
        // The only check, since there are no child lookups.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the text view, so it is cast once and passed for both constructor
        // arguments; a non-TextView root throws ClassCastException.
        TextView text1 = (TextView) rootView;
        return new GameLayoutKeyPadSpinnerGetItemBinding(text1, text1);
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerGetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutKeyPadSpinnerGetItemBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_layout_key_pad_spinner_get_item, parent, false);
        if (attachToParent) {
            // Only when asked to attach; parent must then be non-null, and adding the view gives
            // it that parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        // Returns the same view as text1.
        return rootView;
    }
}
