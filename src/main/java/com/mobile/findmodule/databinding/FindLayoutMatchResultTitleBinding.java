/*
 * Holds typed references to the eleven views of the match-result title layout, among them a custom
 * title view, a tag RecyclerView, a marquee text view, a Layer helper and two Space views. Both
 * inflate methods create the layout and end in bind. bind checks the views one by one in a fixed
 * order and builds the object only when all are present. A single missing view makes bind throw,
 * so the layout and this class must list the same ids. The root must be a ConstraintLayout.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.LoopMarqueeTextView;

public final class FindLayoutMatchResultTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView findMatchResultFilterTitle;

    @NonNull
    public final RadiusTextView findMatchResultModify;

    @NonNull
    public final AppCompatImageView findMatchResultStar;

    @NonNull
    public final RecyclerView findMatchResultTagList;

    @NonNull
    public final TextView findMatchResultTagListHolidayTitle;

    @NonNull
    public final LoopMarqueeTextView findMatchResultTagListWorkMarquee;

    @NonNull
    public final TextView findMatchResultTagListWorkTitle;

    @NonNull
    public final TitleView findMatchResultTitle;

    @NonNull
    public final Space findMatchResultTitleBottomSpace;

    /**
     * Layer is a ConstraintLayout helper that acts on the views it references; this field only
     * exposes it for access.
     */
    @NonNull
    public final Layer findMatchResultTitleInfoLay;

    @NonNull
    public final Space findMatchResultTitleTopSpace;

    /**
     * Private, so every field is filled only after bind has verified all eleven lookups; the order
     * of the arguments matches the lookup order in bind.
     */
    private FindLayoutMatchResultTitleBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView findMatchResultFilterTitle,
            @NonNull RadiusTextView findMatchResultModify,
            @NonNull AppCompatImageView findMatchResultStar,
            @NonNull RecyclerView findMatchResultTagList,
            @NonNull TextView findMatchResultTagListHolidayTitle,
            @NonNull LoopMarqueeTextView findMatchResultTagListWorkMarquee,
            @NonNull TextView findMatchResultTagListWorkTitle,
            @NonNull TitleView findMatchResultTitle,
            @NonNull Space findMatchResultTitleBottomSpace,
            @NonNull Layer findMatchResultTitleInfoLay,
            @NonNull Space findMatchResultTitleTopSpace) {
        this.rootView = rootView;
        this.findMatchResultFilterTitle = findMatchResultFilterTitle;
        this.findMatchResultModify = findMatchResultModify;
        this.findMatchResultStar = findMatchResultStar;
        this.findMatchResultTagList = findMatchResultTagList;
        this.findMatchResultTagListHolidayTitle = findMatchResultTagListHolidayTitle;
        this.findMatchResultTagListWorkMarquee = findMatchResultTagListWorkMarquee;
        this.findMatchResultTagListWorkTitle = findMatchResultTagListWorkTitle;
        this.findMatchResultTitle = findMatchResultTitle;
        this.findMatchResultTitleBottomSpace = findMatchResultTitleBottomSpace;
        this.findMatchResultTitleInfoLay = findMatchResultTitleInfoLay;
        this.findMatchResultTitleTopSpace = findMatchResultTitleTopSpace;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindLayoutMatchResultTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindLayoutMatchResultTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself, and attachment,
        // when asked for, is done by addView below. parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.find_layout_match_result_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindLayoutMatchResultTitleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a check breaks out of the block it names
        // the view that failed. Lookups run in alphabetical order of id. If find_match_result_star
        // and find_match_result_title are both absent, only the star is reported, because its
        // check comes first and stops the search.
        int id;
        missingId: {
            id = R.id.find_match_result_filter_title;
            TextView findMatchResultFilterTitle = (TextView) rootView.findViewById(id);
            if (findMatchResultFilterTitle == null) {
                break missingId;
            }

            id = R.id.find_match_result_modify;
            RadiusTextView findMatchResultModify = (RadiusTextView) rootView.findViewById(id);
            if (findMatchResultModify == null) {
                break missingId;
            }

            id = R.id.find_match_result_star;
            AppCompatImageView findMatchResultStar = (AppCompatImageView) rootView.findViewById(id);
            if (findMatchResultStar == null) {
                break missingId;
            }

            id = R.id.find_match_result_tag_list;
            RecyclerView findMatchResultTagList = (RecyclerView) rootView.findViewById(id);
            if (findMatchResultTagList == null) {
                break missingId;
            }

            id = R.id.find_match_result_tag_list_holiday_title;
            TextView findMatchResultTagListHolidayTitle = (TextView) rootView.findViewById(id);
            if (findMatchResultTagListHolidayTitle == null) {
                break missingId;
            }

            id = R.id.find_match_result_tag_list_work_marquee;
            LoopMarqueeTextView findMatchResultTagListWorkMarquee = (LoopMarqueeTextView) rootView.findViewById(id);
            if (findMatchResultTagListWorkMarquee == null) {
                break missingId;
            }

            id = R.id.find_match_result_tag_list_work_title;
            TextView findMatchResultTagListWorkTitle = (TextView) rootView.findViewById(id);
            if (findMatchResultTagListWorkTitle == null) {
                break missingId;
            }

            // Whatever view carries this id must be a TitleView; a view of another type throws
            // ClassCastException rather than being reported as missing.
            id = R.id.find_match_result_title;
            TitleView findMatchResultTitle = (TitleView) rootView.findViewById(id);
            if (findMatchResultTitle == null) {
                break missingId;
            }

            id = R.id.find_match_result_title_bottom_space;
            Space findMatchResultTitleBottomSpace = (Space) rootView.findViewById(id);
            if (findMatchResultTitleBottomSpace == null) {
                break missingId;
            }

            id = R.id.find_match_result_title_info_lay;
            Layer findMatchResultTitleInfoLay = (Layer) rootView.findViewById(id);
            if (findMatchResultTitleInfoLay == null) {
                break missingId;
            }

            id = R.id.find_match_result_title_top_space;
            Space findMatchResultTitleTopSpace = (Space) rootView.findViewById(id);
            if (findMatchResultTitleTopSpace == null) {
                break missingId;
            }

            // Reached only after all eleven checks pass; the cast throws ClassCastException if the
            // inflated root is not a ConstraintLayout.
            return new FindLayoutMatchResultTitleBinding((ConstraintLayout) rootView, findMatchResultFilterTitle,
                    findMatchResultModify, findMatchResultStar, findMatchResultTagList, findMatchResultTagListHolidayTitle,
                    findMatchResultTagListWorkMarquee, findMatchResultTagListWorkTitle, findMatchResultTitle,
                    findMatchResultTitleBottomSpace, findMatchResultTitleInfoLay, findMatchResultTitleTopSpace);
        }
        // The numeric id is turned into its resource name so the exception message shows a
        // readable name rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
