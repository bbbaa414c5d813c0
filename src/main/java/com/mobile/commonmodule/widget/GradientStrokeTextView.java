/*
 * Renders a TextView's text twice with faked bold: first as a solid outline, then filled with a
 * linear gradient. The view's own text color is made transparent, and onDraw replaces TextView's
 * text drawing by walking the Layout line by line from the origin TextView uses. The gradient is
 * rebuilt lazily in onDraw whenever the sizeChanged flag is raised. onSizeChanged and the color
 * and direction setters raise it.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.basemodule.utils.ExtUtilKt;
import com.mobile.commonmodule.R;

public class GradientStrokeTextView extends AppCompatTextView {
    private static final Float DEFAULT_STROKE_WIDTH = ExtUtilKt.dpFloatToPxFloat(1.5f);
    private static final int DEFAULT_STROKE_COLOR = Color.BLACK;
    private static final int DEFAULT_START_COLOR = 0xffFF0000;
    private static final int DEFAULT_END_COLOR = 0xff0000FF;
    private static final boolean DEFAULT_VERTICAL = false;

    private Float strokeWidth;
    private TextPaint strokePaint, fillPaint;
    private LinearGradient gradient;
    private int strokeColor;
    private int startColor;
    private int endColor;
    private boolean verticalGradient;
    /**
     * Starts true so that the first draw builds the gradient. It is cleared only after onDraw has
     * attempted a rebuild.
     */
    private boolean sizeChanged = true;

    public GradientStrokeTextView(Context context) {
        super(context);
        init(null);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public GradientStrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The gradient spans only the content area, measured from the text origin used by drawText.
     * At zero or negative size, any earlier gradient is kept.
     */
    private void createGradient() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();

        if (width <= 0 || height <= 0) return;

        if (verticalGradient) {
            // Vertical gradient
            gradient = new LinearGradient(0, 0, 0, height, startColor, endColor, Shader.TileMode.CLAMP);
        } else {
            // Horizontal gradient
            gradient = new LinearGradient(0, 0, width, 0, startColor, endColor, Shader.TileMode.CLAMP);
        }
    }

    private void drawText(Canvas canvas, Layout layout, TextPaint paint) {
        canvas.save();
        // Layout coordinates exclude padding, compound drawables and gravity offset, so shifting
        // by them places the text where TextView would.
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextVerticalOffset(layout));
        // Each line is drawn from its own start and end offsets at its layout left edge and
        // baseline, so line breaks and alignment follow the TextView's Layout.
        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            int end = layout.getLineEnd(i);
            float x = layout.getLineLeft(i);
            float y = layout.getLineBaseline(i);
            canvas.drawText(getText(), start, end, x, y, paint);
        }
        canvas.restore();
    }

    /**
     * Reproduces TextView's gravity shift for text shorter than the box between the extended
     * paddings. With a 100px box and 40px of text, center gravity gives (100-40)>>1 = 30 and
     * bottom gravity gives 60. Top gravity, or text at least as tall as the box, gives 0.
     */
    private int getTextVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        if (gravity == Gravity.TOP) return 0;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        if (textHeight >= boxHeight) return 0;
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }

    private void init(AttributeSet attrs) {
        strokeWidth = DEFAULT_STROKE_WIDTH;
        strokeColor = DEFAULT_STROKE_COLOR;
        startColor = DEFAULT_START_COLOR;
        endColor = DEFAULT_END_COLOR;
        verticalGradient = DEFAULT_VERTICAL;

        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GradientStrokeTextView);
            try {
                strokeWidth = a.getDimension(R.styleable.GradientStrokeTextView_gstrokeWidth, DEFAULT_STROKE_WIDTH);
                strokeColor = a.getColor(R.styleable.GradientStrokeTextView_gstrokeColor, DEFAULT_STROKE_COLOR);
                startColor = a.getColor(R.styleable.GradientStrokeTextView_startColor, DEFAULT_START_COLOR);
                endColor = a.getColor(R.styleable.GradientStrokeTextView_endColor, DEFAULT_END_COLOR);
                verticalGradient = a.getBoolean(R.styleable.GradientStrokeTextView_verticalGradient, DEFAULT_VERTICAL);
            } finally {
                a.recycle();
            }
        }

        // Both paints are copied before the text color is made transparent. As a result the fill
        // paint keeps the original text color's alpha, which Android applies on top of the shader.
        strokePaint = new TextPaint(getPaint());
        fillPaint = new TextPaint(getPaint());

        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);

        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setFakeBoldText(true);
        fillPaint.setFakeBoldText(true);

        // Hides TextView's own glyphs whenever super.onDraw runs, which in this class happens only
        // for empty text.
        super.setTextColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The null check also covers a first draw at zero size: createGradient returns early
        // there, and the next draw retries.
        if (gradient == null || sizeChanged) {
            createGradient();
            sizeChanged = false;
        }

        fillPaint.setShader(gradient);
        // Size and typeface are re-copied on every draw because both paints are snapshots taken in
        // init and would otherwise miss later setTextSize or setTypeface calls.
        strokePaint.setTextSize(getPaint().getTextSize());
        strokePaint.setTypeface(getPaint().getTypeface());
        fillPaint.setTextSize(getPaint().getTextSize());
        fillPaint.setTypeface(getPaint().getTypeface());

        CharSequence text = getText();
        // With no text there is nothing to outline, so TextView's own drawing runs instead, with
        // its transparent text color.
        if (text == null || text.length() == 0) {
            super.onDraw(canvas);
            return;
        }

        Layout layout = getLayout();
        if (layout == null) {
            return;
        }

        // The outline is drawn first and the fill second. The fill covers the inner half of the
        // stroke, so only the outer edge of the outline shows around the gradient glyphs.
        drawText(canvas, layout, strokePaint);
        drawText(canvas, layout, fillPaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        sizeChanged = true;
    }

    // Public methods to customize gradient
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        sizeChanged = true;  // Trigger gradient recreation
        invalidate();
    }

    /**
     * Goes straight to the stroke paint because, unlike the gradient settings, the stroke color
     * needs no rebuild. The same holds for setStrokeWidth.
     */
    public void setStrokeColor(int color) {
        this.strokeColor = color;
        strokePaint.setColor(color);
        invalidate();
    }

    public void setStrokeWidth(float width) {
        this.strokeWidth = width;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void setVerticalGradient(boolean vertical) {
        this.verticalGradient = vertical;
        sizeChanged = true;
        invalidate();
    }
}
