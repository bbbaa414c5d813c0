/*
 * Binds the mine_dialog_real_name layout to typed public fields: a FrameLayout holding two
 * ClearEditText inputs and several TextView and RadiusTextView labels and buttons. inflate creates
 * the view tree and hands it to bind. bind resolves nine ids one after another and builds the
 * binding only if each lookup succeeds. A missing id ends the lookup early and throws a
 * NullPointerException naming that id, so a layout edit that drops or renames a view fails at bind
 * time rather than later in click or text handling.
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

import com.mobile.basemodule.widget.ClearEditText;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * mine_dialog_real_name.xml
 *
 */
public final class MineDialogRealNameBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ClearEditText mineEtRealName;

    @NonNull
    public final ClearEditText mineEtRealNameId;

    @NonNull
    public final RadiusTextView mineTvRealNameClose;

    @NonNull
    public final RadiusTextView mineTvRealNameIdBg;

    @NonNull
    public final TextView mineTvRealNameMsg;

    @NonNull
    public final RadiusTextView mineTvRealNameNameBg;

    @NonNull
    public final RadiusTextView mineTvRealNameOperate;

    @NonNull
    public final TextView mineTvRealNameSubtitle;

    @NonNull
    public final TextView mineTvRealNameTitle;

    /**
     * Only bind calls this, after each of the nine lookups has returned a view, so no field is
     * null on a constructed instance.
     */
    private MineDialogRealNameBinding(@NonNull FrameLayout rootView,
            @NonNull ClearEditText mineEtRealName, @NonNull ClearEditText mineEtRealNameId,
            @NonNull RadiusTextView mineTvRealNameClose, @NonNull RadiusTextView mineTvRealNameIdBg,
            @NonNull TextView mineTvRealNameMsg, @NonNull RadiusTextView mineTvRealNameNameBg,
            @NonNull RadiusTextView mineTvRealNameOperate, @NonNull TextView mineTvRealNameSubtitle,
            @NonNull TextView mineTvRealNameTitle) {
        this.rootView = rootView;
        this.mineEtRealName = mineEtRealName;
        this.mineEtRealNameId = mineEtRealNameId;
        this.mineTvRealNameClose = mineTvRealNameClose;
        this.mineTvRealNameIdBg = mineTvRealNameIdBg;
        this.mineTvRealNameMsg = mineTvRealNameMsg;
        this.mineTvRealNameNameBg = mineTvRealNameNameBg;
        this.mineTvRealNameOperate = mineTvRealNameOperate;
        this.mineTvRealNameSubtitle = mineTvRealNameSubtitle;
        this.mineTvRealNameTitle = mineTvRealNameTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container; callers that
     * will place it in a ViewGroup can use the three-argument overload.
     */
    @NonNull
    public static MineDialogRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogRealNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params; attachToRoot stays false and addView below
        // does the attaching, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.mine_dialog_real_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogRealNameBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // This labeled block sends each failed lookup to the throw below, with id still holding
        // the id that was being searched. For example, if mine_et_real_name is found but
        // mine_et_real_name_id is not, the second break fires and the message carries the resource
        // name of mine_et_real_name_id.
        missingId: {
            id = R.id.mine_et_real_name;
            // findViewById searches the root and its descendants, and its result is cast to the
            // local's type. A view with this id but a different class throws ClassCastException
            // rather than being reported as missing.
            ClearEditText mineEtRealName = rootView.findViewById(id);
            if (mineEtRealName == null) {
                break missingId;
            }

            id = R.id.mine_et_real_name_id;
            ClearEditText mineEtRealNameId = rootView.findViewById(id);
            if (mineEtRealNameId == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_close;
            RadiusTextView mineTvRealNameClose = rootView.findViewById(id);
            if (mineTvRealNameClose == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_id_bg;
            RadiusTextView mineTvRealNameIdBg = rootView.findViewById(id);
            if (mineTvRealNameIdBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_msg;
            TextView mineTvRealNameMsg = rootView.findViewById(id);
            if (mineTvRealNameMsg == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_name_bg;
            RadiusTextView mineTvRealNameNameBg = rootView.findViewById(id);
            if (mineTvRealNameNameBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_operate;
            RadiusTextView mineTvRealNameOperate = rootView.findViewById(id);
            if (mineTvRealNameOperate == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_subtitle;
            TextView mineTvRealNameSubtitle = rootView.findViewById(id);
            if (mineTvRealNameSubtitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_real_name_title;
            TextView mineTvRealNameTitle = rootView.findViewById(id);
            if (mineTvRealNameTitle == null) {
                break missingId;
            }

            return new MineDialogRealNameBinding((FrameLayout) rootView, mineEtRealName,
                    mineEtRealNameId, mineTvRealNameClose, mineTvRealNameIdBg, mineTvRealNameMsg,
                    mineTvRealNameNameBg, mineTvRealNameOperate, mineTvRealNameSubtitle,
                    mineTvRealNameTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
