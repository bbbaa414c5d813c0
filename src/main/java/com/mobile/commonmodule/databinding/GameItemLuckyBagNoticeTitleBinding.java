/*
 * Wraps the game_item_lucky_bag_notice_title layout, whose root is itself the single TextView.
 * bind looks up no children; it casts the root and stores it twice, once as rootView and once as
 * gameTvLuckyBagNoticeTitleName.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.R;

public final class GameItemLuckyBagNoticeTitleBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView gameTvLuckyBagNoticeTitleName;

    private GameItemLuckyBagNoticeTitleBinding(@NonNull TextView rootView,
            @NonNull TextView gameTvLuckyBagNoticeTitleName) {
        this.rootView = rootView;
        this.gameTvLuckyBagNoticeTitleName = gameTvLuckyBagNoticeTitleName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static GameItemLuckyBagNoticeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameItemLuckyBagNoticeTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.game_item_lucky_bag_notice_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameItemLuckyBagNoticeTitleBinding bind(@NonNull View rootView) {
        // Explicit check, since no lookup follows that would fail on a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The title view is the root itself, so no id lookup is done. The cast requires the
        // layout's root to be a TextView or a subclass.
        TextView gameTvLuckyBagNoticeTitleName = (TextView) rootView;

        // Both arguments are the same object, so getRoot and gameTvLuckyBagNoticeTitleName refer
        // to one view.
        return new GameItemLuckyBagNoticeTitleBinding((TextView) rootView, gameTvLuckyBagNoticeTitleName);
    }
}
