package com.mobile.commonmodule.dialog

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.commonmodule.utils.DownloadSaveImgUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListener
import app.archive.ArchiveStore
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.PopAdEntity
import com.mobile.commonmodule.entity.InfoPopAntiAddictedEntity
import com.mobile.commonmodule.entity.InfoPopMaintainEntity
import com.mobile.commonmodule.entity.InfoPopPreLoadEntity
import com.mobile.commonmodule.entity.InfoPopVerifiedEntity
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.os.Bundle
import android.view.animation.AlphaAnimation
import app.common.api.CommonApiProvider
import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.constant.AppEvents
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.CommonRightsLockDetailBtnEntity
import com.mobile.commonmodule.entity.CommonRightsLockTipEntity
import com.mobile.commonmodule.entity.MineCheckPickUpTimeRespEntity
import com.mobile.commonmodule.entity.SpeakLevelLimitSocketEntity
import com.mobile.commonmodule.entity.TitleShowInfoEntity
import com.mobile.commonmodule.entity.UserTitleEntity
import com.mobile.commonmodule.utils.ZennoRioUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import org.simple.eventbus.EventBus

/**
 * The dialogs that screens of every module show: tips, the checks before a game starts (real
 * name, healthy play, maintenance, preload), the privacy agreement, the teen-mode tip and links
 * that leave the app. Each shows its texts and answers through the caller's callback.
 */
object CommonUseDialog {

    @JvmField
    val instance = this

    internal fun alert(
        ctx: Context,
        title: String?,
        content: String?,
        left: String?,
        right: String?,
        listener: AlertPopListener? = null
    ) {
        AlertPopFactory.Builder().apply {
            if (left.isNullOrEmpty()) setSingle(true) else setLeftString(left)
            setRightString(right ?: StringUtils.getString(R.string.common_confirm))
            if (!title.isNullOrEmpty()) setTitleString(title)
            setContentString(content)
            setOnTouchOutside(false)
            listener?.let { setCommonAlertListener(it) }
        }.show(ctx)
    }

    /** A message with one button that closes it. */
    @JvmStatic
    fun showTipsDialog(ctx: Context, msg: String) = alert(ctx, null, msg, null, null)

    @JvmStatic
    fun showDialog(ctx: Context, msg: String) = showTipsDialog(ctx, msg)

    @JvmStatic
    fun showMessageDialog(ctx: Context, msg: String) = showTipsDialog(ctx, msg)

    /** Why a post was taken back. */
    @JvmStatic
    fun showRecallReason(ctx: Context, msg: String) =
        alert(ctx, StringUtils.getString(R.string.common_recall_reason_title), msg, null, null)

    /**
     * Asks for real-name verification; callback(false) when the user chose to verify, true when
     * the dialog was closed otherwise.
     */
    @JvmStatic
    fun showVerifiedDialog(ctx: Context, item: InfoPopVerifiedEntity, callback: ((Boolean) -> Unit)?) {
        val cancel = Ref.BooleanRef().apply { element = true }
        alert(ctx, item.title, item.content, item.leftTitle, item.rightTitle, RealNameDialogListener(cancel, callback))
    }

    @JvmStatic
    fun showVerified(ctx: Context, item: InfoPopVerifiedEntity, callback: ((Boolean) -> Unit)?) =
        showVerifiedDialog(ctx, item, callback)

    /**
     * The healthy-play limit; callback(true) when the user chose to verify their real name (the
     * left button, offered only when the entity allows it), else false.
     */
    @JvmStatic
    fun showAntiAddictedDialog(ctx: Context, item: InfoPopAntiAddictedEntity, callback: ((Boolean) -> Unit)?) {
        val verify = Ref.BooleanRef()
        val content = listOfNotNull(item.content, item.time_title, item.time_content).joinToString("\n")
        alert(
            ctx, item.title, content,
            if (item.enalbeRealName()) item.real_enable else null, item.button,
            object : AlertPopListenerAdapter() {
                override fun onLeft(pop: BasePopupView) {
                    verify.element = true
                    super.onLeft(pop)
                }

                override fun afterDismiss(pop: BasePopupView) {
                    super.afterDismiss(pop)
                    callback?.invoke(verify.element)
                }
            })
    }

    @JvmStatic
    fun showAntiAddicted(ctx: Context, item: InfoPopAntiAddictedEntity, callback: ((Boolean) -> Unit)?) =
        showAntiAddictedDialog(ctx, item, callback)

    /** The game is under maintenance. */
    @JvmStatic
    fun showMaintainDialog(ctx: Context, item: InfoPopMaintainEntity) = alert(ctx, item.title, item.info, null, null)

