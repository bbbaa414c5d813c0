/*
 * Draws a banner page indicator as a row of bitmaps, one per page: the selected bitmap at the
 * current position and the normal bitmap everywhere else, with the configured indicator space
 * between them. The two bitmaps come either from the normal and selected drawable attributes or
 * from two drawable resource IDs. onMeasure sizes the view to fit that row exactly, and onDraw
 * lays the bitmaps out left to right using the same widths.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.DrawableRes;

import com.youth.banner.R;
import com.youth.banner.indicator.BaseIndicator;

public class CustomDrawableIndicator extends BaseIndicator {

    private Bitmap normalBitmap, selectedBitmap;

    public CustomDrawableIndicator(Context context) {
        this(context, null);
    }

    public CustomDrawableIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDrawableIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.DrawableIndicator);
        if (array != null) {
            Drawable normalBitmapDrawable = array.getDrawable(R.styleable.DrawableIndicator_normal_drawable);
            Drawable selectedBitmapDrawable = array.getDrawable(R.styleable.DrawableIndicator_selected_drawable);
            // Only BitmapDrawable values are used. Any other drawable type leaves the field null,
            // and then measuring and drawing do nothing.
            if (normalBitmapDrawable instanceof BitmapDrawable) {
                normalBitmap = ((BitmapDrawable) normalBitmapDrawable).getBitmap();
            }
            if (selectedBitmapDrawable instanceof BitmapDrawable) {
                selectedBitmap = ((BitmapDrawable) selectedBitmapDrawable).getBitmap();
            }
            array.recycle();
        }
    }

    public CustomDrawableIndicator(Context context, @DrawableRes int normal, @DrawableRes int selected) {
        super(context);
        normalBitmap = BitmapFactory.decodeResource(getResources(), normal);
        selectedBitmap = BitmapFactory.decodeResource(getResources(), selected);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        if (normalBitmap == null || selectedBitmap == null) return;
        float draw = 0;
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = config.getCurrentPosition() == i ? selectedBitmap : normalBitmap;
            // Each bitmap is drawn at y 0, so the shorter of the two sits top-aligned within a
            // height measured from the taller one.
            canvas.drawBitmap(bitmap, draw, 0, mPaint);
            Bitmap selectBitmap = (config.getCurrentPosition() == i) ? selectedBitmap : normalBitmap;
            // x advances by the width of the bitmap just drawn plus the spacing, so a wider
            // selected bitmap pushes the later ones to the right.
            draw = draw + selectBitmap.getWidth() + config.getIndicatorSpace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With one page or fewer, or with either bitmap missing, the size set by the base class is
        // kept.
        if (count <= 1) {
            return;
        }
        if (normalBitmap == null || selectedBitmap == null) return;
        // The row holds one selected slot, the rest normal, and gaps only between items. For
        // example, 5 pages with normal 10px, selected 30px and space 8px give 4*10 + 30 + 4*8 =
        // 102.
        int width = (count - 1) * normalBitmap.getWidth() + selectedBitmap.getWidth() + ((count - 1) * config.getIndicatorSpace());
        int height = Math.max(normalBitmap.getHeight(), selectedBitmap.getHeight());
        setMeasuredDimension(width, height);
    }
}
