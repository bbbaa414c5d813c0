/*
 * Binds the mine_item_question view tree, whose FrameLayout root holds a single RadiusTextView
 * title. inflate always routes through bind, which either returns a binding holding the root and
 * that title, or throws when the title id is absent.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

public final class MineItemQuestionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusTextView mineTvQuestionTitle;

    /**
     * Private, so only bind creates instances, and only after it has found the title.
     */
    private MineItemQuestionBinding(@NonNull FrameLayout rootView,
            @NonNull RadiusTextView mineTvQuestionTitle) {
        this.rootView = rootView;
        this.mineTvQuestionTitle = mineTvQuestionTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching; a parent given here only supplies layout params, and
        // attaching is done below.
        View root = inflater.inflate(R.layout.mine_item_question, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineItemQuestionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mine_tv_question_title;
            RadiusTextView mineTvQuestionTitle = rootView.findViewById(id);
            if (mineTvQuestionTitle == null) {
                break missingId;
            }

            // The root must be a FrameLayout, unlike the ConstraintLayout roots of the other item
            // layouts.
            return new MineItemQuestionBinding((FrameLayout) rootView, mineTvQuestionTitle);
        }
        // With only one lookup, any throw here always names mine_tv_question_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
