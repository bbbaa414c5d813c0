// Stand-in for RichText (com.zzhoujay.richtext, not served by any registry): the placeholder an
// image span holds; it draws the drawable set into it once that has loaded.
package com.zzhoujay.richtext.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zzhoujay.richtext.ImageHolder;

public class DrawableWrapper extends Drawable {
    private final ImageHolder holder;
    private Drawable drawable;

    public DrawableWrapper(ImageHolder holder) {
        this.holder = holder;
    }

    public void setDrawable(@Nullable Drawable drawable) {
        this.drawable = drawable;
        invalidateSelf();
    }

    @Nullable
    public Drawable getDrawable() {
        return drawable;
    }

    public ImageHolder getImageHolder() {
        return holder;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (drawable != null) {
            drawable.draw(canvas);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        if (drawable != null) {
            drawable.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        if (drawable != null) {
            drawable.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        return drawable == null ? PixelFormat.TRANSPARENT : drawable.getOpacity();
    }
}
