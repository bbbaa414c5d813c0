/*
 * Runs a profile screen reached by router path: it lays out a user card, a horizontal list of
 * claimable awards, a row of benefit items, a rotating tip line and an effect switch, all filled
 * from one response object. init binds the views, links the presenter to this view, prepares
 * static styling, asks the presenter for data and then wires the click and scroll handlers. The
 * presenter answers through the contract overrides: loadDataSuccess renders everything,
 * getAwardSuccess updates one award row or reloads, and the switch callbacks set the switch's
 * final state. The last response is cached in entity so that click handlers can read its texts and
 * award states, and onDestroy stops the tip switcher and drops the binding.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.BarUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.ViewConfig
import com.mobile.basemodule.service.ServiceManager
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.marginTop
import com.mobile.basemodule.utils.setClickDelay
import com.mobile.basemodule.utils.setGradientText
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.title.TitleActionListener
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.LifelongAnimationHelper
import com.mobile.commonmodule.widget.CustomTextSwitcher
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineLifelongAwardListAdapter
import com.mobile.minemodule.contract.MineLifelongContract
import com.mobile.minemodule.databinding.MineActivityMineLifelongBinding
import com.mobile.minemodule.databinding.MineItemLifelongBenefitBinding
import com.mobile.minemodule.dialog.MineDialogFactor
import com.mobile.minemodule.entity.MineLifelongAwardGetSuccessResp
import com.mobile.minemodule.entity.MineLifelongRespEntity
import com.mobile.minemodule.presenter.MineLifelongPresenter
import com.mobile.minemodule.widget.GradientStrokeDrawable

/**
 * Implementing the view contract is what lets the presenter deliver results back through the
 * override methods further down.
 */
