/*
 * Holds typed references to the five child views of the match-result header layout so callers can
 * use them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an inflated root straight to bind. bind
 * looks up each child by id in a fixed order and builds the object only when every view is found.
 * Otherwise it throws, naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;

public final class FindLayoutMatchResultHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView findMatchResultHeadBlue;

    @NonNull
    public final AppCompatImageView findMatchResultHeadSortIcon;

    @NonNull
    public final TextView findMatchResultHeadSortText;

    @NonNull
    public final TextView findMatchResultHeadTimes;

    @NonNull
    public final NewExcludeFontPaddingTextView findMatchResultHeadTotal;

    private FindLayoutMatchResultHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView findMatchResultHeadBlue,
            @NonNull AppCompatImageView findMatchResultHeadSortIcon,
            @NonNull TextView findMatchResultHeadSortText,
            @NonNull TextView findMatchResultHeadTimes,
            @NonNull NewExcludeFontPaddingTextView findMatchResultHeadTotal) {
        this.rootView = rootView;
        this.findMatchResultHeadBlue = findMatchResultHeadBlue;
        this.findMatchResultHeadSortIcon = findMatchResultHeadSortIcon;
        this.findMatchResultHeadSortText = findMatchResultHeadSortText;
        this.findMatchResultHeadTimes = findMatchResultHeadTimes;
        this.findMatchResultHeadTotal = findMatchResultHeadTotal;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindLayoutMatchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindLayoutMatchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, so the result is the
        // layout's own root rather than the parent, while the parent still shapes its layout
        // params. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.find_layout_match_result_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindLayoutMatchResultHeadBinding bind(@NonNull View rootView) {
        // id keeps the last id looked up, so after a break it identifies the missing view. For
        // example, if the blue image is found but the sort icon is not, id still equals
        // R.id.find_match_result_head_sort_icon when control leaves the block.
        int id;
        missingId: {
            id = R.id.find_match_result_head_blue;
            AppCompatImageView findMatchResultHeadBlue = (AppCompatImageView) rootView.findViewById(id);
            if (findMatchResultHeadBlue == null) {
                break missingId;
            }

            id = R.id.find_match_result_head_sort_icon;
            AppCompatImageView findMatchResultHeadSortIcon = (AppCompatImageView) rootView.findViewById(id);
            if (findMatchResultHeadSortIcon == null) {
                break missingId;
            }

            id = R.id.find_match_result_head_sort_text;
            TextView findMatchResultHeadSortText = (TextView) rootView.findViewById(id);
            if (findMatchResultHeadSortText == null) {
                break missingId;
            }

            id = R.id.find_match_result_head_times;
            TextView findMatchResultHeadTimes = (TextView) rootView.findViewById(id);
            if (findMatchResultHeadTimes == null) {
                break missingId;
            }

            id = R.id.find_match_result_head_total;
            NewExcludeFontPaddingTextView findMatchResultHeadTotal = (NewExcludeFontPaddingTextView) rootView.findViewById(id);
            if (findMatchResultHeadTotal == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FindLayoutMatchResultHeadBinding((ConstraintLayout) rootView, findMatchResultHeadBlue,
                    findMatchResultHeadSortIcon, findMatchResultHeadSortText, findMatchResultHeadTimes,
                    findMatchResultHeadTotal);
        }
        // Turns the numeric id into its resource name so the message is readable instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
