/*
 * Binds a multi-line text input layout, made of an edit field, two text views, a rounded
 * background view and a title, to typed fields. bind finds four children by id and reuses the root
 * for the fifth field, so only the four lookups can fail. inflate creates the tree and then calls
 * bind.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.R;

public final class CommonLayoutLinesEditViewBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;
    @NonNull
    public final EditText idEtInput;
    @NonNull
    public final TextView idTvInput;
    @NonNull
    public final RadiusTextView idTvInputBg;
    @NonNull
    public final TextView idTvInputTitle;
    /**
     * This is the same object that getRoot returns, not a separate child.
     */
    @NonNull
    public final RadiusConstraintLayout llLinesLayout;
    private CommonLayoutLinesEditViewBinding(@NonNull RadiusConstraintLayout rootView, @NonNull EditText idEtInput, @NonNull TextView idTvInput, @NonNull RadiusTextView idTvInputBg, @NonNull TextView idTvInputTitle, @NonNull RadiusConstraintLayout llLinesLayout) {
        this.rootView = rootView;
        this.idEtInput = idEtInput;
        this.idTvInput = idTvInput;
        this.idTvInputBg = idTvInputBg;
        this.idTvInputTitle = idTvInputTitle;
        this.llLinesLayout = llLinesLayout;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonLayoutLinesEditViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so no LayoutParams are created for the root during inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonLayoutLinesEditViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so this returns the item root. Attaching is done separately and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.common_layout_lines_edit_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonLayoutLinesEditViewBinding bind(@NonNull View rootView) {
        int id;
        // The first lookup that returns null breaks out with id naming that view. The lookup order
        // fixes which id is reported when several are missing.
        missingId: {
            id = R.id.id_et_input;
            EditText idEtInput = (EditText) rootView.findViewById(id);
            if (idEtInput == null) {
                break missingId;
            }

            id = R.id.id_tv_input;
            TextView idTvInput = (TextView) rootView.findViewById(id);
            if (idTvInput == null) {
                break missingId;
            }

            id = R.id.id_tv_input_bg;
            RadiusTextView idTvInputBg = (RadiusTextView) rootView.findViewById(id);
            if (idTvInputBg == null) {
                break missingId;
            }

            id = R.id.id_tv_input_title;
            TextView idTvInputTitle = (TextView) rootView.findViewById(id);
            if (idTvInputTitle == null) {
                break missingId;
            }

            // The root layout itself is the lines layout.
            RadiusConstraintLayout llLinesLayout = (RadiusConstraintLayout) rootView;

            // The root is cast twice, once for rootView and once for llLinesLayout, and both casts
            // throw ClassCastException unless the root is a RadiusConstraintLayout. The root is
            // not checked by id, so a missing id can never come from it.
            return new CommonLayoutLinesEditViewBinding((RadiusConstraintLayout) rootView, idEtInput,
                    idTvInput, idTvInputBg, idTvInputTitle, llLinesLayout);
        }
        // Converts the failing id into its package:id/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
