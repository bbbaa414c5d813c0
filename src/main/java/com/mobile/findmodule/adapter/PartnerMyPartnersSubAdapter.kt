/*
 * Binds one partner card per FindPartnerApplyItemEntity: convert does the full bind, and
 * convertPayloads only refreshes the expand/collapse part when PAYLOAD_EXPAND arrives. Expansion
 * is not stored on the items but in expandIds, keyed by the user's uid, so a caller changes that
 * set and then notifies the rows with the payload. Each itemView caches its view binding in a tag,
 * and convert, the payload path and the attach/detach hooks all reuse it. Tag clicks go to
 * onAction, and header, avatar, card and bottom-button clicks are registered through
 * helper.addOnClickListener.
 */
package com.mobile.findmodule.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findViewOfView
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.radius.RadiusLinearLayout
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindItemMyPartnersBinding
import com.mobile.findmodule.entity.FindFilterGameEntity
import com.mobile.findmodule.entity.FindMatchResultDeviceListEntity
import com.mobile.findmodule.entity.FindMatchResultTitleTagEntity
import com.mobile.findmodule.entity.FindPartnerApplyItemEntity
import com.mobile.findmodule.widget.PartnersItemAction

/*
 * 约伴-玩伴-我的约伴-子列表
 * */
class PartnerMyPartnersSubAdapter(private val onAction: ((PartnersItemAction) -> Unit)? = null) :
    BaseAdapter<FindPartnerApplyItemEntity>(R.layout.find_item_my_partners) {
    companion object{
        /**
         * convertPayloads acts only on this exact string and skips any other payload.
         */
        const val PAYLOAD_EXPAND = "payload_expand"
    }
    /*当前展开的人的uid*/
    var expandIds:Set<String> = emptySet()
        set(value) {
            // Assigning only replaces the set and refreshes no row, so a row shows the new state
            // only after its next convert or PAYLOAD_EXPAND bind.
            field = value
        }

    /**
     * Shared by convert and convertPayloads so both paths show the same state. When collapsed, the
     * center content is hidden, the icon is turned 90 degrees and social_expend is shown; when
     * expanded, the content is shown, the icon is turned -90 and social_contract is shown.
     */
    private fun FindItemMyPartnersBinding.applyExpandState(item: FindPartnerApplyItemEntity){
        isClose(item).let {
            findMyPartnerCenterContentRoot.setVisibleReturn(!it)
            findMyPartnerTopExpandedIcon.rotation = if (it) 90f else -90f
            findMyPartnerTopExpandedText.text = if (it) StringUtils.getString(R.string.social_expend) else  StringUtils.getString(R.string.social_contract)
        }
    }

    private fun FindItemMyPartnersBinding.setTime(workTime:String,holidayTime:String){
        // The first argument is the work-time text and the second is the holiday text; convert
        // passes empty strings when info is missing.
        findMyPartnerTimeWorkMarquee.setTexts(workTime,holidayTime)

    }

    /* 从itemView的tag中取出ViewBinding，没有则创建并缓存 */
    private fun View.findViewBinding(): FindItemMyPartnersBinding? {
        // The first call binds the view and stores the result under this tag key, and later calls
        // read the tag instead. If bind throws, null is stored, so the tag stays empty and the
        // next call tries binding again.
        val tagKey = com.mobile.basemodule.R.id.tag_view_binding
        val tag = getTag(tagKey)
        val binding: ViewBinding? = if (tag != null) {
            tag as? ViewBinding
        } else {
            val created = try {
                FindItemMyPartnersBinding.bind(this)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            setTag(tagKey, created)
            created
        }
        return binding as FindItemMyPartnersBinding?
    }

    /**
     * A row is collapsed unless its uid is in expandIds. With a null uid, let yields null and
     * false != null is true, so the row is collapsed; with uid "7" in the set, !contains gives
     * false and false != false is false, so the row is expanded.
     */
    fun isClose(item: FindPartnerApplyItemEntity)=false != item.userInfo?.uid?.let { !expandIds.contains(it) }

    /**
     * Compares the entities only and never looks at expandIds, so a change in expansion is never
     * found by diffing and needs an explicit PAYLOAD_EXPAND notify.
     */
    override fun areContentsTheSame(
        oldItem: FindPartnerApplyItemEntity,
        newItem: FindPartnerApplyItemEntity
    ): Boolean = oldItem == newItem

    override fun areItemsTheSame(
        oldItem: FindPartnerApplyItemEntity,
        newItem: FindPartnerApplyItemEntity
    ): Boolean {
        // Rows count as the same item when their id matches, even if other fields changed.
        return oldItem.id == newItem.id
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Tells the marquee its row left the window; if no binding is cached yet, findViewBinding
        // creates one.
        holder.itemView.findViewBinding()?.findMyPartnerTimeWorkMarquee?.onViewDetached()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The counterpart of onViewDetachedFromWindow, signalling the marquee each time the row
        // returns to the window.
        holder.itemView.findViewBinding()?.findMyPartnerTimeWorkMarquee?.onViewAttached()
    }

    override fun convertPayloads(
        helper: ViewHolder,
        item: FindPartnerApplyItemEntity?,
        payloads: MutableList<Any>
    ) {
        if (CollectionUtils.isNotEmpty(payloads)) {
            // If several PAYLOAD_EXPAND entries are queued, the same state is applied again, and
            // the result is unchanged.
            payloads?.forEach { payload ->
                if ((payload as? String)!=PAYLOAD_EXPAND) return@forEach
                // This return leaves the whole method, not just the current payload.
                if (item==null)return
                val binding = helper?.itemView?.findViewBinding()?:return
                binding.applyExpandState(item)

            }
        }
    }

    /**
     * The expand state is applied first, so every full rebind also picks up the current expandIds.
     */
    override fun convert(helper: ViewHolder, item: FindPartnerApplyItemEntity) {
        // When info is null, the info-based tags, times and preferences are bound empty.
        val info = item.info
        val userInfoEntity = item.userInfo
        val binding = helper.itemView.findViewBinding()?:return
        binding.applyExpandState(item)
        binding.findMyPartnerOnline.text = item.onlineText
        binding.findMyPartnerOnlinePoint.setVisibleReturn(item.isOnline())

        binding.findMyPartnerAvatar.let {
            it.loadIconBox(userInfoEntity?.avatar_box)
            it.loadIcon(userInfoEntity?.avatar)
        }

        // A null nickname sets the text to null; otherwise the text is wrapped for mixed-direction
        // display.
        binding.findMyPartnerNickname.text = userInfoEntity?.nickname?.let { wrapTextForBidi(it) }
        binding.findMyPartnerLevel.text = "Lv.${userInfoEntity?.grade} "
        // also receives what let returned: Unit when an icon was set and null when there is none,
        // so the gender view is shown only when an icon exists.
        item.genderInfo?.getGenderIcon()?.let {
            binding.findMyPartnerGender.setImageResource(it)
        }.also {
            binding.findMyPartnerGender.setVisibleReturn(it != null)
        }
        binding.findMyPartnerVip.checkShow(userInfoEntity?.vipIcon)
        // The VIP spacer is shown only for a non-empty vipIcon, matching the VIP badge.
        binding.findMyPartnerVipSpace.setVisibleReturn(userInfoEntity?.vipIcon.isNullOrEmpty().not())
        binding.findMyPartnerLifelong.checkShow(userInfoEntity?.isLifelong() ?: false)
        binding.findMyPartnerContentFrom.text = item.getSourceLabel()
        // In SpanUtils, setBold styles the span appended just before it, so only the first-person
        // or third-person prefix is bold.
        SpanUtils.with(binding.findMyPartnerContentTitle)
            .append(if (item.isTypeOne()) StringUtils.getString(R.string.find_partners_apply_wo) else StringUtils.getString(R.string.find_partners_apply_ta))
            .setBold().append(StringUtils.getString(R.string.find_partners_apply_info)).create()
        //顶部标签
        binding.findMyPartnerTopTag.apply {
            val tags = info?.buildMatchResultTags()
            // Recycled rows still hold the tags from their previous item, so all tag views are
            // rebuilt on every bind.
            removeAllViews() // 清除旧视图避免复用重复

            val inflater = LayoutInflater.from(context)

            tags?.forEach { entity ->
                val isDeviceTag = entity is FindMatchResultDeviceListEntity
                // Device tags use their own layout; every other entity uses the common tag layout.
                val view = inflater.inflate(
                    if (isDeviceTag) R.layout.find_item_match_result_title_tag_device
                    else R.layout.find_item_match_result_title_tag, this, false
                )

                // Each platform icon is shown when any device in the list matches it, and a null
                // list hides all three. Device tags get the same fixed color for fill and border.
                if (isDeviceTag) {
                    (entity as FindMatchResultDeviceListEntity).deviceList.let { deviceList ->
                        view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_android)?.setVisibleReturn(deviceList?.any { it.isAndroidType() } == true)
                        view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_ios)?.setVisibleReturn(deviceList?.any { it.isIosType() } == true)
                        view.findViewOfView<AppCompatImageView>(R.id.find_match_result_title_tag_pc)?.setVisibleReturn(deviceList?.any { it.isPcType() } == true)
                    }.also {
                        view.findViewById<RadiusLinearLayout?>(R.id.find_match_result_title_tag_root)
                            ?.let { v ->
                                v.getDelegate()?.let {
                                    val color = ColorUtils.getColor(R.color.color_14A2BC_10)
                                    it.setSolidColor(color) // 填充背景色
                                    it.setStrokeColor(color)// 边框
                                }

                            }
                    }
                } else {
                    // 设置标签名字（普通标签）
                    (entity as? FindMatchResultTitleTagEntity)?.let { typedEntity ->

                        // 设置玩法图标 仅gameTag才添加图标
                        view.findViewOfView<TextView>(R.id.find_match_result_title_tag_text)
                            ?.let {
                                it.text = typedEntity.tagName
                            }
                        // The icon needs both a non-empty iconUrl and isGameTag. The icon view is
                        // forced to 16dp square whether or not it is shown.
                        val hasGameTagIcon =
                            !TextUtils.isEmpty(typedEntity.iconUrl) && typedEntity.isGameTag
                        view.findViewById<ImageView?>(R.id.find_match_result_title_tag_icon)
                            ?.let {
                                it.setVisibleReturn(hasGameTagIcon)
                                ViewUtils.setViewSize(it, 16.dpIntToPx(), 16.dpIntToPx())
                                if (hasGameTagIcon) {
                                    ImageLoadHelp.Builder()
                                        .setCenterInside()
                                        .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                                        .load(typedEntity.iconUrl, it)
                                    // The click listener is set only on tags that show an icon.
                                    // Other tags are freshly inflated views with no listener, so
                                    // they do not react to clicks.
                                    view.setClickListener {
                                        onAction?.invoke(
                                            PartnersItemAction.GameTagClick(
                                                null,
                                                id = typedEntity.tagId
                                            )
                                        )
                                    }
                                }
                            }
                        view.findViewById<RadiusLinearLayout?>(R.id.find_match_result_title_common_tag_root)
                            ?.let { v ->
                                v.getDelegate()?.let {
                                    // True when the tag is neither a game tag nor a game-type tag.
                                    // Such tags use one color resource for both fill and border,
                                    // while game tags get a separate fill color and border color.
                                    val isGamePlayTag = typedEntity.let {
                                        !it.isGameTag && !it.isGameTypeTag
                                    }
                                    val normalColor =
                                        if (isGamePlayTag) ColorUtils.getColor(R.color.color_14A2BC_8)
                                        else
                                            ColorUtils.getColor(R.color.color_2BD0FF_8)
                                    val xColor =
                                        if (isGamePlayTag) ColorUtils.getColor(R.color.color_14A2BC_8)
                                        else
                                            ColorUtils.getColor(R.color.color_14A2BC_30)
                                    it.setSolidColor(xColor) // 填充背景色
                                    it.setStrokeColor(normalColor)// 边框
                                }
                            }
                    }
                }

                addView(view)
            }
        }
        //时间标签
        val workTime = info?.buildTimeText(info.workTimeList,info.workPeriodList)
        val weekend = info?.buildTimeText(info.holidayTimeList,info.holidayPeriodList)
        binding.setTime(workTime.orEmpty(),weekend.orEmpty())
        //偏好标签
        val tagAdapter: BaseAdapter<FindFilterGameEntity> = PartnersPersonalityTagAdapter()
        binding.findMyPartnerBottomTag.apply {
            this.setVisibleReturn(!info?.personalityList.isNullOrEmpty())
            this.adapter = tagAdapter
            this.layoutManager = GridLayoutManager(this.context,3)
            // The check stops a rebind from adding a second decoration, which would stack another
            // 4dp gap each time.
            if (this.itemDecorationCount <= 0) {
                this.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // 4dp 间距
                        val space = 4.dpIntToPx()
                        // Only the right and bottom get space, so the first column and first row
                        // touch the list edge.
                        outRect.set(0, 0, space, space)
                    }
                })
            }
            // Turned off so the inner grid does not take part in the outer list's nested
            // scrolling.
            isNestedScrollingEnabled = false
        }
        // This runs even when the list is hidden, so no old tags from a recycled row remain.
        tagAdapter.setNewData(info?.personalityList)

        // Items that are neither type one nor type two keep white colors and empty text, and the
        // icon keeps whatever transform it had before.
        var color = ColorUtils.getColor(R.color.white)
        var endColor = ColorUtils.getColor(R.color.white)
        var text = ""
        // Type two shows the icon unrotated and type one turns it 180 degrees; scale is reset to 1
        // in both cases.
        if (item.isTypeTwo()) {
            binding.findMyPartnerTopLeftIcon.let {
                it.rotation = 0f
                it.scaleX = 1f
                it.scaleY = 1f
            }
            text = StringUtils.getString( R.string.find_partners_apply_to_invite_fuck)
            color = ColorUtils.getColor( R.color.color_4ed59b)
            endColor = ColorUtils.getColor( R.color.color_2AC975)
        } else if (item.isTypeOne()) {
            binding.findMyPartnerTopLeftIcon.let {
                it.rotation = 180f
                it.scaleX = 1f
                it.scaleY = 1f
            }
            text =  StringUtils.getString( R.string.find_partners_apply_from_invite_fuck)
            color = ColorUtils.getColor( R.color.color_3dd0d2)
            endColor = ColorUtils.getColor( R.color.color_00BBFF)
        }
        binding.apply {
            findMyPartnerTopLeftText.text = text
            findMyPartnerTopLeftStatus.setLinearGradient(color, endColor, 0)
            // Exactly one of add friend and ignore is visible, depending on isFriend.
            findPartnerApplyBottomAddFriend.setVisibleReturn(item.isFriend().not())
            findPartnerApplyBottomIgnore.setVisibleReturn(item.isFriend())
            // These platform icons read item.deviceTypeList, not the device list inside the top
            // tags, and the devices title is hidden when that list is null or empty.
            findMatchResultTitleTagAndroid.setVisibleReturn(item.deviceTypeList?.any { it.isAndroidType() } == true)
            findMatchResultTitleTagIos.setVisibleReturn(item.deviceTypeList?.any { it.isIosType() } == true)
            findMatchResultTitleTagPc.setVisibleReturn(item.deviceTypeList?.any { it.isPcType() } == true)
            findPartnerApplyBottomDevicesTitle.setVisibleReturn(item.deviceTypeList.isNullOrEmpty().not())

        }
        // These child views report clicks through the base adapter's child-click handling, not
        // through onAction.
        helper.addOnClickListener(R.id.find_my_partner_top_expanded_text,R.id.find_my_partner_top_expanded_icon,R.id.find_my_partner_avatar,R.id.find_my_partner_card,R.id.find_partner_apply_bottom_add_friend,R.id.find_partner_apply_bottom_message)
    }

}
