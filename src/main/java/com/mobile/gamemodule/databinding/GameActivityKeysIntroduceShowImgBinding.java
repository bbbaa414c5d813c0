/*
 * Binds game_activity_keys_introduce_show_img, a FrameLayout root with a ViewPager inside, to
 * typed fields. bind makes only one lookup, for the pager. The gameFlShowImgRoot field is the root
 * view itself, cast rather than searched for.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mobile.gamemodule.R;

public final class GameActivityKeysIntroduceShowImgBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Same object as rootView, so this field and getRoot() refer to one view.
     */
    @NonNull
    public final FrameLayout gameFlShowImgRoot;

    @NonNull
    public final ViewPager gameVpShowImg;

    private GameActivityKeysIntroduceShowImgBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout gameFlShowImgRoot, @NonNull ViewPager gameVpShowImg) {
        this.rootView = rootView;
        this.gameFlShowImgRoot = gameFlShowImgRoot;
        this.gameVpShowImg = gameVpShowImg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameActivityKeysIntroduceShowImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameActivityKeysIntroduceShowImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes layout params only; addView attaches the root when requested and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.game_activity_keys_introduce_show_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GameActivityKeysIntroduceShowImgBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            // No lookup is made for this field, because the root itself is used. A root that is
            // not a FrameLayout throws ClassCastException here, before the pager is searched.
            FrameLayout gameFlShowImgRoot = (FrameLayout) rootView;

            id = R.id.game_vp_show_img;
            ViewPager gameVpShowImg = rootView.findViewById(id);
            if (gameVpShowImg == null) {
                break missingId;
            }

            return new GameActivityKeysIntroduceShowImgBinding((FrameLayout) rootView,
                    gameFlShowImgRoot, gameVpShowImg);
        }
        // Only the pager lookup can break out, so id always holds game_vp_show_img at this point.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
