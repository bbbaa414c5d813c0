/*
 * Wraps the game_layout_low_network_notice layout: a RadiusRelativeLayout root with a checkbox and
 * two text views, all required. Both inflate overloads end in bind, which looks the three children
 * up in turn by one reused ID variable. The first missing child aborts binding with an exception
 * naming it. Only a fully resolved set reaches the private constructor, so the public fields are
 * never null.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusRelativeLayout;
import com.mobile.gamemodule.R;

public final class GameLayoutLowNetworkNoticeBinding implements ViewBinding {

    @NonNull
    private final RadiusRelativeLayout rootView;

    @NonNull
    public final AppCompatCheckBox gameCbDontShowAgain;

    @NonNull
    public final TextView gameTvIKnew;

    @NonNull
    public final TextView gameTvNoticeContent;

    private GameLayoutLowNetworkNoticeBinding(@NonNull RadiusRelativeLayout rootView,
                                              @NonNull AppCompatCheckBox gameCbDontShowAgain,
                                              @NonNull TextView gameTvIKnew,
                                              @NonNull TextView gameTvNoticeContent) {
        this.rootView = rootView;
        this.gameCbDontShowAgain = gameCbDontShowAgain;
        this.gameTvIKnew = gameTvIKnew;
        this.gameTvNoticeContent = gameTvNoticeContent;
    }

    @NonNull
    public static GameLayoutLowNetworkNoticeBinding bind(@NonNull View rootView) {
        int id = R.id.game_cb_dont_show_again;
        // The view under this ID must be an AppCompatCheckBox or a subclass; a plain CheckBox
        // fails the cast.
        AppCompatCheckBox gameCbDontShowAgain = (AppCompatCheckBox) rootView.findViewById(id);
        if (gameCbDontShowAgain == null) {
            // Checked first, so when several views are missing this one is the one reported.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // Overwriting id keeps each failure message tied to the lookup that just failed.
        id = R.id.game_tv_i_knew;
        TextView gameTvIKnew = (TextView) rootView.findViewById(id);
        if (gameTvIKnew == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.game_tv_notice_content;
        TextView gameTvNoticeContent = (TextView) rootView.findViewById(id);
        // The last check; if the first two views are present but this one is missing, only this ID
        // is reported.
        if (gameTvNoticeContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a RadiusRelativeLayout; any other root type throws ClassCastException.
        return new GameLayoutLowNetworkNoticeBinding((RadiusRelativeLayout) rootView,
                gameCbDontShowAgain, gameTvIKnew, gameTvNoticeContent);
    }

    @NonNull
    public static GameLayoutLowNetworkNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameLayoutLowNetworkNoticeBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here on purpose: inflate then returns the layout root rather than the
        // parent, and addView below attaches it when requested.
        View root = inflater.inflate(R.layout.game_layout_low_network_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RadiusRelativeLayout getRoot() {
        // Returned typed as RadiusRelativeLayout, the same object bind received.
        return rootView;
    }
}
