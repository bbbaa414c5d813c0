/*
 * Binds a RadiusConstraintLayout-rooted layout, inflated from dilaog_cloud_game_archive, to ten
 * typed fields. These cover an EmptyView, a tab view, a pager, several text views, a close icon
 * and a subtitle container. Both inflate overloads lead into bind, which finds each child by ID in
 * declaration order and either returns a complete instance or throws naming the first absent view.
 * The class name and the layout resource name differ, so searching by one will not find the other.
 * Callers holding an already inflated tree can call bind directly, provided its root is a
 * RadiusConstraintLayout.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.WrapContentHeightViewPager;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.GameArchiveTabView;

/**
 * The final fields hold strong references to the views for as long as an instance is kept, so a
 * holder that outlives its screen also keeps that view tree alive.
 */
public final class DilaogZennoRioArchiveBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot with its concrete type, so callers get
     * RadiusConstraintLayout methods without a cast.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final EmptyView gameEvArchiveStatus;

    @NonNull
    public final RadiusLinearLayout gameLlCloudArchiveTopSubtitle;

    @NonNull
    public final GameArchiveTabView gameTvArchiveTypeTab;

    @NonNull
    public final RadiusTextView gameTvArchiveUseIntro;

    @NonNull
    public final RadiusTextView gameTvCloudArchiveTopDelete;

    @NonNull
    public final TextView gameTvCloudArchiveTopSubtitle;

    @NonNull
    public final TextView gameTvCloudArchiveTopTitle;

    @NonNull
    public final ImageView gameVpArchiveBottomClose;

    @NonNull
    public final RadiusTextView gameVpArchiveBottomMsg;

    @NonNull
    public final WrapContentHeightViewPager gameVpArchiveContent;

    /**
     * Private; bind is the only caller and calls it only after all ten lookups have succeeded, so
     * none of the fields is ever null.
     */
    private DilaogZennoRioArchiveBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull EmptyView gameEvArchiveStatus,
            @NonNull RadiusLinearLayout gameLlCloudArchiveTopSubtitle,
            @NonNull GameArchiveTabView gameTvArchiveTypeTab,
            @NonNull RadiusTextView gameTvArchiveUseIntro,
            @NonNull RadiusTextView gameTvCloudArchiveTopDelete,
            @NonNull TextView gameTvCloudArchiveTopSubtitle,
            @NonNull TextView gameTvCloudArchiveTopTitle, @NonNull ImageView gameVpArchiveBottomClose,
            @NonNull RadiusTextView gameVpArchiveBottomMsg,
            @NonNull WrapContentHeightViewPager gameVpArchiveContent) {
        this.rootView = rootView;
        this.gameEvArchiveStatus = gameEvArchiveStatus;
        this.gameLlCloudArchiveTopSubtitle = gameLlCloudArchiveTopSubtitle;
        this.gameTvArchiveTypeTab = gameTvArchiveTypeTab;
        this.gameTvArchiveUseIntro = gameTvArchiveUseIntro;
        this.gameTvCloudArchiveTopDelete = gameTvCloudArchiveTopDelete;
        this.gameTvCloudArchiveTopSubtitle = gameTvCloudArchiveTopSubtitle;
        this.gameTvCloudArchiveTopTitle = gameTvCloudArchiveTopTitle;
        this.gameVpArchiveBottomClose = gameVpArchiveBottomClose;
        this.gameVpArchiveBottomMsg = gameVpArchiveBottomMsg;
        this.gameVpArchiveContent = gameVpArchiveContent;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DilaogZennoRioArchiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DilaogZennoRioArchiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params from it
        // without attaching. addView then attaches only when asked, and that call needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.dilaog_cloud_game_archive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookup order is status view, subtitle container, tab view, intro text, delete text,
     * subtitle, title, close icon, message, then pager. Each findViewById searches the whole
     * subtree, so an ID nested at any depth is found.
     */
    @NonNull
    public static DilaogZennoRioArchiveBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.game_ev_archive_status;
            EmptyView gameEvArchiveStatus = rootView.findViewById(id);
            if (gameEvArchiveStatus == null) {
                // break leaves the labeled block at once, skipping the remaining lookups and the
                // constructor call.
                break missingId;
            }

            id = R.id.game_ll_cloud_archive_top_subtitle;
            RadiusLinearLayout gameLlCloudArchiveTopSubtitle = rootView.findViewById(id);
            if (gameLlCloudArchiveTopSubtitle == null) {
                break missingId;
            }

            id = R.id.game_tv_archive_type_tab;
            GameArchiveTabView gameTvArchiveTypeTab = rootView.findViewById(id);
            if (gameTvArchiveTypeTab == null) {
                break missingId;
            }

            id = R.id.game_tv_archive_use_intro;
            RadiusTextView gameTvArchiveUseIntro = rootView.findViewById(id);
            if (gameTvArchiveUseIntro == null) {
                break missingId;
            }

            id = R.id.game_tv_cloud_archive_top_delete;
            RadiusTextView gameTvCloudArchiveTopDelete = rootView.findViewById(id);
            if (gameTvCloudArchiveTopDelete == null) {
                break missingId;
            }

            id = R.id.game_tv_cloud_archive_top_subtitle;
            TextView gameTvCloudArchiveTopSubtitle = rootView.findViewById(id);
            if (gameTvCloudArchiveTopSubtitle == null) {
                break missingId;
            }

            id = R.id.game_tv_cloud_archive_top_title;
            TextView gameTvCloudArchiveTopTitle = rootView.findViewById(id);
            if (gameTvCloudArchiveTopTitle == null) {
                break missingId;
            }

            id = R.id.game_vp_archive_bottom_close;
            ImageView gameVpArchiveBottomClose = rootView.findViewById(id);
            if (gameVpArchiveBottomClose == null) {
                break missingId;
            }

            id = R.id.game_vp_archive_bottom_msg;
            RadiusTextView gameVpArchiveBottomMsg = rootView.findViewById(id);
            if (gameVpArchiveBottomMsg == null) {
                break missingId;
            }

            id = R.id.game_vp_archive_content;
            WrapContentHeightViewPager gameVpArchiveContent = rootView.findViewById(id);
            if (gameVpArchiveContent == null) {
                break missingId;
            }

            // Cast to RadiusConstraintLayout; if the layout's root has another type, this throws
            // ClassCastException even with all children present.
            return new DilaogZennoRioArchiveBinding((RadiusConstraintLayout) rootView,
                    gameEvArchiveStatus, gameLlCloudArchiveTopSubtitle, gameTvArchiveTypeTab,
                    gameTvArchiveUseIntro, gameTvCloudArchiveTopDelete, gameTvCloudArchiveTopSubtitle,
                    gameTvCloudArchiveTopTitle, gameVpArchiveBottomClose, gameVpArchiveBottomMsg,
                    gameVpArchiveContent);
        }
        // Worked case: if only game_vp_archive_content is absent, the first nine lookups pass and
        // id holds that ID, so the message ends with that resource's full name. getResourceName
        // throws Resources.NotFoundException if the ID has no resource entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
