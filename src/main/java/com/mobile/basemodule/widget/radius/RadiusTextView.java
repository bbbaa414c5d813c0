/*
 * Text view that hands its corner radius and square sizing to a RadiusDelegate built from its XML
 * attributes, and can paint its text with a linear gradient. Each layout sets the delegate's
 * radius to half the height or resets it, and measuring may force a square. When gravity is
 * centred, drawing keeps text plus a side drawable centred by switching to start or end gravity
 * and shifting the canvas.
 */
package com.mobile.basemodule.widget.radius;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;

public class RadiusTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Built in the three-argument constructor, which both other constructors chain to, so onLayout
     * and onMeasure can read it without a null check.
     */
    private RadiusDelegate delegate;

    /** Set while a centered view draws a drawable beside its text: the gravity set for it below no longer reads as centered. */
    private boolean drawableCentered;

    public enum LinearGradientFrom {
        TOP, LEFT, TOP_LEFT
    }

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }



    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public boolean isFocused() {
        return super.isFocused();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Gravity.CENTER already includes CENTER_HORIZONTAL, so this matches gravity that is
        // exactly CENTER.
        if (drawableCentered || getGravity() == (Gravity.CENTER_HORIZONTAL | Gravity.CENTER)) {

            Drawable[] drawables = getCompoundDrawables();
            Drawable leftDrawable = drawables[0];
            Drawable rightDrawable = drawables[2];

            // Falls back to start and end drawables when the absolute left and right slots are
            // empty.
            if (leftDrawable == null) {
                leftDrawable = getCompoundDrawablesRelative()[0];
            }
            if (rightDrawable == null) {
                rightDrawable = getCompoundDrawablesRelative()[2];
            }
            // Recomputed on every draw, so removing both drawables clears the flag and later draws
            // take the plain path.
            drawableCentered = leftDrawable != null || rightDrawable != null;
            // Measures the whole text as a single line with the current paint.
            float textWidth = getPaint().measureText(getText().toString());
            if (leftDrawable != null) {
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                float bodyWidth = getCompoundDrawablePadding() + textWidth + leftDrawable.getIntrinsicWidth();
                /**
                 * getPaddingRight() + getPaddingLeft()要减去，否则居中有偏差
                 */
                if (getWidth() - bodyWidth > 0) {
                    // Shifts the start-aligned content right by half the free space. Example:
                    // width 200, padding 10 on each side, text 80, icon 24, drawable padding 8
                    // gives a body of 112 and a shift of (200 - 112 - 20) / 2 = 34, so the content
                    // spans 44 to 156.
                    canvas.translate((getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }
            if (rightDrawable != null) {
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                float bodyWidth = textWidth + getCompoundDrawablePadding() + rightDrawable.getIntrinsicWidth();
                if (getWidth() - bodyWidth > 0) {
                    // Mirrors the left case: the end-aligned content moves left by half the free
                    // space.
                    canvas.translate(-(getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2, 0);
                }
            }
            super.onDraw(canvas);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A half-height radius gives pill ends; integer division means a height of 45 gives a
        // radius of 22.
        if (delegate.isHalfHeightRadius()) {
            delegate.setRadius(getHeight() / 2);
        } else {
            delegate.resetRadius();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Applies only once the view already has a size, so the first measure uses the incoming
        // specs; after that a 120x80 view is forced to exactly 120x120.
        if (delegate.isSquareEnabled() && getWidth() > 0 && getHeight() > 0) {
            int max = Math.max(getWidth(), getHeight());
            int newSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.EXACTLY);
            super.onMeasure(newSpec, newSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setLinearGradientColors(@NonNull int[] colors, @Nullable float[] positions, @NonNull LinearGradientFrom linearGradientFrom) {
        RectF rect = new RectF();
        // Approximates the text box as text size times character count wide (size 40 with 5
        // characters gives 200) and ascent-to-descent tall; the gradient runs from the paint
        // origin.
        rect.set(0, 0, getPaint().getTextSize() * getText().length(), getPaint().descent() - getPaint().ascent());
        LinearGradient linearGradient = null;
        switch (linearGradientFrom) {
            case TOP:
                linearGradient = new LinearGradient(0, 0, 0, rect.bottom, colors, positions, Shader.TileMode.CLAMP);
                break;
            case LEFT:
                linearGradient = new LinearGradient(0, 0, rect.right, 0, colors, positions, Shader.TileMode.CLAMP);
                break;
            case TOP_LEFT:
                linearGradient = new LinearGradient(0, 0, rect.right, rect.bottom, colors, positions, Shader.TileMode.CLAMP);
                break;
            default:
                linearGradient = null;
                break;
        }
        // A null positions array spreads the colours evenly, and CLAMP repeats the end colours
        // beyond the box.
        getPaint().setShader(linearGradient);
        invalidate();
    }
}
