/*
 * Shows the account's recharge records as three swipeable tabs, each a
 * MineRechargeTypeDetailFragment created with its own type code, plus a popup in the title bar for
 * filtering all tabs by status. The router can open a given tab through the injected index.
 * Picking a status in the popup stores its code in the shared MineRechargeTypeAdapter, updates the
 * title text and pushes the code to every fragment through setData, which makes each one reload.
 * The title's right arrow points up while the popup is open and down again once it is dismissed.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.mobile.basemodule.adapter.CommonFragmentListPagerAdapter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.utils.CommonUtils
import com.mobile.basemodule.utils.StringFormatUtils
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.widget.CustomPopupWindow
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineRechargeTypeAdapter
import com.mobile.minemodule.databinding.MineActivityRechargeDetailBinding
import com.mobile.minemodule.entity.MineRechargeDetailTypeItemEntity
import kotlin.jvm.JvmField

@Route(path = "/mine/recharge_detail")
class MineRechargeDetailActivity : BaseActivity() {

    /**
     * Tab to open, filled by ARouter from the "param" extra; it stays -1 when the extra is absent,
     * which leaves the pager on its first tab.
     */
    @Autowired(name = "param")
    @JvmField
    var index: Int = -1

    var binding: MineActivityRechargeDetailBinding? = null

    /**
     * Created once in the init block, before any lifecycle call; the same instances feed both the
     * tab strip and the pager adapter.
     */
    val fragmentList: ArrayList<Fragment>

    /**
     * Holds the status options and, in mType, the selected status code; the popup list and
     * onRefresh both read from this one instance.
     */
    var mTypeAdapter: MineRechargeTypeAdapter = MineRechargeTypeAdapter()
    /**
     * Built lazily on the first selectType call and reused after that.
     */
    private var mPopupWindow: CustomPopupWindow? = null

    /**
     * The list order sets the tab order: fragment i gets type code "i+1", matching the order of
     * the titles in initView.
     */
    init {
        fragmentList = arrayListOf<Fragment>().apply {
            add(MineRechargeTypeDetailFragment().apply { arguments = MineRechargeTypeDetailFragment.buildBundle("1") })
            add(MineRechargeTypeDetailFragment().apply { arguments = MineRechargeTypeDetailFragment.buildBundle("2") })
            add(MineRechargeTypeDetailFragment().apply { arguments = MineRechargeTypeDetailFragment.buildBundle("3") })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_activity_recharge_detail
    }

    override fun init(savedInstanceState: Bundle?) {
        // The binding has to exist before initView, because every view below is reached through
        // it.
        binding = MineActivityRechargeDetailBinding.bind(contentView)
        // Injection has to come before initView, which reads index to choose the first page.
        ARouter.getInstance().inject(this)
        initView()
        initData()
    }

    private fun initView() {
        binding?.mineRechargeDetaiAblCoordinatorAppbarLayout?.outlineProvider = null
        binding?.mineRechargeDetaiCtlCoordinatorToolbarLayout?.outlineProvider = ViewOutlineProvider.BOUNDS
        val mTitles = arrayOf(
            getString(R.string.mine_recharge_detail_type_shell),
            getString(R.string.mine_recharge_detail_type_renew),
            getString(R.string.mine_recharge_detail_type_vip)
        )
        binding?.mineRechargeDetaiStlCoordinatorSlidingTabLayout?.setViewPager(
            binding?.mineRechargeDetaiVpCoordinatorViewPager!!, mTitles, this,
            fragmentList
        )
        val mAdapter = CommonFragmentListPagerAdapter(supportFragmentManager, fragmentList)
        binding?.mineRechargeDetaiVpCoordinatorViewPager?.adapter = mAdapter
        // With three pages, a limit of 2 keeps every page alive, so a status change reaches all
        // tabs and not only the visible one.
        binding?.mineRechargeDetaiVpCoordinatorViewPager?.offscreenPageLimit = 2
        // Out-of-range values, including the default -1, leave the pager on page 0.
        if (index in 0..2) {
            binding?.mineRechargeDetaiVpCoordinatorViewPager?.currentItem = index
        }

        setSelectTypeStyle(false)
        binding?.mineTvRechargeDetailNavigator?.apply {
            rightTextView.setTextColor(
                ContextCompat.getColor(context, R.color.color_656b70)
            )
            setAction(
                object : TitleActionListener {

                    override fun onLeftIconAction(view: View) {
                        super.onLeftIconAction(view)
                        finish()
                    }

                    override fun onRightTitleAction(view: View) {
                        super.onRightTitleAction(view)
                        selectType(view)
                    }

                })
        }
        binding?.mineTvRechargeDetailAccount?.setText(
            getString(
                R.string.mine_recharge_current_account,
                ZennoRioUtils.getNickname()
            )
        )
        // The label shows the value from CommonConfigManager, and a click copies only its digits,
        // so "ID: 12345" becomes "12345".
        binding?.mineTvRechargeDetailPhone?.text = CommonConfigManager.instance.liveRoomId
        binding?.mineTvRechargeDetailPhone?.setOnClickListener {
            CommonUtils.copyToClipboard(
                StringFormatUtils.extractDigits(binding?.mineTvRechargeDetailPhone?.text.toString())
            )
        }
    }

    private fun initData() {
        initTypeData()
    }

    private fun initTypeData() {
        val typeData: ArrayList<MineRechargeDetailTypeItemEntity> = arrayListOf()
        typeData.add(MineRechargeDetailTypeItemEntity().apply {
            title = getString(R.string.mine_recharge_status_type_all)
            type = "0"
        })
        typeData.add(MineRechargeDetailTypeItemEntity().apply {
            title = getString(R.string.mine_recharge_status_type_finish)
            type = "3"
        })
        typeData.add(MineRechargeDetailTypeItemEntity().apply {
            title = getString(R.string.mine_recharge_status_type_cancel)
            type = "4"
        })
        mTypeAdapter.setNewData(typeData)
        // "0" is the code of the first option, so the title starts with that option's text; every
        // fragment also starts with status "0".
        mTypeAdapter.mType = "0" //默认是为 0
        typeData.find { it.type == mTypeAdapter.mType }?.let {
            setRightText(it.title)
        }
    }

    private fun onRefresh() {
        // Each fragment gets the current status code, and a fragment that accepts it reloads its
        // list from the first page.
        fragmentList.forEach {
            if (it is BaseFragment) {
                it.setData(mTypeAdapter.mType)
            }
        }
    }

    /**
     * 选择充值类型
     * @return Unit
     */
    private fun selectType(view: View) {
        // The popup, its list and both listeners are set up only on the first call, so the item
        // click handler is never registered twice.
        if (mPopupWindow == null) {
            val layout = layoutInflater.inflate(R.layout.mine_layput_recharge_detail_type_choose, null) as FrameLayout
            val recyclerView = layout.getChildAt(0) as RecyclerView
            mPopupWindow = CustomPopupWindow.builder().isWrap(true).contentView(layout).parentView(view)
                .customListener { }
                .isFocus(true).isOutsideTouch(true).build()
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = mTypeAdapter
            mTypeAdapter.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position)
                when (item) {
                    is MineRechargeDetailTypeItemEntity -> {
                        mTypeAdapter.mType = item.type
                        mPopupWindow?.dismiss()
                        // Redraws the list so the new mType is shown as selected the next time the
                        // popup opens.
                        mTypeAdapter.notifyDataSetChanged()
                        setRightText(item.title)
                        onRefresh()
                    }
                }
            }
            // Puts the arrow back to down however the popup closes, whether by picking an option
            // or touching outside it.
            mPopupWindow?.setOnDismissListener {
                setSelectTypeStyle(false)
            }
        }
        // The arrow points up before the popup appears and stays that way until the dismiss
        // listener resets it.
        setSelectTypeStyle(true)
        mPopupWindow?.showAnchored(view, -SizeUtils.dp2px(8F), -SizeUtils.dp2px(4F), 8)
    }

    private fun setRightText(text: String?) {
        // A null title clears the text instead of showing "null".
        binding?.mineTvRechargeDetailNavigator?.setRightTitle(text ?: "")
    }

    /**
     * 设置选择试图样式
     * @param select Boolean 状态
     */
    private fun setSelectTypeStyle(select: Boolean) {
        val id =
            if (select) R.mipmap.mine_ic_recharge_arrow_up else R.mipmap.mine_ic_recharge_arrow_donw
        ViewUtils.setRightDrawableSized(
            applicationContext,
            binding?.mineTvRechargeDetailNavigator?.getRightTextView(),
            id,
            SizeUtils.dp2px(6F),
            SizeUtils.dp2px(9F),
            SizeUtils.dp2px(6F)
        )
    }

}
