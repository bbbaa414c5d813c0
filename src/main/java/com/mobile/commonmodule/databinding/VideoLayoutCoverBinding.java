/*
 * Holds typed references to the views of the cover video layout (封面视频): a RelativeLayout root with
 * views named for playback controls, progress bars, mute, fullscreen, lock and close buttons, a
 * surface container and a thumbnail. Both inflate overloads build the tree from
 * R.layout.video_layout_cover and pass its root to bind. bind looks up the 22 child views by id
 * and either builds the binding or throws an exception naming the first id it could not find.
 * Callers then reach the views through the public final fields and getRoot.
 */
package com.mobile.commonmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.basemodule.widget.radius.RadiusConstraintLayout;
import com.mobile.basemodule.widget.radius.RadiusLinearLayout;
import com.mobile.commonmodule.R;
import com.mobile.commonmodule.widget.CustomENDownloadView;

/**
 * 封面视频
 */
public final class VideoLayoutCoverBinding implements ViewBinding {
    /**
     * The root of the layout, kept private and exposed only through getRoot; bind casts the view
     * it receives to RelativeLayout, so this is always that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is set once, in the constructor, from a lookup in bind that was
     * checked for null, so none of them is null once a binding exists.
     */
    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView backMark;

    @NonNull
    public final ImageView backTiny;

    @NonNull
    public final ProgressBar bottomProgressbar;

    @NonNull
    public final TextView current;

    @NonNull
    public final RadiusConstraintLayout customControlRoot;

    @NonNull
    public final ImageView customMute;

    @NonNull
    public final SeekBar customProgress;

    @NonNull
    public final ImageView fullscreen;

    @NonNull
    public final RadiusLinearLayout layoutBottom;

    @NonNull
    public final LinearLayout layoutTop;

    /**
     * Declared with a custom widget type; bind assigns the result of findViewById to this type, so
     * a view with this id but another class fails with ClassCastException rather than with the
     * missing-view exception.
     */
    @NonNull
    public final CustomENDownloadView loading;

    @NonNull
    public final ImageView lockScreen;

    @NonNull
    public final ImageView mute;

    @NonNull
    public final SeekBar progress;

    @NonNull
    public final ImageView smallClose;

    @NonNull
    public final ImageView start;

    @NonNull
    public final FrameLayout surfaceContainer;

    @NonNull
    public final RelativeLayout thumb;

    @NonNull
    public final ImageView thumbImage;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView total;

    /**
     * Private so that instances come only from bind, which has already null-checked every
     * argument.
     */
    private VideoLayoutCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView backMark, @NonNull ImageView backTiny,
            @NonNull ProgressBar bottomProgressbar, @NonNull TextView current,
            @NonNull RadiusConstraintLayout customControlRoot, @NonNull ImageView customMute,
            @NonNull SeekBar customProgress, @NonNull ImageView fullscreen,
            @NonNull RadiusLinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
            @NonNull CustomENDownloadView loading, @NonNull ImageView lockScreen,
            @NonNull ImageView mute, @NonNull SeekBar progress, @NonNull ImageView smallClose,
            @NonNull ImageView start, @NonNull FrameLayout surfaceContainer,
            @NonNull RelativeLayout thumb, @NonNull ImageView thumbImage, @NonNull TextView title,
            @NonNull TextView total) {
        this.rootView = rootView;
        this.back = back;
        this.backMark = backMark;
        this.backTiny = backTiny;
        this.bottomProgressbar = bottomProgressbar;
        this.current = current;
        this.customControlRoot = customControlRoot;
        this.customMute = customMute;
        this.customProgress = customProgress;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.lockScreen = lockScreen;
        this.mute = mute;
        this.progress = progress;
        this.smallClose = smallClose;
        this.start = start;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.thumbImage = thumbImage;
        this.title = title;
        this.total = total;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoLayoutCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout root itself rather
        // than parent; parent, when given, still supplies layout params for that root.
        View root = inflater.inflate(R.layout.video_layout_cover, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before bind, so the binding describes a view that is already in
        // parent.
        return bind(root);
    }

    @NonNull
    public static VideoLayoutCoverBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Every failed lookup breaks out of this block, skipping the return and landing at the
        // exception below; reaching the end of the block means all 22 views were found. For
        // example, if back and back_mark exist but back_tiny does not, id is R.id.back_tiny at the
        // break, the remaining lookups are skipped, and the message names back_tiny.
        missingId: {
            id = R.id.back;
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.back_mark;
            ImageView backMark = rootView.findViewById(id);
            if (backMark == null) {
                break missingId;
            }

            id = R.id.back_tiny;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            id = R.id.bottom_progressbar;
            ProgressBar bottomProgressbar = rootView.findViewById(id);
            if (bottomProgressbar == null) {
                break missingId;
            }

            id = R.id.current;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            id = R.id.custom_control_root;
            RadiusConstraintLayout customControlRoot = rootView.findViewById(id);
            if (customControlRoot == null) {
                break missingId;
            }

            id = R.id.custom_mute;
            ImageView customMute = rootView.findViewById(id);
            if (customMute == null) {
                break missingId;
            }

            id = R.id.custom_progress;
            SeekBar customProgress = rootView.findViewById(id);
            if (customProgress == null) {
                break missingId;
            }

            id = R.id.fullscreen;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.layout_bottom;
            RadiusLinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.loading;
            CustomENDownloadView loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.lock_screen;
            ImageView lockScreen = rootView.findViewById(id);
            if (lockScreen == null) {
                break missingId;
            }

            id = R.id.mute;
            ImageView mute = rootView.findViewById(id);
            if (mute == null) {
                break missingId;
            }

            id = R.id.progress;
            SeekBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.small_close;
            ImageView smallClose = rootView.findViewById(id);
            if (smallClose == null) {
                break missingId;
            }

            id = R.id.start;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.surface_container;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.thumb;
            RelativeLayout thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ImageView thumbImage = rootView.findViewById(id);
            if (thumbImage == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.total;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, even after
            // every child view was found.
            return new VideoLayoutCoverBinding((RelativeLayout) rootView, back, backMark, backTiny,
                    bottomProgressbar, current, customControlRoot, customMute, customProgress,
                    fullscreen, layoutBottom, layoutTop, loading, lockScreen, mute, progress,
                    smallClose, start, surfaceContainer, thumb, thumbImage, title, total);
        }
        // Turns the numeric id into its resource name so the message is readable; only the first
        // missing id is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
