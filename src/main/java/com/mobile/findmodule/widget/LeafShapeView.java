/*
 * Draws one filled leaf-like outline across the whole view: a square top-left corner, a rounded
 * top-right corner, a pointed bottom-right tip, and a rounded bottom-left corner where a slanted
 * left edge meets a raised bottom edge. Shape sizes and colours come from XML attributes in init
 * or from the public setters, all in px. onDraw rebuilds the path from the current size on every
 * draw. The single Paint's shader depends on the view size, so applyPaintColor runs at
 * construction, in onSizeChanged and in each colour setter, while geometry setters only
 * invalidate.
 */
package com.mobile.findmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.findmodule.R;

/**
 * 自定义叶子形视图，支持渐变色。
 * 形状特征：
 * 左上角直角，右上角圆角，右下角为尖端，左下角圆角且底边略上抬。
 */
public class LeafShapeView extends View {
    /// 颜色(默认色)
    private int mFillColor = Color.parseColor("#00df69");

    /** 渐变类型：无、线性、径向、扫描 */
    public static final int GRADIENT_NONE = 0;
    /**
     * Values stored in mGradientType; any other value reaches applyPaintColor's default branch,
     * which sets no shader and paints the solid mFillColor.
     */
    public static final int GRADIENT_LINEAR = 1;
    public static final int GRADIENT_RADIAL = 2;
    public static final int GRADIENT_SWEEP = 3;

    /// 渐变类型
    private int mGradientType = GRADIENT_NONE;
    /// 渐变起始色
    private int mGradientStartColor = Color.TRANSPARENT;
    /// 渐变结束色
    private int mGradientEndColor = Color.TRANSPARENT;
    /// 渐变中心色
    private int mGradientCenterColor = Color.TRANSPARENT;
    /// 是否有中心色
    private boolean mHasCenterColor = false;

    /// 渐变方向，与View坐标系一致
    public static final int ORI_LEFT_RIGHT = 0;
    /**
     * Values for mGradientOrientation, turned into gradient start and end points by
     * orientationPoints; an unknown value falls back to left to right.
     */
    public static final int ORI_RIGHT_LEFT = 1;
    public static final int ORI_TOP_BOTTOM = 2;
    public static final int ORI_BOTTOM_TOP = 3;
    public static final int ORI_TL_BR = 4;  // 左上→右下
    public static final int ORI_TR_BL = 5;  // 右上→左下
    public static final int ORI_BL_TR = 6;  // 左下→右上
    public static final int ORI_BR_TL = 7;  // 右下→左上
    private int mGradientOrientation = ORI_LEFT_RIGHT;

    /// 画笔
    private Paint mPaint;
    /// 形状路径
    private Path mPath;

    /// 右上角圆角半径
    private float mTopRightRadius = dp2px(10);
    /// 左侧斜角偏移
    private float mLeftSlantOffset = dp2px(10);
    /// 底边相对于View底部抬起的高度
    private float mBottomLift = dp2px(5);
    /// 尖端形状参数（内缩、下移、右侧曲线高度、尾部长度）
    private float mTipInset = dp2px(0);
    /**
     * With mTipInset and mTipDrop at zero the tip sits at the view's bottom-right corner (w, h),
     * mBottomLift below the bottom edge; mTipRightCurveHeight is how far above the tip the right
     * edge starts to curve, and mTipTailLength is how far left of the tip the lower curve rejoins
     * the bottom edge.
     */
    private float mTipDrop = dp2px(0);
    private float mTipRightCurveHeight = dp2px(10);
    private float mTipTailLength = dp2px(10);
    /// 左下角圆角半径
    private float mBottomLeftCornerRadius = dp2px(8);
    /**
     * Both shorter constructors chain to the three-argument one, so init runs exactly once per
     * instance.
     */
    public LeafShapeView(Context context) {
        this(context, null);
    }

