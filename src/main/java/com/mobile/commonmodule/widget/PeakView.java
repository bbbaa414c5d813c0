/*
 * Fills one peak shape. Two cubic Bézier curves rise from the bottom-left corner to a point at
 * half the width and 5% of the height, then fall to the bottom-right corner, and closing the path
 * adds the flat bottom edge. The fill color comes from a color resource, an XML attribute or
 * setArchColor. cornerRadius sets how high the outer control points sit, which shapes the flanks.
 * An optional ten-by-ten grid is drawn underneath.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.mobile.commonmodule.R;

public class PeakView extends View {

    private Paint paint;
    private Path path;
    private int archColor = ColorUtils.getColor(R.color.color_162229_90);
    /**
     * Starts at 0.75. setCornerRadius keeps later values within 0 to 1.
     */
    private float cornerRadius = 0.75f; // 控制弧度大小的参数
    private boolean showGrid = false;

    public PeakView(Context context) {
        super(context);
        init(null);
    }

    public PeakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PeakView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void drawGrid(Canvas canvas, int width, int height) {
        Paint gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#FFDDDDDD"));
        gridPaint.setStrokeWidth(1);
        gridPaint.setStyle(Paint.Style.STROKE);

        // 绘制横向网格线
        float stepY = height / 10f;
        // i runs to 10 inclusive, giving 11 lines so that both borders are drawn.
        for (int i = 0; i <= 10; i++) {
            float y = i * stepY;
            canvas.drawLine(0, y, width, y, gridPaint);
        }

        // 绘制纵向网格线
        float stepX = width / 10f;
        for (int i = 0; i <= 10; i++) {
            float x = i * stepX;
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PeakView);
            archColor = a.getColor(
                    R.styleable.StickView_rc_stick_bg,
                    ColorUtils.getColor(R.color.color_162229_90)
                                  );
            a.recycle();
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(archColor);

        path = new Path();
    }

    public int getArchColor() {
        return archColor;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public boolean getShowGrid() {
        return showGrid;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        if(showGrid) {
            drawGrid(canvas, width, height);
        }

        // 重置路径
        path.reset();

        // 计算关键点位置
        float leftBottomX = 0;
        float leftBottomY = height;
        float startYOffset = height * 0.05f;
        float rightBottomX = width;
        float rightBottomY = height;

        // 左侧控制点
        float controlPoint1X = width * 0.3f;
        // The control point's Y is height minus 0.99*height*cornerRadius. At height 100 and the
        // default 0.75 it is 100 - 99*0.75 = 25.75. A value of 0 keeps it on the bottom edge, and
        // 1 lifts it to 1px below the top.
        float controlPoint1Y = height - (height - height * 0.01f) * cornerRadius;

        // 右侧控制点
        float controlPoint2X = width * 0.4f;
        // The inner control points share the peak's Y, so both curves meet it with a horizontal
        // tangent and the top is rounded rather than pointed.
        float controlPoint2Y = startYOffset;

        // 绘制抽象弧形路径
        path.moveTo(leftBottomX, leftBottomY);

        // 从左下角到起伏点
        path.cubicTo(
                controlPoint1X, controlPoint1Y,
                controlPoint2X, controlPoint2Y,
                width * 0.5f, startYOffset
                    );

        // 到达右下角
        path.cubicTo(
                width * 0.6f, startYOffset,  // 第一个控制点
                width * 0.7f, height - (height - height * 0.01f) * cornerRadius,  // 第二个控制点
                rightBottomX, rightBottomY
                    );

        path.close();
        canvas.drawPath(path, paint);
    }

    public void setArchColor(int color) {
        this.archColor = color;
        paint.setColor(color);
        invalidate();
    }

    public void setCornerRadius(float radius) {
        // Clamps the value, for example 1.4 becomes 1 and -0.2 becomes 0.
        this.cornerRadius = Math.max(0, Math.min(1, radius));
        invalidate();
    }

    public void setShowGrid(boolean value) {
        this.showGrid = value;
        invalidate();
    }
}
