/*
 * Shows a game's cloud save archives in a dialog pinned to the bottom of the screen, and runs the
 * flow for restoring one of them. In onViewCreated the dialog registers itself with
 * GameArchiveManager under TAG, builds its views, attaches GameArchivePresenter and requests data.
 * Results come back through requestSuccess or requestFail. A result can start a timed re-poll,
 * show an empty or error status, or fill a tab strip and pager with archive groups. A restore
 * request goes to notifyRecover, then to presenter.check, checkRecoverResult, a confirm dialog,
 * presenter.recover, and finally recoverAction. Every view is found on contentView, so presenter
 * callbacks must not arrive before onCreateView.
 */
package com.mobile.gamemodule.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dp
import com.mobile.basemodule.utils.marginBottom
import com.mobile.basemodule.utils.parseIntOrZero
import com.mobile.basemodule.utils.parseLongOrZero
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.widget.RoundBackgroundColorSpan
import com.mobile.commonmodule.widget.WrapContentHeightViewPager
import com.mobile.commonmodule.widget.ColorBlockSpan
import com.mobile.gamemodule.R
import com.mobile.gamemodule.adapter.GameArchivePagerAdapter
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
import com.mobile.gamemodule.widget.GameArchiveTabView
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity
import app.game.gallery.ArchiveRecoverListener
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

@Deprecated("弹出时候底部异常抖动，NewZennoRioArchiveManagerDialog代替")
class ZennoRioArchiveManagerDialog(var id: String, var entity: ZennoRioArchiveEntity, var callback: ((dialog: DialogFragment) -> Unit)? = null) : DialogFragment(), GameArchiveContract.View, ArchiveRecoverListener {
    /**
     * Created in initView, then filled by requestSuccess. Because of this, initView must run
     * before the presenter can deliver a status "1" result.
     */
    lateinit var mAdapter: GameArchivePagerAdapter
    /**
     * Inflated in onCreateView; every findViewById in this class searches under it.
     */
    lateinit var contentView: View
    /**
     * Attached with init(this) in onViewCreated and detached in onDestroy, so its view callbacks
     * only reach this dialog between those points.
     */
    var mPresenter = GameArchivePresenter()
    /**
     * The runtime class name, used as the register and unregister key with GameArchiveManager; two
     * open instances of this class would share the same key.
     */
    var TAG: String = this.javaClass.name
    /**
     * Holds the status "4" polling subscription. It is disposed before each new result is handled
     * and again in onDestroy, so at most one poll runs at a time.
     */
    var mDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the frameless style is applied before the dialog window is built.
        setStyle(
            DialogFragment.STYLE_NO_FRAME,
            com.mobile.basemodule.R.style.archive_style
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(
            R.layout.dilaog_cloud_game_archive,
            container,
            false
        )
        return contentView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters, stops polling and detaches the presenter, so no later result or poll tick
        // touches the destroyed views.
        GameArchiveManager.getManager().unregister(TAG)
        mDisposable?.dispose()
        mPresenter.detachView()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        val window = dialog?.window
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Together with bottom gravity, this makes a
        // full-width sheet that sizes to its content. It is done in onStart because the dialog
        // window exists by then.
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration comes first, then initView creates mAdapter, and init must precede
        // requestData so the presenter has a view to report to.
        GameArchiveManager.getManager().register(TAG,this)
        initView()
        initListener()
        mPresenter.init(this)
        getArchiveData()
    }

