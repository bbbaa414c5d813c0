/*
 * Fresco controller listener that, once the final image is set, keeps its Animatable, starts it
 * and reports playback to an optional callback. For AnimatedDrawable2 images it also forwards
 * every frame to the callback. On the last frame it fires completion and stops the drawable, so
 * each start plays through once. startAnimation and stopAnimation act on the stored Animatable and
 * do nothing until an image has arrived.
 */
package com.mobile.commonmodule.utils;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;
import com.facebook.imagepipeline.image.ImageInfo;

public class AnimatedWebpListener extends BaseControllerListener<ImageInfo> {
    private final OnAnimationCompleteListener listener;

    /**
     * Set by onFinalImageSet; null until then, or when the loaded image is not animated.
     */
    private Animatable animatable;

    public AnimatedWebpListener(OnAnimationCompleteListener l) {
        listener = l;
    }

    public void startAnimation() {
        if (animatable != null) {
            animatable.start();
        }
    }

    public void stopAnimation() {
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
        // Stored even when null, so a later start or stop on a static image does nothing.
        this.animatable = animatable;
        if (animatable != null) {
            animatable.start();

            if (listener != null) {
                listener.onAnimationStart();
            }

            // Only this drawable type reports frames; other animatables get the start callback but
            // never frame, stop or completion callbacks.
            if (animatable instanceof AnimatedDrawable2) {
                ((AnimatedDrawable2) animatable).setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(AnimatedDrawable2 drawable) {

                    }

                    @Override
                    public void onAnimationStop(AnimatedDrawable2 drawable) {
                        if (listener != null) {
                            listener.onAnimationStop();
                        }
                    }

                    @Override
                    public void onAnimationReset(AnimatedDrawable2 drawable) {

                    }

                    @Override
                    public void onAnimationRepeat(AnimatedDrawable2 drawable) {

                    }

                    @Override
                    public void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber) {
                        if (listener != null) {
                            listener.onAnimationFrame(drawable.getFrameCount(), frameNumber);
                        }
                        // Frames are zero-based, so with 30 frames completion fires at frame 29;
                        // stopping here keeps the drawable from playing any further frames.
                        if (frameNumber == drawable.getFrameCount() - 1) {
                            if (listener != null) {
                                listener.onAnimationComplete();
                            }
                            stopAnimation();
                        }
                    }
                });
            }
        }
    }

    public interface OnAnimationCompleteListener {
        void onAnimationStart();

        void onAnimationFrame(int totalFrameCount, int pos);

        void onAnimationStop();

        void onAnimationComplete();
    }
}
