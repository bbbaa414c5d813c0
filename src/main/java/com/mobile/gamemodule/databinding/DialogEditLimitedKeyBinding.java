/*
 * Connects the dialog_edit_limited_key layout to typed fields: a keyboard view, two RecyclerViews
 * and four RadiusTextViews under a RelativeLayout root. Either inflate overload builds the view
 * tree and passes it to bind. bind looks up each child by ID in a fixed order, and either returns
 * a fully populated instance or throws on the first absent view. Callers can also call bind
 * directly on a tree they inflated themselves, as long as its root is a RelativeLayout.
 */
package com.mobile.gamemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.widget.KeyBoardView;

public final class DialogEditLimitedKeyBinding implements ViewBinding {
    /**
     * Kept private and returned through getRoot as a RelativeLayout rather than a plain View, so
     * callers can use layout methods without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final KeyBoardView keyboardEdit;

    @NonNull
    public final RecyclerView rvJoystickButton;

    @NonNull
    public final RecyclerView rvLimitedKey;

    @NonNull
    public final RadiusTextView tvLimitedAdd;

    @NonNull
    public final RadiusTextView tvLimitedAddJbt;

    @NonNull
    public final RadiusTextView tvLimitedAddMbt;

    @NonNull
    public final RadiusTextView tvLimitedDone;

    /**
     * Private, so only bind can create an instance, and only after every lookup has succeeded; no
     * public field is ever null.
     */
    private DialogEditLimitedKeyBinding(@NonNull RelativeLayout rootView, @NonNull KeyBoardView keyboardEdit,
            @NonNull RecyclerView rvJoystickButton, @NonNull RecyclerView rvLimitedKey,
            @NonNull RadiusTextView tvLimitedAdd, @NonNull RadiusTextView tvLimitedAddJbt,
            @NonNull RadiusTextView tvLimitedAddMbt, @NonNull RadiusTextView tvLimitedDone) {
        this.rootView = rootView;
        this.keyboardEdit = keyboardEdit;
        this.rvJoystickButton = rvJoystickButton;
        this.rvLimitedKey = rvLimitedKey;
        this.tvLimitedAdd = tvLimitedAdd;
        this.tvLimitedAddJbt = tvLimitedAddJbt;
        this.tvLimitedAddMbt = tvLimitedAddMbt;
        this.tvLimitedDone = tvLimitedDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEditLimitedKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEditLimitedKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params without
        // attaching the root. Attachment, when requested, is done separately with addView, so a
        // non-null parent is required whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_edit_limited_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups search the whole subtree under rootView in this order: keyboard, joystick list, key
     * list, then the four text views. The first missing one ends the search, so only that ID is
     * reported even if several are absent.
     */
    @NonNull
    public static DialogEditLimitedKeyBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.keyboard_edit;
            KeyBoardView keyboardEdit = rootView.findViewById(id);
            if (keyboardEdit == null) {
                break missingId;
            }

            id = R.id.rv_joystick_button;
            RecyclerView rvJoystickButton = rootView.findViewById(id);
            if (rvJoystickButton == null) {
                break missingId;
            }

            id = R.id.rv_limited_key;
            RecyclerView rvLimitedKey = rootView.findViewById(id);
            if (rvLimitedKey == null) {
                break missingId;
            }

            id = R.id.tv_limited_add;
            RadiusTextView tvLimitedAdd = rootView.findViewById(id);
            if (tvLimitedAdd == null) {
                break missingId;
            }

            id = R.id.tv_limited_add_jbt;
            RadiusTextView tvLimitedAddJbt = rootView.findViewById(id);
            if (tvLimitedAddJbt == null) {
                break missingId;
            }

            id = R.id.tv_limited_add_mbt;
            RadiusTextView tvLimitedAddMbt = rootView.findViewById(id);
            if (tvLimitedAddMbt == null) {
                break missingId;
            }

            id = R.id.tv_limited_done;
            RadiusTextView tvLimitedDone = rootView.findViewById(id);
            if (tvLimitedDone == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout here; a layout whose root has another type throws
            // ClassCastException even when all children are found.
            return new DialogEditLimitedKeyBinding((RelativeLayout) rootView, keyboardEdit,
                    rvJoystickButton, rvLimitedKey, tvLimitedAdd, tvLimitedAddJbt, tvLimitedAddMbt,
                    tvLimitedDone);
        }
        // This line is reached only through a break, so id still holds the ID of the lookup that
        // failed. getResourceName turns it into the full package:type/name form; for example, if
        // keyboard_edit is absent, that entry's name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