    private fun getArchiveData() {
        mPresenter.requestData(id)
        // Shows the loading state with the configured loading tip, or an empty sub text if that
        // tip is null; emptyStyle also hides all archive content.
        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)?.setLoading()
        emptyStyle(
            StringUtils.getString(R.string.game_cloud_game_archive_loading_title),
            entity.archiveLoadTips ?: ""
        )
    }

    private fun initView() {
        // The usage intro button is visible only when the config has a non-empty jump_type.
        contentView.findViewById<RadiusTextView>(R.id.game_tv_archive_use_intro)
            ?.setVisibleReturn(!TextUtils.isEmpty(entity.config?.jump_type))
        mAdapter = GameArchivePagerAdapter(childFragmentManager)
        contentView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
            ?.adapter = mAdapter
    }

    private fun initListener() {
        contentView.findViewById<ImageView>(R.id.game_vp_archive_bottom_close)
            ?.setThrottledClick(block = { dismiss() })
        contentView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
            ?.addOnPageChangeListener(object : DefaultOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swiping the pager updates the tab highlight, and the tab callback below
                    // moves the pager, keeping the two in sync both ways.
                    updateArchiveTitle(position)
                }
            })
        contentView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab)
            ?.setSelectCallback { postion ->
                contentView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
                    ?.setCurrentItem(postion, true)
            }
        contentView.findViewById<RadiusTextView>(R.id.game_tv_archive_use_intro)?.setThrottledClick(
            block = {
                when {
                    // A supplied callback takes priority. Without one, jump_type goes through
                    // parseIntOrZero and is passed with jump_url (or an empty string) to
                    // GameHelp.gameItemAction; if jump_type is null, nothing happens.
                    callback != null -> callback?.invoke(this)
                    else -> {
                        entity.config?.jump_type?.let {
                            GameHelp.gameItemAction(
                                it.parseIntOrZero(),
                                entity.config?.jump_url ?: ""
                            )
                        }
                    }
                }
            })
    }

    fun updateArchiveTitle(postion: Int) {
        contentView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab)
            ?.updateTabView(postion)
    }

    private fun setMainArchive(mainSave: ZennoRioArchiveItemEntity?) {
        contentView.findViewById<TextView>(R.id.game_tv_cloud_archive_top_subtitle)?.let {
            // With no main save, the subtitle is shrunk to height 2 with a 2.dp bottom margin;
            // with one, it wraps content (-2) with an 18.dp margin.
            it.marginBottom(if (mainSave == null) 2.dp else 18.dp)
            ViewUtils.setViewHeight(it, if (mainSave != null) -2 else 2)
        }
        // The text is only replaced when a main save exists; otherwise the collapsed view keeps
        // whatever text it had before.
        if (mainSave != null) {
            var archiveInfo =
                "【当前存档】" +
                        "${StringUtils.getString(R.string.game_cloud_game_archive_time_format)} ${mainSave.getTimeFormat()} " +
                        "${StringUtils.getString(R.string.game_cloud_game_archive_size_format)} ${mainSave.getSizeFormat()}"
            archiveInfo = when {
                // A version line is appended only for a non-empty version, giving "【当前存档】<time
                // label> t <size label> s" plus "\n<version label> v".
                !TextUtils.isEmpty(mainSave.version) -> "$archiveInfo\n${StringUtils.getString(R.string.game_cloud_game_archive_version_format)} ${mainSave.version}"
                else -> archiveInfo
            }
            contentView.findViewById<TextView>(R.id.game_tv_cloud_archive_top_subtitle)?.text =
                archiveInfo
        }
    }

    override fun requestFail() {
        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)?.setBadNetStyle()
        // The retry button is hidden, so a failed load stays on the error state until the dialog
        // is reopened or another result arrives.
        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)?.setRetryButtonVisibility(
            View.GONE
        )
        emptyStyle(
            StringUtils.getString(R.string.game_cloud_game_archive_error_title),
            entity.archiveLoadErrorTips ?: ""
        )
    }

    @SuppressLint("CheckResult")
    override fun requestSuccess(data: ZennoRioArchiveResEntity) {
        // Cancels any earlier poll before handling this result, so a new status "4" does not start
        // a second timer.
        mDisposable?.dispose()
        when {
            // intervalRange(0, n, 0, 1 s) ticks n times, starting immediately, and completes right
            // after the last tick. For example, time "5" ticks at 0 to 4 seconds and then
            // re-requests. If time parses to 0, it completes at once and re-requests without
            // waiting.
            data.status == "4" ->
                Observable.intervalRange(0, data.time.parseLongOrZero(), 0, 1, TimeUnit.SECONDS)
                    .compose((context as RxAppCompatActivity).bindUntilEvent(ActivityEvent.DESTROY))
                    .doOnSubscribe {
                        mDisposable = it
                    }
                    .doOnComplete {
                        mPresenter.requestData(id)
                    }
                    .subscribe { }
            // Status "3" takes the same path as a network failure; any status other than "1", "3"
            // or "4" leaves the current UI unchanged.
            data.status == "3" -> requestFail()
            data.status == "1" -> {
                when {
                    // A null or empty list shows the empty style and its tip instead of tabs.
                    data.list.isNullOrEmpty() -> {
                        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)
                            ?.setEmptyStyle()
                        emptyStyle(
                            StringUtils.getString(R.string.game_cloud_game_archive_emoty_title),
                            entity.archiveLoadEmptyTips ?: ""
                        )
                    }
                    else -> {
                        updateStatusUi(true)
                        setMainArchive(data.mainSave)
                        val tabList = mutableListOf<ArchiveTabItem>()
                        val archiveList = mutableListOf<ZennoRioArchiveSubEntity>()
                        data.list?.forEach {
                            // Copies each group's title, tips and item list into a page entity for
                            // the pager adapter.
                            ZennoRioArchiveSubEntity().apply {
                                title = it.title
                                tips = it.tips
                                list = it.list
                                archiveList.add(this)
                            }
                            // Type "1" gets the normal icons and title; any other type, including
                            // null, gets the timing ones.
                            val selectIcon = when (it.type) {
                                "1" -> R.mipmap.game_ic_archive_normal_select
                                else -> R.mipmap.game_ic_archive_timing_select
                            }
                            val unSelectIcon = when (it.type) {
                                "1" -> R.mipmap.game_ic_archive_normal_unselect
                                else -> R.mipmap.game_ic_archive_timing_unselect
                            }
                            val title = when (it.type) {
                                "1" -> StringUtils.getString(R.string.game_cloud_game_archive_normal_title)
                                else -> StringUtils.getString(R.string.game_cloud_game_archive_timing_title)
                            }
                            tabList.add(ArchiveTabItem(title, selectIcon, unSelectIcon))
                        }
                        contentView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
                            ?.offscreenPageLimit = archiveList.size
                        mAdapter.setData(archiveList)
                        contentView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab)
                            ?.setData(tabList)
                        // Highlights the first tab to match the pager, which starts at page 0
                        // after new data is set.
                        updateArchiveTitle(0)
                        iniBottomMsg(entity.config?.tips ?: "")
                    }
                }
            }
        }
    }

    private fun emptyStyle(title: String, sub: String) {
        // Hides all archive content and shows the status view with the given title and sub text,
        // which has 24.dp side padding.
        updateStatusUi(false)
        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)?.apply {
            setSubTextPadding(24.dp, 0, 24.dp, 0)
            setEmptyText(title)
            setSubText(sub)
        }
    }

    /**
     * The content views and the status view are always shown in opposite states, so only one of
     * the two appears at a time.
     */
    private fun updateStatusUi(showContent: Boolean) {
        contentView.findViewById<TextView>(R.id.game_tv_cloud_archive_top_subtitle)
            ?.setVisibleReturn(showContent)
        contentView.findViewById<RadiusTextView>(R.id.game_vp_archive_bottom_msg)
            ?.setVisibleReturn(showContent)
        contentView.findViewById<GameArchiveTabView>(R.id.game_tv_archive_type_tab)
            ?.setVisibleReturn(showContent)
        contentView.findViewById<WrapContentHeightViewPager>(R.id.game_vp_archive_content)
            ?.setVisibleReturn(showContent)
        contentView.findViewById<EmptyView>(R.id.game_ev_archive_status)
            ?.setVisibleReturn(!showContent)
    }

    override fun checkRecoverResult(data: ZennoRioArchiveRecoverResEntity, item: ZennoRioArchiveItemEntity) {
        when {
            // Status "2" asks the user to wait data.time seconds (0 if the time is null). When the
            // wait ends, it calls notifyRecover again, which repeats the game-state and team
            // checks before a new check. Any other status goes straight to the confirm step.
            data.status == "2" -> {
                GameDialogFactory.showDelayedDialog(
                    requireContext(),
                    StringUtils.getString(R.string.game_cloud_game_archive_recovery_title_format),
                    data.tips ?: "",
                    data.time?.parseLongOrZero() ?: 0
                ) {
                    notifyRecover(item)
                }
            }
            else -> doRecover(item)
        }
    }

    override fun recoverAction(data: ZennoRioArchiveRecoverResEntity, item: ZennoRioArchiveItemEntity) {
        when {
            // On success, shows the restored archive's "id-time size" summary, and reloads the
            // archive list when that dialog closes. Status "3" shows an error, and any other
            // status shows nothing.
            data.status == "1" ->{
                val archiveInfo = "${item.id}-${StringUtils.getString(R.string.game_cloud_game_archive_time_format)} ${item.getTimeFormat()} " +
                                "${StringUtils.getString(R.string.game_cloud_game_archive_size_format)} ${item.getSizeFormat()}"
                GameDialogFactory.showSuccessDialog(requireContext(), "${StringUtils.getString(R.string.game_cloud_game_archive_recover_success_format)}\n$archiveInfo", data.tips  ?: ""){getArchiveData()}
            }
            data.status == "3" ->
                GameDialogFactory.showErrorDialog(requireContext(), StringUtils.getString(R.string.game_cloud_game_archive_recover_error), data.tips ?: "")
        }
    }

    override fun deleteSuccess(resp: ZennoRioArchiveDeleteResEntity, item: ZennoRioArchiveItemEntity) {
    }

    override fun notifyRecover(item: ZennoRioArchiveItemEntity) {
        // A restore check is only sent while no game is started and the user is not in a team;
        // otherwise an error dialog shows gameing_tips.
        if (!GamePlayingManager.gameState.isGameStarted && !ServiceRegistry.mTeamService.isInTeam()) {
            mPresenter.check(id, item)
        } else {
            GameDialogFactory.showErrorDialog(
                requireContext(),
                StringUtils.getString(R.string.game_cloud_game_archive_gameing_error),
                entity.gameing_tips ?: ""
            )
        }
    }

    private fun doRecover(item: ZennoRioArchiveItemEntity) {
        // Builds the summary as "<id>-<time label> t <size label> s", adding a version line only
        // when version is non-empty.
        val archiveInfo =
            "${item.id}-${StringUtils.getString(R.string.game_cloud_game_archive_time_format)} ${item.getTimeFormat()} " +
                    "${StringUtils.getString(R.string.game_cloud_game_archive_size_format)} ${item.getSizeFormat()}"
        GameDialogFactory.showConfirmDialog(
            requireContext(),
            false,
            "${archiveInfo}${if (!TextUtils.isEmpty(item.version)) "\n${StringUtils.getString(R.string.game_cloud_game_archive_version_format)} ${item.version}" else ""}",
            entity.recoveryTips ?: ""
        ) {
            // presenter.recover runs only after the user confirms; its result comes back through
            // recoverAction.
            mPresenter.recover(id, item)
        }
    }

    private fun iniBottomMsg(tips: String) {
        contentView.findViewById<RadiusTextView>(R.id.game_vp_archive_bottom_msg)
            ?.setVisibleReturn(!TextUtils.isEmpty(tips))
        val imgSpan = ColorBlockSpan(5.dp)
        val color1 = ColorUtils.getColor(R.color.white)
        val color2 = ColorUtils.getColor(R.color.color_b1bdc5)
        val lableTxt = "TIPS $tips"
        val spannableString = SpannableString(lableTxt)
        lableTxt.let {
            // lableTxt always begins with "TIPS", so startIndex is 0 and endIndex is 4. For tips
            // "abc", the rounded badge covers "TIPS" (0 to 4) and the colour block covers the
            // space at index 4.
            val startIndex: Int = it.indexOf("TIPS")
            val endIndex = startIndex + "TIPS".length
            spannableString.setSpan(
                RoundBackgroundColorSpan(
                    9,
                    3.dp,
                    4.dp,
                    color1,
                    color2,
                    0
                ), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(imgSpan, endIndex, endIndex + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        contentView.findViewById<RadiusTextView>(R.id.game_vp_archive_bottom_msg)?.text =
            spannableString
    }
}
