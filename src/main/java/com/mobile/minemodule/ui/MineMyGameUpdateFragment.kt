/*
 * Shows the installed games that have an update, followed by a header row for the games whose
 * updates are ignored. Each refresh clears the local lists and asks MineMyGamePresenter for both
 * lists; the success callbacks fill mUpdateList and mIgnoreList and put update rows at the front
 * of mDataList and the header after them. Ignored rows join mDataList only while the header is
 * expanded. App-store observer callbacks and the GAME_APP_INSTALL event find rows by game id or
 * package name, then redraw or remove them, and every update-list change pushes the count to
 * mCallback and GameRedPointHelper.
 */
package com.mobile.minemodule.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mobile.basemodule.adapter.BaseMixAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.contract.InfoPopCheckContract
import com.mobile.commonmodule.dialog.CommonUseDialog
import com.mobile.commonmodule.entity.CommonOperationEntity
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MineMyGameTopEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.TimeLimitEntity
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.presenter.InfoPopCheckPresenter
import com.mobile.commonmodule.utils.AppstoreManageHelper
import com.mobile.commonmodule.utils.CommonGameingCheckUtils
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineMyGameUpdatePresenter
import com.mobile.minemodule.adapter.MyGameTopAdapter
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.presenter.MineMyGamePresenter
import app.lazyload.LazyLoadable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import kotlin.coroutines.CoroutineContext

/**
 * 我的游戏：可更新及已忽略更新的游戏列表
 */
