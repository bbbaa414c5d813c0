package com.mobile.commonmodule.utils

import android.graphics.Bitmap
import androidx.palette.graphics.Palette

/**
 * The colour that stands out in the bitmap (its vibrant swatch, else the dominant one), worked out
 * off the main thread and handed to callback; null when the bitmap has none.
 */
fun Bitmap.generatePalette(callback: (Palette.Swatch?) -> Unit) {
    Palette.from(this).generate { palette ->
        callback(palette?.vibrantSwatch ?: palette?.dominantSwatch)
    }
}

fun Bitmap.getBitmapSwatch(callback: (Palette.Swatch?) -> Unit) = generatePalette(callback)
