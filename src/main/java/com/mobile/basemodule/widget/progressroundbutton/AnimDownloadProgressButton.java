/*
 * Draws a download button with two modes. setNormalStyle fills the whole button with the
 * start-to-end gradient; setProgressText switches to the downloading state, paints secondColor and
 * clips the gradient to the progress fraction of the width. onDraw then centres an optional icon,
 * the main text and an optional small line below it. drawTwoColor draws each text twice with
 * complementary clips so the part over the fill uses coverColor and the rest textColor; in the
 * normal state the fill spans the width, so all text is in coverColor.
 */
package com.mobile.basemodule.widget.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * 下载按钮: 普通状态显示渐变底色和文字 (可带图标和小字); 下载状态 (state 1) 在第二底色上按进度画出渐变,
 * 文字在进度部分用 coverColor, 其余部分用 textColor.
 */
public class AnimDownloadProgressButton extends View {

    public static final int STATE_NORMAL = 0;
    /**
     * onDraw only tests for this value; any other state draws as the normal one.
     */
    public static final int STATE_DOWNLOADING = 1;

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint smallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int state = STATE_NORMAL;
    private float progress = 0f;
    private CharSequence currentText = "";
    private String smallText = "";
    private Drawable icon;
    private int iconWidth;
    private int iconHeight;

    @ColorInt private int startColor = Color.parseColor("#6def6d");
    @ColorInt private int endColor = Color.parseColor("#00d68a");
    @ColorInt private int secondColor = Color.parseColor("#eff0f4");
    @ColorInt private int textColor = Color.parseColor("#00d68a");
    @ColorInt private int coverColor = Color.WHITE;
    /** Corner radius in px; below 0 the corners are half the height. */
    private float buttonRadius = -1f;

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextSize(sp(14f));
        textPaint.setTextAlign(Paint.Align.LEFT);
        smallPaint.setTextSize(sp(10f));
        // The view is made clickable so click listeners receive taps without further setup.
        setClickable(true);
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /** 普通状态, 显示 text */
    public void setNormalStyle(CharSequence text) {
        state = STATE_NORMAL;
        // Null becomes an empty string because onDraw and onMeasure call toString on this field.
        currentText = text == null ? "" : text;
        invalidate();
    }

