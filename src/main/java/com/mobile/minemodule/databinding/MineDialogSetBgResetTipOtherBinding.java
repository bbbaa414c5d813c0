/*
 * Binds the mine_dialog_set_bg_reset_tip_other layout to typed public fields: a
 * RadiusConstraintLayout root holding an icon ImageView, left and right RadiusTextView buttons and
 * several TextView labels. Both inflate overloads create the tree and pass it to bind. bind
 * resolves eight ids in a fixed order and returns a binding only when every one is found. The
 * first id that resolves to nothing stops the search and is named in a NullPointerException. The
 * fields are final and set once, so the references stay the same for the life of the binding.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.minemodule.R;

/**
 * mine_dialog_set_bg_reset_tip_other.xml
 *
 */
public final class MineDialogSetBgResetTipOtherBinding implements ViewBinding {
    @NonNull
    private final RadiusConstraintLayout rootView;

    @NonNull
    public final ImageView mineIvSetChatBgResetTipOtherIcon;

    /**
     * Despite the Iv prefix this field holds a RadiusTextView, as does the Right counterpart; the
     * declared type, not the name, decides which methods callers can use.
     */
    @NonNull
    public final RadiusTextView mineIvSetChatBgResetTipOtherLeft;

    @NonNull
    public final RadiusTextView mineIvSetChatBgResetTipOtherRight;

    @NonNull
    public final TextView mineTvSetChatBgResetTipContent;

    @NonNull
    public final RadiusTextView mineTvSetChatBgResetTipOtherBg;

    @NonNull
    public final TextView mineTvSetChatBgResetTipOtherCount;

    @NonNull
    public final TextView mineTvSetChatBgResetTipOtherGold;

    @NonNull
    public final TextView mineTvSetChatBgResetTipTitle;

    /**
     * Called only from bind with all eight views already found, which keeps each public field
     * non-null.
     */
    private MineDialogSetBgResetTipOtherBinding(@NonNull RadiusConstraintLayout rootView,
            @NonNull ImageView mineIvSetChatBgResetTipOtherIcon,
            @NonNull RadiusTextView mineIvSetChatBgResetTipOtherLeft,
            @NonNull RadiusTextView mineIvSetChatBgResetTipOtherRight,
            @NonNull TextView mineTvSetChatBgResetTipContent,
            @NonNull RadiusTextView mineTvSetChatBgResetTipOtherBg,
            @NonNull TextView mineTvSetChatBgResetTipOtherCount,
            @NonNull TextView mineTvSetChatBgResetTipOtherGold,
            @NonNull TextView mineTvSetChatBgResetTipTitle) {
        this.rootView = rootView;
        this.mineIvSetChatBgResetTipOtherIcon = mineIvSetChatBgResetTipOtherIcon;
        this.mineIvSetChatBgResetTipOtherLeft = mineIvSetChatBgResetTipOtherLeft;
        this.mineIvSetChatBgResetTipOtherRight = mineIvSetChatBgResetTipOtherRight;
        this.mineTvSetChatBgResetTipContent = mineTvSetChatBgResetTipContent;
        this.mineTvSetChatBgResetTipOtherBg = mineTvSetChatBgResetTipOtherBg;
        this.mineTvSetChatBgResetTipOtherCount = mineTvSetChatBgResetTipOtherCount;
        this.mineTvSetChatBgResetTipOtherGold = mineTvSetChatBgResetTipOtherGold;
        this.mineTvSetChatBgResetTipTitle = mineTvSetChatBgResetTipTitle;
    }

    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument overload with no parent and no attachment, so the root receives
     * no parent-derived layout params.
     */
    @NonNull
    public static MineDialogSetBgResetTipOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineDialogSetBgResetTipOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater only uses parent to derive layout params. The
        // explicit addView below attaches when requested, and passing true with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.mine_dialog_set_bg_reset_tip_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineDialogSetBgResetTipOtherBinding bind(@NonNull View rootView) {
        // Views are looked up in order; the first missing one is reported by its resource name.
        int id;
        // Each lookup assigns id before searching, so on a break the code after the block knows
        // which id failed. For instance, a missing mine_tv_set_chat_bg_reset_tip_content comes
        // after the icon and both buttons are found, and stops the search before the remaining
        // four.
        missingId: {
            id = R.id.mine_iv_set_chat_bg_reset_tip_other_icon;
            ImageView mineIvSetChatBgResetTipOtherIcon = rootView.findViewById(id);
            if (mineIvSetChatBgResetTipOtherIcon == null) {
                break missingId;
            }

            id = R.id.mine_iv_set_chat_bg_reset_tip_other_left;
            // The generic findViewById result is cast to RadiusTextView; a different view class
            // with this id would throw ClassCastException instead of reaching the missing-id path.
            RadiusTextView mineIvSetChatBgResetTipOtherLeft = rootView.findViewById(id);
            if (mineIvSetChatBgResetTipOtherLeft == null) {
                break missingId;
            }

            id = R.id.mine_iv_set_chat_bg_reset_tip_other_right;
            RadiusTextView mineIvSetChatBgResetTipOtherRight = rootView.findViewById(id);
            if (mineIvSetChatBgResetTipOtherRight == null) {
                break missingId;
            }

            id = R.id.mine_tv_set_chat_bg_reset_tip_content;
            TextView mineTvSetChatBgResetTipContent = rootView.findViewById(id);
            if (mineTvSetChatBgResetTipContent == null) {
                break missingId;
            }

            id = R.id.mine_tv_set_chat_bg_reset_tip_other_bg;
            RadiusTextView mineTvSetChatBgResetTipOtherBg = rootView.findViewById(id);
            if (mineTvSetChatBgResetTipOtherBg == null) {
                break missingId;
            }

            id = R.id.mine_tv_set_chat_bg_reset_tip_other_count;
            TextView mineTvSetChatBgResetTipOtherCount = rootView.findViewById(id);
            if (mineTvSetChatBgResetTipOtherCount == null) {
                break missingId;
            }

            id = R.id.mine_tv_set_chat_bg_reset_tip_other_gold;
            TextView mineTvSetChatBgResetTipOtherGold = rootView.findViewById(id);
            if (mineTvSetChatBgResetTipOtherGold == null) {
                break missingId;
            }

            id = R.id.mine_tv_set_chat_bg_reset_tip_title;
            TextView mineTvSetChatBgResetTipTitle = rootView.findViewById(id);
            if (mineTvSetChatBgResetTipTitle == null) {
                break missingId;
            }

            // The root itself must be a RadiusConstraintLayout for this cast to succeed; unlike
            // the children, it is not checked by id.
            return new MineDialogSetBgResetTipOtherBinding((RadiusConstraintLayout) rootView,
                    mineIvSetChatBgResetTipOtherIcon, mineIvSetChatBgResetTipOtherLeft,
                    mineIvSetChatBgResetTipOtherRight, mineTvSetChatBgResetTipContent,
                    mineTvSetChatBgResetTipOtherBg, mineTvSetChatBgResetTipOtherCount,
                    mineTvSetChatBgResetTipOtherGold, mineTvSetChatBgResetTipTitle);
        }
        // Resolves the stored id to its full resource name for the message; this runs only when
        // some lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
