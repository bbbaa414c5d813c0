/*
 * Gives a pager a stacked transition in which isRightScroll picks which page fades: the left page
 * scrolls normally, the right page is held in place by a translation against its scroll, and pages
 * in neither slot are hidden.
 */
package com.mobile.commonmodule.widget.transformer;

import android.view.View;

/**
 * 层叠动画
 */
public class StackHelloAlphaPageTransformer extends BGAPageTransformer {

    private float mMinAlpha = 0.7f;

    /**
     * The caller sets this before scrolling. When true, the left page fades to 0.7 and the right
     * page stays opaque. When false, the right page fades to 0.7 and the left page fades fully
     * out, since 1 − |offset| reaches 0 at offset −1.
     */
    public boolean isRightScroll = true;

    @Override
    public void handleInvisiblePage(View page, float positionOffset) {
        page.setAlpha(0f);
    }

    @Override
    public void handleLeftPage(View page, float positionOffset) {

        page.setTranslationX(0);
        if (isRightScroll) {
            page.setAlpha(mMinAlpha + (1 - mMinAlpha) * (1 + positionOffset));
        } else {
            page.setAlpha(1 - Math.abs(positionOffset));
        }

    }

    @Override
    public void handleRightPage(View page, float positionOffset) {

        page.setTranslationX(-positionOffset * page.getWidth());
        if (!isRightScroll) {
            page.setAlpha(mMinAlpha + (1 - mMinAlpha) * (1 - positionOffset));
        } else {
            page.setAlpha(1f);
        }

    }
}
