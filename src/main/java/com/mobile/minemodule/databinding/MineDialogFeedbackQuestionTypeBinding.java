/*
 * Binds the mine_dialog_feedback_question_type layout, which has a RadiusFrameLayout root, to
 * typed fields for three child views, one of them a WheelView. Inflation flows from inflate to
 * bind. bind resolves the children by id in a fixed order and returns the binding, or throws
 * naming the first id it cannot find.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusFrameLayout;
import com.mobile.minemodule.R;
import com.zyyoona7.wheel.WheelView;

public final class MineDialogFeedbackQuestionTypeBinding implements ViewBinding {
    @NonNull
    private final RadiusFrameLayout rootView;

    @NonNull
    public final TextView mineTvFeedbackQuestionTypeCancel;

    @NonNull
    public final TextView mineTvFeedbackQuestionTypeComfirm;

    /**
     * bind requires the view under this id to be a com.zyyoona7.wheel WheelView; a view of another
     * class makes the lookup throw ClassCastException.
     */
    @NonNull
    public final WheelView mineWvFeedbackQuestionTypeList;

    private MineDialogFeedbackQuestionTypeBinding(@NonNull RadiusFrameLayout rootView,
            @NonNull TextView mineTvFeedbackQuestionTypeCancel,
            @NonNull TextView mineTvFeedbackQuestionTypeComfirm,
            @NonNull WheelView mineWvFeedbackQuestionTypeList) {
        this.rootView = rootView;
        this.mineTvFeedbackQuestionTypeCancel = mineTvFeedbackQuestionTypeCancel;
        this.mineTvFeedbackQuestionTypeComfirm = mineTvFeedbackQuestionTypeComfirm;
        this.mineWvFeedbackQuestionTypeList = mineWvFeedbackQuestionTypeList;
    }

    @Override
    @NonNull
    public RadiusFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout params for the root, and the root's
        // layout_ attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogFeedbackQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so the call returns the root rather than parent;
        // attachment, when asked for, is a plain addView afterwards.
        View root = inflater.inflate(R.layout.mine_dialog_feedback_question_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogFeedbackQuestionTypeBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by resource name.
        int id;
        // Each null result breaks out of the block with id naming that lookup, so only the first
        // missing view is reported.
        missingId: {
            id = R.id.mine_tv_feedback_question_type_cancel;
            TextView mineTvFeedbackQuestionTypeCancel = rootView.findViewById(id);
            if (mineTvFeedbackQuestionTypeCancel == null) {
                break missingId;
            }

            id = R.id.mine_tv_feedback_question_type_comfirm;
            TextView mineTvFeedbackQuestionTypeComfirm = rootView.findViewById(id);
            if (mineTvFeedbackQuestionTypeComfirm == null) {
                break missingId;
            }

            id = R.id.mine_wv_feedback_question_type_list;
            WheelView mineWvFeedbackQuestionTypeList = rootView.findViewById(id);
            if (mineWvFeedbackQuestionTypeList == null) {
                break missingId;
            }

            // The RadiusFrameLayout cast happens only after all three lookups succeed.
            return new MineDialogFeedbackQuestionTypeBinding((RadiusFrameLayout) rootView,
                    mineTvFeedbackQuestionTypeCancel, mineTvFeedbackQuestionTypeComfirm,
                    mineWvFeedbackQuestionTypeList);
        }
        // For example, if the first two lookups succeed but the third fails, the message carries
        // the resource name of mine_wv_feedback_question_type_list.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
