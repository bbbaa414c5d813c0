/*
 * Clips the view's normal drawing to a tab outline, then strokes that outline in white at 1dp. The
 * outline has a rounded top-left corner, a top edge ending near 85% of the width, a right side
 * slanting outward into the bottom-right corner, and a flat bottom. The path is rebuilt on every
 * draw from the size recorded in onLayout.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mobile.basemodule.utils.ExtUtilKt;

public class IrregularTabView extends View {
    private Paint paint;
    private Path mRoundPath;
    private int mLeftTopRadius;
    private int mRightTopRadius;
    /**
     * Set in onLayout. Until the first layout both are 0, so the outline only matches the real
     * size after that pass.
     */
    private int width;
    private int height;

    public IrregularTabView(Context context) {
        super(context);
        init();
    }

    public IrregularTabView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IrregularTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public IrregularTabView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        mRightTopRadius = ExtUtilKt.dpIntToPx(10);
        mLeftTopRadius = ExtUtilKt.dpIntToPx(10);
        paint = new Paint();
        paint.setAntiAlias(true); // 消除锯齿
        paint.setStyle(Paint.Style.STROKE); // 空心描边
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(ExtUtilKt.dpFloatToPx(1));// 线宽
        mRoundPath = new Path();  //创建path对象
    }
    @Override
    public void draw(Canvas canvas) {
        mRoundPath.reset(); //重置Path的状态
        // Corners use quadTo with the corner point as the control, which rounds them with a 10dp
        // reach rather than a true circular arc.
        mRoundPath.moveTo(0, mLeftTopRadius);
        // 绘制左上角的圆弧
        mRoundPath.quadTo(0, 0, mLeftTopRadius, 0);
        // 绘制上边直线
        float topRight = width * 0.85f;
        // For a 200px-wide view, topRight is 170px. The straight edge stops 10dp before it, then
        // curves to 170px + 3dp at 10dp down, then slants to 170px + 7dp at 65% of the height.
        mRoundPath.lineTo(topRight - mRightTopRadius, 0);
        // 绘制右上角的圆弧
        mRoundPath.quadTo(topRight, 0,
                topRight + ExtUtilKt.dpIntToPx(3), mRightTopRadius);
        // 绘制右边直线
        mRoundPath.lineTo(topRight + ExtUtilKt.dpIntToPx(7), height * 0.65f);
        // 绘制到右下角的曲线
        mRoundPath.quadTo(width * 0.9f, height * 0.95f, width, height);
        // 绘制底部直线
        mRoundPath.lineTo(0, height);
        mRoundPath.close();  //闭合曲线
        // Clipping holds only between save and restore. The outline stroke is drawn after restore,
        // so it is not clipped and its full width straddles the path edge.
        canvas.save(); // 保存当前画布的状态
        canvas.clipPath(mRoundPath);
        super.draw(canvas);
        canvas.restore(); // 恢复画布的状态,避免影响其他绘制

        // 绘制描边
        canvas.drawPath(mRoundPath, paint);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = right - left;
        height = bottom - top;
    }
}
