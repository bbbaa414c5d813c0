/*
 * Turns the mine_activity_title_show_manager layout into a holder of typed references to its
 * views, so callers reach each child through a field instead of searching by id. Both inflate
 * overloads build the view tree from the layout and hand its root to bind. bind looks up every
 * required child in a fixed order and either returns a complete holder or throws naming the first
 * id it could not find. The private constructor is reached only from bind after every lookup has
 * succeeded, so each public field of an instance points at a view. The root must be a
 * LinearLayout, since bind casts it.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.EmptyView;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityTitleShowManagerBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind passes the same root object both for this field and for
     * mineLlTitleShowManagerRoot, so the two fields refer to one view.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView mineEtTitleShowManagerEmpty;

    @NonNull
    public final LinearLayout mineLlTitleShowManagerRoot;

    @NonNull
    public final RecyclerView mineRcvTitleShowManagerAllList;

    @NonNull
    public final RecyclerView mineRcvTitleShowManagerShowList;

    @NonNull
    public final RadiusTextView mineTvTitleShowManagerAllAction;

    @NonNull
    public final RadiusTextView mineTvTitleShowManagerAllSubtitle;

    @NonNull
    public final TextView mineTvTitleShowManagerAllTitle;

    @NonNull
    public final TextView mineTvTitleShowManagerShowTitle;

    @NonNull
    public final CheckedTextView mineTvTitleShowManagerSwitch;

    @NonNull
    public final TextView mineTvTitleShowManagerSwitchTitle;

    @NonNull
    public final TitleView mineTvTitleShowManagerTitle;

    /**
     * Private so instances come only from bind, which has already checked every argument against
     * null before calling here.
     */
    private MineActivityTitleShowManagerBinding(@NonNull LinearLayout rootView,
            @NonNull EmptyView mineEtTitleShowManagerEmpty,
            @NonNull LinearLayout mineLlTitleShowManagerRoot,
            @NonNull RecyclerView mineRcvTitleShowManagerAllList,
            @NonNull RecyclerView mineRcvTitleShowManagerShowList,
            @NonNull RadiusTextView mineTvTitleShowManagerAllAction,
            @NonNull RadiusTextView mineTvTitleShowManagerAllSubtitle,
            @NonNull TextView mineTvTitleShowManagerAllTitle,
            @NonNull TextView mineTvTitleShowManagerShowTitle,
            @NonNull CheckedTextView mineTvTitleShowManagerSwitch,
            @NonNull TextView mineTvTitleShowManagerSwitchTitle,
            @NonNull TitleView mineTvTitleShowManagerTitle) {
        this.rootView = rootView;
        this.mineEtTitleShowManagerEmpty = mineEtTitleShowManagerEmpty;
        this.mineLlTitleShowManagerRoot = mineLlTitleShowManagerRoot;
        this.mineRcvTitleShowManagerAllList = mineRcvTitleShowManagerAllList;
        this.mineRcvTitleShowManagerShowList = mineRcvTitleShowManagerShowList;
        this.mineTvTitleShowManagerAllAction = mineTvTitleShowManagerAllAction;
        this.mineTvTitleShowManagerAllSubtitle = mineTvTitleShowManagerAllSubtitle;
        this.mineTvTitleShowManagerAllTitle = mineTvTitleShowManagerAllTitle;
        this.mineTvTitleShowManagerShowTitle = mineTvTitleShowManagerShowTitle;
        this.mineTvTitleShowManagerSwitch = mineTvTitleShowManagerSwitch;
        this.mineTvTitleShowManagerSwitchTitle = mineTvTitleShowManagerSwitchTitle;
        this.mineTvTitleShowManagerTitle = mineTvTitleShowManagerTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout_ attributes get no LayoutParams from a parent
     * and the new tree is not attached anywhere.
     */
    @NonNull
    public static MineActivityTitleShowManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityTitleShowManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater uses parent only to build
        // LayoutParams for the root; attaching, if asked for, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.mine_activity_title_show_manager, parent, false);
        // Setting attachToParent to true needs a non-null parent; otherwise parent.addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root has been added, so if a required child is missing the exception
        // is thrown with the tree already attached to parent.
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds the required ids, since findViewById searches rootView
     * and all its descendants. If an id matches a view of a class other than the local variable's,
     * the assignment throws ClassCastException instead of reporting a missing id.
     */
    @NonNull
    public static MineActivityTitleShowManagerBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set in "id".
        int id;
        missingId: {
            id = R.id.mine_et_title_show_manager_empty;
            EmptyView mineEtTitleShowManagerEmpty = rootView.findViewById(id);
            if (mineEtTitleShowManagerEmpty == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup; a root that is not a LinearLayout fails
            // here with ClassCastException, before the remaining ids are checked.
            LinearLayout mineLlTitleShowManagerRoot = (LinearLayout) rootView;

            id = R.id.mine_rcv_title_show_manager_all_list;
            RecyclerView mineRcvTitleShowManagerAllList = rootView.findViewById(id);
            if (mineRcvTitleShowManagerAllList == null) {
                break missingId;
            }

            id = R.id.mine_rcv_title_show_manager_show_list;
            RecyclerView mineRcvTitleShowManagerShowList = rootView.findViewById(id);
            if (mineRcvTitleShowManagerShowList == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_all_action;
            RadiusTextView mineTvTitleShowManagerAllAction = rootView.findViewById(id);
            if (mineTvTitleShowManagerAllAction == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_all_subtitle;
            RadiusTextView mineTvTitleShowManagerAllSubtitle = rootView.findViewById(id);
            if (mineTvTitleShowManagerAllSubtitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_all_title;
            TextView mineTvTitleShowManagerAllTitle = rootView.findViewById(id);
            if (mineTvTitleShowManagerAllTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_show_title;
            TextView mineTvTitleShowManagerShowTitle = rootView.findViewById(id);
            if (mineTvTitleShowManagerShowTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_switch;
            CheckedTextView mineTvTitleShowManagerSwitch = rootView.findViewById(id);
            if (mineTvTitleShowManagerSwitch == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_switch_title;
            TextView mineTvTitleShowManagerSwitchTitle = rootView.findViewById(id);
            if (mineTvTitleShowManagerSwitchTitle == null) {
                break missingId;
            }

            id = R.id.mine_tv_title_show_manager_title;
            TitleView mineTvTitleShowManagerTitle = rootView.findViewById(id);
            if (mineTvTitleShowManagerTitle == null) {
                break missingId;
            }

            // Reached only when all ten lookups found a view; the root is cast again for the
            // private field.
            return new MineActivityTitleShowManagerBinding((LinearLayout) rootView,
                    mineEtTitleShowManagerEmpty, mineLlTitleShowManagerRoot,
                    mineRcvTitleShowManagerAllList, mineRcvTitleShowManagerShowList,
                    mineTvTitleShowManagerAllAction, mineTvTitleShowManagerAllSubtitle,
                    mineTvTitleShowManagerAllTitle, mineTvTitleShowManagerShowTitle,
                    mineTvTitleShowManagerSwitch, mineTvTitleShowManagerSwitchTitle,
                    mineTvTitleShowManagerTitle);
        }
        // For example, if mine_rcv_title_show_manager_all_list is absent, id still holds that
        // constant, and getResourceName gives the full name in package:type/entry form, ending in
        // id/mine_rcv_title_show_manager_all_list.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so callers need no throws clause, and a
        // layout mismatch surfaces at the first bind call.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
