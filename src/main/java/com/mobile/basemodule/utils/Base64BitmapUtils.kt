package com.mobile.basemodule.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ImageUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap 与 base64 文字, Drawable, 文件之间的转换
 */
object Base64BitmapUtils {

    /** base64 转图片, 解不出时为 null */
    @JvmStatic
    fun base64ToBitmap(base64: String?): Bitmap? =
        if (base64.isNullOrEmpty()) null else StringFormatUtils.base64ToBitmap(base64)

    @JvmStatic
    fun decodeBitmap(base64: String?): Bitmap? = base64ToBitmap(base64)

    @JvmStatic
    fun drawableToBitmap(drawable: Drawable?): Bitmap? = drawable?.let { ImageUtils.drawable2Bitmap(it) }

    @JvmStatic
    fun toBitmap(drawable: Drawable?): Bitmap? = drawableToBitmap(drawable)

    /** 左右翻转 */
    @JvmStatic
    fun mirror(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        val matrix = Matrix().apply { postScale(-1f, 1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /** 存为缓存目录下的 name.png, 返回文件路径, 失败时为空 */
    @JvmStatic
    fun saveBitmapToFile(context: Context, bitmap: Bitmap, name: String): String {
        return try {
            val file = File(context.cacheDir, "$name.png")
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}

object ImageSaver {
    /** Saves bitmap as a PNG in the cache folder, named by the time; its path, empty on failure. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): String =
        Base64BitmapUtils.saveBitmapToFile(context, bitmap, System.currentTimeMillis().toString())
}
