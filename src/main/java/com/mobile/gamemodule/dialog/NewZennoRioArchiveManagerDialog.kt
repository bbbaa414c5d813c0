/*
 * Shows the cloud save archives of one game in a dialog, loads them through GameArchivePresenter
 * and lets the user delete the current save or recover an older one. The constructor runs
 * initView, initData and initListener in that order, and initData attaches the presenter before it
 * sends the first request. The presenter answers through the View callbacks: requestSuccess builds
 * the tabs and pager pages, and status "4" starts a countdown that asks for the data again.
 * Recovery goes through notifyRecover, presenter.check, checkRecoverResult, a confirm dialog,
 * presenter.recover and recoverAction. mEntity holds the last response for the delete button, and
 * onDestroy releases the registration, the timer and the presenter.
 */
package com.mobile.gamemodule.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils.getString
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setClickListenerWithDelay
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.toIntOrDefault
import com.mobile.basemodule.utils.toLongOrDefault
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.adapter.ViewPagerAdapter
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.commonmodule.widget.RoundBackgroundColorSpan
import com.mobile.commonmodule.widget.WrapContentHeightViewPager
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameArchiveContract
import com.mobile.gamemodule.entity.ZennoRioArchiveDeleteResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveItemEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveRecoverResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveResEntity
import com.mobile.gamemodule.entity.ZennoRioArchiveSubEntity
import com.mobile.gamemodule.presenter.GameArchivePresenter
import com.mobile.gamemodule.strategy.GamePlayingManager
import com.mobile.gamemodule.utils.GameArchiveManager
import com.mobile.gamemodule.utils.GameHelp
import com.mobile.gamemodule.widget.ArchiveTabItem
import com.mobile.gamemodule.widget.ZennoRioArchiveSubView
import com.mobile.gamemodule.widget.GameArchiveTabView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import app.game.gallery.ArchiveRecoverListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * id is passed to every presenter call. entity supplies the tip texts, the config and the
 * showDelete flag. callback, when set, replaces the config jump of the intro button.
 */
