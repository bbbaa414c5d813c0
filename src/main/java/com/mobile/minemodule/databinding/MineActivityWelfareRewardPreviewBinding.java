/*
 * Binds the five required views of the mine_activity_welfare_reward_preview layout, whose root
 * must be a ConstraintLayout, to final fields. The inflate overloads build the tree and pass its
 * root to bind. bind looks up each child by ID in field order and hands the results to the private
 * constructor. The first lookup that returns null ends the search and throws a
 * NullPointerException naming that ID.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityWelfareRewardPreviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadiusLinearLayout mineLlWelfarePreviewBottom;

    /**
     * Held only as a reference; this class sets neither an adapter nor a layout manager on it.
     */
    @NonNull
    public final RecyclerView mineRvWelfarePreviewList;

    @NonNull
    public final RadiusTextView mineTvWelfarePreviewAction;

    @NonNull
    public final TextView mineTvWelfarePreviewTip;

    @NonNull
    public final TitleView mineTvWelfarePreviewTitle;

    /**
     * Stores the references without checks, so bind is the only path that guarantees they are
     * non-null.
     */
    private MineActivityWelfareRewardPreviewBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull RadiusLinearLayout mineLlWelfarePreviewBottom,
                                                    @NonNull RecyclerView mineRvWelfarePreviewList,
                                                    @NonNull RadiusTextView mineTvWelfarePreviewAction,
                                                    @NonNull TextView mineTvWelfarePreviewTip,
                                                    @NonNull TitleView mineTvWelfarePreviewTitle) {
        this.rootView = rootView;
        this.mineLlWelfarePreviewBottom = mineLlWelfarePreviewBottom;
        this.mineRvWelfarePreviewList = mineRvWelfarePreviewList;
        this.mineTvWelfarePreviewAction = mineTvWelfarePreviewAction;
        this.mineTvWelfarePreviewTip = mineTvWelfarePreviewTip;
        this.mineTvWelfarePreviewTitle = mineTvWelfarePreviewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityWelfareRewardPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityWelfareRewardPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent,
                                                                  boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root and not parent. Attaching
        // is done by addView below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.mine_activity_welfare_reward_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityWelfareRewardPreviewBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block, leaving id set to the ID that was not
        // found.
        missingId: {
            id = R.id.mine_ll_welfare_preview_bottom;
            // The assignment casts the result to RadiusLinearLayout, so a view of another class
            // under this ID throws ClassCastException rather than returning null.
            RadiusLinearLayout mineLlWelfarePreviewBottom = rootView.findViewById(id);
            if (mineLlWelfarePreviewBottom == null) {
                break missingId;
            }

            id = R.id.mine_rv_welfare_preview_list;
            RecyclerView mineRvWelfarePreviewList = rootView.findViewById(id);
            if (mineRvWelfarePreviewList == null) {
                break missingId;
            }

            id = R.id.mine_tv_welfare_preview_action;
            RadiusTextView mineTvWelfarePreviewAction = rootView.findViewById(id);
            if (mineTvWelfarePreviewAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_welfare_preview_tip;
            TextView mineTvWelfarePreviewTip = rootView.findViewById(id);
            if (mineTvWelfarePreviewTip == null) {
                break missingId;
            }

            id = R.id.mine_tv_welfare_preview_title;
            TitleView mineTvWelfarePreviewTitle = rootView.findViewById(id);
            if (mineTvWelfarePreviewTitle == null) {
                break missingId;
            }

            // Reached only when all five lookups return non-null. The cast throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new MineActivityWelfareRewardPreviewBinding((ConstraintLayout) rootView,
                    mineLlWelfarePreviewBottom, mineRvWelfarePreviewList, mineTvWelfarePreviewAction,
                    mineTvWelfarePreviewTip, mineTvWelfarePreviewTitle);
        }
        // getResourceName gives the full package:type/entry name of the failed ID. For example, if
        // the tip lookup failed, the name ends in id/mine_tv_welfare_preview_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
