/*
 * Lets the user pick a homepage background on three pager tabs, shows a live preview, and saves
 * the choice through a presenter. Tab titles are paired with type codes; the same list feeds both
 * the tab bar and the pager adapter, so the tab index equals the page index. Each page fragment
 * reports back through its BaseFragment callback, either with a picked background or with a
 * purchase target. The picked background is stored, previewed and sent on to every page. The user
 * info fetched in onResume, and again after a save, is the reference that decides whether Save is
 * enabled, whether Back asks for confirmation and whether a lifelong background needs a purchase
 * prompt.
 */
package com.mobile.minemodule.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.wrapTextForBidi
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.commonmodule.contract.GetUserInfoContract
import com.mobile.commonmodule.entity.LoginUserInfoEntity
import com.mobile.commonmodule.presenter.GetUserInfoPresenter
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineChangeHomepageBgTypePagerAdapter
import com.mobile.minemodule.contract.MineChangeHomepageContract
import com.mobile.minemodule.databinding.ActivityMineChangeHomePageBinding
import com.mobile.minemodule.entity.MineChangeHomepageSubBean
import com.mobile.minemodule.presenter.MineChangeHomepagePresenter
import com.mobile.minemodule.utils.WelfareImageHelp
import java.lang.reflect.Proxy