class NewZennoRioArchiveManagerDialog(ctx: Context, var id: String, var entity: ZennoRioArchiveEntity, var callback: (() -> Unit)? = null) : BaseAlertDialog(ctx), ArchiveRecoverListener,
    GameArchiveContract.View {

    /**
     * Attached with init(this) in initData and detached in onDestroy. Calls made outside that
     * window have no view to report to.
     */
    var mPresenter = GameArchivePresenter()
    /**
     * Holds the countdown subscription started for status "4". Each requestSuccess and onDestroy
     * dispose it, so at most one countdown is live.
     */
    var mDisposable: Disposable? = null
    var adapter: ViewPagerAdapter? = null
    /**
     * Holds one page per archive group and is refilled on every successful load.
     */
    val viewList = mutableListOf<View>()
    /**
     * The same key is used for register in initData and unregister in onDestroy. Changing it
     * between the two calls would leave a stale registration.
     */
    var TAG = NewZennoRioArchiveManagerDialog::class.java.name

    /**
     * Stays null until the first requestSuccess. The delete button reads mainSave from it, and
     * deleteSuccess clears mainSave.
     */
    var mEntity: ZennoRioArchiveResEntity? = null

    /**
     * The order matters: initView sets the first delete visibility, and initData must attach the
     * presenter before getArchiveData runs.
     */
    init {
        initView()
        initData()
        initListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dilaog_cloud_game_archive
    }

    private fun initListener() {
        // Does nothing while mEntity or its mainSave is null. The version line is added only when
        // version is non-empty. Confirming calls delete, whose result comes back in deleteSuccess.
        mView.findViewById<View>(R.id.game_tv_cloud_archive_top_delete).setClickListenerWithDelay {
            mEntity?.mainSave?.let { mainSave ->
                val msg = "${getString(R.string.game_cloud_game_archive_time_format)} ${mainSave.getTimeFormat()} ${getString(R.string.game_cloud_game_archive_size_format)} ${mainSave.getSizeFormat()}${if (TextUtils.isEmpty(mainSave.version)) "" else ("\n" + getString(R.string.game_cloud_game_archive_version_format) + " " + mainSave.version)}"
                GameDialogFactory.showConfirmDialog(context, true, msg, entity.deleteTips ?: "") {
                    mPresenter.delete(id, mainSave)
                }
            }
        }

        mView.findViewById<View>(R.id.game_vp_archive_bottom_close).setClickListenerWithDelay {
            dismiss()
        }

        // Keeps the tab highlight in step when the user swipes pages. Together with selectCallback
        // below, it syncs tabs and pages both ways.
        mView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content).addOnPageChangeListener(object : DefaultOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateArchiveTitle(position)
            }
        })

        mView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab).selectCallback = {
            mView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content).setCurrentItem(it, true)
        }

        mView.findViewById<View>(R.id.game_tv_archive_use_intro).setClickListenerWithDelay {
            // A supplied callback takes priority, and the config jump is then skipped entirely.
            if (callback != null) {
                callback?.invoke()
                return@setClickListenerWithDelay
            }
            // No jump happens when config or jump_type is null. A missing jump_url becomes an
            // empty string.
            entity.config?.let {  config ->
                config.jump_type?.let { jumpType ->
                    val jumpTypeInt = jumpType.toIntOrDefault()
                    GameHelp.gameItemAction(jumpTypeInt, entity.config?.jump_url ?: "")
                }
            }
        }
    }

    /**
     * The request is sent first, then the loading state is shown. emptyStyle hides the content
     * views until a response arrives.
     */
    private fun getArchiveData() {
        mPresenter.requestData(id)
        mView.findViewById<EmptyView>(R.id.game_ev_archive_status).setLoading()
        emptyStyle(getString(R.string.game_cloud_game_archive_loading_title), entity.archiveLoadTips ?: "")
    }

    /**
     * Hides every content view and shows the EmptyView with the title and message, with a 24dp
     * side padding on the subtext.
     */
    private fun emptyStyle(title: String, msg: String) {
        updateStatusUi(false)
        mView.findViewById<EmptyView>(R.id.game_ev_archive_status)?.let { emptyView ->
            emptyView.setSubTextPadding(24.dpIntToPx(), 0, 24.dpIntToPx(), 0)
            emptyView.setEmptyText(title)
            emptyView.setSubText(msg)
        }
    }

    /**
     * When msg is empty the bar is hidden but its text is still set. For example, msg "abc" gives
     * "TIPS abc": the badge span covers 0..4 and the colour block covers the space at 4..5.
     */
    private fun iniBottomMsg(msg: String) {
        mView.findViewById<View>(R.id.game_vp_archive_bottom_msg).setVisibleReturn(!TextUtils.isEmpty(msg))
        val msgText = "TIPS $msg"
        val colorBlockSpan = ColorBlockSpan(5.dpIntToPx())
        val textClor = ColorUtils.getColor(R.color.white)
        val bgClor = ColorUtils.getColor(R.color.color_b1bdc5)
        val colorBlockData = SpannableString(msgText)
        // The prefix is a literal at the start, so frontIndex is always 0.
        val frontIndex = msgText.indexOf("TIPS")
        val endIndex = frontIndex + "TIPS".length
        colorBlockData.setSpan(RoundBackgroundColorSpan(9, 3.dpIntToPx(), 4.dpIntToPx(), textClor, bgClor, 0), frontIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        colorBlockData.setSpan(colorBlockSpan, endIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        mView.findViewById<RadiusTextView>(R.id.game_vp_archive_bottom_msg).text = colorBlockData
    }

    private fun initData() {
        // Registers before the presenter is attached and before the first request is sent.
        GameArchiveManager.get().register(TAG, this)
        mPresenter.init(this)
        getArchiveData()
    }

    /**
     * Recovery only starts if the user confirms. Its result arrives in recoverAction.
     */
    private fun doRecover(item: ZennoRioArchiveItemEntity) {
        val desc =
            "${item.id}-${getString(R.string.game_cloud_game_archive_time_format)} ${item.getTimeFormat()} ${getString(R.string.game_cloud_game_archive_size_format)} ${item.getSizeFormat()}${if (TextUtils.isEmpty(item.version)) "" else ("\n" + getString(R.string.game_cloud_game_archive_version_format) + " " + item.version)}"
        GameDialogFactory.showConfirmDialog(context, false, desc, entity.recoveryTips ?: "") {
            mPresenter.recover(id, item)
        }
    }

    /**
     * Status "2" shows a delayed dialog with data.time (0 when time is null), and when it
     * finishes, notifyRecover runs again, so the game and team checks are repeated. Any other
     * status goes straight to the confirm step.
     */
    override fun checkRecoverResult(data: ZennoRioArchiveRecoverResEntity, item: ZennoRioArchiveItemEntity) {
        if ("2" == data.status) {
            GameDialogFactory.showDelayedDialog(context, getString(R.string.game_cloud_game_archive_recovery_title_format), data.tips ?: "", data.time?.toLongOrDefault() ?: 0L) {
                notifyRecover(item)
            }
        } else {
            doRecover(item)
        }
    }

    /**
     * "1" shows success and then reloads the list through getArchiveData. "3" shows an error. Any
     * other status shows nothing.
     */
    override fun recoverAction(data: ZennoRioArchiveRecoverResEntity, item: ZennoRioArchiveItemEntity) {
        if ("1" == data.status) {
            val desc =
                "${item.id}-${getString(R.string.game_cloud_game_archive_time_format)} ${item.getTimeFormat()} ${getString(R.string.game_cloud_game_archive_size_format)} ${item.getSizeFormat()}"
            GameDialogFactory.showSuccessDialog(
                context, "${getString(R.string.game_cloud_game_archive_recover_success_format)}\n$desc",
                data.tips ?: ""
            ) {
                getArchiveData()
            }
        } else if ("3" == data.status) {
            GameDialogFactory.showErrorDialog(context, getString(R.string.game_cloud_game_archive_recover_error), data.tips ?: "")
        }
    }

    override fun notifyRecover(item: ZennoRioArchiveItemEntity) {
        // Recovery is refused while a game is started or the user is in a team. Otherwise the
        // presenter check leads to checkRecoverResult.
        if (GamePlayingManager.gameState.isGameStarted || ServiceRegistry.mTeamService.isInTeam()) {
            GameDialogFactory.showErrorDialog(context, getString(R.string.game_cloud_game_archive_gameing_error), entity.gameing_tips ?: "")
        } else {
            mPresenter.check(id, item)
        }
    }

    /**
     * Shows the bad-network look with the retry button hidden, and it is also used for response
     * status "3".
     */
    override fun requestFail() {
        mView.findViewById<EmptyView>(R.id.game_ev_archive_status).setBadNetStyle()
        mView.findViewById<EmptyView>(R.id.game_ev_archive_status).setRetryButtonVisibility(View.GONE)
        emptyStyle(getString(R.string.game_cloud_game_archive_error_title), entity.archiveLoadErrorTips ?: "")
    }

    override fun requestSuccess(data: ZennoRioArchiveResEntity) {
        mEntity = data
        // Cancels any running countdown first, so repeated "4" responses never stack timers.
        mDisposable?.dispose()
        if ("4" == data.status) {
            // Request the archive list again once the countdown has finished
            Observable.intervalRange(0, data.time.toLongOrDefault(), 0, 1, TimeUnit.SECONDS)
                .compose((context as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
                .doOnSubscribe {
                    mDisposable = it
                }
                .doOnComplete {
                    mPresenter.requestData(id)
                }
                .subscribe {

                }

        } else if ("3" == data.status) {
            requestFail()
        } else if ("1" == data.status) {
            // An empty list shows the empty state and returns before the subtitle or tabs are
            // touched.
            if (data.list.isNullOrEmpty()) {
                mView.findViewById<EmptyView>(R.id.game_ev_archive_status).setEmptyStyle()
                emptyStyle(getString(R.string.game_cloud_game_archive_emoty_title), entity.archiveLoadEmptyTips ?: "")
                return
            }
            updateStatusUi(true)
            setMainArchive(data.mainSave)

            // Sub entities and tab items are added in the same loop, so tab index equals page
            // index.
            val tabDataList = mutableListOf<ArchiveTabItem>()
            val subList = mutableListOf<ZennoRioArchiveSubEntity>()
            data.list?.forEach {
                subList.add(ZennoRioArchiveSubEntity().apply {
                    title = it.title
                    tips = it.tips
                    list = it.list
                })
                // Only type "1" gets the normal icons and title. Any other value, null included,
                // gets the timing ones.
                val arhiveResId = if ("1" == it.type) {
                    R.mipmap.game_ic_archive_normal_select
                } else {
                    R.mipmap.game_ic_archive_timing_select
                }
                val arhiveResIdNomar = if ("1" == it.type) {
                    R.mipmap.game_ic_archive_normal_unselect
                } else {
                    R.mipmap.game_ic_archive_timing_unselect
                }
                val arhiveTitle = if ("1" == it.type) {
                    getString(R.string.game_cloud_game_archive_normal_title)
                } else {
                    getString(R.string.game_cloud_game_archive_timing_title)
                }
                tabDataList.add(
                    ArchiveTabItem(
                        arhiveTitle, arhiveResId, arhiveResIdNomar
                    )
                )
            }
            // Pages are rebuilt and a new adapter is set on every load, dropping the old pages.
            viewList.clear()
            subList.forEach { _ ->
                viewList.add(ZennoRioArchiveSubView(context))
            }

            adapter = ViewPagerAdapter(viewList)

            mView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
                .setAdapter(adapter)

            // Data is pushed after the adapter is attached. getOrNull and the safe cast skip a
            // missing or foreign view.
            subList.forEachIndexed { index, subListData ->
                val archiveSubView = viewList.getOrNull(index) as? ZennoRioArchiveSubView
                archiveSubView?.setData(subListData.list, subListData.tips)
            }

            mView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab).setData(tabDataList)
            // Highlights the first tab to match the freshly set adapter.
            updateArchiveTitle(0)
            // The bottom tip comes from entity.config, not from the response.
            iniBottomMsg(entity.config?.tips ?: "")

        }
    }

    /**
     * Called after a load and from the page listener to move the tab highlight.
     */
    fun updateArchiveTitle(postion: Int) {
        mView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab).updateTabView(postion)
    }

    /**
     * Shows time, size and an optional version for a present save, or a fixed no-save text for
     * null. The delete button stays visible only if showDelete allows it and a save exists.
     */
    private fun setMainArchive(mainSave: ZennoRioArchiveItemEntity?) {
        var currentMainArchiveTips = ""
        mainSave?.let {
            currentMainArchiveTips =
                "【当前存档】\n${getString(R.string.game_cloud_game_archive_time_format)} ${it.getTimeFormat()} ${getString(R.string.game_cloud_game_archive_size_format)} ${it.getSizeFormat()}${if (TextUtils.isEmpty(it.version)) "" else ("\n" + getString(R.string.game_cloud_game_archive_version_format) + " " + it.version)}"

        }
        if (mainSave == null) {
            currentMainArchiveTips = "【当前存档】无存档"
        }
        mView.findViewById<TextView>(R.id.game_tv_cloud_archive_top_subtitle).text = currentMainArchiveTips
        mView.findViewById<View>(R.id.game_tv_cloud_archive_top_delete).setVisibleOrInvisible(entity.showDelete() && mainSave != null)
    }

    private fun initView() {
        // Before any data arrives, the delete visibility depends on showDelete alone.
        // setMainArchive later also requires a main save.
        setBottomStyle(true)
        mView.findViewById<View>(R.id.game_tv_cloud_archive_top_delete).setVisibleOrInvisible(entity.showDelete())
    }

    /**
     * true shows the subtitle, bottom tip, tabs and pager and hides the EmptyView, and false does
     * the reverse. iniBottomMsg may hide the tip again when it is empty.
     */
    private fun updateStatusUi(state: Boolean) {
        mView.findViewById<View>(R.id.game_ll_cloud_archive_top_subtitle).setVisibleReturn(state)
        mView.findViewById<View>(R.id.game_vp_archive_bottom_msg).setVisibleReturn(state)
        mView.findViewById<View>(R.id.game_tv_archive_type_tab).setVisibleReturn(state)
        mView.findViewById<View>(R.id.game_vp_archive_content).setVisibleReturn(state)
        mView.findViewById<View>(R.id.game_ev_archive_status).setVisibleReturn(!state)

    }

    /**
     * In the success dialog's callback, the cached mainSave is cleared so the delete button does
     * nothing, and setMainArchive(null) hides it and shows the no-save text.
     */
    override fun deleteSuccess(resp: ZennoRioArchiveDeleteResEntity, item: ZennoRioArchiveItemEntity) {
        val desc =
            "${getString(R.string.game_cloud_game_archive_time_format)} ${item.getTimeFormat()} ${getString(R.string.game_cloud_game_archive_size_format)} ${item.getSizeFormat()}"
        GameDialogFactory.showSuccessDialog(
            context, "${getString(R.string.game_cloud_game_archive_delete_success_format)}\n${desc}",
            resp.tips ?: ""
        ) {
            mEntity?.mainSave = null
            setMainArchive(null)
        }
    }

    /**
     * Unregisters, stops any countdown and detaches the presenter, so late responses do not reach
     * a dismissed dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        GameArchiveManager.get().unregister(TAG)
        mDisposable?.dispose()
        mPresenter.detachView()
    }
}
