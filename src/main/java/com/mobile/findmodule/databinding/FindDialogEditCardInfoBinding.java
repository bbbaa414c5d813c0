/*
 * Wraps the card-info edit dialog layout so that callers reach each of its 26 child views through
 * typed final fields instead of repeated lookups. Control enters through either inflate overload,
 * which inflates find_dialog_edit_card_info and hands its top view to bind. bind can also be
 * called directly on a view inflated elsewhere. bind looks up every required child by id and stops
 * at the first one that is absent, throwing with that id's resource name. Only when all of them
 * are found does it call the private constructor, and the object then holds these references and
 * the root, with no other state.
 */
package com.mobile.findmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView;
import com.mobile.findmodule.R;
import com.mobile.findmodule.widget.TagSelectorView;

/**
 * Implements ViewBinding so that generic code can fetch the root through getRoot without knowing
 * this class; everything else is reached through the public fields.
 */
public final class FindDialogEditCardInfoBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * RadiusConstraintLayout.
     */
    @NonNull
    private final RadiusConstraintLayout rootView;
    @NonNull
    public final TagSelectorView findCardInfoEditDevicesChoice;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditDevicesTypeTitle;
    /**
     * Nothing in this class sets an adapter or layout manager on this list or the other two
     * RecyclerViews, so the caller must attach both before any rows can appear.
     */
    @NonNull
    public final RecyclerView findCardInfoEditGameList;
    @NonNull
    public final RadiusTextView findCardInfoEditGameTimeHoliday;
    @NonNull
    public final RadiusTextView findCardInfoEditGameTimeWork;
    @NonNull
    public final RecyclerView findCardInfoEditGameTypeList;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditGameTypeTitle;
    @NonNull
    public final TagSelectorView findCardInfoEditGenderChoice;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditGenderTitle;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditMainGameTitle;
    @NonNull
    public final TagSelectorView findCardInfoEditMicChoice;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditMicTitle;
    @NonNull
    public final RadiusTextView findCardInfoEditSave;
    @NonNull
    public final RadiusLinearLayout findCardInfoEditSearchRoot;
    @NonNull
    public final RecyclerView findCardInfoEditTagList;
    @NonNull
    public final NewExcludeFontPaddingTextView findCardInfoEditTagTitle;
    @NonNull
    public final Space findCardInfoEditTimeBottomSpace;
    /**
     * A ConstraintLayout Layer is a helper view rather than a container, but it still has its own
     * id, so bind requires it exactly like the visible views.
     */
    @NonNull
    public final Layer findCardInfoEditTimeLay;
    @NonNull
    public final TagSelectorView findCardInfoEditTimeList;
    @NonNull
    public final RadiusLinearLayout findCardInfoEditTimeTabRoot;
    @NonNull
    public final TextView findCardInfoEditTimeTitle;
    @NonNull
    public final Space findCardInfoEditTimeTopSpace;
    @NonNull
    public final Space findDialogCardInfoEdiTipBottomSpace;
    @NonNull
    public final AppCompatImageView findDialogCardInfoEdiTipIcon;
    /**
     * Written with the full package name, but this is the same AppCompatImageView type as the
     * imported one, and it is handled the same way everywhere.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView findDialogCardInfoEditClose;
    @NonNull
    public final TextView findDialogCardInfoEditTitle;

    private FindDialogEditCardInfoBinding(@NonNull RadiusConstraintLayout rootView,
                                  @NonNull TagSelectorView findCardInfoEditDevicesChoice,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditDevicesTypeTitle,
                                  @NonNull RecyclerView findCardInfoEditGameList,
                                  @NonNull RadiusTextView findCardInfoEditGameTimeHoliday,
                                  @NonNull RadiusTextView findCardInfoEditGameTimeWork,
                                  @NonNull RecyclerView findCardInfoEditGameTypeList,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditGameTypeTitle,
                                  @NonNull TagSelectorView findCardInfoEditGenderChoice,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditGenderTitle,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditMainGameTitle,
                                  @NonNull TagSelectorView findCardInfoEditMicChoice,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditMicTitle,
                                  @NonNull RadiusTextView findCardInfoEditSave,
                                  @NonNull RadiusLinearLayout findCardInfoEditSearchRoot,
                                  @NonNull RecyclerView findCardInfoEditTagList,
                                  @NonNull NewExcludeFontPaddingTextView findCardInfoEditTagTitle,
                                  @NonNull Space findCardInfoEditTimeBottomSpace,
                                  @NonNull Layer findCardInfoEditTimeLay,
                                  @NonNull TagSelectorView findCardInfoEditTimeList,
                                  @NonNull RadiusLinearLayout findCardInfoEditTimeTabRoot,
                                  @NonNull TextView findCardInfoEditTimeTitle,
                                  @NonNull Space findCardInfoEditTimeTopSpace,
                                  @NonNull Space findDialogCardInfoEdiTipBottomSpace,
                                  @NonNull AppCompatImageView findDialogCardInfoEdiTipIcon,
                                  @NonNull androidx.appcompat.widget.AppCompatImageView findDialogCardInfoEditClose,
                                  @NonNull TextView findDialogCardInfoEditTitle) {
        // Plain reference copies with no cloning, so anything done through a field acts directly
        // on the view on screen.
        this.rootView = rootView;
        this.findCardInfoEditDevicesChoice = findCardInfoEditDevicesChoice;
        this.findCardInfoEditDevicesTypeTitle = findCardInfoEditDevicesTypeTitle;
        this.findCardInfoEditGameList = findCardInfoEditGameList;
        this.findCardInfoEditGameTimeHoliday = findCardInfoEditGameTimeHoliday;
        this.findCardInfoEditGameTimeWork = findCardInfoEditGameTimeWork;
        this.findCardInfoEditGameTypeList = findCardInfoEditGameTypeList;
        this.findCardInfoEditGameTypeTitle = findCardInfoEditGameTypeTitle;
        this.findCardInfoEditGenderChoice = findCardInfoEditGenderChoice;
        this.findCardInfoEditGenderTitle = findCardInfoEditGenderTitle;
        this.findCardInfoEditMainGameTitle = findCardInfoEditMainGameTitle;
        this.findCardInfoEditMicChoice = findCardInfoEditMicChoice;
        this.findCardInfoEditMicTitle = findCardInfoEditMicTitle;
        this.findCardInfoEditSave = findCardInfoEditSave;
        this.findCardInfoEditSearchRoot = findCardInfoEditSearchRoot;
        this.findCardInfoEditTagList = findCardInfoEditTagList;
        this.findCardInfoEditTagTitle = findCardInfoEditTagTitle;
        this.findCardInfoEditTimeBottomSpace = findCardInfoEditTimeBottomSpace;
        this.findCardInfoEditTimeLay = findCardInfoEditTimeLay;
        this.findCardInfoEditTimeList = findCardInfoEditTimeList;
        this.findCardInfoEditTimeTabRoot = findCardInfoEditTimeTabRoot;
        this.findCardInfoEditTimeTitle = findCardInfoEditTimeTitle;
        this.findCardInfoEditTimeTopSpace = findCardInfoEditTimeTopSpace;
        this.findDialogCardInfoEdiTipBottomSpace = findDialogCardInfoEdiTipBottomSpace;
        this.findDialogCardInfoEdiTipIcon = findDialogCardInfoEdiTipIcon;
        this.findDialogCardInfoEditClose = findDialogCardInfoEditClose;
        this.findDialogCardInfoEditTitle = findDialogCardInfoEditTitle;
    }

    /**
     * Returns the exact view that was passed to bind; on the inflate paths this is the top view of
     * find_dialog_edit_card_info.
     */
    @Override
    @NonNull
    public RadiusConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false and attaches afterwards with addView if asked. Because
     * parent is still passed to inflate, the root gets layout params suited to that parent's type.
     * When attachToParent is true, parent must be non-null, since addView is called on it without
     * a check. The binding is returned in both cases.
     */
    @NonNull
    public static FindDialogEditCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.find_dialog_edit_card_info, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Has no parent, so the root gets no container-specific layout params and is not attached; the
     * caller must place getRoot() in a container or window itself.
     */
    @NonNull
    public static FindDialogEditCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Accepts any view that is already inflated. It must contain every id below somewhere in its
     * subtree, and it must itself be a RadiusConstraintLayout, otherwise the cast in the final
     * return throws ClassCastException after all the lookups have passed.
     */
    @NonNull
    public static FindDialogEditCardInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each check leaves this block on its first null. The block otherwise always ends in
        // return, so reaching the code after it means a view was missing.
        missingId: {
            id = R.id.find_card_info_edit_devices_choice;
            // findViewById searches rootView and all its descendants, and if an id appears twice
            // it returns whichever match the traversal meets first. The implicit cast to
            // TagSelectorView throws ClassCastException when the view with this id is of another
            // class, rather than treating it as missing.
            TagSelectorView findCardInfoEditDevicesChoice = rootView.findViewById(id);
            if (findCardInfoEditDevicesChoice == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_devices_type_title;
            NewExcludeFontPaddingTextView findCardInfoEditDevicesTypeTitle = rootView.findViewById(id);
            if (findCardInfoEditDevicesTypeTitle == null) {
                break missingId;
            }

            // If the layout lacked find_card_info_edit_game_list, the first two lookups would
            // pass, id would be set here, and the lookup would return null. The exception would
            // then read "Missing required view with ID: " followed by a name ending in
            // id/find_card_info_edit_game_list, and the later views would never be looked up.
            id = R.id.find_card_info_edit_game_list;
            RecyclerView findCardInfoEditGameList = rootView.findViewById(id);
            if (findCardInfoEditGameList == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_game_time_holiday;
            RadiusTextView findCardInfoEditGameTimeHoliday = rootView.findViewById(id);
            if (findCardInfoEditGameTimeHoliday == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_game_time_work;
            RadiusTextView findCardInfoEditGameTimeWork = rootView.findViewById(id);
            if (findCardInfoEditGameTimeWork == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_game_type_list;
            RecyclerView findCardInfoEditGameTypeList = rootView.findViewById(id);
            if (findCardInfoEditGameTypeList == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_game_type_title;
            NewExcludeFontPaddingTextView findCardInfoEditGameTypeTitle = rootView.findViewById(id);
            if (findCardInfoEditGameTypeTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_gender_choice;
            TagSelectorView findCardInfoEditGenderChoice = rootView.findViewById(id);
            if (findCardInfoEditGenderChoice == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_gender_title;
            NewExcludeFontPaddingTextView findCardInfoEditGenderTitle = rootView.findViewById(id);
            if (findCardInfoEditGenderTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_main_game_title;
            NewExcludeFontPaddingTextView findCardInfoEditMainGameTitle = rootView.findViewById(id);
            if (findCardInfoEditMainGameTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_mic_choice;
            TagSelectorView findCardInfoEditMicChoice = rootView.findViewById(id);
            if (findCardInfoEditMicChoice == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_mic_title;
            NewExcludeFontPaddingTextView findCardInfoEditMicTitle = rootView.findViewById(id);
            if (findCardInfoEditMicTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_save;
            RadiusTextView findCardInfoEditSave = rootView.findViewById(id);
            if (findCardInfoEditSave == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_search_root;
            RadiusLinearLayout findCardInfoEditSearchRoot = rootView.findViewById(id);
            if (findCardInfoEditSearchRoot == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_tag_list;
            RecyclerView findCardInfoEditTagList = rootView.findViewById(id);
            if (findCardInfoEditTagList == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_tag_title;
            NewExcludeFontPaddingTextView findCardInfoEditTagTitle = rootView.findViewById(id);
            if (findCardInfoEditTagTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_bottom_space;
            Space findCardInfoEditTimeBottomSpace = rootView.findViewById(id);
            if (findCardInfoEditTimeBottomSpace == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_lay;
            // The Layer is found like any other view, so the layout must declare it with this id
            // even though it only groups other views.
            Layer findCardInfoEditTimeLay = rootView.findViewById(id);
            if (findCardInfoEditTimeLay == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_list;
            TagSelectorView findCardInfoEditTimeList = rootView.findViewById(id);
            if (findCardInfoEditTimeList == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_tab_root;
            RadiusLinearLayout findCardInfoEditTimeTabRoot = rootView.findViewById(id);
            if (findCardInfoEditTimeTabRoot == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_title;
            TextView findCardInfoEditTimeTitle = rootView.findViewById(id);
            if (findCardInfoEditTimeTitle == null) {
                break missingId;
            }

            id = R.id.find_card_info_edit_time_top_space;
            Space findCardInfoEditTimeTopSpace = rootView.findViewById(id);
            if (findCardInfoEditTimeTopSpace == null) {
                break missingId;
            }

            id = R.id.find_dialog_card_info_edi_tip_bottom_space;
            Space findDialogCardInfoEdiTipBottomSpace = rootView.findViewById(id);
            if (findDialogCardInfoEdiTipBottomSpace == null) {
                break missingId;
            }

            id = R.id.find_dialog_card_info_edi_tip_icon;
            AppCompatImageView findDialogCardInfoEdiTipIcon = rootView.findViewById(id);
            if (findDialogCardInfoEdiTipIcon == null) {
                break missingId;
            }

            id = R.id.find_dialog_card_info_edit_close;
            androidx.appcompat.widget.AppCompatImageView findDialogCardInfoEditClose = rootView.findViewById(id);
            if (findDialogCardInfoEditClose == null) {
                break missingId;
            }

            id = R.id.find_dialog_card_info_edit_title;
            TextView findDialogCardInfoEditTitle = rootView.findViewById(id);
            if (findDialogCardInfoEditTitle == null) {
                break missingId;
            }

            // Reached only when all 26 lookups have returned non-null; the argument order here
            // must follow the constructor's parameter order exactly.
            return new FindDialogEditCardInfoBinding((RadiusConstraintLayout) rootView,
                    findCardInfoEditDevicesChoice, findCardInfoEditDevicesTypeTitle,
                    findCardInfoEditGameList, findCardInfoEditGameTimeHoliday,
                    findCardInfoEditGameTimeWork, findCardInfoEditGameTypeList,
                    findCardInfoEditGameTypeTitle, findCardInfoEditGenderChoice,
                    findCardInfoEditGenderTitle, findCardInfoEditMainGameTitle,
                    findCardInfoEditMicChoice, findCardInfoEditMicTitle, findCardInfoEditSave,
                    findCardInfoEditSearchRoot, findCardInfoEditTagList, findCardInfoEditTagTitle,
                    findCardInfoEditTimeBottomSpace, findCardInfoEditTimeLay,
                    findCardInfoEditTimeList, findCardInfoEditTimeTabRoot, findCardInfoEditTimeTitle,
                    findCardInfoEditTimeTopSpace, findDialogCardInfoEdiTipBottomSpace,
                    findDialogCardInfoEdiTipIcon, findDialogCardInfoEditClose, findDialogCardInfoEditTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form so that the
        // message is readable; this call runs only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that wants to recover must catch that
        // type; no partly filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
