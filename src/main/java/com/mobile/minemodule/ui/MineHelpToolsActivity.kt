package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.RestartPageInfoEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.CommonGameingCheckUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineHelpToolsAdapter
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.presenter.MineMyGamePresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext

@Route(path = "/mine/help_tools")
class MineHelpToolsActivity : BaseListActivity<MyGameItemEntity>(),
    MineMyGameContract.View, InfoPopCheckContract.View, CoroutineScope, AppstoreObserver {

    /**
     * Coroutines launched on the activity itself run in scopeDelegate, a scope separate from
     * mScope.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeDelegate.coroutineContext

    /**
     * Item the pending tool action applies to
     */
    private var mOperateItem: MyGameItemEntity? = null

    private val scopeDelegate = MainScope()
    /**
     * Cancelled in onDestroy. The adapter receives this same scope, so its coroutines end with the
     * activity too.
     */
    private val mScope = MainScope()

    /**
     * Paging cursor sent with each page request. It is reset to "0" for the first page and
     * replaced by the scoreValue of each response, or by "" when the response is null.
     */
    var mScore = "0"

    private val mPopInfoCheckPresenter = InfoPopCheckPresenter()

    var mPresenter = MineMyGamePresenter()

    private val mTopView: TitleView by lazy {
        TitleView(this)
    }

    var lastProgressTime = SystemClock.elapsedRealtime()

    /**
     * Does nothing when no item is pending. infoCheckPass reads mOperateItem again, so it must
     * still hold the same item when the check passes.
     */
    private fun infoPopCheck() {
        mOperateItem?.let { item ->
            mScope.launch(Dispatchers.Main) {
                val isUpgrade = ServiceRegistry.mAppStoreService.checkGameUpdate(item.gid, item.md5, item.getTotalSize()) == true
                mPopInfoCheckPresenter.check("2", item.gid, "0", "0", null, true, this@MineHelpToolsActivity, isUpgrade)
            }
        }
    }

    private fun listItemDecoration() = object : RecyclerView.ItemDecoration() {}

    override fun useMaterialHeader() = true

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.run {
            setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))
            setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            setRetryCallback { }
        }
    }

    /**
     * mPresenter must be initialised before initData, because initData calls onRefresh, which
     * requests the first page through it.
     */
    override fun begin() {
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        ServiceRegistry.mAppStoreService.attachObserver(TAG, this)
        initView()
        initListener()
        initData()

        ServiceRegistry.mAppStoreService.showTransferPrompt(this)
    }

    private fun initListener() {

        mTopView.setAction(object : TitleActionListener {

            override fun onLeftIconAction(v: View) {
                super.onLeftIconAction(v)
                finish()
            }
        })

        // An empty list gives no navigation. A null gid is passed on as an empty string.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.data.takeIf { it.isNotEmpty() }?.get(position)?.let {
                Navigator.instance.getGameNavigator()
                    .navigateToGame(it.gid ?: "")
            }
        }

        // Only the tools action view reacts. The item is stored as pending only after checkGameing
        // calls back, and then the info check runs.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            mAdapter.data.takeIf { it.isNotEmpty() }?.get(position)?.let { entity ->
                if (view.id == R.id.mine_tv_my_game_tools_action) {
                    CommonGameingCheckUtils.instance.checkGameing(entity) {
                        mOperateItem = entity
                        infoPopCheck()
                    }
                }
            }
        }
    }

    private fun initView() {
        // Index 0 puts the title bar ahead of the list content.
        rootView.addView(mTopView, 0)
        mRecyclerView.addItemDecoration(listItemDecoration())
        // Status refreshes arrive often while downloading, and with no animator none of them
        // animate.
        mRecyclerView.itemAnimator = null
    }

    private fun initData() {
        onRefresh()

        mPopInfoCheckPresenter.init(this)

        // Written only when the app service asks for it. onDestroy clears it.
        if (ServiceRegistry.mAppService.shouldSaveRestartPage()) {
            DaoMmkv.instance.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
        }
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // A first-page request restarts the cursor, so an earlier page's score is not sent again.
        if (page == PageIndicator.START) {
             mScore = "0"
        }
        mPresenter.getGameTools(page, mScore)
    }


    override fun generateAdapter(): BaseQuickAdapter<MyGameItemEntity, ViewHolder> = MineHelpToolsAdapter(mScope)
    override fun onGetGameToolsSuccess(data: MineMyGameRespEntity?) {
        // A null or empty title falls back to the string resource. A title of blank spaces is
        // still used as given.
        mTopView.setCenterTitle(
            data?.title ?.takeIf { !it.isNullOrEmpty() }
                ?: getString(R.string.mine_help_tools_title)
        )
        mScore = data?.score ?: ""
        setData(data?.list, true)
    }

    override fun onGetGameToolsFail(msg: String?) {
        updateFail()
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
        CommonUseDialog.instance.showAntiAddictedDialog(this, item) { }
    }

    override fun showMaintain(item: InfoPopMaintainEntity) {
        CommonUseDialog.instance.showMaintainDialog(this, item)
    }

    override fun showVerified(item: InfoPopVerifiedEntity) {
        CommonUseDialog.instance.showVerifiedDialog(
            this,
            item
        ) { }
    }

    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        mOperateItem?.let { item ->
            mScope.launch {
                CommonGameingCheckUtils.instance.startGame(item, isDownComplete)
            }
        }
    }

    override fun infoPopCheckFail(msg: String?) {
        toast(msg)
    }

    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun notifyAppstoreLoadingStep(gameID: String?, gameMD5: String?, step: Int, speed: String, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
        if (ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is MineHelpToolsActivity) {
            mAdapter.data.firstOrNull { it.gid == gameID }?.run {
                if (md5 != gameMD5) {
                    // The file being downloaded no longer matches the listed version
                    ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
                }
            }
        }
    }

    override fun notifyAppstoreTransfering(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstoreDownloadComplete(gameID: String?,
                                            gameMD5: String?,
                                            isDownComplete: Boolean,
                                            appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onAppstoreTransferComplete(gameID: String?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onCancelDownLoad(gameID: String?) {
        mAdapter.data.firstOrNull { it.gid == gameID }?.run {
            status = -1
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID ?: "")
    }

    override fun onDownLoadPending(gameID: String?) {
        mAdapter.data.firstOrNull { it.gid == gameID }?.run {
            status = 1
            notifyItemStatus(gameID ?: "")
        }
    }

    override fun onDownLoadStart(gameID: String?) {
        // The status is set before the refresh so that the redrawn row reads the new value. The
        // same order applies in onCancelDownLoad and onDownLoadPending.
        mAdapter.data.firstOrNull { it.gid == gameID }?.run {
            status = 0
            notifyItemStatus(gameID ?: "")
        }
    }

    /**
     * Refreshes the item with the given gid; the payload limits the update to the loading state
     */
    private fun notifyItemStatus(gid: String) {
        mAdapter.data.firstOrNull { it.gid == gid }?.let {
            mAdapter.notifyItemChanged(mAdapter.data.indexOf(it), "payload_loading_update")
        }
    }

    /**
     * Package installed (type 1) or uninstalled (type 2)
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_APP_INSTALL")
    fun onAppInstallReceiver(bundle: Bundle) {
        val packageName = bundle.getString("package_Name", "")
        // Any other type, including a missing one (0), is ignored.
        when (bundle.getInt("type", 0)) {
            1 -> {
                mAdapter.data.firstOrNull { it.package_name == packageName }?.let {
                    LogUtils.dTag("Appstore", "\u5b89\u88c5\u5b8c\u6210" + packageName + "---")
                    notifyItemStatus(it.gid ?: "")
                }
            }
            2 -> {
                mAdapter.data.firstOrNull { it.package_name == packageName }?.let {
                    LogUtils.dTag("Appstore", "\u5378\u8f7d\u6210\u529f" + packageName + "---")
                    notifyItemStatus(it.gid ?: "")

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs ahead of super.onCreate.
        ServiceRegistry.mAppService.prepareActivity()
        super.onCreate(savedInstanceState)
    }

    /**
     * The restart page info is cleared and mScope cancelled before super.onDestroy. The app-store
     * observer under TAG and the EventBus subscription made in begin are released afterwards.
     */
    override fun onDestroy() {
        LogUtils.dTag("Appstore", TAG + "---onDestroy---")
        DaoMmkv.instance.setGameRestartPageInfo(null)
        mScope.cancel()
        super.onDestroy()
        ServiceRegistry.mAppStoreService.detachObserver(TAG)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Writes back the restart page info that onDestroy clears.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        LogUtils.dTag("Appstore", TAG + "---onSaveInstanceState---")
        DaoMmkv.instance.setGameRestartPageInfo(RestartPageInfoEntity("mygame"))
    }

    override fun onResume() {
        super.onResume()
        ServiceRegistry.mAppStoreService.resetDownloadState()
    }

    override fun onStart() {
        super.onStart()
        // Redraws every row each time the page becomes visible again.
        mAdapter.notifyDataSetChanged()
    }
}
