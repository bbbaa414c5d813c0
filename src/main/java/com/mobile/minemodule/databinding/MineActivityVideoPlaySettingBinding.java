/*
 * Binds the mine_activity_video_play_setting layout, rooted in a LinearLayoutCompat, to one field
 * per view: three radio buttons, the radio group and a title view. inflate builds the tree and
 * delegates to bind. bind looks the five children up by id in the order they are assigned, and
 * either returns a filled instance or throws for the first id not found.
 */
package com.mobile.minemodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.title.TitleView;
import com.mobile.minemodule.R;

public final class MineActivityVideoPlaySettingBinding implements ViewBinding {

    /**
     * The root view; bind casts the view it is given to LinearLayoutCompat, so a root of any other
     * class fails with ClassCastException once all five lookups have succeeded.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final RadioButton mineRbVideoPlaySettingAll;

    @NonNull
    public final RadioButton mineRbVideoPlaySettingDisable;

    @NonNull
    public final RadioButton mineRbVideoPlaySettingWifi;

    @NonNull
    public final RadioGroup mineRgVideoPlaySettingGroup;

    @NonNull
    public final TitleView mineTvMineVideoPlaySettingTitle;

    /**
     * Reached only from bind, after every argument has passed its null check.
     */
    private MineActivityVideoPlaySettingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioButton mineRbVideoPlaySettingAll,
            @NonNull RadioButton mineRbVideoPlaySettingDisable,
            @NonNull RadioButton mineRbVideoPlaySettingWifi,
            @NonNull RadioGroup mineRgVideoPlaySettingGroup,
            @NonNull TitleView mineTvMineVideoPlaySettingTitle) {
        this.rootView = rootView;
        this.mineRbVideoPlaySettingAll = mineRbVideoPlaySettingAll;
        this.mineRbVideoPlaySettingDisable = mineRbVideoPlaySettingDisable;
        this.mineRbVideoPlaySettingWifi = mineRbVideoPlaySettingWifi;
        this.mineRgVideoPlaySettingGroup = mineRgVideoPlaySettingGroup;
        this.mineTvMineVideoPlaySettingTitle = mineTvMineVideoPlaySettingTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static MineActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no LayoutParams and stays detached until the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MineActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false; parent only shapes the root's LayoutParams, and the
        // optional attaching happens in the next step.
        View root = inflater.inflate(R.layout.mine_activity_video_play_setting, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MineActivityVideoPlaySettingBinding bind(@NonNull View rootView) {
        // The first view that is not found leaves the block with its id set in "id".
        int id;
        missingId: {
            // Each button is found from the root rather than from the group, so bind succeeds as
            // long as the id exists anywhere in the tree, whichever parent holds it.
            id = R.id.mine_rb_video_play_setting_all;
            RadioButton mineRbVideoPlaySettingAll = rootView.findViewById(id);
            if (mineRbVideoPlaySettingAll == null) {
                break missingId;
            }

            id = R.id.mine_rb_video_play_setting_disable;
            RadioButton mineRbVideoPlaySettingDisable = rootView.findViewById(id);
            if (mineRbVideoPlaySettingDisable == null) {
                break missingId;
            }

            id = R.id.mine_rb_video_play_setting_wifi;
            RadioButton mineRbVideoPlaySettingWifi = rootView.findViewById(id);
            if (mineRbVideoPlaySettingWifi == null) {
                break missingId;
            }

            id = R.id.mine_rg_video_play_setting_group;
            RadioGroup mineRgVideoPlaySettingGroup = rootView.findViewById(id);
            if (mineRgVideoPlaySettingGroup == null) {
                break missingId;
            }

            id = R.id.mine_tv_mine_video_play_setting_title;
            TitleView mineTvMineVideoPlaySettingTitle = rootView.findViewById(id);
            if (mineTvMineVideoPlaySettingTitle == null) {
                break missingId;
            }

            return new MineActivityVideoPlaySettingBinding((LinearLayoutCompat) rootView,
                    mineRbVideoPlaySettingAll, mineRbVideoPlaySettingDisable,
                    mineRbVideoPlaySettingWifi, mineRgVideoPlaySettingGroup,
                    mineTvMineVideoPlaySettingTitle);
        }
        // If, for example, mine_rg_video_play_setting_group is missing, the three buttons were
        // found first, id holds the group's constant, and the message ends with
        // id/mine_rg_video_play_setting_group.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
