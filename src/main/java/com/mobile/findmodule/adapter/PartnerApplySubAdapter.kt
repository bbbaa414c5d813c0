/*
 * Binds one partner-application card in a list: user identity, online state, a tag row, work and
 * holiday time texts, personality tags, an invite banner, a status badge and bottom action
 * buttons. convert gets the row's view binding from the item view's tag through findViewBinding,
 * then sets each view from the item's type, parent type, status and friend flags. Game tag taps
 * are reported through the optional onAction callback, while a fixed set of child ids is
 * registered on the holder. The attach and detach overrides pass window state to the time marquee,
 * using the same cached binding.
 */
package com.mobile.findmodule.adapter

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setColoredText
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.utils.setRadius
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindItemPartnerApplyBinding
import com.mobile.findmodule.entity.FindMatchResultDeviceListEntity
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.widget.PartnersItemAction

/**
 * @desc 申请搭子卡片数据的适配器
 */

class PartnerApplySubAdapter(
    private val onAction: ((PartnersItemAction) -> Unit)? = null,
) : BaseAdapter<FindPartnerApplyItemEntity>(R.layout.find_item_partner_apply) {

    /**
     * Rows are matched for list diffing by id alone, so an entry whose fields change keeps its row
     * and is only rebound.
     */
    override fun areItemsTheSame(
        oldItem: FindPartnerApplyItemEntity,
        newItem: FindPartnerApplyItemEntity
    ): Boolean = oldItem.id == newItem.id

    /**
     * Once ids match, equality decides whether the row needs rebinding; an unchanged item skips
     * convert.
     */
    override fun areContentsTheSame(
        oldItem: FindPartnerApplyItemEntity,
        newItem: FindPartnerApplyItemEntity
    ): Boolean = oldItem == newItem

    /**
     * Binding is done in a fixed order of sections: header, title, tags, times, interests, invite
     * banner, status badge, buttons, click ids. Every view is set on each call because recycled
     * rows keep the state of the item bound before.
     */
    override fun convert(helper: ViewHolder, item: FindPartnerApplyItemEntity) {
        // When info is null, the info-based tags, times and preferences are bound empty.
        val data = item.info ?: FindPartnerCardsRespEntity()
        val userKey = item.userInfo
        // If no binding can be made for the item view, the whole row is left as it was and nothing
        // is bound.
        val viewBinding = helper.itemView.findViewBinding()
            ?: return

        // 时间（只在非三方状态显示）
        viewBinding.findPartnerApplyTime.apply {
            this.text = item.timeAgo
            // The relative time is hidden for parent type three, the same condition that shows the
            // invite banner and the expired badge below.
            setVisibleReturn(!item.isParentTypeThree())
        }

        //在线状态：文案+圆点
        viewBinding.findPartnerApplyOnline.setVisibleOrInvisible(item.isOnline())
        viewBinding.findPartnerApplyOnlinePoint.setVisibleOrInvisible(item.isOnline())

        //头像、昵称、等级、会员/终身标识
        viewBinding.findPartnerApplyAvatar.apply {
            loadIconBox(userKey?.avatar_box)
            loadIcon(userKey?.avatar)
        }
        viewBinding.findPartnerApplyNickname.text =
            userKey?.nickname?.wrapTextForBidi()
        // The level reads as "Lv." then the grade and a trailing space, so a grade of 5 gives
        // "Lv.5 ".
        viewBinding.findPartnerApplyLevel.text = StringBuilder("Lv.")
            .append(userKey?.grade).append(" ").toString()
        viewBinding.findPartnerApplyVip.apply { checkShow(userKey?.vipIcon) }
        // The spacer after the VIP icon is shown only when the icon value is non-empty, which
        // keeps it paired with that icon.
        viewBinding.findPartnerApplyVipSpace.setVisibleReturn(
            !TextUtils.isEmpty(userKey?.vipIcon)
        )
        viewBinding.findPartnerApplyLifelong.checkShow(userKey?.isLifelong() ?: false)


        //来源
        viewBinding.findPartnerApplyContentFrom.text = item.getSourceLabel()

        //标题
        SpanUtils.with(viewBinding.findPartnerApplyContentTitle)
            .append(
                if (item.isTypeOne()) StringUtils.getString(R.string.find_partners_apply_wo)
                else StringUtils.getString(R.string.find_partners_apply_ta)
            )
            .setBold()
            .append(StringUtils.getString(R.string.find_partners_apply_info))
            .create()

        //标签
        val tagList = data.buildMatchResultTags()
        viewBinding.findPartnerApplyTopTag.apply {
            // Recycled rows still hold the previous item's tag views, so the container is cleared
            // before new ones are inflated.
            removeAllViews()
            val inflater = LayoutInflater.from(context)
            tagList.forEach { entry ->
                val layoutRes = if (entry is FindMatchResultDeviceListEntity)
                    // Device entries use their own layout with platform icons; every other entry
                    // uses the plain text tag layout.
                    R.layout.find_item_match_result_title_tag_device
                else
                    R.layout.find_item_match_result_title_tag
                // Inflating with attachToRoot false returns the tag view itself, so it can be set
                // up first and added at the end of the loop.
                val view = inflater.inflate(layoutRes, this, false)
                //如果是设备列表，则特殊处理（判断设备类型显示）
                if (entry is FindMatchResultDeviceListEntity) {
                    val deviceEntryList = entry.deviceList
                    // Each platform icon is shown when at least one device in the list has that
                    // type; a null device list hides all three.
                    view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_android)
                        ?.setVisibleReturn(
                            deviceEntryList?.any { it.isAndroidType() } ?: false
                        )
                    view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_ios)
                        ?.setVisibleReturn(
                            deviceEntryList?.any { it.isIosType() } ?: false
                        )
                    view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_pc)
                        ?.setVisibleReturn(
                            deviceEntryList?.any { it.isPcType() } ?: false
                        )
                    // Device tags get the same colour for stroke and fill, so no border stands
                    // out.
                    view.findViewById<RadiusLinearLayout>(R.id.find_match_result_title_tag_root)
                        ?.delegate?.apply {
                            val color = ColorUtils.getColor(R.color.color_14A2BC_10)
                            this.setStrokeColor(color)
                            this.setSolidColor(color)
                        }
                } else if (entry is FindMatchResultTitleTagEntity) {
                    //设置标签名称
                    view.findViewOfView<TextView>(R.id.find_match_result_title_tag_text)
                        ?.apply {
                            text = entry.tagName
                        }

                    //显示、隐藏图标
                    val showTagIcon =
                        !TextUtils.isEmpty(entry.iconUrl) && entry.isGameTag
                    view.findViewById<ImageView>(R.id.find_match_result_title_tag_icon)
                        ?.apply {
                            //属于游戏标签 & 存在图标url才显示
                            setVisibleReturn(showTagIcon)

                            // Size and corner radius are set on every bind, even when the icon
                            // ends up hidden.
                            setRadius(dpFloatToPx(3f), 0)
                            ViewUtils.setViewSize(this, dpIntToPx(16), dpIntToPx(16))
                            //走显示逻辑并设置加载图片标签url
                            if (showTagIcon) {
                                ImageLoadHelp.Builder()
                                    .setCenterInside()
                                    .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                                    .load(entry.iconUrl, this)
                                //点击标签回调游戏标签点击事件
                                view.setDelayedClickListener {
                                    onAction?.invoke(
                                        PartnersItemAction.GameTagClick(
                                            null,
                                            entry.tagId
                                        )
                                    )
                                }
                            }
                        }
                    //背景
                    view.findViewById<RadiusLinearLayout>(R.id.find_match_result_title_common_tag_root)
                        ?.delegate?.apply {
                            // Game and game-type tags get a different fill and a stronger stroke;
                            // other tags use one colour for both, as device tags do.
                            val color = if (entry.isGameTag || entry.isGameTypeTag)
                                ColorUtils.getColor(R.color.color_2BD0FF_8)
                            else
                                ColorUtils.getColor(R.color.color_14A2BC_8)
                            this.setStrokeColor(if (entry.isGameTag || entry.isGameTypeTag)
                                ColorUtils.getColor(R.color.color_14A2BC_30)
                            else
                                ColorUtils.getColor(R.color.color_14A2BC_8))
                            this.setSolidColor(color)
                        }
                }
                addView(view)
            }
        }

        //时长展示
        data.apply {
            // A null time text becomes an empty string, so the marquee always gets two non-null
            // texts, work first, then holiday.
            viewBinding.setTime(
                buildTimeText(workTimeList, workPeriodList) ?: "",
                buildTimeText(holidayTimeList, holidayPeriodList) ?: ""
            )
        }

        //兴趣标签展示
        val personalityTagAdapter = PartnersPersonalityTagAdapter()
        viewBinding.findPartnerApplyBottomTag.apply {
            // The interest list is hidden when personalityList is null or empty; the adapter still
            // gets that value just below.
            setVisibleReturn(
                !data.personalityList.isNullOrEmpty()
            )
            adapter = personalityTagAdapter
            // Interest tags are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            // The count check stops a recycled row from adding one more decoration on each bind;
            // the decoration is empty and draws nothing.
            if (itemDecorationCount <= 0)
                addItemDecoration(object : RecyclerView.ItemDecoration() {})
            isNestedScrollingEnabled = false
        }
        personalityTagAdapter.setNewData(data.personalityList)

        //三方状态
        val isThreeStatus = item.isParentTypeThree()
        //三方状态下的顶部标签展示
        viewBinding.findPartnerApplyInviteTagRoot.apply {
            setVisibleReturn(isThreeStatus)
        }
        // The banner text depends on type: type two keeps the icon upright, type one turns it 180
        // degrees, and any other type gets empty text with the icon left as it was.
        if (isThreeStatus) {
            val inviteTagText =
                if (item.isTypeTwo()) {
                    viewBinding.findPartnerApplyInviteIcon.apply {
                        rotation = 0f
                        scaleX = 1f
                        scaleY = 1f
                    }
                    StringUtils.getString(R.string.find_partners_apply_to_invite_fuck)
                } else if (item.isTypeOne()) {
                    viewBinding.findPartnerApplyInviteIcon.apply {
                        rotation = 180f
                        scaleX = 1f
                        scaleY = 1f
                    }
                    StringUtils.getString(R.string.find_partners_apply_from_invite_fuck)
                } else ""
            viewBinding.findPartnerApplyInviteTag.text = inviteTagText
        }
        //标记展示
        viewBinding.findPartnerApplyContentMark
            .apply { setVisibleReturn(isThreeStatus) }

        //顶部右上角的状态视图展示
        val topRightStatusView = viewBinding.findPartnerApplyTopRightStatus
        val topRightStatusText = viewBinding.findPartnerApplyTopRightText
        val topRightStatusIcon = viewBinding.findPartnerApplyTopRightIcon
        var startColor = ColorUtils.getColor(R.color.white)
        var endColor = ColorUtils.getColor(R.color.white)
        // Branches are tried in order, so parent type three shows the expired badge whatever the
        // status. Otherwise status one shows waiting, status two shows accepted, and anything else
        // gets empty text.
        val statusText: String = when {
            item.isParentTypeThree() -> {
                topRightStatusIcon.setVisibleReturn(false)
                startColor = ColorUtils.getColor(R.color.color_656b70)
                endColor = ColorUtils.getColor(R.color.color_eff0f4)
                StringUtils.getString(R.string.find_partners_apply_expired)
            }

            item.isStatusOne() -> {//等待处理的逻辑
                topRightStatusIcon.setVisibleReturn(true)
                startColor = ColorUtils.getColor(R.color.color_FF9535)
                endColor = ColorUtils.getColor(R.color.color_FF9535_10)
                //图标的设置
                topRightStatusIcon.setImageResource(R.mipmap.buddy_ic_funnel)
                // The icon is tinted with the text colour of the chosen branch, so icon and text
                // match.
                ImageViewCompat.setImageTintList(topRightStatusIcon, ColorStateList.valueOf(startColor))
                StringUtils.getString(R.string.find_partners_apply_waiting)
            }

            item.isStatusTwo() -> {//已接受的逻辑
                topRightStatusIcon.setVisibleReturn(true)
                startColor = ColorUtils.getColor(R.color.color_23A862)
                endColor = ColorUtils.getColor(R.color.color_2AC971_10)
                topRightStatusIcon.setImageResource(R.mipmap.common_ic_unlock)
                ImageViewCompat.setImageTintList(topRightStatusIcon, ColorStateList.valueOf(startColor))
                StringUtils.getString(R.string.find_partners_apply_accepted)
            }

            else -> {//其他
                ""
            }
        }
        // The text is coloured with startColor, which stays white when no branch sets it.
        setColoredText(topRightStatusText, statusText, startColor)
        // The badge background is a gradient from endColor to endColor, so it shows one solid
        // colour.
        topRightStatusView.setRadialGradient(endColor, endColor)

        //底部按钮逻辑
        val isTypeTwo = item.isParentTypeTwo() && item.isStatusTwo()
        val isTypeOne = item.isParentTypeOne()
        viewBinding.findPartnerApplyContentBottomBtnRoot.apply {
            setVisibleReturn(isTypeOne || isTypeTwo)
        }
        //显示底部按钮（忽略、接受）
        viewBinding.findPartnerApplyBottomIgnore
            .apply { setVisibleReturn(isTypeOne) }
        // Ignore and accept are only for parent type one, where the application still needs an
        // answer.
        viewBinding.findPartnerApplyBottomAccept
            .apply { setVisibleReturn(isTypeOne) }
        //已接受且非好友时显示添加好友按钮
        viewBinding.findPartnerApplyBottomAddFriend
            .apply { setVisibleReturn(!item.isFriend() && item.isStatusTwo()) }
        //已接受且已是好友时显示完成状态
        viewBinding.findPartnerApplyBottomAddFriendFinish
            .apply {
                // Add friend and its finished state depend on the same status-two check with
                // opposite friend flags, so at most one of the two is shown.
                setVisibleReturn(item.isFriend() && item.isStatusTwo())
            }
        //显示消息按钮
        viewBinding.findPartnerApplyBottomMessage
            .apply {
                // The message button needs both the partner flag and status two; it can be shown
                // next to either friend button.
                setVisibleReturn(item.isPartner() && item.isStatusTwo())
            }

        // Taps on the avatar, the card and four bottom buttons are registered here on each bind;
        // tag taps use onAction instead.
        helper.addOnClickListener(
            R.id.find_partner_apply_avatar,
            R.id.find_partner_apply_card,
            R.id.find_partner_apply_bottom_ignore,
            R.id.find_partner_apply_bottom_accept,
            R.id.find_partner_apply_bottom_add_friend,
            R.id.find_partner_apply_bottom_message
        )
    }

    //设置时长展示
    private fun FindItemPartnerApplyBinding.setTime(workTime: String, holidayTime: String) {
        // The work and holiday texts go to the marquee view in one call, work first.
        findPartnerApplyTimeWorkMarquee.setTexts(workTime, holidayTime)
    }

    //从itemView的tag中取出绑定，没有则创建并缓存
    private fun View.findViewBinding(): FindItemPartnerApplyBinding? {
        // The binding is stored on the item view under a shared tag id, so each recycled view is
        // bound only once.
        val tagViewBinding = com.mobile.basemodule.R.id.tag_view_binding
        val tag = getTag(tagViewBinding)
        val binding: ViewBinding? = if (tag != null) {
            // A tag that is not a ViewBinding gives null here, and the row is then skipped.
            tag as? ViewBinding
        } else {
            val newBinding: ViewBinding? = try {
                // bind throws if the layout lacks an expected view; the error is printed and null
                // is returned.
                FindItemPartnerApplyBinding.bind(this)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null result is stored too, which leaves the tag empty, so the next call tries bind
            // again.
            setTag(tagViewBinding, newBinding)
            newBinding
        }
        return binding as FindItemPartnerApplyBinding?
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)

        // When the row leaves the window the marquee is told it is detached; a missing binding
        // makes this call do nothing.
        holder.itemView.findViewBinding()?.findPartnerApplyTimeWorkMarquee?.onViewDetached()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // When the row comes back the marquee is told it is attached again, the reverse of the
        // detach call.
        holder.itemView.findViewBinding()?.findPartnerApplyTimeWorkMarquee?.onViewAttached()
    }
}