    public LeafShapeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeafShapeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs after the field initialisers, so attribute values override the dp defaults and
        // the Paint exists before any setter or draw.
        init(context, attrs);
    }

    /**
     * 初始化画笔、路径并读取自定义属性
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPath = new Path();

        if (attrs != null) {
            // Shape dimensions and the fill colour default to the current field values, so omitted
            // attributes keep the dp defaults declared above.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeafShapeView);
            mFillColor = a.getColor(R.styleable.LeafShapeView_leaf_fillColor, mFillColor);

            mGradientType = a.getInt(R.styleable.LeafShapeView_leaf_gradientType, GRADIENT_LINEAR);
            mGradientStartColor = a.getColor(R.styleable.LeafShapeView_leaf_gradientStartColor, Color.TRANSPARENT);
            mGradientEndColor = a.getColor(R.styleable.LeafShapeView_leaf_gradientEndColor, Color.TRANSPARENT);
            // The three-stop gradient depends on whether the attribute is present, not on its
            // colour, so a transparent centre colour still counts as set.
            mHasCenterColor = a.hasValue(R.styleable.LeafShapeView_leaf_gradientCenterColor);
            mGradientCenterColor = a.getColor(R.styleable.LeafShapeView_leaf_gradientCenterColor, Color.TRANSPARENT);
            mGradientOrientation = a.getInt(R.styleable.LeafShapeView_leaf_gradientOrientation, ORI_LEFT_RIGHT);


            // getDimension converts the attribute to px, which matches the units of the fields and
            // setters.
            mTopRightRadius = a.getDimension(R.styleable.LeafShapeView_leaf_topRightRadius, mTopRightRadius);
            mLeftSlantOffset = a.getDimension(R.styleable.LeafShapeView_leaf_leftSlantOffset, mLeftSlantOffset);
            mBottomLift = a.getDimension(R.styleable.LeafShapeView_leaf_bottomLift, mBottomLift);
            mBottomLeftCornerRadius = a.getDimension(R.styleable.LeafShapeView_leaf_bottomLeftCornerRadius, mBottomLeftCornerRadius);
            mTipInset = a.getDimension(R.styleable.LeafShapeView_leaf_tipInset, mTipInset);
            mTipDrop = a.getDimension(R.styleable.LeafShapeView_leaf_tipDrop, mTipDrop);
            mTipRightCurveHeight = a.getDimension(R.styleable.LeafShapeView_leaf_tipRightCurveHeight, mTipRightCurveHeight);
            mTipTailLength = a.getDimension(R.styleable.LeafShapeView_leaf_tipTailLength, mTipTailLength);

            // The TypedArray must be recycled after the last read; reading it afterwards is not
            // allowed.
            a.recycle();
        }
        // 初始化后立即应用一次渐变（若尺寸为0，会在 onSizeChanged 再应用）
        applyPaintColor(getWidth(), getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt from the current size on every draw, so geometry setters only need
        // to invalidate.
        int w = getWidth();
        float h = getHeight();

        // Example in px with w = 200, h = 100, lift 5, inset 0, drop 0 and tail 10: bottomY = 95,
        // the tip is at (200, 100), and the lower curve meets the bottom edge at x = 190, so the
        // tip hangs 5 below that edge.
        float bottomY = h - mBottomLift;
        float rightTopX = w;
        float rightMidX = rightTopX - mTipInset;
        float rightMidY = h - mTipDrop;
        float rightBottomX = rightMidX - mTipTailLength;

        // 左侧斜边与底边的交点
        float leftSlantOffset = mLeftSlantOffset;
        // The left edge runs from (0, 0) to (mLeftSlantOffset, h), and this is its x at y =
        // bottomY; offset 10, h 100 and bottomY 95 give 9.5.
        float bottomLeftX = leftSlantOffset * bottomY / h;

        // 左下角圆角（底边上的切点与斜边上的切点）
        float cornerEndX = mBottomLeftCornerRadius + bottomLeftX;
        // (ux, uy) points down the slant. The corner starts one radius back up the slant and ends
        // one radius right along the bottom edge. With offset 10 and h 100 the length is about
        // 100.5, giving ux ≈ 0.0995 and uy ≈ 0.995; radius 8 puts the start near (8.70, 87.04) and
        // the end at x = 17.5.
        float diagLen = (float) Math.sqrt(leftSlantOffset * leftSlantOffset + h * h);
        float ux = leftSlantOffset / diagLen; // 沿斜边方向的单位向量
        float uy = h / diagLen;
        float cornerRadius = mBottomLeftCornerRadius;
        float cornerStartX = bottomLeftX - cornerRadius * ux;
        float cornerStartY = bottomY - cornerRadius * uy;
        // Control points placed K times the radius along each tangent give a quarter-circle-like
        // bend; because the slant and bottom do not meet at exactly 90°, the corner is only close
        // to circular.
        final float K = 0.5522F; // 三次贝塞尔近似圆弧的系数

        // 重置路径并绘制
        mPath.reset();
        // The outline is traced clockwise from the square top-left corner, and the left edge is
        // the final segment back to this point.
        mPath.moveTo(0f, 0f);

        // 右上角圆角
        mPath.lineTo(rightTopX - mTopRightRadius, 0f);
        // Bounding square of side 2r in the top-right corner; starting at -90° and sweeping 90°
        // goes from the top edge to the right edge, and false links the arc to the previous line
        // instead of starting a new contour.
        RectF rect = new RectF(rightTopX - mTopRightRadius * 2f, 0f, rightTopX, mTopRightRadius * 2f);
        mPath.arcTo(rect, -90, 90, false);
        // 右上 → 右侧尖端
        mPath.lineTo(rightTopX, rightMidY - mTipRightCurveHeight);
        // Each quadTo uses the corner of its bounding box as the control point: the first bends
        // from the right edge into the tip, and the second bends from the tip back left onto the
        // bottom edge.
        mPath.quadTo(rightTopX, rightMidY, rightMidX, rightMidY);
        mPath.quadTo(rightMidX, bottomY, rightBottomX, bottomY);

        // 底边到左下角圆角
        mPath.lineTo(cornerEndX, bottomY);
        // The first control point lies left of the bottom tangent point and the second lies down
        // the slant from cornerStart, so the curve leaves the bottom edge and joins the left edge
        // along their own directions.
        mPath.cubicTo(cornerEndX - cornerRadius * K, bottomY,
                cornerStartX + cornerRadius * K * ux, cornerStartY + cornerRadius * K * uy,
                cornerStartX, cornerStartY);

        // 左侧斜边到左上角
        mPath.lineTo(0f, 0f);
        mPath.close();

        canvas.drawPath(mPath, mPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every shader spans 0..w and 0..h, so it must be rebuilt on each resize; this is also the
        // first call with a non-zero size after construction.
        applyPaintColor(w, h);
    }

    public void setFillColor(int color) {
        mFillColor = color;
        // Switching to GRADIENT_NONE makes applyPaintColor drop the shader; the stored gradient
        // colours are kept but unused.
        mGradientType = GRADIENT_NONE;
        applyPaintColor(getWidth(), getHeight());
        invalidate();
    }

    /** 设置两色线性渐变，方向由 orientation 指定 */
    public void setLinearGradient(int startColor, int endColor, int orientation) {
        mGradientType = GRADIENT_LINEAR;
        mGradientStartColor = startColor;
        mGradientEndColor = endColor;
        mGradientOrientation = orientation;
        // With the flag cleared, any stored centre colour is ignored and two evenly spaced stops
        // are used.
        mHasCenterColor = false;
        applyPaintColor(getWidth(), getHeight());
        invalidate();
    }

    /** 设置三段渐变（起点色、中心色、终点色），方向由 orientation 指定 */
    public void setLinearGradient(int startColor, int centerColor, int endColor, int orientation) {
        mGradientType = GRADIENT_LINEAR;
        mGradientStartColor = startColor;
        mGradientCenterColor = centerColor;
        mGradientEndColor = endColor;
        mGradientOrientation = orientation;
        mHasCenterColor = true;
        applyPaintColor(getWidth(), getHeight());
        invalidate();
    }

    /** 设置径向渐变 */
    public void setRadialGradient(int centerColor, int edgeColor) {
        mGradientType = GRADIENT_RADIAL;
        // mHasCenterColor is cleared below, so a radial gradient always has exactly two stops.
        mGradientStartColor = centerColor;   // 复用起始色作为中心色
        mGradientEndColor = edgeColor;
        mHasCenterColor = false;
        applyPaintColor(getWidth(), getHeight());
        invalidate();
    }

    /** 设置扫描渐变（Sweep） */
    public void setSweepGradient(int startColor, int endColor) {
        mGradientType = GRADIENT_SWEEP;
        mGradientStartColor = startColor;
        mGradientEndColor = endColor;
        mHasCenterColor = false;
        applyPaintColor(getWidth(), getHeight());
        invalidate();
    }

    private void applyPaintColor(int w, int h) {
        // mPaint is null only before init has created it.
        if (mPaint == null) return;

        // Before layout the size is zero, so the solid colour is used; onSizeChanged later builds
        // the shader.
        if (mGradientType == GRADIENT_NONE || w <= 0 || h <= 0) {
            mPaint.setShader(null);
            mPaint.setColor(mFillColor);
            return;
        }

        int[] colors;
        float[] positions = null;
        // Three stops sit at 0, 0.5 and 1. With two colours, positions stays null, which spaces
        // them evenly.
        if (mHasCenterColor) {
            colors = new int[]{mGradientStartColor, mGradientCenterColor, mGradientEndColor};
            positions = new float[]{0f, 0.5f, 1f};
        } else {
            colors = new int[]{mGradientStartColor, mGradientEndColor};
        }

        Shader shader = null;
        switch (mGradientType) {
            case GRADIENT_LINEAR:
                float[] linePts = orientationPoints(w, h, mGradientOrientation);
                shader = new LinearGradient(linePts[0], linePts[1], linePts[2], linePts[3],
                        colors, positions, Shader.TileMode.CLAMP);
                break;
            case GRADIENT_RADIAL:
                // Half the diagonal, so from the centre the end colour is reached exactly at the
                // corners; 200 × 100 gives about 111.8.
                float radius = (float) Math.hypot(w, h) / 2f;
                shader = new RadialGradient(w / 2f, h / 2f, radius,
                        colors, positions, Shader.TileMode.CLAMP);
                break;
            case GRADIENT_SWEEP:
                // SweepGradient takes no tile mode; the colours run once around the view centre.
                shader = new SweepGradient(w / 2f, h / 2f, colors, positions);
                break;
            // An unknown type leaves the shader null, so the solid fill colour is applied below.
            default:
                break;
        }

        if (shader != null) {
            mPaint.setShader(shader);
        } else {
            mPaint.setShader(null);
            mPaint.setColor(mFillColor);
        }
    }

    /** Canvas 坐标系：左上(0,0)，右下(w,h) */
    private float[] orientationPoints(int w, int h, int orientation) {
        // Returns {x0, y0, x1, y1} for LinearGradient, spanning the full width, the full height or
        // the full diagonal of the view.
        switch (orientation) {
            case ORI_RIGHT_LEFT:
                return new float[]{w, 0, 0, 0};
            case ORI_TOP_BOTTOM:
                return new float[]{0, 0, 0, h};
            case ORI_BOTTOM_TOP:
                return new float[]{0, h, 0, 0};
            case ORI_TL_BR:
                return new float[]{0, 0, w, h};
            case ORI_TR_BL:
                return new float[]{w, 0, 0, h};
            case ORI_BL_TR:
                return new float[]{0, h, w, 0};
            case ORI_BR_TL:
                return new float[]{w, h, 0, 0};
            case ORI_LEFT_RIGHT:
            default:
                return new float[]{0, 0, w, 0};
        }
    }

    /**
     * dp 转 px（使用全局工具）。
     */
    private float dp2px(float dpValue) {
        // Called from field initialisers before the constructor body runs, so it must not read
        // instance state.
        return ExtUtilKt.dpFloatToPx(dpValue);
    }

    /**
     * Geometry setters take px and only invalidate; the shader depends on size alone, so it needs
     * no rebuild here.
     */
    public void setTopRightRadius(float radiusPx) {
        mTopRightRadius = radiusPx;
        invalidate();
    }

    public void setLeftSlantOffset(float offsetPx) {
        mLeftSlantOffset = offsetPx;
        invalidate();
    }

    public void setBottomLift(float bottomLiftPx) {
        mBottomLift = bottomLiftPx;
        invalidate();
    }

    public void setBottomRightTip(float tipInsetPx, float tipDropPx,
                                  float tipRightCurveHeightPx, float tipTailLengthPx) {
        mTipInset = tipInsetPx;
        mTipDrop = tipDropPx;
        mTipRightCurveHeight = tipRightCurveHeightPx;
        mTipTailLength = tipTailLengthPx;
        invalidate();
    }

    public void setBottomLeftCornerRadius(float radiusPx) {
        mBottomLeftCornerRadius = radiusPx;
        invalidate();
    }
}