@Route(path = "/mine/change_home_bg")
class MineChangeHomePageBgActivity : BaseActivity(), GetUserInfoContract.View,
    MineChangeHomepageContract.View {

    /**
     * Views are reached only through this binding, so it must be set before any other init step
     * runs.
     */
    var binding: ActivityMineChangeHomePageBinding? = null
    var vpAdapter: MineChangeHomepageBgTypePagerAdapter? = null
    var mPresenter: GetUserInfoPresenter = GetUserInfoPresenter()
    /**
     * The background last reported by a page, or null until one is picked; when null, the preview
     * falls back to the user's stored background.
     */
    var currentSelectBgItem: MineChangeHomepageSubBean? = null
    /**
     * Latest fetched user info, or null until the first successful fetch. It supplies the stored
     * background to compare against and the lifelong status.
     */
    var userInfo: LoginUserInfoEntity? = null
    var mSavePresenter: MineChangeHomepagePresenter = MineChangeHomepagePresenter()
    /**
     * Purchase target sent by a page as a pair of strings; while it is null, the buy button in the
     * lifelong prompt does nothing.
     */
    var jumpPair: Pair<String, String>? = null

    override fun getLayoutId(): Int = R.layout.activity_mine_change_home_page

    override fun init(savedInstanceState: Bundle?) {
        binding = ActivityMineChangeHomePageBinding.bind(getContentView())
        initView()
        initData()
        initListener()
    }

    /**
     * Fetching on every resume means changes made elsewhere, such as a purchase, are picked up
     * when the user returns.
     */
    override fun onResume() {
        super.onResume()
        mPresenter.getUserInfo("", this)
    }

    private fun initView() {
        binding?.mineTvChangeHomepageBgTitle?.apply {
            val word = getString(R.string.common_save)
            setRightTitle(word)
            setRightTitleSize(TypedValue.COMPLEX_UNIT_PX, 15f.dpFloatToPxFloat())
            val textColor = resources.getColorStateList(R.color.mine_color_chang_homepage_bg_title_right_text)
            rightTextView.setTextColor(textColor)
            // Save stays disabled until a selection that differs from the stored background
            // arrives.
            saveEnable(false)
        }
    }

    private fun initData() {
        mPresenter.init(this)
        mSavePresenter.init(this)
        // Each pair holds a tab title and a type code, and list order fixes the index, so page 0
        // carries code "2". The lifelong tab's code "1" is the one checkSave tests.
        val list = arrayListOf<Pair<String, String>>()
        val typeTitle1 = getString(R.string.mine_change_homepage_bg_type_system)
        list.add(Pair(typeTitle1, "2"))
        val typeTitle2 = getString(R.string.mine_change_homepage_bg_type_lifelong)
        list.add(Pair(typeTitle2, "1"))
        val typeTitle3 = getString(R.string.mine_change_homepage_bg_type_custom)
        list.add(Pair(typeTitle3, "3"))
        binding?.mineTbvChangeHomepageBgType?.apply {
            setData(list)
            updateTabView(0)
        }
        vpAdapter = MineChangeHomepageBgTypePagerAdapter(supportFragmentManager)
        binding?.mineVpChangeHomepageBgPager?.adapter = vpAdapter
        // A limit equal to the page count keeps every page fragment alive, so the posted callback
        // wiring and the data broadcasts reach all three pages.
        binding?.mineVpChangeHomepageBgPager?.offscreenPageLimit = list.size
        vpAdapter?.setData(list)
    }

    private fun initListener() {
        binding?.mineTvChangeHomepageBgTitle?.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) {
                super.onLeftIconAction(view)
                onBackPressed()
            }

            override fun onRightTitleAction(view: View) {
                super.onRightTitleAction(view)
                checkSave()
            }
        })
        // Tab clicks move the pager without animation, and onPageSelected moves the tab highlight
        // back, keeping the two in step.
        binding?.mineTbvChangeHomepageBgType?.selectCallback = {
            binding?.mineVpChangeHomepageBgPager?.setCurrentItem(it, false)
        }
        //callbacks not overridden here are delegated to a proxy
        binding?.mineVpChangeHomepageBgPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener by (Proxy.newProxyInstance(
            ViewPager.OnPageChangeListener::class.java.classLoader,
            arrayOf(ViewPager.OnPageChangeListener::class.java),
            ProxyHandlerFactory.invocationHandler()
        ) as ViewPager.OnPageChangeListener) {
            override fun onPageSelected(position: Int) {
                binding?.mineTbvChangeHomepageBgType?.updateTabView(position)
            }
        })
        // Posted so it runs after the pager has attached its fragments; only fragments present in
        // the manager at that moment get the callback.
        binding?.mineVpChangeHomepageBgPager?.post {
            val fragments = supportFragmentManager.fragments
            fragments.forEach {
                if (it is BaseFragment) {
                    it.mCallback = BaseFragment.Callback<Any?> { data ->
                        if (data is MineChangeHomepageSubBean) {
                            //item选中回调
                            currentSelectBgItem = data
                            //更新保存状态
                            checkSaveEnable(data)
                            //预览背景刷新
                            loadBg(data.icon ?: "", data.type ?: "", data.isLocal)
                            // The selection goes to every page, including the one that reported
                            // it, so each page sees the current choice.
                            supportFragmentManager.fragments.forEach { sub ->
                                if (sub is BaseFragment) {
                                    sub.setData(data)
                                }
                            }
                        } else if (data is Pair<*, *>) {
                            //跳转购买
                            val first = data.first
                            val second = data.second
                            // A pair whose parts are not both strings is ignored, and the previous
                            // jumpPair is kept.
                            if (first is String && second is String) {
                                jumpPair = Pair(first, second)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadBg(icon: String, type: String, isLocal: Boolean) {
        WelfareImageHelp.loadImage(binding?.mineSdvChangeHomepageBgPic, icon, type, isLocal)
    }

    private fun checkSaveEnable(data: MineChangeHomepageSubBean?) {
        saveEnable(getSaveEnableStatus(data))
    }

    /**
     * Save is possible only for a non-null, non-local item whose isStatusNegative is false and
     * whose type and id differ from the stored background. For example, stored type "2" id "5"
     * against a picked type "2" id "5" gives false, while id "6" gives true.
     */
    private fun getSaveEnableStatus(data: MineChangeHomepageSubBean?): Boolean {
        return when {
            data == null -> {
                false
            }
            data.isLocal -> {
                false
            }
            data.isStatusNegative() -> {
                false
            }
            userInfo?.homepageBg?.type == data.type && userInfo?.homepageBg?.id == data.id -> {
                false
            }
            else -> {
                true
            }
        }
    }

    /**
     * A failed fetch is ignored, so the previous userInfo and the views stay as they were.
     */
    override fun getUserInfoFail(msg: String?) {

    }

    override fun getUserInfoSuccess(entity: LoginUserInfoEntity) {
        // Old info is compared before it is replaced. Only a change from not lifelong to lifelong
        // triggers the page refresh, and nothing is compared on the first fetch, when userInfo is
        // still null.
        userInfo?.apply {
            //合并前信息和合并后信息对比 如果身份不同再刷新一下子fragment
            if (!isLifelong() && entity.isLifelong()) {
                notifySubUpdate()
            }
        }
        userInfo = entity
        //pendant
        binding?.mineIvChangeHomepageBgPendant?.apply {
            val pendantUrl = entity.paPendantInfo?.pic ?: ""
            if (pendantUrl.isNotEmpty()) {
                ImageLoadHelp.Builder().loadWebp(this, pendantUrl, true)
                setVisibleOrInvisible(true)
            } else {
                setVisibleOrInvisible(false)
            }
        }
        //avatar
        binding?.mineIvChangeHomepageBgAvatar?.apply {
            loadIcon(entity.avatar)
        }
        // Avatar and avatar box are both drawn by the same view.
        binding?.mineIvChangeHomepageBgAvatar?.apply {
            loadIconBox(entity.avatar_box)
        }
        //name
        binding?.mineTvChangeHomepageBgName?.apply {
            // Forcing left-to-right direction plus bidi wrapping keeps mixed-script nicknames from
            // being reordered.
            textDirection = View.TEXT_DIRECTION_LTR
            text = entity.nickname?.wrapTextForBidi()
        }
        //bg
        //如果预览身份不为空则去选中身份,如果选中身份为空则根据用户信息设置
        currentSelectBgItem?.apply {
            loadBg(icon ?: "", type ?: "", isLocal)
        } ?: apply {
            loadBg(entity.homepageBg?.img ?: "", entity.homepageBg?.type ?: "", false)
        }
        // Rechecked because userInfo changed. After a successful save, the refetched stored
        // background matches the selection, so Save turns off.
        checkSaveEnable(currentSelectBgItem)
    }

    /**
     * Does nothing when no background is selected.
     */
    private fun checkSave() {
        currentSelectBgItem?.apply {
            // The purchase prompt appears only when userInfo exists and says not lifelong; with
            // userInfo still null the comparison is false and the save goes ahead.
            if (type == "1") {
                //如果保存的是余生背景 先校验一下是否已经是余生用户
                if (userInfo?.isLifelong() == false) {
                    //弹框
                    AlertPopFactory.Builder()
                        .modeOne()
                        .setContentString(StringUtils.getString(R.string.mine_change_homepage_bg_use_lifelong_tip))
                        .setLeftString(getString(R.string.common_cancel))
                        .setRightString(getString(R.string.common_goto_buy))
                        .setCommonAlertListener(object : AlertPopListenerAdapter() {
                            override fun onRight(pop: BasePopupView) {
                                super.onRight(pop)
                                //跳购买
                                jumpPair?.let {
                                    ServiceRegistry.mGameService.commonAction(it.first, it.second)
                                }
                            }
                        })
                        .show(this@MineChangeHomePageBgActivity)
                    // Returns from checkSave itself, because apply is inline, so the save call
                    // below is skipped.
                    return
                }
            }
            //保存
            mSavePresenter.save(id ?: "", type ?: "", this@MineChangeHomePageBgActivity)
        }
    }

    /**
     * The confirmation appears only when the current selection would pass the Save-enable rules;
     * otherwise Back closes at once.
     */
    override fun onBackPressed() {
        val saveEnableStatus = getSaveEnableStatus(currentSelectBgItem)
        if (saveEnableStatus) {
            //弹框提示
            AlertPopFactory.Builder()
                .modeOne()
                .setContentString(StringUtils.getString(R.string.mine_change_homepage_bg_save_tip))
                .setLeftString(getString(R.string.common_exit))
                .setRightString(getString(R.string.common_save))
                .setCommonAlertListener(object : AlertPopListenerAdapter() {
                    override fun onLeft(pop: BasePopupView) {
                        super.onLeft(pop)
                        finish()
                    }

                    override fun onRight(pop: BasePopupView) {
                        super.onRight(pop)
                        // Saving from this prompt keeps the screen open; the activity does not
                        // finish after a save.
                        checkSave()
                    }
                })
                .show(this@MineChangeHomePageBgActivity)
        } else {
            finish()
        }
    }

    /**
     * The refetch makes getUserInfoSuccess recompare the selection with the newly stored
     * background.
     */
    override fun saveSuccess() {
        //刷新一下用户信息
        mPresenter.getUserInfo("", this)
    }

    /**
     * Public, so it can be called from outside the class as well as from the Save-enable check.
     */
    fun saveEnable(enable: Boolean) {
        binding?.mineTvChangeHomepageBgTitle?.getRightTextView()?.isEnabled = enable
    }

    /**
     * Posted and broadcast as the string "update" to every BaseFragment currently in the manager.
     */
    private fun notifySubUpdate() {
        binding?.mineVpChangeHomepageBgPager?.post {
            val fragments = supportFragmentManager.fragments
            fragments.forEach {
                if (it is BaseFragment) {
                    it.setData("update")
                }
            }
        }
    }

    /**
     * Results are passed to every fragment in the manager, so a page that started another activity
     * receives its result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = supportFragmentManager.fragments
        fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
    }
}