    /**
     * 下载状态的进度 (0-100) 和文字; textOnly 为 false 时文字后接进度百分比.
     */
    public void setProgressText(CharSequence text, float progress, boolean textOnly) {
        state = STATE_DOWNLOADING;
        // Progress is clamped to 0..100, so 150 becomes 100 and -5 becomes 0.
        this.progress = Math.max(0f, Math.min(100f, progress));
        String label = text == null ? "" : text.toString();
        if (!textOnly) {
            float shown = this.progress;
            // A whole value drops its decimals: 42.0 yields "42%", 42.5 yields "42.5%".
            label += (shown == (int) shown ? String.valueOf((int) shown) : String.valueOf(shown)) + "%";
        }
        currentText = label;
        invalidate();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        // Only the mode changes; progress and text keep their last values.
        this.state = state;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(100f, progress));
        invalidate();
    }

    public CharSequence getCurrentText() {
        return currentText;
    }

    public void setCurrentText(CharSequence text) {
        currentText = text == null ? "" : text;
        invalidate();
    }

    /** 文字前的图标, 宽高为 px */
    public void setIcon(@DrawableRes int resId, int width, int height) {
        // A resource id of 0 removes the icon.
        icon = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        iconWidth = width;
        iconHeight = height;
        invalidate();
    }

    /** 文字下方的小字, size 为 sp */
    public void setSmallText(String text, float size) {
        smallText = text == null ? "" : text;
        // The size is converted from sp to px before it reaches the paint.
        smallPaint.setTextSize(sp(size));
        invalidate();
    }

    public void setStatusText(String text, float size) {
        setSmallText(text, size);
    }

    /** 去掉图标和小字 */
    public void clearOther() {
        icon = null;
        smallText = "";
        invalidate();
    }

    public void updateGradientColor(@ColorInt int startColor, @ColorInt int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        invalidate();
    }

    public void setProgressBtnBackgroundSecondColor(@ColorInt int color) {
        secondColor = color;
        invalidate();
    }

    public void setTextColor(@ColorInt int color) {
        textColor = color;
        invalidate();
    }

    public void setTextCoverColor(@ColorInt int color) {
        coverColor = color;
        invalidate();
    }

    /** 文字大小, px */
    public void setTextSize(float size) {
        textPaint.setTextSize(size);
        // The measured size depends on the text size, so a new layout is requested.
        requestLayout();
        invalidate();
    }

    /** 圆角, px */
    public void setButtonRadius(float radius) {
        buttonRadius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The 12 sp padding in px is added twice across the width and once to the height.
        int pad = (int) sp(12f);
        // The wanted width is text width plus both paddings plus the icon width when there is an
        // icon; resolveSize then fits it to the parent's spec.
        int wanted = (int) textPaint.measureText(currentText.toString()) + 2 * pad + (icon == null ? 0 : iconWidth);
        int high = (int) (textPaint.getFontSpacing() + pad);
        setMeasuredDimension(resolveSize(wanted, widthMeasureSpec), resolveSize(high, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Before layout gives a size there is nothing to draw.
        if (w <= 0 || h <= 0) return;
        rect.set(0f, 0f, w, h);
        // A negative radius gives round ends: a height of 40 px gives a radius of 20.
        float r = buttonRadius < 0 ? h / 2f : buttonRadius;
        // The gradient spans the full width, so the fill reveals the part of the gradient under it
        // rather than squeezing it.
        Shader gradient = new LinearGradient(0f, 0f, w, 0f, startColor, endColor, Shader.TileMode.CLAMP);
        // At progress 30 on a 200 px button, 60 px are filled.
        float filled = state == STATE_DOWNLOADING ? w * progress / 100f : w;
        if (state == STATE_DOWNLOADING) {
            // The shader is cleared so the track is drawn in the plain second colour.
            bgPaint.setShader(null);
            bgPaint.setColor(secondColor);
            canvas.drawRoundRect(rect, r, r, bgPaint);
        }
        bgPaint.setShader(gradient);
        canvas.save();
        // Clipping to the filled width keeps the rounded shape while showing it only up to the
        // fill edge.
        canvas.clipRect(0f, 0f, filled, h);
        canvas.drawRoundRect(rect, r, r, bgPaint);
        canvas.restore();

        String text = currentText.toString();
        float textWidth = textPaint.measureText(text);
        // The 4 sp gap only separates an icon from non-empty text.
        float gap = icon != null && !TextUtils.isEmpty(text) ? sp(4f) : 0f;
        float contentWidth = textWidth + (icon == null ? 0 : iconWidth) + gap;
        // The icon, gap and text are centred as one block: content 100 px wide on a 200 px button
        // starts at 50.
        float left = (w - contentWidth) / 2f;
        boolean hasSmall = !TextUtils.isEmpty(smallText);
        float lineHeight = textPaint.getFontSpacing();
        float blockHeight = lineHeight + (hasSmall ? smallPaint.getFontSpacing() : 0f);
        // The main line and the optional small line are centred vertically as one block.
        float top = (h - blockHeight) / 2f;
        // Ascent is negative, so subtracting it puts the line's top at top.
        float baseline = top - textPaint.getFontMetrics().ascent;
        if (icon != null) {
            // The icon is centred on the whole height, not on the text line.
            int iconTop = (int) ((h - iconHeight) / 2f);
            icon.setBounds((int) left, iconTop, (int) left + iconWidth, iconTop + iconHeight);
            icon.draw(canvas);
        }
        float textLeft = left + (icon == null ? 0 : iconWidth) + gap;
        drawTwoColor(canvas, text, textPaint, textLeft, baseline, filled, h);
        if (hasSmall) {
            // The small line is centred on the width by itself, ignoring the icon.
            float smallLeft = (w - smallPaint.measureText(smallText)) / 2f;
            // The small line's top starts where the main line's spacing ends.
            float smallBaseline = top + lineHeight - smallPaint.getFontMetrics().ascent;
            drawTwoColor(canvas, smallText, smallPaint, smallLeft, smallBaseline, filled, h);
        }
    }

    /** The text over the filled part takes coverColor, the rest textColor. */
    private void drawTwoColor(Canvas canvas, String text, Paint paint, float x, float y, float filled, float h) {
        canvas.save();
        // Text inside the filled width is drawn in coverColor.
        canvas.clipRect(0f, 0f, filled, h);
        paint.setColor(coverColor);
        canvas.drawText(text, x, y, paint);
        canvas.restore();
        // With the button fully filled, as in the normal state, the second pass is skipped.
        if (filled < getWidth()) {
            canvas.save();
            // The same text at the same spot, clipped to the rest of the width, gets textColor, so
            // a glyph crossing the fill edge is split between the two colours.
            canvas.clipRect(filled, 0f, getWidth(), h);
            paint.setColor(textColor);
            canvas.drawText(text, x, y, paint);
            canvas.restore();
        }
    }
}
