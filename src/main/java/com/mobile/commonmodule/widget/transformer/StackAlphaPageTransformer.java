/*
 * Gives a pager a stacked transition: the left page scrolls normally while fading, and the right
 * page is translated against its own scroll so it holds its place while fading in. Pages in
 * neither slot are made fully transparent, and each callback logs its inputs.
 */
package com.mobile.commonmodule.widget.transformer;

import android.view.View;

import com.blankj.utilcode.util.LogUtils;

/**
 * 层叠动画
 */
public class StackAlphaPageTransformer extends BGAPageTransformer {

    private float mMinAlpha = 0.1f;
    private float mSecondAlpha = 0.05f;

    @Override
    public void handleInvisiblePage(View page, float positionOffset) {
        LogUtils.d("hello handleInvisiblePage", positionOffset);
        page.setAlpha(0f);
    }

    @Override
    public void handleLeftPage(View page, float positionOffset) {
        page.setTranslationX(0f);
        // Alpha runs linearly from 0.1 at offset -1 to 1 at offset 0; for example, -0.5 gives 0.1
        // + 0.9 × 0.5 = 0.55.
        float alpha = mMinAlpha + (1 - mMinAlpha) * (1 + positionOffset);
        LogUtils.d("hello handleLeftPage", positionOffset, alpha);
        page.setAlpha(alpha);
    }

    @Override
    public void handleRightPage(View page, float positionOffset) {
        float width = page.getWidth();
        float alpha = mSecondAlpha + (1 - mSecondAlpha) * (1 - positionOffset);
        // Offset 0.5 on a 1080 px page gives alpha 0.05 + 0.95 × 0.5 = 0.525 and translation -540,
        // cancelling the half-page scroll.
        float translate = -positionOffset * width;
        LogUtils.d("hello handleRightPage", positionOffset, alpha, translate);
        page.setAlpha(alpha);
        page.setTranslationX(translate);
    }
}
