/*
 * Picks the file path to use for a selected media item, preferring processed output over the
 * source file.
 */
package com.luck.picture.lib;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class PicturePathUtil {

    /**
     * 根据 LocalMedia 对象取出图片的真实路径
     * 如果有压缩，则取压缩路径；如果只有裁剪，则取裁剪路径；其余情况取原始路径
     */
    public static String getPath(LocalMedia localMedia) {

        // Base choice: the Android Q path when it is non-empty, otherwise the original path.
        String filePath = TextUtils.isEmpty(localMedia.getAndroidQToPath()) ? localMedia.getOriginalPath() : localMedia.getAndroidQToPath();

        // Compression takes priority over cropping: cut and compressed gives the compress path,
        // cut alone gives the cut path, compressed alone gives the compress path, and neither
        // leaves the base choice.
        if (localMedia.isCut() && localMedia.isCompressed()) {
            //有裁剪且压缩,使用压缩过的路径
            filePath = localMedia.getCompressPath();
        } else if (localMedia.isCut()) {
            //有裁剪,使用裁剪过的路径
            filePath = localMedia.getCutPath();
        } else if (localMedia.isCompressed()) {
            //有压缩,使用压缩过的路径
            filePath = localMedia.getCompressPath();
        }

        return filePath;
    }

}
