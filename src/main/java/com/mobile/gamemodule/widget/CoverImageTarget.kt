/*
 * A Glide target that receives the decoded cover bitmap for one GameTypeVideoView card and chooses
 * how to show it. When the item has no play URL, is not private, and its room type is neither "1"
 * nor "2", the bitmap is blurred and the owner's holder group is shown with a message. Otherwise
 * the plain bitmap is set and the group is hidden. On failure the cover's bitmap is dropped and
 * the error placeholder is set as its background.
 */
package com.mobile.gamemodule.widget

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameTypeCommonSubItem

class CoverImageTarget(
    val cover: ImageView,
    val item: GameTypeCommonSubItem,
    val owner: GameTypeVideoView,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        //无播放地址且非私密、房间类型不是1/2时，显示模糊封面和提示
        if (TextUtils.isEmpty(item.playUrl) && !item.isPrivate && item.roomType != "1" && item.roomType != "2") {
            // The holder message text is written before the group is made visible, so the group
            // appears with this text already set.
            owner.mView.findViewById<TextView>(R.id.game_tv_type_video_scroll_card_holder_msg).text =
                StringUtils.getString(R.string.game_type_video_scroll_card_holder_msg)
            // Scale 1f keeps the full size and 15f is the blur radius; the blurred copy is shown,
            // not the original resource.
            val blur = ImageUtils.fastBlur(resource, 1f, 15f)
            cover.setImageBitmap(blur)
            owner.mView.findViewById<View>(R.id.game_g_type_video_scroll_card_holder_group).setVisibleReturn(true)
        } else {
            cover.setImageBitmap(resource)
            owner.mView.findViewById<View>(R.id.game_g_type_video_scroll_card_holder_group).setVisibleReturn(false)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        super.onLoadFailed(errorDrawable)
        LogUtils.d("hello onLoadFailed")
        // Clearing the bitmap lets the error placeholder, set as the background on the next line,
        // show through.
        cover.setImageBitmap(null)
        cover.setBackgroundResource(ImageLoadHelp.Defaults.getErrorPlaceholder())
    }
}