class MineMyGameUpdateFragment : BaseListFragment<Any>(),
    InfoPopCheckContract.View, CoroutineScope, MineMyGameContract.View, AppstoreObserver, LazyLoadable {
    //CoroutineScope 接口的委托实现
    private val scopeDelegate = MainScope()
    /**
     * The scope interface is served by scopeDelegate, but every launch in this class names mScope
     * explicitly, and mScope is the one onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext
        get() = scopeDelegate.coroutineContext

    /**
     * Handed to the update item presenter in generateAdapter and used for the check, report and
     * delete coroutines below; cancelling it in onDestroy ends all of them.
     */
    private val mScope = MainScope()

    //score 通用用不到 不计算
    var mScore = "0"
    var mPopInfoCheckPresenter = InfoPopCheckPresenter()
    var mPresenter = MineMyGamePresenter()

    /*
   * 更多的数据
   * */
    var mOperateItem: MyGameItemEntity? = null
    var mMoreOperationsList: List<CommonOperationEntity> = arrayListOf(
        CommonOperationEntity(
            StringUtils.getString(R.string.mine_my_game_cloud_delete_text),
            2
        )
    )

    /*
  * 列表数据
  * */
    private var mDataList = mutableListOf<Any>()
    /**
     * These two lists keep the full update and ignored sets, while mDataList holds ignored items
     * only while the header is expanded; counts and re-expansion read from these lists, not from
     * the adapter.
     */
    private var mUpdateList = mutableListOf<MyGameItemEntity>()
    private var mIgnoreList = mutableListOf<MyGameItemEntity>()

    /*
   * 已忽略更新的游戏标题
   * */
    private var mIgnoreTopInfo = MineMyGameTopEntity(
        StringUtils.getString(R.string.mine_appstore_top_update_ignore_text),
        isShowLine = true,
        isShowMoreIcon = true,
        isIgnore = true
    )

    /*
    * 列表数据为空的 标记符
    * */
    private var isUpdateListEmpty = false
    /**
     * Both flags must be true before setEmptyState shows the empty view; clearList resets them on
     * every refresh and deleteItem sets both when the adapter runs out of rows.
     */
    private var isIgnoreListEmpty = false

    /*
    * 构造
    * */
    companion object {
        fun newInstance() =
            MineMyGameUpdateFragment()
    }

    /**
     * Two item presenters render MyGameItemEntity rows and MineMyGameTopEntity header rows; the
     * adapter is given mDataList, which the callbacks below mutate before calling
     * notifyDataSetChanged.
     */
    override fun generateAdapter(): BaseQuickAdapter<Any, ViewHolder> {
        return BaseMixAdapter<Any>().apply {
            addItemPresenter(MineMyGameUpdatePresenter(mScope))
            addItemPresenter(MyGameTopAdapter())
            setNewData(mDataList)
        }
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.apply {
            setEmptyText(getString(R.string.mine_recent_play_game_empty_title))
            setSubText(getString(R.string.mine_recent_play_game_empty_subtitle))
            setRetryText(getString(R.string.mine_recent_play_game_empty_go))
            // The retry callback is empty, so the empty view's button triggers nothing.
            setRetryCallback { }
        }
    }

    override fun useMaterialHeader(): Boolean = true

    /**
     * Presenters and the observer are attached before initData, so the callbacks from the first
     * load and from app-store events have a view to reach; onDestroy detaches the observer with
     * the same TAG.
     */
    override fun begin() {
        EventBus.getDefault().register(this)
        mPresenter.init(this)
        mPopInfoCheckPresenter.init(this)
        //订阅数据
        ServiceRegistry.mAppStoreService.attachObserver(TAG, this)
        initView()
        initListener()
        initData()
        activity?.run {
            ServiceRegistry.mAppStoreService.showTransferPrompt(this)
        }
    }

    /**
     * Redraws every row on each start, so download states that changed while the fragment was
     * stopped are shown.
     */
    override fun onStart() {
        super.onStart()
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Left empty; loading starts from begin through initData.
     */
    override fun onLazyLoad() {

    }

    //==========数据加载====以下为数据加载相关回调===============
    fun infoPopCheck() {
        // Needs mOperateItem, which gameItemAction sets first. A null from checkGameUpdate counts
        // as not an upgrade. The outcome arrives in infoCheckPass, infoPopCheckFail or one of the
        // show callbacks, and the cast fails if the host is not a BaseActivity.
        mOperateItem?.let { item ->
            mScope.launch(Dispatchers.Main) {
                val isUpgrade = ServiceRegistry.mAppStoreService.checkGameUpdate(item.gid, item.md5, item.getTotalSize()) == true
                mPopInfoCheckPresenter.check("2", item.gid, "0", "0", null, true, activity as BaseActivity, isUpgrade)
            }
        }
    }

    /**
     * 弹窗检测通过
     */
    override fun infoCheckPass(isDownComplete: Boolean, limitData: TimeLimitEntity?) {
        // Reports whichever item mOperateItem holds when the check passes, which is the item of
        // the most recent update click.
        mOperateItem?.let { item ->
            mScope.launch {
                AppstoreManageHelper.reportGameState(item, isDownComplete)
            }
        }
    }

    override fun infoPopCheckFail(msg: String?) {
        toast(msg)
    }

    override fun showAntiAddicted(item: InfoPopAntiAddictedEntity) {
        activity?.let {
            CommonUseDialog.showAntiAddictedDialog(it, item) { }
        }
    }

    override fun showMaintain(item: InfoPopMaintainEntity) {
        activity?.let {
            CommonUseDialog.showMaintainDialog(it, item)
        }
    }

    override fun showVerified(item: InfoPopVerifiedEntity) {
        activity?.let {
            CommonUseDialog.showVerifiedDialog(it, item) { }
        }
    }

    /*
   * 错误码
   * */
    override fun notifyAppstoreErrorCode(gameID: String?, msg: String?, appstoreInfo: Parcelable?) {
        // Toasts the message and then redraws the row, so the error is reflected in that game's
        // item view.
        toast(msg)
        notifyItemStatus(gameID.orEmpty())
    }

    /*
    * 正在获取运输 状态
    * */
    override fun notifyAppstoreTransfering(gameID: String?, msg: String?) {
        toast(msg)
        notifyItemStatus(gameID.orEmpty())
    }

    /*
   *    正在下载游戏中消息
   * */
    override fun notifyAppstoreLoadingStep(
        gameID: String?,
        gameMD5: String?,
        step: Int,
        speed: String,
        appstoreInfo: Parcelable?
    ) {
        // Every progress step redraws the row first, whether or not the MD5 check below pauses the
        // download.
        notifyItemStatus(gameID.orEmpty())
        // The MD5 check runs only when ActivityUtils.getTopActivity() returns a MineMyGameAppstoreActivity. A progress
        // step whose gameMD5 differs from the listed item's md5 pauses that download.
        if(ActivityUtils.getTopActivity() != null && ActivityUtils.getTopActivity() is MineMyGameAppstoreActivity) {
            // Only rows in the adapter are searched, so ignored games hidden under a collapsed
            // header are never compared.
            val item =
                mAdapter.data.firstOrNull { it is MyGameItemEntity && it.gid == gameID }
            if (item != null && item is MyGameItemEntity
                && item.md5 != gameMD5
            ) {
                // MD5 与列表中的不一致
                ServiceRegistry.mAppStoreService.pauseGameDownload(gameID)
                return;
            }
        }
    }

    /*
  * 下载完毕
  * */
    override fun onAppstoreDownloadComplete(
        gameID: String?,
        gameMD5: String?,
        isDownComplete: Boolean,
        appstoreInfo: Parcelable?
    ) {
        notifyItemStatus(gameID.orEmpty())
    }

    /*
   * 传输完成
   * */
    override fun onAppstoreTransferComplete(gameID: String?) {
        notifyItemStatus(gameID.orEmpty())
    }

    /*
   * 取消下载游戏中
   * */
    override fun onCancelDownLoad(gameID: String?) {
        // Cancel, start and pending set status to -1, 0 and 1 respectively; a game not present in
        // mDataList keeps its status and is not redrawn.
        val item = mDataList.firstOrNull { it is MyGameItemEntity && it.gid == gameID }
        if (item != null && item is MyGameItemEntity) {
            item.status = -1
            notifyItemStatus(gameID.orEmpty())
        }
    }

    /*
    * 开始下载游戏中
    * */
    override fun onDownLoadStart(gameID: String?) {
        val item = mDataList.firstOrNull { it is MyGameItemEntity && it.gid == gameID }
        if (item != null && item is MyGameItemEntity) {
            item.status = 0
            notifyItemStatus(gameID.orEmpty())
        }
    }

    //  游戏加入排队中
    override fun onDownLoadPending(gameID: String?) {
        val item = mDataList.firstOrNull { it is MyGameItemEntity && it.gid == gameID }
        if (item != null && item is MyGameItemEntity) {
            item.status = 1
            notifyItemStatus(gameID.orEmpty())
        }
    }

    /*
    * 暂停下载游戏中
    * */
    override fun onAppstorePauseDownLoad(gameID: String?, appstoreInfo: Parcelable?) {
        notifyItemStatus(gameID.orEmpty())
    }

    /**
     * 可更新的游戏列表
     *
     * @param isInstalled 是否为已安装列表
     * @param data 数据对象
     */
    override fun onGetAppListSuccess(data: MineMyGameRespEntity?, isInstalled: Boolean) {
        //更新游戏个数
        data?.list?.size?.let { mCallback?.call(it) }
        //保存可更新列表
        if (!data?.list.isNullOrEmpty()) {
            // Items are appended and never de-duplicated here; only the clearList call in
            // fetchData keeps repeated refreshes from doubling the list.
            data?.list?.forEach {
                it.isInstalled = true
                mUpdateList.add(it)
            }
        } else {
            // An empty update list clears the red point at once, but the empty view waits until
            // the ignore list is also known to be empty.
            isUpdateListEmpty = true
            setEmptyState()
        }
        //是否显示分割线
        mIgnoreTopInfo.isShowLine = mUpdateList.size > 0
        // Inserting at index 0 keeps update rows above the ignore header whichever of the two
        // responses arrives first.
        mDataList.addAll(0, mUpdateList)
        mAdapter.notifyDataSetChanged()
        // The refresh spinner is finished only by this callback; the list is one page, so
        // load-more is ended and disabled.
        refreshDelegate.getRefreshLayout().finishRefresh(true)
        refreshDelegate.getRefreshLayout().finishLoadMoreWithNoMoreData()
        refreshDelegate.setLoadMoreEnable(false)
    }

    override fun onGetAppListFail(msg: String?, isInstalled: Boolean) {
        updateFail()
    }

    /**
     * 忽略更新的游戏数据请求回调
     *
     * @param data 数据对象
     */
    override fun onGetIgnoreListSuccess(data: MineMyGameRespEntity?) {
        // Ignored games go only into mIgnoreList; just the header joins mDataList, and the games
        // appear once the header is expanded.
        if (!data?.list.isNullOrEmpty()) {
            data?.list?.forEach {
                it.isInstalled = true
                //忽略更新的游戏
                it.isIgnore = true
                mIgnoreList.add(it)
            }
            mDataList.add(mIgnoreTopInfo)
            mAdapter.notifyDataSetChanged()
        } else {
            // Marks the ignore side empty; the empty view shows only if the update side is already
            // flagged too.
            isIgnoreListEmpty = true
            setEmptyState()
        }
    }

    override fun onGetIgnoreListFail(msg: String?) {}

    /**
     * 设置忽略更新状态回调
     *
     * @param item 数据集
     */
    override fun onIgnoreUpdateSuccess(item: MyGameItemEntity, msg: String?) {
        // Toggles one game between the lists. Example: with 3 updates and nothing ignored,
        // ignoring one removes its row and leaves mUpdateList at 2; isIgnore becomes true,
        // mIgnoreList size 1 adds the header expanded plus the row, isShowLine stays true, and
        // updateCount pushes 2.
        toast(msg)
        //移除忽略项
        removeItem(mAdapter, item)
        //本地列表移除
        if (item.isIgnore) mIgnoreList.remove(item) else mUpdateList.remove(item)

        //设置忽略或者取消忽略更新
        item.isIgnore = !item.isIgnore
        // From here isIgnore holds the new state; the branch above chose which local list to
        // remove from using the old state.
        if (item.isIgnore) {
            //游戏忽略更新列表本地添加
            mIgnoreList.add(0, item)
            // 如果第一次添加
            if (mIgnoreList.size == 1) {
                // 显示游戏忽略更新的图标
                mAdapter.addData(mIgnoreTopInfo.apply { isShowMore = true })
                //忽略管理 item
                mAdapter.addData(item)
            } else {
                //如果忽略列表展开的
                if (mIgnoreTopInfo.isShowMore) {
                    // When the header is expanded the game is placed directly under it, at the top
                    // of the ignored rows; when collapsed it lives only in mIgnoreList until
                    // expanded.
                    val addIndex = mAdapter.data.indexOf(mIgnoreTopInfo)
                    if (addIndex != -1) mAdapter.addData(addIndex + 1, item)
                }
            }
        } else {
            //添加更新
            //游戏可更新列表本地添加
            mUpdateList.add(0, item)
            // An un-ignored game goes to the top of both the update list and the adapter.
            mAdapter.addData(0, item)

            //列表清空了 移除忽略更新分割线
            if (mIgnoreList.size == 0) {
                // Drops the header once no ignored games remain.
                removeItem(mAdapter, mIgnoreTopInfo)
            }
        }
        //更新忽略 顶部置顶线显示隐藏
        mIgnoreTopInfo.isShowLine = mUpdateList.size > 0
        //更新数量
        updateCount()
    }

    override fun onIgnoreUpdateFail(msg: String?) {
        toast(msg)
    }

    /**
     * Only the adapter row is removed here, then the app store deletes the game, with empty
     * strings in place of null gid, md5 or package name.
     */
    override fun deleteGameHistorySuccess(item: MyGameItemEntity) {
        val adapter = mAdapter
        val index = adapter.data.indexOf(item)
        if (index != -1) {
            adapter.remove(index)
        }
        mScope.launch {
            ServiceRegistry.mAppStoreService.deleteGame(item.gid ?: "", item.md5 ?: "", item.package_name ?: "")
        }
    }

    override fun deleteFail(msg: String?) {}

    //==========初始化=======以下为数据初始化=======
    private fun initData() {
        onRefresh()
    }

    /*
    * 列表监听
    * */
    private fun initListener() {
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val data = mAdapter.data
            // Child clicks act only on game rows: the update button opens the detail page for
            // taken-off games, and ignore goes to the presenter, which answers through
            // onIgnoreUpdateSuccess or onIgnoreUpdateFail.
            if (!data.isNullOrEmpty()) {
                val obj = data[position]
                if (obj is MyGameItemEntity) {
                    when (view.id) {
                        R.id.mine_tv_my_game_update_action -> {
                            // 开始更新按钮被点击，已下架则进入游戏详情
                            if (!obj.isTakeOff()) gameItemAction(obj)
                            else Navigator.instance.getGameNavigator().openGameDetail(obj.gid.orEmpty())
                        }
                        R.id.mine_tv_my_game_ignore -> {
                            //暂时忽略更新
                            mPresenter.ignoreUpdate(obj)
                        }
                    }
                }
            }
        }
        //点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.data
            if (!data.isNullOrEmpty()) {
                // Row clicks open the game detail page; a header click toggles whether the ignored
                // games are listed.
                when (val obj = data[position]) {
                    // 游戏实体
                    is MyGameItemEntity -> {
                        Navigator.instance.getGameNavigator().openGameDetail(obj.gid.orEmpty())
                    }
                    // 已忽略按钮被点击
                    is MineMyGameTopEntity -> {
                        // 是否显示更多的忽略更新游戏
                        obj.isShowMore = !obj.isShowMore
                        // Redraws the header with the payload first, then the full list after the
                        // ignored rows are added or removed.
                        mAdapter.notifyItemChanged(position, "payload_loading_update")
                        if (obj.isShowMore) {
                            // Ignored rows are appended to the end of mDataList, below the header.
                            mDataList.addAll(mIgnoreList)
                        } else {
                            mDataList.removeAll(mIgnoreList)
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /*
   * 游戏状态被操作了
   * */
    private fun gameItemAction(virtualItem: MyGameItemEntity) {
        // Order is running-game check, then remembering the item, then the permission check, then
        // the info-pop check; a step that does not call back stops the chain there.
        CommonGameingCheckUtils.checkGameing(virtualItem) {
            mOperateItem = virtualItem
            //敏感权限判断，通过后检测弹窗
            PermissionsUtils.checkMustPermission(activity as BaseActivity,
                StringUtils.getString(R.string.common_permission_refuse_start_game_msg)
            ) {
                infoPopCheck()
            }
        }
    }

    //列表装饰，关闭条目动画
    private fun initView() {
        // The decoration adds nothing; removing the item animator keeps the frequent progress
        // redraws from animating.
        mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})
        mRecyclerView.itemAnimator = null
    }

    /**
     * 修改下载状态
     * @param gid 游戏 id
     */
    private fun notifyItemStatus(gid: String) {
        // Finds the row among the adapter's rows by gid and redraws it with the payload; nothing
        // happens if no row matches.
        val item = mAdapter.data.firstOrNull { it is MyGameItemEntity && it.gid == gid }
        item?.let {
            val adapter = mAdapter
            val index = adapter.data.indexOf(item)
            adapter.notifyItemChanged(index, "payload_loading_update")
        }
    }

    /**
     * 设置空 ui
     */
    private fun setEmptyState() {
        // The red point follows only the update list, so it is cleared even when ignored games
        // remain.
        if (isUpdateListEmpty) {
            GameRedPointHelper.clearUpdateRedPoint()
        }
        if (isUpdateListEmpty && isIgnoreListEmpty) {
            refreshDelegate.setData(mDataList, true)
        }
    }

    /**
     * 更新图标数量
     */
    private fun updateCount() {
        // The count covers updatable games only; ignored games are not included.
        val size = mUpdateList.size
        mCallback?.call(size)
        GameRedPointHelper.setUpdateCount(size)
    }

    /*
    * 刷新
    * */
    override fun fetchData(page: Int) {
        // Lists are cleared before both requests go out, and both receive the same
        // installed-package map.
        super.fetchData(page)
        clearList()
      val appList = ServiceRegistry.mAppStoreService.getInstalledPackageMap()
        mPresenter.getAppList(
            2,
            appList,
            true
        )
        mPresenter.getIgnoreList(appList)

        // Every refresh starts with the header collapsed, so ignored games stay hidden until it is
        // clicked.
        mIgnoreTopInfo.isShowMore = false
    }

    /*
    * 刷新 清除数据
    * */
    private fun clearList() {
        isUpdateListEmpty = false
        isIgnoreListEmpty = false
        mDataList.clear()
        mUpdateList.clear()
        mIgnoreList.clear()
    }

    /*
    *  销毁
    * */
    override fun onDestroy() {
        // mScope is cancelled before the base teardown; the observer and EventBus registrations
        // from begin are undone after it.
        clearList()
        mScope.cancel()
        super.onDestroy()
        ServiceRegistry.mAppStoreService.detachObserver(TAG)
        EventBus.getDefault().unregister(this)
    }

    /*
  * 卸载、更新完成
  * */
    @Subscriber(mode = ThreadMode.MAIN, tag = "GAME_APP_INSTALL")
    fun onAppInstallReceiver(bundle: Bundle) {
        // The type selects the branch: 2 handles an uninstall, 3 a finished update, and other
        // values are ignored.
        val pkg = bundle.getString("package_Name", "")
        val type = bundle.getInt("type", 0)
        when (type) {
            2 -> {
                // 卸载完成
                com.blankj.utilcode.util.LogUtils.d("卸载成功: $pkg")
                // Only rows in the adapter are matched, so a game hidden under a collapsed header
                // returns here and stays in the local lists.
                val gameEntity = mAdapter.data.firstOrNull {
                    it is MyGameItemEntity && it.package_name == pkg
                }?: return
                // The row is removed only if the package is no longer installed.
                val isInstalled = ServiceRegistry.mAppStoreService.isPackageInstalled(pkg)
                LogUtils.dTag("Appstore", "卸载成功" + pkg + "---" + isInstalled)
                // 已不再安装时移除
                if (!isInstalled) {
                    // 删除item
                deleteItem(gameEntity)
                }
            }
            3 -> {
                // 更新完成
                com.blankj.utilcode.util.LogUtils.d("更新完成: $pkg")
                // After an update the row is always removed; isInstalled is only logged here.
                val gameEntity = mAdapter.data.firstOrNull {
                    it is MyGameItemEntity && it.package_name == pkg
                }?: return
                val isInstalled = ServiceRegistry.mAppStoreService.isPackageInstalled(pkg)
                LogUtils.dTag("Appstore", "更新完成" + pkg + "---" + isInstalled)
                // 删除item
                deleteItem(gameEntity)
            }
        }
    }

    /*
    * 删除自身
    * */
    private fun deleteItem(item: Any) {
        // If removing the row empties the adapter, both empty flags are set so setEmptyState shows
        // the empty view.
        val adapter = mAdapter
        var index = adapter.data.indexOf(item)
        if (index != -1) {
            adapter.remove(index)
            if (adapter.data.size <= 0) {
                isUpdateListEmpty = true
                isIgnoreListEmpty = true
                setEmptyState()
            }
        }
        // The item leaves both local lists whether or not its row was shown.
        mUpdateList.remove(item)
        mIgnoreList.remove(item)
        //修改 ignore title
        index = adapter.data.indexOf(mIgnoreTopInfo)
        mIgnoreTopInfo.isShowLine = mUpdateList.size > 0 // 是否显示分割线
        adapter.notifyItemChanged(index)

        // Pushes the reduced update count to the callback and the red point.
        updateCount()//更新可更新数量
    }
}
