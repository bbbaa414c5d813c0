package com.mobile.commonmodule.widget.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * A pager's page animation by the page's place: the page leaving to the left (position -1..0),
 * the one coming from the right (0..1), and the pages out of sight.
 */
public abstract class BGAPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(@NonNull View page, float position) {
        if (position < -1f || position > 1f) {
            handleInvisiblePage(page, position);
        } else if (position <= 0f) {
            handleLeftPage(page, position);
        } else {
            handleRightPage(page, position);
        }
    }

    public abstract void handleInvisiblePage(View page, float positionOffset);

    public abstract void handleLeftPage(View page, float positionOffset);

    public abstract void handleRightPage(View page, float positionOffset);
}