    @JvmStatic
    fun showMaintain(ctx: Context, item: InfoPopMaintainEntity) = showMaintainDialog(ctx, item)

    /**
     * Offers to preload the game; callback(false) when the user accepted, true when the dialog
     * was closed otherwise.
     */
    @JvmStatic
    fun showPreLoadDialog(ctx: Context, item: InfoPopPreLoadEntity, callback: ((Boolean) -> Unit)?) {
        val cancel = Ref.BooleanRef().apply { element = true }
        alert(ctx, item.title, item.content, item.leftTitle, item.rightTitle, PreloadDialogListener(cancel, callback))
    }

    @JvmStatic
    fun showPreLoad(ctx: Context, item: InfoPopPreLoadEntity, callback: ((Boolean) -> Unit)?) =
        showPreLoadDialog(ctx, item, callback)

    /** Asks before a link leaves the app for the system browser. */
    @JvmStatic
    fun openLink(ctx: Context, url: String) = alert(
        ctx, null, StringUtils.getString(R.string.common_open_link_msg, url),
        StringUtils.getString(R.string.common_cancel), null, SystemBrowserListener(url, ctx)
    )

    /** The privacy agreement; callback(true) when agreed. isUpdate shows it as changed. */
    @JvmStatic
    fun show(ctx: Context, isUpdate: Boolean, callback: ((Boolean) -> Unit)?) {
        XPopup.Builder(ctx)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ProtocolRemindDialog(ctx, isUpdate, callback))
            .show()
    }

    /** Asks for the privacy agreement before a job that needs the SDKs. */
    @JvmStatic
    fun showConfirm(ctx: Context, callback: ((Boolean) -> Unit)?) = show(ctx, false, callback)

    /** The teen-mode tip; dismissCallback runs once it closes. */
    @JvmStatic
    fun showTeenagerDialog(ctx: Context, dismissCallback: (() -> Unit)?) {
        XPopup.Builder(ctx)
            .setPopupCallback(TeenDismissCallback(dismissCallback))
            .asCustom(TeenDialog(ctx))
            .show()
    }

    /** The home pop ad; dismissCallback runs once it closes. */
    @JvmStatic
    fun showPopAdDialog(item: PopAdEntity, ctx: Context, dismissCallback: (() -> Unit)?) {
        XPopup.Builder(ctx)
            .setPopupCallback(TeenDismissCallback(dismissCallback))
            .asCustom(PopAdDialog(ctx, item))
            .show()
    }

    /** A game's archives, each handed to the store to load, cover or delete; showSave offers a new save. */
    @JvmStatic
    fun showArchiveList(ctx: Context, datas: List<ArchiveEntity>?, showSave: Boolean, store: ArchiveStore) {
        XPopup.Builder(ctx).asCustom(ArchiveListDialog(ctx, datas, showSave, store)).show()
    }

    @JvmStatic
    fun showUseArchiveDialog(ctx: Context, datas: List<ArchiveEntity>?, showSave: Boolean, store: ArchiveStore) =
        showArchiveList(ctx, datas, showSave, store)

    /** The share posters, one under the other, and a button that saves them to the album. */
    @JvmStatic
    fun showPosterDialog(urls: List<String>?, ctx: Context) {
        if (urls.isNullOrEmpty()) return
        object : BaseAlertDialog(ctx) {
            override fun getLayoutRes() = 0

            override fun onCreateView(): View {
                val column = LinearLayout(ctx).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                }
                urls.forEach { url ->
                    val poster = ImageView(ctx).apply { adjustViewBounds = true }
                    column.addView(poster, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
                    Glide.with(ctx).load(url).into(poster)
                }
                column.addView(TextView(ctx).apply {
                    setText(R.string.common_save)
                    setTextColor(Color.WHITE)
                    gravity = Gravity.CENTER
                    setPadding(0, dpIntToPx(12), 0, dpIntToPx(12))
                    setOnClickListener {
                        urls.forEach { url -> DownloadSaveImgUtils.saveImage(ctx, url) }
                        dismiss()
                    }
                })
                return ScrollView(ctx).apply { addView(column) }
            }
        }.show()
    }

    /** Why a colour or background is locked, with the rights it needs. */
    @JvmStatic
    fun showRightsLockTip(ctx: Context, info: CommonRightsLockTipEntity?) {
        XPopup.Builder(ctx)
            .setPopupCallback(RightsLockTipDismissCallback())
            .asCustom(RightsLockTipPopup(ctx, info))
            .show()
    }

    @JvmStatic
    fun showRightsLockTipDialog(ctx: Context, info: CommonRightsLockTipEntity?) = showRightsLockTip(ctx, info)

    /** A right's detail: at the bottom in portrait, centred in landscape. */
    @JvmStatic
    fun showRightsDetailDialog(ctx: Context, info: CommonRightsLockDetailBtnEntity?) {
        val bind = RightsDetailBindView(info)
        XPopup.Builder(ctx)
            .asCustom(if (ScreenUtils.isLandscape()) RightsDetailCenterPopup(ctx, bind) else RightsDetailBottomPopup(ctx, bind))
            .show()
    }

    /** Writes content into root one character after another, each fading in. */
    @JvmStatic
    fun showAnimatedText(content: String?, ctx: Activity, root: LinearLayout, lt: LottieAnimationView) {
        root.removeAllViews()
        val text = content ?: return
        val step = if (text.isEmpty()) 0L else lt.duration / 2 / text.length
        text.forEachIndexed { index, c ->
            root.addView(TextView(ctx).apply {
                this.text = c.toString()
                setTextColor(Color.WHITE)
                startAnimation(AlphaAnimation(0f, 1f).apply {
                    duration = 200
                    startOffset = step * index
                    fillBefore = true
                })
            })
        }
    }

    /**
     * The time the user picked up: shows it on the top screen and returns once it closes; returns
     * at once when there is nothing to show. Each item's title heads a line, its subtitle is the
     * amount written under it.
     */
    suspend fun checkPickUpTime(entity: MineCheckPickUpTimeRespEntity?) {
        val items = entity?.info?.list
        val activity = ActivityUtils.getTopActivity()
        if (items.isNullOrEmpty() || activity == null) return
        suspendCancellableCoroutine<Int> { continuation ->
            XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(
                    ReceiveTimeSuccessDialog(
                        activity, ReceiveTimeResumeAction(continuation), items.getOrNull(1)?.title,
                        items[0].title, "data.json", items[0].subtitle, items.getOrNull(1)?.subtitle
                    )
                )
                .show()
        }
    }

    /** A title's detail, as the server gives it for id. */
    @JvmStatic
    fun showTitleDetailDialog(id: String?, ctx: Context) {
        CommonApiProvider.getApiService().getTitleInfo(id ?: "")
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(TitleShowObserver(ctx, id ?: ""))
    }

    @JvmStatic
    fun showTitleDetail(id: String?, ctx: Context) = showTitleDetailDialog(id, ctx)

    /** ctx hosts the dialog; actionCtx is where wearing the title is done. */
    @JvmStatic
    fun showTitleInfoDialog(id: String, ctx: Context, actionCtx: Context, info: TitleShowInfoEntity) {
        XPopup.Builder(ctx).asCustom(TitleDialog(ctx, info, id, actionCtx)).show()
    }

    /**
     * Wears (wear) or takes off the title titleId; on success the user's worn title changes and
     * the pages that show it hear of it.
     */
    @JvmStatic
    fun useTitle(id: String, ctx: Context, titleId: String, icon: String, wear: Boolean) {
        CommonApiProvider.getApiService().actionTitle(titleId, if (wear) "1" else "0")
            .compose(RxUtil.rxSchedulerHelper(false))
            .subscribe(object : ResponseObserver<CommonBaseEntity>() {
                override fun onSuccess(result: CommonBaseEntity?) {
                    ZennoRioUtils.getUserInfo()?.let { user ->
                        user.currentTitle = if (wear) UserTitleEntity(titleId, icon) else null
                        ZennoRioUtils.saveUserInfo(user)
                    }
                    EventBus.getDefault().post(Bundle().apply {
                        putBoolean("type", wear)
                        putString("extra", icon)
                        putString("id", titleId)
                    }, AppEvents.TITLE_WEAR_STATUS)
                }

                override fun onFail(errorMsg: String?) {
                    ToastHelper.showText(errorMsg)
                }
            })
    }

    /** A game hall message in full, under its sender's name. */
    @JvmStatic
    fun showHallMessageDialog(
        gid: String, rid: String, title: String, nickname: String, uid: String, msg: String,
        ctx: Context, anchor: View, isRoom: Boolean, marginLeft: Int, marginRight: Int,
        isPlayGame: Boolean, isLinkPlay: Boolean
    ) = alert(ctx, nickname, msg, null, null)

    /** The speaking level is too low: each button runs the jump the server set for it. */
    @JvmStatic
    fun showSpeakLevelLimitDialog(ctx: Context, info: SpeakLevelLimitSocketEntity?) {
        alert(
            ctx, info?.title, info?.content, info?.cancelBtn?.text, info?.confirmBtn?.text,
            info?.let { SpeakLevelLimitTipListener(it) }
        )
    }
}