@SuppressLint("SetTextI18n")
@Route(path = "/mine/lifelong")
class MineLifelongActivity :
    BaseActivity(),
    MineLifelongContract.View {

    var mPresenter: MineLifelongPresenter = MineLifelongPresenter()
    /**
     * Set to null in onDestroy, which is why every access uses safe calls; the non-null assertions
     * inside click handlers assume a click can only arrive while the binding is still set.
     */
    var binding: MineActivityMineLifelongBinding? = null
    /**
     * Records whether the title background is currently opaque; because it starts as true, the
     * first scroll event that still shows the top marker always applies the transparent color.
     */
    private var mStatusBarFlag = true
    /**
     * Holds the last non-null response and stays null until the first successful load; the intro
     * popups return early while it is null because their text comes from it.
     */
    var entity: MineLifelongRespEntity? = null
    /**
     * A single adapter instance whose data is replaced on each load and edited in place after a
     * single-award claim.
     */
    var aWardAdapter = MineLifelongAwardListAdapter()

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_mine_lifelong
    }

    /**
     * Draws under a transparent status bar without fitting system windows, so initView pushes the
     * title and top texture down by the status bar height.
     */
    override fun getViewConfig(): ViewConfig {
        return super.getViewConfig()
            .setBarDarkFont(true)
            .setImmersionBartransparent(true)
            .setFitsSystemWindows(false)
    }

    override fun init(savedInstanceState: Bundle?) {
        // Must run first, because initView and initListener read the binding, and the presenter
        // must be linked before loadData calls back into this view.
        binding = MineActivityMineLifelongBinding.bind(contentView)
        mPresenter.init(this)
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // The response comes back asynchronously through loadDataSuccess.
        mPresenter.loadData(this)
    }

    private fun initListener() {
        binding?.mineTvLifelongTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                finish()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                ARouter.getInstance().build("/mine/lifelong_award").navigation()
            }
        })

        binding?.mineVLifelongTopLevel?.setClickDelay {
            Navigator.instance.mineNavigator.toUserLevel()
        }

        binding?.mineIvLifelongEffectSwitchIntro?.setClickDelay {
            if (entity == null) return@setClickDelay
            // The arrow is made fully opaque before the popup is anchored to it.
            binding?.mineIvLifelongEffectSwitchIntroArrow?.setAlpha(1f)
            MineDialogFactor
                .showWarnLifelongSwitchPop(
                    this,
                    binding?.mineIvLifelongEffectSwitchIntroArrow!!,
                    entity?.switchText ?: ""
                )
        }

        binding?.mineTvLifelongGetAwardTimeoutTitle?.setClickDelay {
            Navigator.instance.mineNavigator.goTimeout()
        }

        binding?.mineIvLifelongGetAwardTitleIntro?.setClickDelay {
            if (entity == null) return@setClickDelay
            binding?.mineIvLifelongGetAwardTitleIntroArrow?.setAlpha(1f)
            showWarnPop(
                binding?.mineIvLifelongGetAwardTitleIntroArrow!!,
                entity?.awardTip ?: ""
            )
        }

        // While the top scroll point is still visible the title bar stays transparent
        binding?.mineNsvLifelongScroll?.setOnScrollChangeListener { v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val rect = Rect()
            binding?.mineNsvLifelongScroll?.getHitRect(rect)
            // getLocalVisibleRect is true while any part of the top marker is on screen, which
            // keeps the title transparent; once it scrolls out, or if the binding is gone, the
            // result is false and the title turns opaque.
            var statusFlag =
                binding?.mineVLifelongTopScrollPoint?.getLocalVisibleRect(rect) ?: false
            updateStatusBarStyle(!statusFlag)
        }

        binding?.mineCtsLifelongTopScrollTip?.setOnItemClickListener(object : CustomTextSwitcher.OnItemClickListener {
            override fun onItemClick(index: Int) {
                // getOrNull tolerates an index beyond the tip list, in which case the action is
                // called with empty strings.
                var tipEntity = entity?.tipList?.getOrNull(index)
                ServiceManager.mGameService.commonAction2(
                    tipEntity?.type ?: "",
                    tipEntity?.url ?: ""
                )
            }
        })

        binding?.mineCbLifelongEffectSwitch?.setClickDelay {
            // Sends the current selected state as the old status without toggling it here; the
            // switch is flipped only in updateLifelongSwitchSuccess, or set back in
            // updateLifelongSwitchFail.
            var switchStatus = binding?.mineCbLifelongEffectSwitch?.isSelected ?: false
            mPresenter.updateLifelongSwitch(this, switchStatus)
        }

        binding?.mineTvLifelongAwardDoGetAll?.setClickDelay {
            // Claiming all is allowed only when the entity reports isAllAwardStatusOne; the
            // request passes "1" as its id and true for isGetAll.
            if (entity?.isAllAwardStatusOne() == true) {
                mPresenter.getAward(this, "1", true)
            }
        }

        aWardAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() == R.id.mine_tv_lifelong_award_action) {
                var item = aWardAdapter.data.getOrNull(position)
                if (item?.isStatusTwo() == true) {
                    mPresenter.getAward(this, item.id ?: "", false)
                }
            }
        }

    }

    private fun initView() {
        binding?.mineTvLifelongTitle?.run {
            marginTop(BarUtils.getStatusBarHeight())
            setCenterTitle(StringUtils.getString(R.string.mine_lifelong_title))
            setRightTitle(StringUtils.getString(R.string.mine_lifelong_receive_record))
            setRightTitleSize(TypedValue.COMPLEX_UNIT_PX, dpFloatToPxFloat(15f))
            changeBackgroundColor(ColorUtils.getColor(R.color.transparent))
        }

        binding?.mineIvLifelongTopTexture?.run {
            marginTop(BarUtils.getStatusBarHeight())
        }

        binding?.mineTvLifelongTopCardUser?.run {
            setGradientText(
                ColorUtils.getColor(R.color.color_2BD0FF),
                ColorUtils.getColor(R.color.color_00A5FF)
            )
        }

        binding?.mineTvLifelongTopCardUserTag?.run {
            setGradientText(
                ColorUtils.getColor(R.color.color_2BD0FF),
                ColorUtils.getColor(R.color.color_00A5FF)
            )
        }

        // A second block on the same tag view gives it a background built from a dimension
        // resource, a 3dp value and the same two colors used for its text gradient.
        binding?.mineTvLifelongTopCardUserTag?.run {
            background = GradientStrokeDrawable(
                resources.getDimension(R.dimen.bdp_0_5),
                3.dpIntToPxFloat(),
                intArrayOf(
                    ColorUtils.getColor(R.color.color_2BD0FF),
                    ColorUtils.getColor(R.color.color_00A5FF)
                )
            )
        }


        binding?.mineRcvLifelongAwardList?.run {
            adapter = aWardAdapter
            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Example with three items: item 0 gets left 16dp and right 8dp, item 1 gets 0
                    // and 8dp, and item 2 gets 0 and 16dp; a position of -1 is treated as a middle
                    // item unless the data is empty.
                    var childPosition = parent.getChildAdapterPosition(view)
                    outRect.left = if (childPosition == 0) 16.dpIntToPx() else 0
                    outRect.right =
                        if (childPosition == (aWardAdapter.data.size - 1)) 16.dpIntToPx() else 8.dpIntToPx()
                }
            })
        }
    }

    /**
     * Non-private so that the benefit rows built in loadDataSuccess can anchor a popup to both the
     * row container and the tapped item's arrow.
     */
    fun showBenefitWarnPop(
        atview: View,
        view: View,
        content: String
    ) {
        MineDialogFactor.showBenefitWarnPop(this, atview, view, content)
    }

    private fun showWarnPop(
        view: View,
        content: String
    ) {
        MineDialogFactor.showWarnPop(this, view, content)
    }

    override fun loadDataSuccess(entity: MineLifelongRespEntity?) {
        // A null response is ignored, so whatever was shown before stays on screen.
        if (entity != null) {
            this.entity = entity
            binding?.mineTvLifelongTopCardTip?.text =
                "${entity?.timeTip} \u8d2d\u4e70"
            binding?.mineCbLifelongEffectSwitch?.isSelected =
                entity?.userInfo?.lifelongSwitch() ?: false
            // Resets the icon and plays the effect only when the user's switch is on.
            updateSwitchEffect(
                true,
                entity?.userInfo?.lifelongSwitch() ?: false
            )
            binding?.mineIvLifelongTopAvatar?.loadIcon(entity?.userInfo?.avatar)
            binding?.mineIvLifelongTopNick?.text = entity?.userInfo?.nickname?.wrapTextForBidi()
            binding?.mineVLifelongTopLabel?.checkShow(entity?.userInfo?.vipIcon)

            binding?.mineVLifelongTopLevel?.text = "Lv.${entity?.userInfo?.grade}"

            aWardAdapter.setNewData(entity?.awardList)
            // Scrolls the list so that the first item for which isYesterdayOne holds sits 8dp from
            // the left edge; an index of 0 is already at the start and -1 means there is no such
            // item, so neither scrolls.
            val index = entity?.awardList?.indexOfFirst {
                it.isYesterdayOne()
            }
            if (index != null && index > 0) {
                val layoutManager =
                    binding?.mineRcvLifelongAwardList?.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(index, 8.dpIntToPx())
            }

            // Example: when every award allows claiming, the button gets blue gradient text on a
            // white background with the claim-all label; otherwise it shows the finished label in
            // white text on a translucent background.
            var nameFontColor1 = ColorUtils.getColor(R.color.white)
            var nameFontColor2 = ColorUtils.getColor(R.color.white)
            var bgForegroundColor = ColorUtils.getColor(R.color.white)
            var text = ""
            if (entity?.isAllAwardStatusOne() == true) {
                nameFontColor1 = ColorUtils.getColor(R.color.color_2BD0FF)
                nameFontColor2 = ColorUtils.getColor(R.color.color_00A5FF)
                text = getString(R.string.mine_lifelong_get_award_get_all)
            } else {
                text = getString(R.string.mine_lifelong_get_award_get_finish)
                bgForegroundColor = ColorUtils.getColor(R.color.color_005684_50)
            }

            binding?.mineTvLifelongAwardDoGetAll?.run {
                this.text = text
                delegate.setBackgroundColor(bgForegroundColor)
                delegate.setTextGradientColor(
                    nameFontColor1,
                    nameFontColor2
                )
            }

            // Clearing the row first keeps repeat loads, such as the reload after claiming all,
            // from adding duplicate benefit views.
            binding?.mineLlLifelongBenefitRoot?.removeAllViews()

            entity?.benefitList?.forEach { benefit ->
                var view = View.inflate(this, R.layout.mine_item_lifelong_benefit, null)
                var itemBinding = MineItemLifelongBenefitBinding.bind(view)
                var params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Every benefit item, including the last, gets a 26dp end margin.
                params.marginEnd = 26.dpIntToPx()
                binding?.mineLlLifelongBenefitRoot?.addView(
                    view,
                    params
                )
                ImageLoadHelp.Builder()
                    .setCenterLoad()
                    .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .load(
                        benefit.icon, itemBinding.mineIvLifelongBenefitIcon
                    )
                itemBinding.mineTvLifelongBenefitText?.text = benefit.title
                // Tapping a benefit shows its desc text in a popup anchored to the benefit row and
                // to this item's arrow.
                view.setClickDelay {
                    itemBinding.mineIvLifelongBenefitWarnArrow?.run {
                        this.setAlpha(1f)
                        showBenefitWarnPop(
                            binding?.mineLlLifelongBenefitRoot!!,
                            this,
                            benefit.desc ?: ""
                        )
                    }
                }
            }

            // Remains null when there are no tips, which makes the block below hide the tip group.
            var switcher: CustomTextSwitcher? = null
            if (entity.tipList.isNullOrEmpty().not()) {
                switcher = binding?.mineCtsLifelongTopScrollTip?.apply {
                    binding?.mineGLifelongTopScrollTipGroup?.setVisibleReturn(true)
                    var list = ArrayList<String>()

                    entity.tipList?.forEach {
                        list.add(it.title ?: "")
                    }

                    // The callback receives an index into tipList, styles the switcher's next view
                    // with that tip's title at 11dp in a grey color, and then flips to it.
                    loopCallback = {
                        (this.getNextView() as? TextView)?.run {
                            this.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                11.dpIntToPxFloat()
                            )
                            SpanUtils.with(this)
                                .append(entity.tipList?.get(it)?.title ?: "")
                                .setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
                                .create()
                            this@apply.showNext()
                        }
                    }
                    // destroy is called before the new titles are bound, the same call onDestroy
                    // uses to tear the switcher down.
                    destroy()
                    bindData(list)
                    // A single tip is shown as fixed text, while two or more rotate vertically
                    // every 3000 ms.
                    if (list.size == 1) {
                        setText()
                    } else {
                        startSwitch(3000L)
                        setVerticalScroll()
                    }

                }
            }

            if (switcher == null) {
                binding?.mineGLifelongTopScrollTipGroup?.setVisibleReturn(false)
            }

        }

    }

    override fun getAwardSuccess(
        id: String,
        isGetAll: Boolean,
        res: MineLifelongAwardGetSuccessResp
    ) {
        // The result dialog is shown for both a single claim and a claim-all.
        MineDialogFactor.showLifelongAwardGetFinish(this, res)
        if (isGetAll.not()) {
            // Looks up the claimed item by id and returns without touching the list if it is no
            // longer there, for example after a reload replaced the data.
            val index = aWardAdapter.data.firstOrNull() {
                it.id == id
            }.let {
                if (it != null) {
                    aWardAdapter.data.indexOf(it)
                } else {
                    return
                }
            }
            // Marks just that row with status "1" and redraws only that row, with no reload;
            // claim-all reloads instead, because many rows and the button state all change.
            aWardAdapter.data.get(index).status = "1"
            aWardAdapter.notifyItemChanged(index)
        } else {
            mPresenter.loadData(this)
        }
    }

    private fun updateStatusBarStyle(flag: Boolean) {
        // Returns when nothing has changed, so frequent scroll events do not reset the background
        // each time.
        if (flag == mStatusBarFlag)
            return
        mStatusBarFlag = flag
        // True gives an opaque white title background, while false gives a fully transparent one.
        binding?.mineVLifelongTitleBg?.setBackgroundColor(Color.parseColor(if (flag) "#ffffff" else "#00000000"))
    }

    private fun updateSwitchEffect(resetIcon: Boolean, play: Boolean) {
        // The elvis returns skip the animation entirely when either required view is missing; the
        // big-animation container may be null.
        LifelongAnimationHelper
            .changeEffect(
                resetIcon,
                play,
                binding?.mineVLifelongTopLifelong ?: return,
                binding?.mineVLifelongTopLifelongAnimation ?: return,
                binding?.mineLlLifelongBigAnimation,
                false
            )
    }

    /**
     * Puts the switch back to the state it had before the request.
     */
    override fun updateLifelongSwitchFail(oldStatus: Boolean) {
        binding?.mineCbLifelongEffectSwitch?.isSelected = oldStatus
    }

    override fun updateLifelongSwitchSuccess(oldStatus: Boolean) {
        // Flips the switch from the old status; the effect animation is replayed only when it is
        // turned on, and turning it off triggers nothing here.
        binding?.mineCbLifelongEffectSwitch?.isSelected = !oldStatus
        var flag = binding?.mineCbLifelongEffectSwitch?.isSelected ?: false

        if (flag) {
            updateSwitchEffect(true, true)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the tip switcher and releases its callback, which holds the response entity,
        // before the binding reference is dropped.
        binding?.mineCtsLifelongTopScrollTip?.destroy()
        binding?.mineCtsLifelongTopScrollTip?.loopCallback = null
        binding = null
    }
}
