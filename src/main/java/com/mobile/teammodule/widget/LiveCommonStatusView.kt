/*
 * Overlays a status message on a blurred background image and starts hidden. `show` makes the
 * overlay visible, sets the message, starts a Glide bitmap load and then styles the message for
 * the current orientation. When the bitmap arrives, a blurred copy replaces the background.
 * `updateStyle` can also be called on rotation, but it does nothing while the view is GONE, and
 * the next `show` restyles it.
 */
package com.mobile.teammodule.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.teammodule.R
import io.alterac.blurkit.BlurKit

class LiveCommonStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BaseCustomView<String> {
    init {
        View.inflate(context, R.layout.team_view_live_common_status, this)
        initView()
        initListener()
    }

    override fun initListener() {

    }

    /**
     * The overlay stays hidden until `show` is called.
     */
    override fun initView() {
        setVisibleReturn(false)
    }
    fun dismiss(){
        setVisibleReturn(false)
    }
    fun show(msg:String,imgUrl:String){
        setVisibleReturn(true)
        findViewById<TextView>(R.id.team_tv_live_status_msg).setText(msg)
        // FIT_XY stretches the placeholder or error image, and the listener switches to FIT_CENTER
        // once a real bitmap arrives.
        findViewById<ImageView>(R.id.team_iv_live_status_bg).scaleType= ImageView.ScaleType.FIT_XY
        Glide.with(this@LiveCommonStatusView)
            .asBitmap()
            .load(imgUrl)
            .error(ImageLoadHelp.errorRes)
            .fitCenter()
            .placeholder(ImageLoadHelp.holderRes)
            .skipMemoryCache(true)
            .addListener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide apply the error drawable as usual.
                    return false
                }

                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {

                    // show a blurred copy of the loaded image as background
                    findViewById<ImageView>(R.id.team_iv_live_status_bg).scaleType= ImageView.ScaleType.FIT_CENTER
                    // BlurKit blurs the loaded bitmap with radius 20.
                    findViewById<ImageView>(R.id.team_iv_live_status_bg)
                        .setImageBitmap(BlurKit.getInstance().blur(resource, 20))
                    return false
                }

            })
            .into(findViewById<ImageView>(R.id.team_iv_live_status_bg))
        // The overlay was made visible at the start of `show`, so the GONE guard in `updateStyle`
        // passes here.
        updateStyle(ScreenUtils.isPortrait())
    }
    fun updateStyle(isVertical: Boolean){
        // A GONE overlay is not restyled, and `show` applies the correct style when it next runs.
        if (visibility == View.GONE)return
        // In portrait the text is 13 dp, pinned bottom-centre 82 dp above the edge, and in
        // landscape it is 16 dp, centred, with no margin.
        val textSize = if (isVertical) 13 else 16
        val marginBottom = if (isVertical) 82.dpIntToPx() else 0
        val gravity = if (isVertical) Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL else Gravity.CENTER
        findViewById<TextView>(R.id.team_tv_live_status_msg).setTextSize(TypedValue.COMPLEX_UNIT_DIP, textSize.toFloat())
        (findViewById<TextView>(R.id.team_tv_live_status_msg).layoutParams as? LayoutParams)?.let {
            it.gravity = gravity
            it.bottomMargin = marginBottom
            findViewById<TextView>(R.id.team_tv_live_status_msg).layoutParams = it
        }
    }

}
