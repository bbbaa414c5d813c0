/*
 * Shows a per-game guide dialog that pages through a list of images in a banner and lets the user
 * record whether it should appear again. The popup is built lazily on first use of mMenuPop. Its
 * onCreate fills the title, restores the checkbox from a preference keyed by getPrefKey(), and
 * wires the banner, the arrow buttons and the close button. contentView is copied out in onCreate
 * so that show() can resync the checkbox with the stored preference on later openings, before
 * calling mMenuPop.G(). A stored true means the guide should show next time, and the checkbox
 * displays the inverse of that value.
 */
package com.mobile.commonmodule.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.c.h
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ToastUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.commonmodule.R
import com.mobile.commonmodule.adapter.BannerPageAdapter
import com.mobile.commonmodule.utils.SpHelper
import com.mobile.commonmodule.utils.SpUtils
import com.mobile.commonmodule.utils.applyCheckState
import com.mobile.commonmodule.widget.banner.ConvenientBanner
import com.mobile.commonmodule.widget.banner.holder.HolderCreator

/**
 * 游戏操作指引弹窗
 */
class GameOperateGuidePop(
    var context: Context,
    var gameID: String,
    var title: String,
    var imgs: List<String>?
) {
    /**
     * Stays null until the popup's onCreate runs; while it is null, show() skips the resync and
     * the checkbox state comes from onCreate alone.
     */
    var contentView: View? = null
    /**
     * Read only by the checkbox listener: when false, checking the box still stores the preference
     * but shows no warning toast.
     */
    var showNext = true

    /**
     * Built on first access, so constructing this class creates no popup; show() and dismiss()
     * both reach mMenuPop and therefore trigger the build.
     */
    val mMenuPop: BasePopupView by lazy {
        XPopup.Builder(context)
            .N(false)
            .P(false)
            .O(false)
            .Z(false)
            .setPopupCallback(object : h() {
                override fun e(popupView: BasePopupView?) {
                    super.e(popupView)
                }
            })
            .asCustom(object : CenterPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.game_dialog_game_operate_guide
                }

                override fun onCreate() {
                    super.onCreate()
                    this@GameOperateGuidePop.contentView = contentView
                    // When imgs is null or empty, nothing below runs: the title, checkbox, banner,
                    // arrows and close button are all left unset and unwired.
                    if (!imgs.isNullOrEmpty()) {
                        ViewUtils.setCheckBoxDrawable(
                            context,
                            contentView.findViewById<CheckBox>(R.id.cb_operate_guide_next_show),
                            R.drawable.common_bg_ptotocol,
                            SizeUtils.dp2px(6f),
                            SizeUtils.dp2px(17f),
                            SizeUtils.dp2px(17f)
                        )

                        contentView?.run {
                            findViewById<TextView>(R.id.tv_operate_guide_title)?.run {
                                text = title
                            }
                        }

                        contentView?.run {
                            findViewById<CheckBox>(R.id.cb_operate_guide_next_show)?.run {
                                val b =
                                    SpHelper.getBoolean(getPrefKey(), true)
                                // A stored true, which is also the default when no value exists,
                                // leaves the box unchecked, and a stored false checks it. This
                                // state is applied before the change listener below is attached.
                                applyCheckState(this, !(b ?: true))
                            }
                        }

                        contentView?.run {
                            findViewById<CheckBox>(R.id.cb_operate_guide_next_show)?.run {
                                setOnCheckedChangeListener(object :
                                    CompoundButton.OnCheckedChangeListener {
                                    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                                        LogUtils.d("fuck-isChecked->", isChecked)
                                        // Stores the inverse of the box, so checking writes false
                                        // under this game's key and unchecking writes true again.
                                        SpHelper.putBoolean(
                                            getPrefKey(),
                                            !isChecked
                                        )
                                        if (isChecked) {
                                            if (showNext)
                                                ToastUtils.show(context.getString(R.string.game_operate_next_show_close_warn))
                                        }
                                    }
                                })
                            }
                        }
                        val banner = ConvenientBanner<Any>(context, SizeUtils.dp2px(1.5f))
                        banner.setCanLoop(false)
                        banner.setPointMargin(0)
                        // The content frame is emptied before the banner is added, so the banner
                        // ends up as its only child.
                        contentView?.findViewById<FrameLayout>(R.id.fl_operate_guide_content)?.run {
                            removeAllViews()
                        }
                        contentView?.findViewById<FrameLayout>(R.id.fl_operate_guide_content)?.run {
                            addView(banner);
                        }

                        banner.setPages(object :
                            HolderCreator<Any> {
                            override fun create(): BannerPageAdapter {
                                val adapter = BannerPageAdapter();
                                adapter.setData(imgs)
                                return adapter
                            }
                        }, imgs).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                            .setPageIndicator(
                                intArrayOf(
                                    R.mipmap.game_ic_banner_unselected,
                                    R.mipmap.game_ic_banner_selected
                                )
                            )
                        banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                                // Arrow state follows the position the pager reports. For example,
                                // with three images, position 0 disables the left arrow and
                                // position 2 disables the right one.
                                contentView.findViewById<ImageView>(R.id.iv_operate_guide_left)
                                    .setEnabled(position != 0)
                                contentView.findViewById<ImageView>(R.id.iv_operate_guide_right)
                                    .setEnabled(position != imgs!!.size - 1)
                            }

                            override fun onPageSelected(position: Int) {
                            }

                            override fun onPageScrollStateChanged(state: Int) {

                            }
                        })

                        contentView.findViewById<ImageView>(R.id.iv_operate_guide_left)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Steps one page back from the banner's current item; the
                                    // right arrow below steps one page forward the same way.
                                    banner.setcurrentitem(banner.getCurrentItem() - 1)
                                }
                            })

                        contentView.findViewById<ImageView>(R.id.iv_operate_guide_right)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    banner.setcurrentitem(banner.getCurrentItem() + 1)
                                }
                            })

                        contentView.findViewById<ImageView>(R.id.iv_operate_guide_close)
                            .setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View) {
                                    // Goes through the outer dismiss(), so the close button takes
                                    // the same path as callers of this class.
                                    this@GameOperateGuidePop.dismiss()
                                }
                            })
                    }
                }
            })
    }

    fun dismiss() {
        mMenuPop.q()
    }

    /**
     * The shared prefix from SpUtils followed by gameID, so each game keeps its own flag; for
     * example, gameID "42" gives the prefix followed by "42".
     */
    fun getPrefKey(): String {
        return SpUtils.getKeyPrefix() + gameID
    }

    /**
     * On repeat openings, resets the checkbox from the stored preference first and then calls
     * mMenuPop.G(). While contentView is still null, this reset is skipped and onCreate sets the
     * state instead.
     */
    fun show() {
        contentView?.run {
            findViewById<CheckBox>(R.id.cb_operate_guide_next_show)?.run {
                val b =
                    SpHelper.getBoolean(getPrefKey(), true)
                applyCheckState(this, !(b ?: true))
            }
        }
        mMenuPop.G()
    }
}
