/*
 * Builds one partner card: it fills its sub-views from a single FindPartnerCardsRespEntity and
 * reports taps to the host as PartnersItemAction values through onAction. setData stores the
 * entity in currentInfo, and every click listener reads that field at tap time, so a tap before
 * the first setData sends null. Condition tags are rebuilt on each bind through bindItems, and
 * game-tag icons load asynchronously into a Glide target that checks the reused row before it
 * draws. The time marquee does not track its own window state, so the host forwards attach and
 * detach through the two marquee methods.
 */
package com.mobile.findmodule.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setDebouncedClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.bindItems
import com.mobile.findmodule.R
import com.mobile.findmodule.adapter.PartnersPersonalityTagAdapter
import com.mobile.findmodule.databinding.FindViewPartnersIndexItemBinding
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

/**
 * A rounded ConstraintLayout that is built to be rebound; each setData call resets most sub-views,
 * so recycled instances do not keep stale state.
 */
class PartnersIndexItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RadiusConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as its parent, so the card's children live directly inside this
     * layout.
     */
    private val binding = FindViewPartnersIndexItemBinding.inflate(LayoutInflater.from(context), this)

    /**
     * 当前展示的数据
     */
    private var currentInfo: FindPartnerCardsRespEntity? = null

    /**
     * 行为
     */
    var onAction: ((PartnersItemAction) -> Unit)? = null
    /**
     * Attached to the personality RecyclerView only once, in initView; assigning a new adapter
     * later does not reach the list.
     */
    var personalityAdapter: PartnersPersonalityTagAdapter = PartnersPersonalityTagAdapter()

    /**
     * The binding and adapter initializers come before this block, so both exist when initView
     * runs.
     */
    init {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
    }

    private fun initListener() {
        // 点击头像
        binding.findCavPartnersItemViewAvatar.setDebouncedClickListener { onAction?.invoke(PartnersItemAction.AvatarClick(currentInfo)) }
        // 编辑名片
        binding.findTvPartnersItemViewCard.setDebouncedClickListener { onAction?.invoke(PartnersItemAction.CardClick(currentInfo)) }

        // 续费-状态
        binding.findTvPartnersItemViewRenewStatus.setDebouncedClickListener {
            onAction?.invoke(PartnersItemAction.RenewClick(currentInfo))
        }

        // 等待处理
        binding.findTvPartnersItemViewWaitDeal.setDebouncedClickListener {
            onAction?.invoke(PartnersItemAction.WaitDealClick(currentInfo))
        }
        // 重新发布
        binding.findTvPartnersItemViewRepublish.setDebouncedClickListener {
            onAction?.invoke(PartnersItemAction.RepublishClick(currentInfo))
        }
        // 操作按钮 按按钮类型分发动作
        binding.findTvPartnersItemViewAction.setDebouncedClickListener {
            // Nothing is sent until setData has stored an entity.
            val entity = currentInfo ?: return@setDebouncedClickListener
            // Only button types two, minus one and three send an action. Any other type sends
            // nothing, and type four never gets a tap because setData makes the button invisible.
            if (entity.isButtonTypeTwo()) {
                onAction?.invoke(PartnersItemAction.MessageClick(currentInfo))
            } else if (entity.isButtonTypeMinusOne()) {
                onAction?.invoke(PartnersItemAction.AddPartnerClick(currentInfo))
            } else if (entity.isButtonTypeThree()) {
                onAction?.invoke(PartnersItemAction.GoMatchClick(currentInfo))
            } else if (entity.isButtonTypeOne()) {

            }
        }
    }

    private fun initView() {
        // The radius styling runs only at runtime and is skipped in the layout editor preview.
        if (!isInEditMode) {
            delegate.setSolidColor(ColorUtils.getColor(R.color.white))
            delegate.setRadius(10.dpIntToPx())
        }
        binding.findRcvPartnersItemViewPersonalityTag.apply {
            adapter = personalityAdapter
            // Three tags per row.
            layoutManager = GridLayoutManager(context, 3)
            //设置RecycleView的边距
            if (itemDecorationCount <= 0) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        outRect.set(0, 0, 6.dpIntToPx(), 6.dpIntToPx())
                    }
                })
            }
            // Lets the tag grid lay out at full height inside the scrolling list instead of
            // scrolling on its own.
            isNestedScrollingEnabled = false
        }


    }

    /**
     * 设置顶部标签
     */
    private fun setTopTag(info: FindPartnerCardsRespEntity) {
        // Only the title-tag entries from the built tag list become chips here.
        val titleTag = info.buildMatchResultTags().filterIsInstance<FindMatchResultTitleTagEntity>()
        binding.findRcvPartnersItemViewConditionsTag.bindItems(
            titleTag,
            R.layout.find_item_partners_index_conditions_tag
        ) { helper, item ->
            helper.setDebouncedClickListener { if (item.isGameTag) onAction?.invoke(PartnersItemAction.GameTagClick(info, item.tagId)) }
            helper.findViewById<TextView?>(R.id.find_tv_item_partners_index_conditions_tag_text)?.apply {
                // Game and game-type tags get the dark text colour, and plain condition tags get
                // grey. Tapping a chip sends GameTagClick with its tagId only for game tags.
                val color = ColorUtils.getColor(if (item.isGameTag || item.isGameTypeTag) R.color.color_162229 else R.color.color_656b70)
                this.setColoredText(item.tagName.orEmpty(), color)
            }
            val ivIcon = helper.findViewOfView<RadiusImageView>(R.id.find_iv_item_partners_index_conditions_tag_icon)
            // Rows are reused, so the icon is hidden first, and only the game branch shows it
            // again.
            ivIcon?.setVisibleReturn(false)

            //词条的根布局
            val root = helper.findViewById<RadiusLinearLayout>(R.id.find_ll_item_partners_index_conditions_tag_root)
            // Records which tag this row now shows, so the async image callback can tell whether
            // the row has moved on.
            root.tag = item
            if (item.isGameTag) {
                ivIcon?.setVisibleReturn(true)//如果是游戏的话，多了一个icon 图标显示
                root.delegate.setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
                root.delegate.setStrokeColor(ColorUtils.getColor(R.color.color_f7f8fa))
                //游戏
                ivIcon?.setImageResource(R.drawable.ic_default_square_loading)
                ivIcon?.let { Glide.with(context).clear(it) }
                // Loads into a CustomTarget rather than the ImageView, so the callback decides
                // whether the bitmap may still be applied.
                Glide.with(context).asBitmap().transform(CenterCrop())
                    .load(item.iconUrl)
                    .into(object : CustomTarget<Bitmap>() {
                        // Holds the bitmap that this target put on the icon, if any.
                        private var shown: Bitmap? = null

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 词条已被复用为其他标签时不再设置
                            if (root.tag != item) return
                            ivIcon?.setImageBitmap(resource)
                            shown = resource
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            // Glide may reuse a cleared bitmap, so the placeholder replaces it
                            // only if the icon still shows this target's bitmap; an image set by a
                            // later request on the reused row stays.
                            if (shown != null && (ivIcon?.drawable as? BitmapDrawable)?.bitmap === shown) {
                                ivIcon?.setImageResource(R.drawable.ic_default_square_loading)
                            }
                            shown = null
                        }
                    })
            } else if (item.isGameTypeTag) {
                //游戏类型
                root.delegate.setSolidColor(ColorUtils.getColor(R.color.color_2BD0FF_8))
                root.delegate.setStrokeColor(ColorUtils.getColor(R.color.color_14A2BC_10))
            } else {
                root.delegate.setSolidColor(ColorUtils.getColor(R.color.color_f7f8fa))
                root.delegate.setStrokeColor(ColorUtils.getColor(R.color.color_f7f8fa))
            }
        }
    }

    /**
     * 是否展示在线
     */
    fun hideOnLine(hide: Boolean) {
        // setData sets these two views again from isOnline, so this must be called after setData
        // for the hiding to hold.
        binding.findTvPartnersItemViewOnline.setVisibleReturn(!hide)
        binding.findVPartnersItemViewOnlinePoint.setVisibleReturn(!hide)
    }

    /**
     * 数据显示
     */
    fun setData(info: FindPartnerCardsRespEntity) {
        // Stored before anything else, so taps made after this point carry the new entity.
        this.currentInfo = info
        setTopTag(info)
        personalityAdapter.setNewData(info.personalityList)
        // The grid shows only when personalityList has at least one entry; null or empty hides it.
        binding.findRcvPartnersItemViewPersonalityTag.setVisibleReturn(!info.personalityList.isNullOrEmpty() && info.personalityList.size >= 1)
        // 展示游戏 icon
        val game = info.gameList?.firstOrNull()
        if (game != null) {
            ImageLoadHelp.Builder().setCenterLoad().load(game.icon, binding.findIvPartnersItemViewIcon)
        } else {
            ImageLoadHelp.Builder().setCenterLoad().load(R.mipmap.buddy_img_logo, binding.findIvPartnersItemViewIcon)
        }
        // 是否在线
        binding.findTvPartnersItemViewOnline.setVisibleOrInvisible(info.isOnline())
        binding.findVPartnersItemViewOnlinePoint.setVisibleOrInvisible(info.isOnline())
        // 头像
        binding.findCavPartnersItemViewAvatar.loadIconBox(info.userInfo?.avatar_box)
        binding.findCavPartnersItemViewAvatar.loadIcon(info.userInfo?.avatar)
        // 昵称
        binding.findTvPartnersItemViewNickname.text = info.userInfo?.nickname?.wrapTextForBidi()

        // 等级
        binding.findSPartnersItemViewLevel.text = "Lv." + info.userInfo?.grade + ' '
        // vip
        binding.findSPartnersItemViewVip.checkShow(info.userInfo?.vipIcon)
        // The spacer after the VIP badge follows the same vipIcon emptiness test.
        binding.findSPartnersItemViewVipSpace.setVisibleReturn(!TextUtils.isEmpty(info.userInfo?.vipIcon))
        // 终身
        binding.findSPartnersItemViewLifelong.checkShow(info.userInfo?.isLifelong() ?: false)


        // 名片按钮 不是自己的名片时展示
        binding.findTvPartnersItemViewCard.setVisibleReturn(info.userInfo?.uid != ZennoRioUtils.getUid())

        // 展示时间
        setTime(info.buildTimeText(info.workTimeList, info.workPeriodList).orEmpty(), info.buildTimeText(info.holidayTimeList, info.holidayPeriodList).orEmpty())
        // 设备
        binding.findTvPartnersItemViewDevicesAndroid.setVisibleReturn(info.deviceTypeList?.any { it.isAndroidType() } == true)
        // As with the Android badge, a null deviceTypeList makes `any` give null, which is not
        // true, so all three device badges hide.
        binding.findTvPartnersItemViewDevicesIos.setVisibleReturn(info.deviceTypeList?.any { it.isIosType() } == true)
        binding.findTvPartnersItemViewDevicesPc.setVisibleReturn(info.deviceTypeList?.any { it.isPcType() } == true)

        // 按钮类型为2时展示状态
        binding.findTvPartnersItemViewTopPartnersStatus.setVisibleReturn(info.isButtonTypeTwo())
        // 操作按钮的文字颜色、背景色和文案
        val textColor = if (info.isButtonTypeTwo()) ColorUtils.getColor(R.color.color_23A862)
        else if (info.isButtonTypeThree()) ColorUtils.getColor(R.color.white)
        else ColorUtils.getColor(R.color.white)
        // Type two gets green text on a light green fill, types three and minus one get white on
        // solid green, and every other type (for example one) gets white on pale green.
        val backgroundColor = if (info.isButtonTypeTwo()) ColorUtils.getColor(R.color.color_2AC975_10)
        else if (info.isButtonTypeThree()) ColorUtils.getColor(R.color.color_2AC975)
        else if (info.isButtonTypeMinusOne()) ColorUtils.getColor(R.color.color_2AC975)
        else ColorUtils.getColor(R.color.color_AAE9C8)
        // A type outside the four named ones gets empty button text.
        val buttonText = if (info.isButtonTypeTwo()) StringUtils.getString(R.string.find_match_result_head_no_match_message)
        else if (info.isButtonTypeMinusOne()) StringUtils.getString(R.string.find_match_result_head_no_match_add)
        else if (info.isButtonTypeThree()) StringUtils.getString(R.string.find_sample_partners_find)
        else if (info.isButtonTypeOne()) StringUtils.getString(R.string.find_match_result_head_no_match_wait)
        else ""
        binding.findTvPartnersItemViewAction.apply {
            setColoredText(buttonText, textColor)
            delegate.setSolidColor(backgroundColor)
            // Type four makes the button invisible but keeps its space, so the layout does not
            // shift.
            setVisibleOrInvisible(!info.isButtonTypeFour())
        }
        // 设备差异提醒
        binding.findTvPartnersItemViewDevicesDif.apply {
            text = info.deviceTypeDifferent
            // The reminder shows only when the server sends non-empty text.
            setVisibleReturn(!TextUtils.isEmpty(info.deviceTypeDifferent))
        }
        // 底部功能区
        val bottomInfo = info.bottomActionInfo
        if (bottomInfo != null) {
            // Status cases: active and not renewed shows Renew; active and renewed shows the
            // Renewed label; inactive shows Republish (and Renewed too if that flag is set).
            // Wait-deal follows isDealConfirmed on its own.
            binding.findVPartnersItemViewBottomRoot.setVisibleReturn(true)
            // 等待处理
            binding.findTvPartnersItemViewWaitDeal.setVisibleReturn(bottomInfo.isDealConfirmed())
            // 已续费
            binding.findTvPartnersItemViewRenewed.setVisibleReturn(bottomInfo.isTimeStatusRenewed())
            // 续费
            binding.findTvPartnersItemViewRenewStatus.setVisibleReturn(!bottomInfo.isTimeStatusRenewed() && bottomInfo.isTimeStatusActive())
            // 重新发布 不可续费时展示
            binding.findTvPartnersItemViewRepublish.setVisibleReturn(!bottomInfo.isTimeStatusActive())
            // 限时
            val limitTimeTextColor = ColorUtils.getColor(
                if (bottomInfo.isTimeStatusActive()) R.color.color_FF9535
                else R.color.color_656b70
            )

            // The clock icon gets the same tint as the time text: orange while active, grey
            // otherwise. It is visible only while active.
            ImageViewCompat.setImageTintList(binding.findIvPartnersItemViewLimitTimeIcon, ColorStateList.valueOf(limitTimeTextColor))

            binding.findTvPartnersItemViewLimitTime.setColoredText(bottomInfo.timeString.orEmpty(), limitTimeTextColor)
            binding.findIvPartnersItemViewLimitTimeIcon.setVisibleReturn(bottomInfo.isTimeStatusActive())
        } else {
            // Without bottomActionInfo, the whole bottom area hides and its child views keep their
            // last state.
            binding.findVPartnersItemViewBottomRoot.setVisibleReturn(false)
        }
    }


    /**
     * 设置匹配度
     */
    fun setMatchDegree(degree: Int) {
        // Only this method shows the degree row; setData never hides it, so a recycled card keeps
        // it visible until the host deals with it.
        binding.findTvPartnersItemViewMatchDegreeLay.setVisibleReturn(true)
        // A degree of 85 shows as "85%".
        binding.findTvPartnersItemViewMatchDegree.text = "$degree%"
    }

    /**
     * 工作日与节假日时间
     */
    fun setTime(workTime: String, holidayTime: String) {
        // setData passes texts built from the work and holiday lists, with empty strings when
        // either build returns null.
        binding.findTvPartnersItemViewTimeWorkMarquee.setTexts(workTime, holidayTime)
    }

    fun marqueeTextOnViewAttachedToWindow() {
        // Meant for the host to call when this card's view attaches to the window, so the marquee
        // can start.
        binding.findTvPartnersItemViewTimeWorkMarquee.onViewAttached()
    }

    fun marqueeTextOnViewDetachedFromWindow() {
        // The matching call for detach, so the marquee can stop while the card is off screen.
        binding.findTvPartnersItemViewTimeWorkMarquee.onViewDetached()
    }

}
