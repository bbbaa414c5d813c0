/*
 * Colours drawables, either in place or through a DrawableCompat wrapper, and turns a drawable
 * into a BitmapDrawable via Base64BitmapUtils. setTint uses a SRC_ATOP colour filter, built as
 * BlendModeColorFilter on Android Q and later and in the PorterDuff form before that.
 */
package com.mobile.commonmodule.utils;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.mobile.basemodule.utils.Base64BitmapUtils;

public class DrawableTintUtils {
    public static Drawable toBitmapDrawable(Drawable drawable) {
        if (drawable == null) return null;
        Bitmap resource = Base64BitmapUtils.toBitmap(drawable);
        // Both a null input and a failed conversion give null.
        if (resource == null) {
            return null;
        }
        return new BitmapDrawable(resource);
    }

    public static void setTint(@NonNull Drawable drawable, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.setColorFilter(new BlendModeColorFilter(color, BlendMode.SRC_ATOP));
        } else {
            //noinspection deprecation
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        // mutate gives the wrapper its own state, so the tint does not spread to other drawables
        // sharing that state.
        Drawable d = DrawableCompat.wrap(drawable).mutate();
        DrawableCompat.setTint(d, color);
        return d;
    }

    public static Drawable tintListDrawable(@NonNull Drawable drawable, ColorStateList list) {
        // Unlike tintDrawable, there is no mutate here, so the tint list may reach drawables that
        // share this one's state.
        Drawable d = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(d, list);
        return d;
    }
}
