/*
 * Binds the mine_dialog_real_name_remind layout to public final fields: a FrameLayout with two
 * RadiusTextView buttons and two TextView messages. inflate builds the tree and defers to bind.
 * bind requires all four ids to resolve before constructing the binding, and otherwise throws
 * naming the first one missing.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * mine_dialog_real_name_remind.xml
 *
 */
public final class MineDialogRealNameRemindBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RadiusTextView mineTvRealNameRemindClose;

    @NonNull
    public final TextView mineTvRealNameRemindDetal;

    @NonNull
    public final TextView mineTvRealNameRemindMsg;

    @NonNull
    public final RadiusTextView mineTvRealNameRemindOperate;

    /**
     * Stores the root and the four views found by bind; it is private, so instances exist only
     * after a complete lookup.
     */
    private MineDialogRealNameRemindBinding(@NonNull FrameLayout rootView,
            @NonNull RadiusTextView mineTvRealNameRemindClose,
            @NonNull TextView mineTvRealNameRemindDetal, @NonNull TextView mineTvRealNameRemindMsg,
            @NonNull RadiusTextView mineTvRealNameRemindOperate) {
        this.rootView = rootView;
        this.mineTvRealNameRemindClose = mineTvRealNameRemindClose;
        this.mineTvRealNameRemindDetal = mineTvRealNameRemindDetal;
        this.mineTvRealNameRemindMsg = mineTvRealNameRemindMsg;
        this.mineTvRealNameRemindOperate = mineTvRealNameRemindOperate;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MineDialogRealNameRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogRealNameRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated against parent so layout params can be computed, but it is not
        // attached there. Attachment below happens only when asked and requires a non-null parent.
        View root = inflater.inflate(R.layout.mine_dialog_real_name_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogRealNameRemindBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Lookups run close, detal, msg, operate. If only mine_tv_real_name_remind_msg is absent,
        // the first two succeed and the third breaks out with id set to it. That name is what the
        // exception reports, and operate is never searched.
        missingId: {
            id = R.id.mine_tv_real_name_remind_close;
            RadiusTextView mineTvRealNameRemindClose = rootView.findViewById(id);
            if (mineTvRealNameRemindClose == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_remind_detal;
            TextView mineTvRealNameRemindDetal = rootView.findViewById(id);
            if (mineTvRealNameRemindDetal == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_remind_msg;
            TextView mineTvRealNameRemindMsg = rootView.findViewById(id);
            if (mineTvRealNameRemindMsg == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_remind_operate;
            RadiusTextView mineTvRealNameRemindOperate = rootView.findViewById(id);
            if (mineTvRealNameRemindOperate == null) {
                break missingId;
            }

            // The root must itself be a FrameLayout; the cast throws ClassCastException for any
            // other root type, even when all four child ids were found.
            return new MineDialogRealNameRemindBinding((FrameLayout) rootView,
                    mineTvRealNameRemindClose, mineTvRealNameRemindDetal, mineTvRealNameRemindMsg,
                    mineTvRealNameRemindOperate);
        }
        // getResourceName returns the full package:type/entry name, so the message identifies the
        // view by name rather than by raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
