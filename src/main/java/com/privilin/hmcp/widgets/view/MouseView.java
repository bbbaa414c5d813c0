/*
 * Shows an animated cursor overlay whose look follows a three-state MouseStyle. NORMAL shows no
 * image, while WORKING and BUSY each play their own looping 14-frame animation. Every constructor
 * calls init, which builds both AnimationDrawables up front, so a style change only swaps and
 * starts a drawable that already exists. setMouseStyle is the only public way to change state. It
 * skips null and repeated styles, so asking twice for the current style does nothing.
 */
package com.privilin.hmcp.widgets.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennorio.paas.R;
import com.privilin.hmcp.business.ResourceManager;

public class MouseView extends ImageView {
    /**
     * There are 14 frames at WORKING_DURATION of 50 ms each, so one loop of the working animation
     * lasts 700 ms. BUSY_FRAMES below has the same timing.
     */
    public static final int[] WORKING_FRAMES = new int[]{
            R.drawable.hm_working_frame_01, R.drawable.hm_working_frame_02,
            R.drawable.hm_working_frame_03, R.drawable.hm_working_frame_04,
            R.drawable.hm_working_frame_05, R.drawable.hm_working_frame_06,
            R.drawable.hm_working_frame_07, R.drawable.hm_working_frame_08,
            R.drawable.hm_working_frame_09, R.drawable.hm_working_frame_10,
            R.drawable.hm_working_frame_11, R.drawable.hm_working_frame_12,
            R.drawable.hm_working_frame_13, R.drawable.hm_working_frame_14
    };
    public static final int[] BUSY_FRAMES = new int[]{
            R.drawable.hm_busy_frame_01, R.drawable.hm_busy_frame_02,
            R.drawable.hm_busy_frame_03, R.drawable.hm_busy_frame_04,
            R.drawable.hm_busy_frame_05, R.drawable.hm_busy_frame_06,
            R.drawable.hm_busy_frame_07, R.drawable.hm_busy_frame_08,
            R.drawable.hm_busy_frame_09, R.drawable.hm_busy_frame_10,
            R.drawable.hm_busy_frame_11, R.drawable.hm_busy_frame_12,
            R.drawable.hm_busy_frame_13, R.drawable.hm_busy_frame_14
    };

    private static final int WORKING_DURATION = 50;
    private static final int BUSY_DURATION = 50;
    /**
     * These are internal keys that getAnimDrawable maps to an animation. They are not resource
     * ids.
     */
    private static final int WORKING_RES = 1;
    private static final int BUSY_RES = 2;
    private AnimationDrawable busyAnim;
    /**
     * The view starts as NORMAL with no drawable set, so an initial setMouseStyle(NORMAL) leaves
     * it blank without calling stop.
     */
    private MouseStyle currentStyle = MouseStyle.NORMAL;
    private AnimationDrawable workingAnim;

    public MouseView(Context context) {
        super(context);
        init();
    }

    public MouseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MouseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Any key other than the two constants returns null, which setResId treats as nothing to show.
     */
    private AnimationDrawable getAnimDrawable(int resId) {
        switch (resId) {
            case WORKING_RES:
                return workingAnim;
            case BUSY_RES:
                return busyAnim;
        }
        return null;
    }

    /**
     * Resources come from ResourceManager when it and its Resources are non-null; otherwise the
     * view's own context supplies them.
     */
    private Resources getResourcesObj() {
        return (ResourceManager.getInstance() != null && ResourceManager.getInstance().getResources() != null) ? ResourceManager.getInstance().getResources() : getContext().getResources();
    }

    /**
     * setOneShot(false) makes each animation loop until stop is called, rather than ending on its
     * last frame.
     */
    private void init() {
        workingAnim = new AnimationDrawable();
        for (int resId : WORKING_FRAMES) {
            Drawable d = getResourcesObj().getDrawable(resId);
            workingAnim.addFrame(d, WORKING_DURATION);
        }
        workingAnim.setOneShot(false);

        busyAnim = new AnimationDrawable();
        for (int resId : BUSY_FRAMES) {
            Drawable d = getResourcesObj().getDrawable(resId);
            busyAnim.addFrame(d, BUSY_DURATION);
        }
        busyAnim.setOneShot(false);
    }

    /**
     * The drawable must be set on the view and then started, or the first frame would stay frozen.
     */
    private void setResId(int resId) {
        AnimationDrawable anim = getAnimDrawable(resId);
        if (anim == null) {
            return;
        }
        setImageDrawable(anim);
        anim.start();
    }

    /**
     * The running animation is halted before the image is cleared, which leaves the NORMAL state
     * showing nothing.
     */
    private void stop() {
        Drawable d = getDrawable();
        if (d instanceof AnimationDrawable) {
            ((AnimationDrawable)d).stop();
        }
        setImageDrawable(null);
    }

    public MouseStyle getMouseStyle() {
        return currentStyle;
    }

    /**
     * This override and the two visibility overrides only delegate to ImageView; they do not pause
     * or resume the animations.
     */
    @Override
    @TargetApi(16)
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    /**
     * For example, going from WORKING to BUSY swaps in busyAnim and starts it, while a second BUSY
     * call is ignored because currentStyle already matches.
     */
    public void setMouseStyle(MouseStyle mouseStyle) {
        if (mouseStyle != null && currentStyle != mouseStyle) {
            currentStyle = mouseStyle;
            switch (mouseStyle) {
                case BUSY:
                    setResId(BUSY_RES);
                    break;
                case WORKING:
                    setResId(WORKING_RES);
                    break;
                case NORMAL:
                    stop();
                    break;
            }
        }
    }

    public enum MouseStyle {
        NORMAL,
        WORKING,
        BUSY
    }
}
