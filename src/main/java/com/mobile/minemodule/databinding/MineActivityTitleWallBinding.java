/*
 * Maps the mine_activity_title_wall layout onto final fields typed as the views it holds, with a
 * ConstraintLayout at the root. Callers go through either inflate overload, which builds the tree
 * and passes its root to bind; bind can also be called on a tree that already exists. bind checks
 * the eleven required ids one after another. It builds an instance only when each id was found;
 * otherwise it throws with the resource name of the first missing one.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.minemodule.R;

public final class MineActivityTitleWallBinding implements ViewBinding {

    /**
     * Held separately from the fields filled by id lookup; the root has no entry among them, so
     * getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EmptyView mineEvTitleWallEmpty;

    @NonNull
    public final ImageView mineIvTitleCurrentWear;

    @NonNull
    public final ImageView mineIvTitleWallBg;

    @NonNull
    public final ImageView mineIvTitleWallPlatform;

    @NonNull
    public final ImageView mineIvTitleWallTab;

    @NonNull
    public final RecyclerView mineRcvTitleWallList;

    @NonNull
    public final TextView mineTvTitleUnwear;

    @NonNull
    public final RadiusTextView mineTvTitleWallManager;

    @NonNull
    public final NewExcludeFontPaddingTextView mineTvTitleWallOwn;

    @NonNull
    public final TitleView mineTvTitleWallTitle;

    @NonNull
    public final TextView mineTvTitleWearStatus;

    /**
     * Private: bind is the only caller, and it passes each reference only after confirming it is
     * non-null.
     */
    private MineActivityTitleWallBinding(@NonNull ConstraintLayout rootView,
            @NonNull EmptyView mineEvTitleWallEmpty, @NonNull ImageView mineIvTitleCurrentWear,
            @NonNull ImageView mineIvTitleWallBg, @NonNull ImageView mineIvTitleWallPlatform,
            @NonNull ImageView mineIvTitleWallTab, @NonNull RecyclerView mineRcvTitleWallList,
            @NonNull TextView mineTvTitleUnwear, @NonNull RadiusTextView mineTvTitleWallManager,
            @NonNull NewExcludeFontPaddingTextView mineTvTitleWallOwn,
            @NonNull TitleView mineTvTitleWallTitle, @NonNull TextView mineTvTitleWearStatus) {
        this.rootView = rootView;
        this.mineEvTitleWallEmpty = mineEvTitleWallEmpty;
        this.mineIvTitleCurrentWear = mineIvTitleCurrentWear;
        this.mineIvTitleWallBg = mineIvTitleWallBg;
        this.mineIvTitleWallPlatform = mineIvTitleWallPlatform;
        this.mineIvTitleWallTab = mineIvTitleWallTab;
        this.mineRcvTitleWallList = mineRcvTitleWallList;
        this.mineTvTitleUnwear = mineTvTitleUnwear;
        this.mineTvTitleWallManager = mineTvTitleWallManager;
        this.mineTvTitleWallOwn = mineTvTitleWallOwn;
        this.mineTvTitleWallTitle = mineTvTitleWallTitle;
        this.mineTvTitleWearStatus = mineTvTitleWearStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityTitleWallBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and attachToParent false, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityTitleWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attachToParent is true, letting parent supply LayoutParams
        // for the root while the addView call below does the attaching.
        View root = inflater.inflate(R.layout.mine_activity_title_wall, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true; a null parent here
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Uses findViewById on rootView, which matches rootView itself and any descendant, so this can
     * bind a tree that was inflated elsewhere.
     */
    @NonNull
    public static MineActivityTitleWallBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set in "id".
        int id;
        missingId: {
            id = R.id.mine_ev_title_wall_empty;
            EmptyView mineEvTitleWallEmpty = rootView.findViewById(id);
            if (mineEvTitleWallEmpty == null) {
                break missingId;
            }

            id = R.id.mine_iv_title_current_wear;
            ImageView mineIvTitleCurrentWear = rootView.findViewById(id);
            if (mineIvTitleCurrentWear == null) {
                break missingId;
            }

            id = R.id.mine_iv_title_wall_bg;
            ImageView mineIvTitleWallBg = rootView.findViewById(id);
            if (mineIvTitleWallBg == null) {
                break missingId;
            }

            id = R.id.mine_iv_title_wall_platform;
            ImageView mineIvTitleWallPlatform = rootView.findViewById(id);
            if (mineIvTitleWallPlatform == null) {
                break missingId;
            }

            id = R.id.mine_iv_title_wall_tab;
            ImageView mineIvTitleWallTab = rootView.findViewById(id);
            if (mineIvTitleWallTab == null) {
                break missingId;
            }

            id = R.id.mine_rcv_title_wall_list;
            RecyclerView mineRcvTitleWallList = rootView.findViewById(id);
            if (mineRcvTitleWallList == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_unwear;
            TextView mineTvTitleUnwear = rootView.findViewById(id);
            if (mineTvTitleUnwear == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_wall_manager;
            RadiusTextView mineTvTitleWallManager = rootView.findViewById(id);
            if (mineTvTitleWallManager == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_wall_own;
            // Typed as a custom TextView subclass; if the layout places a plain TextView under
            // this id, the inferred cast in the assignment throws ClassCastException rather than
            // taking the missing-id path.
            NewExcludeFontPaddingTextView mineTvTitleWallOwn = rootView.findViewById(id);
            if (mineTvTitleWallOwn == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_wall_title;
            TitleView mineTvTitleWallTitle = rootView.findViewById(id);
            if (mineTvTitleWallTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_wear_status;
            TextView mineTvTitleWearStatus = rootView.findViewById(id);
            if (mineTvTitleWearStatus == null) {
                break missingId;
            }

            // The root cast comes after all lookups, so a root that is not a ConstraintLayout
            // throws ClassCastException only once every child has been found.
            return new MineActivityTitleWallBinding((ConstraintLayout) rootView,
                    mineEvTitleWallEmpty, mineIvTitleCurrentWear, mineIvTitleWallBg,
                    mineIvTitleWallPlatform, mineIvTitleWallTab, mineRcvTitleWallList,
                    mineTvTitleUnwear, mineTvTitleWallManager, mineTvTitleWallOwn,
                    mineTvTitleWallTitle, mineTvTitleWearStatus);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the message
        // names the view instead of a bare number. For example, it ends in
        // id/mine_tv_title_wall_own when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
