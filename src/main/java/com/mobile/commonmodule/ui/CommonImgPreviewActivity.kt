/*
 * Full-screen preview of one image whose address arrives as the routed "data" extra. init binds
 * the layout, injects that extra into path, loads path with Glide into the photo view, then wires
 * rotate, save and tap-to-close. Very tall bitmaps get their own zoom levels sized to the screen
 * height, while other images keep the view's defaults. getPicSize is a separate Glide lookup that
 * reports a bitmap's size through a callback.
 */
package com.mobile.commonmodule.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setOnSingleClickListener
import com.mobile.commonmodule.R
import com.mobile.commonmodule.databinding.CommonActivityImpPreviewBinding
import com.mobile.commonmodule.utils.WebImgOperate

/**
 * @describe： 图片预览
 */
@Route(path = "/common/img_preview")
class CommonImgPreviewActivity: BaseActivity() {

    /**
     * Stays empty when no extra is given; then nothing is loaded and save does nothing.
     */
    @Autowired(name = "data")
    @JvmField
    var path = ""

    //图片旋转的旋转角度
    var degrees = 0f
    /**
     * Set in init before anything touches the views; every use goes through it with ?.
     */
    var binding: CommonActivityImpPreviewBinding? = null
    override fun init(savedInstanceState: Bundle?) {
        binding = CommonActivityImpPreviewBinding.bind(contentView)
        // Injection has to come before initData, which reads path.
        ARouter.getInstance().inject(this)
        initData()
        initListener()
    }

    private fun initData() {
        if (!TextUtils.isEmpty(path)) {
            // The memory cache is bypassed, so each opening decodes the image again.
            Glide.with(this)
                .asBitmap()
                .skipMemoryCache(true)
                .load(path).into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        binding?.commonPreviewPtImage?.setImageResource(ImageLoadHelp.Defaults.getErrorImgRes())
                    }

                    // The placeholder stays until onResourceReady or onLoadFailed replaces it.
                    override fun onLoadStarted(placeholder: Drawable?) {
                        binding?.commonPreviewPtImage?.setImageResource( ImageLoadHelp.Defaults.getPlaceholderImgRes())
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        //初始化设置图片
                        val mBitmapHeight = resource.height
                        val mBitmapWidth = resource.width
                        // A long image has a height above three times its width, e.g. 1000×4000.
                        if (mBitmapHeight > 3 * mBitmapWidth) { //竖图 长图
                            //设置适配屏幕
                            val screenWidth = ScreenUtils.getScreenHeight()
                            if (screenWidth < mBitmapHeight) {
                                // Example with screen height 2000 and bitmap height 4000: min 0.5,
                                // max 2.0, and mid caps at 1.75. With bitmap height 3000: min
                                // ≈0.667, max 1.5 and mid ≈1.083.
                                val mMinScale = screenWidth * 1.0f / mBitmapHeight * 1.0f
                                val mMaxScale = mBitmapHeight * 1.0f / screenWidth * 1.0f
                                val mMidScale = if (mMaxScale > 1.75f) 1.75f else (mMinScale + mMaxScale) / 2f
                                binding?.commonPreviewPtImage?.setScaleLevels(mMinScale, mMidScale, mMaxScale)
                                // Starts zoomed out so the full height is visible.
                                binding?.commonPreviewPtImage?.scale = mMinScale
                            }
                            //加载图片
                            binding?.commonPreviewPtImage?.setImageBitmap(resource)
                        } else {
                            binding?.commonPreviewPtImage?.setImageBitmap(resource)
                        }
                    }
                })
        }
    }

    /**
     * Width and height are those of the bitmap after the FitCenter transform, not necessarily the source
     * file's.
     */
    @SuppressLint("CheckResult")
    fun getPicSize(picUrl:String, callBack:(Int,Int)->Unit){

        // Results come only through callBack: width and height on success, (0, 0) on failure, so
        // zero marks a failed load.
        Glide.with(this)
            .asBitmap()
            .transform(FitCenter())
            .load(picUrl)
            .into(object : CustomTarget<Bitmap>() {

                override fun onLoadCleared(placeholder: Drawable?) {
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //获取图片尺寸
                    val width: Int = resource.width
                    val height: Int = resource.height
                    callBack(width,height)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    //处理加载失败的逻辑
                    callBack(0,0)
                }

            })

    }

    /**
     * 切换图片方向
     */
    private fun changOrientation() {
        // degrees keeps growing and only the view gets it reduced mod 360. For example, five taps
        // give 450, which rotates to 90.
        degrees += 90f
        binding?.commonPreviewPtImage?.setRotationTo(degrees % 360)
    }


    override fun getLayoutId(): Int {
        return R.layout.common_activity_imp_preview
    }

    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(false)
            .setNavigationBarEnable(false)
            .setFitsSystemWindows(false)
            .setImmersionBartransparent(true)
            .setNavigationBarColorColor(R.color.color_ffffff)
    }

    private fun initListener() {
        //切换方向按钮
        binding?.commonPreviewTvRotate?.setOnSingleClickListener {
            changOrientation()
        }

        // 保存图片
        binding?.commonPreviewTvSave?.setOnSingleClickListener {
            // Hands the save to WebImgOperate with the same path that was loaded.
            if (!TextUtils.isEmpty(path)) {
                WebImgOperate.save(path, this)
            }
        }

        // 退出按钮
     binding?.commonPreviewPtImage?.setOnViewTapListener { view, x, y -> finish() }

    }


    /**
     * 屏蔽系统回到上个页面的动画效果
     */
    override fun finish() {
        super.finish()
        // Called after super.finish so this animation pair replaces the default exit transition.
        // The tap listener's finish also goes through here.
        overridePendingTransition(0, com.luck.picture.lib.R.anim.picture_anim_exit)
    }

}
