/*
 * Holds typed references to the 12 child views of the game-search filter dialog layout, whose top
 * view is a FrameLayout. Both inflate overloads inflate find_dialog_filter_game_search and pass
 * its top view to bind. bind looks up each child by id in a fixed order, stops at the first
 * missing one and throws naming its id. Only a complete set reaches the private constructor, and
 * the object keeps no state beyond these references and the root.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so getRoot is the one member generic callers can use; the rest is
 * reached through the public fields.
 */
public final class FindDialogFilterGameSearchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as a plain View, so bind accepts a view of any class under this id without a class
     * mismatch.
     */
    @NonNull
    public final View findFilterGameSearchBg;
    @NonNull
    public final AppCompatImageView findFilterGameSearchClose;
    @NonNull
    public final LinearLayout findFilterGameSearchContainer;
    @NonNull
    public final RadiusConstraintLayout findFilterGameSearchContentRoot;
    /**
     * No adapter or layout manager is set here; the caller must supply both before the list can
     * show items.
     */
    @NonNull
    public final RecyclerView findFilterGameSearchListContent;
    /**
     * bind only looks this SmartRefreshLayout up; it sets no header, footer or refresh listener on
     * it.
     */
    @NonNull
    public final SmartRefreshLayout findFilterGameSearchRefreshLayout;
    @NonNull
    public final NewExcludeFontPaddingTextView findFilterGameSearchTitle;
    @NonNull
    public final Space findGameSearchBottomSpace;
    @NonNull
    public final RadiusTextView findGameSearchTopBg;
    @NonNull
    public final ClearEditText findGameSearchTopEdit;
    @NonNull
    public final TextView findGameSearchTopSearchAction;
    @NonNull
    public final Space findGameSearchTopSpace;

    /**
     * Private, so instances come only from bind after every argument has been checked for null.
     * The two Space parameters are the same type, so swapping findGameSearchBottomSpace and
     * findGameSearchTopSpace would compile but bind each field to the other view.
     */
    private FindDialogFilterGameSearchBinding(@NonNull FrameLayout rootView,
                                      @NonNull View findFilterGameSearchBg,
                                      @NonNull AppCompatImageView findFilterGameSearchClose,
                                      @NonNull LinearLayout findFilterGameSearchContainer,
                                      @NonNull RadiusConstraintLayout findFilterGameSearchContentRoot,
                                      @NonNull RecyclerView findFilterGameSearchListContent,
                                      @NonNull SmartRefreshLayout findFilterGameSearchRefreshLayout,
                                      @NonNull NewExcludeFontPaddingTextView findFilterGameSearchTitle,
                                      @NonNull Space findGameSearchBottomSpace,
                                      @NonNull RadiusTextView findGameSearchTopBg,
                                      @NonNull ClearEditText findGameSearchTopEdit,
                                      @NonNull TextView findGameSearchTopSearchAction,
                                      @NonNull Space findGameSearchTopSpace) {
        this.rootView = rootView;
        this.findFilterGameSearchBg = findFilterGameSearchBg;
        this.findFilterGameSearchClose = findFilterGameSearchClose;
        this.findFilterGameSearchContainer = findFilterGameSearchContainer;
        this.findFilterGameSearchContentRoot = findFilterGameSearchContentRoot;
        this.findFilterGameSearchListContent = findFilterGameSearchListContent;
        this.findFilterGameSearchRefreshLayout = findFilterGameSearchRefreshLayout;
        this.findFilterGameSearchTitle = findFilterGameSearchTitle;
        this.findGameSearchBottomSpace = findGameSearchBottomSpace;
        this.findGameSearchTopBg = findGameSearchTopBg;
        this.findGameSearchTopEdit = findGameSearchTopEdit;
        this.findGameSearchTopSearchAction = findGameSearchTopSearchAction;
        this.findGameSearchTopSpace = findGameSearchTopSpace;
    }

    /**
     * Returns the view that bind received, cast to FrameLayout; bind therefore fails with
     * ClassCastException for any other root type.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes parent to inflate for its layout params but attaches only through the later addView.
     * When attachToParent is true, parent must be non-null, or addView fails.
     */
    @NonNull
    public static FindDialogFilterGameSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.find_dialog_filter_game_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root is neither attached nor given container-specific layout params.
     */
    @NonNull
    public static FindDialogFilterGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindDialogFilterGameSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.find_filter_game_search_bg;
            // A null result breaks out at once, so the later ids are not searched; an existing
            // view of the wrong class fails its implicit cast with ClassCastException instead.
            View findFilterGameSearchBg = rootView.findViewById(id);
            if (findFilterGameSearchBg == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_close;
            AppCompatImageView findFilterGameSearchClose = rootView.findViewById(id);
            if (findFilterGameSearchClose == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_container;
            LinearLayout findFilterGameSearchContainer = rootView.findViewById(id);
            if (findFilterGameSearchContainer == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_content_root;
            RadiusConstraintLayout findFilterGameSearchContentRoot = rootView.findViewById(id);
            if (findFilterGameSearchContentRoot == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_list_content;
            RecyclerView findFilterGameSearchListContent = rootView.findViewById(id);
            if (findFilterGameSearchListContent == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_refreshLayout;
            SmartRefreshLayout findFilterGameSearchRefreshLayout = rootView.findViewById(id);
            if (findFilterGameSearchRefreshLayout == null) {
                break missingId;
            }

            id = R.id.find_filter_game_search_title;
            NewExcludeFontPaddingTextView findFilterGameSearchTitle = rootView.findViewById(id);
            if (findFilterGameSearchTitle == null) {
                break missingId;
            }

            id = R.id.find_game_search_bottom_space;
            Space findGameSearchBottomSpace = rootView.findViewById(id);
            if (findGameSearchBottomSpace == null) {
                break missingId;
            }

            id = R.id.find_game_search_top_bg;
            RadiusTextView findGameSearchTopBg = rootView.findViewById(id);
            if (findGameSearchTopBg == null) {
                break missingId;
            }

            id = R.id.find_game_search_top_edit;
            // For example, if this id were missing, the first nine lookups would pass and the
            // exception would name a resource ending in id/find_game_search_top_edit.
            ClearEditText findGameSearchTopEdit = rootView.findViewById(id);
            if (findGameSearchTopEdit == null) {
                break missingId;
            }

            id = R.id.find_game_search_top_search_action;
            TextView findGameSearchTopSearchAction = rootView.findViewById(id);
            if (findGameSearchTopSearchAction == null) {
                break missingId;
            }

            id = R.id.find_game_search_top_space;
            Space findGameSearchTopSpace = rootView.findViewById(id);
            if (findGameSearchTopSpace == null) {
                break missingId;
            }

            // Reached only when all 12 lookups have succeeded; the arguments must follow the
            // constructor's parameter order.
            return new FindDialogFilterGameSearchBinding((FrameLayout) rootView, findFilterGameSearchBg,
                    findFilterGameSearchClose, findFilterGameSearchContainer,
                    findFilterGameSearchContentRoot, findFilterGameSearchListContent,
                    findFilterGameSearchRefreshLayout, findFilterGameSearchTitle,
                    findGameSearchBottomSpace, findGameSearchTopBg, findGameSearchTopEdit,
                    findGameSearchTopSearchAction, findGameSearchTopSpace);
        }
        // Resolves the numeric id to its package:type/entry name for the message, and only on the
        // failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a missing view as a NullPointerException; no partial binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
