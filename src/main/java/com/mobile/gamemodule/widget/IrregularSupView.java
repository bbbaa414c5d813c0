/*
 * Clips its own drawing to a tab shape and outlines that shape with a 1 dp white stroke. The shape
 * has a 20 dp rounded top-left corner and a top edge to 55% of the width. From there it bends down
 * through an 8 dp curve and a slope to 19% of the height, runs across to a 20 dp rounded top-right
 * corner, then down straight sides to the bottom. The path is rebuilt on every draw from the size
 * that onLayout stores.
 */
package com.mobile.gamemodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mobile.basemodule.utils.ExtUtilKt;

public class IrregularSupView extends View {

    private Path mRoundPath;
    private Paint paint;
    private int mRightTopRadius;
    private int mLeftTopRadius;
    private int mEndRightRadius;
    private int width;
    private int height;

    public IrregularSupView(Context context) {
        super(context);
        init();
    }

    public IrregularSupView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IrregularSupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IrregularSupView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Radii and stroke width are converted from dp once here.
     */
    private void init() {
        mRightTopRadius = ExtUtilKt.dpIntToPx(8);
        mLeftTopRadius = ExtUtilKt.dpIntToPx(20);
        mEndRightRadius = ExtUtilKt.dpIntToPx(20);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(ExtUtilKt.dpFloatToPx(1));
        mRoundPath = new Path();
    }

    @Override
    public void draw(Canvas canvas) {
        mRoundPath.reset();
        // The first and last quadTo use the corner point as control, which gives rounded corners
        // of the stated radius. Before the first layout, width and height are 0.
        mRoundPath.moveTo(0, mLeftTopRadius);
        mRoundPath.quadTo(0, 0, mLeftTopRadius, 0);

        float xqs = 0.55f * width;
        mRoundPath.lineTo(xqs - mRightTopRadius, 0);
        mRoundPath.quadTo(xqs, 0, xqs + mRightTopRadius, mRightTopRadius);

        mRoundPath.lineTo(xqs + ExtUtilKt.dpIntToPx(17), height * 0.14f);

        float xqw = height * 0.19f;
        mRoundPath.quadTo(xqs + ExtUtilKt.dpIntToPx(25), xqw, xqs + ExtUtilKt.dpIntToPx(30), xqw);

        mRoundPath.lineTo(width - mEndRightRadius, xqw);
        mRoundPath.quadTo(width, xqw, width, xqw + mEndRightRadius);

        mRoundPath.lineTo(width, height);
        mRoundPath.lineTo(0, height);
        mRoundPath.close();

        // Only super.draw is clipped; the outline is stroked after restore so the half of the
        // stroke outside the path is not cut off.
        canvas.save();
        canvas.clipPath(mRoundPath);
        super.draw(canvas);
        canvas.restore();
        canvas.drawPath(mRoundPath, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        height = bottom - top;
    }
}
