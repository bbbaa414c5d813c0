/*
 * Binds the dialog_edit_wheelpanel_item layout to typed fields: a RadiusLinearLayout root holding
 * an edit field, a title and two RadiusTextViews named for delete and save. inflate builds the
 * tree and passes it to bind. bind finds the four children by ID, then either returns an instance
 * with all of them set or throws naming the first one absent.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusEditText;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;

public final class DialogEditWheelpanelItemBinding implements ViewBinding {
    @NonNull
    private final RadiusLinearLayout rootView;

    @NonNull
    public final RadiusEditText etStart;

    @NonNull
    public final RadiusTextView tvDelete;

    @NonNull
    public final RadiusTextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only from bind, after every lookup has returned a non-null view.
     */
    private DialogEditWheelpanelItemBinding(@NonNull RadiusLinearLayout rootView,
            @NonNull RadiusEditText etStart, @NonNull RadiusTextView tvDelete,
            @NonNull RadiusTextView tvSave, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.etStart = etStart;
        this.tvDelete = tvDelete;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RadiusLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditWheelpanelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root is inflated with no container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditWheelpanelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the root's layout params here. addView attaches the
        // root afterwards if attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_edit_wheelpanel_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters for error reporting: et_start is checked first and tv_title last, so if both
     * are missing the message names et_start.
     */
    @NonNull
    public static DialogEditWheelpanelItemBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_start;
            RadiusEditText etStart = rootView.findViewById(id);
            if (etStart == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            RadiusTextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_save;
            RadiusTextView tvSave = rootView.findViewById(id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a RadiusLinearLayout.
            return new DialogEditWheelpanelItemBinding((RadiusLinearLayout) rootView, etStart,
                    tvDelete, tvSave, tvTitle);
        }
        // id still holds the failed lookup's ID here, because no assignment follows a break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
