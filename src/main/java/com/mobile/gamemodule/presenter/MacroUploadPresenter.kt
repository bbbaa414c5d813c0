/*
 * Runs the steps for uploading a key-macro setup to the user's macro library, from the pre-check
 * through to server registration, and reports the outcome to the contract view. Each public entry
 * point cancels the previous run and starts one coroutine on the main thread. That coroutine
 * calls, in order, suspend wrappers around the Rx model calls, the choice dialogs, the
 * storage-permission request and the COS transfer. Every wrapper resumes exactly once, either with
 * its result or with a Throwable. A Throwable's message, if any, decides which dialog
 * exceptionHandler shows. The shared scope is cancelled on detachView, which also stops a transfer
 * that is still running.
 */
package com.mobile.gamemodule.presenter

import android.content.Context
import android.view.Gravity
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.JsonUtil
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.toJson
import com.mobile.basemodule.utils.toLongOrDefault
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.PermissionsUtils
import com.mobile.commonmodule.utils.upload.cos.CosSessionCredentialProvider
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.MacroUploadContract
import com.mobile.gamemodule.dialog.GameDialogFactory
import com.mobile.gamemodule.entity.CheckUploadMacroRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosBean
import com.mobile.gamemodule.model.MacroUploadModel
import com.mobile.gamemodule.utils.GameMenuManager
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Description: 宏上传
 */
class MacroUploadPresenter : BasePresenter<MacroUploadContract.Model, MacroUploadContract.View>(),
    MacroUploadContract.Presenter {
    /**
     * Holds the scope of the current upload run only. Each entry point cancels the old scope and
     * creates a new one, so at most one run is live and a stale run can no longer call the view.
     */
    var coroutineScope: CoroutineScope? = null

    /**
     * Supplies the model whose Rx calls back every network step below.
     */
    override fun createModule(): MacroUploadContract.Model {
        return MacroUploadModel()
    }

    /**
     * Cancelling here cancels every pending suspendCancellableCoroutine in the run, and through
     * invokeOnCancellation it also stops any COS upload that is still running.
     */
    override fun detachView() {
        coroutineScope?.cancel()
        super.detachView()
    }

    /**
     * Every failure in an upload run ends here. The Throwable message picks the dialog: "-1" comes
     * from uploadMacro, and "1" or "2" come from the choose dialogs. An empty message shows no
     * dialog. Each dialog appears only when ActivityUtils.getTopActivity() returns non-null.
     */
    val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogUtils.dTag("upload", "Caught exception: ${throwable.message}")
        // Cancellation is not a failure, so runs stopped with cancel() never reach this handler.
        // Throwables with no message skip this when block and only reach the view calls below.
        when (throwable.message) {
            "-1" ->  ActivityUtils.getTopActivity()?.let {
                // VIP-expired case raised by uploadMacro: a single right-hand button that opens
                // the VIP page.
                AlertPopFactory.Builder()
                    .modeOne()
                    .setShowClose(true)
                    .setSingle(true)
                    .setRightString("开通VIP")
                    .setContentGravity(Gravity.START)
                    .setTitleString("更新失败")
                    .setContentString("VIP已过期，无法修改VIP宏库数据。\n开通VIP可解锁我的VIP宏库，畅玩卡和会员可无限保存宏")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            Navigator.getInstance().getCommonNavigator().openVip()
                        }
                    })
                    .show(it)
            }
            "1" -> ActivityUtils.getTopActivity()?.let {
                // Quota-full case for a non-VIP user choosing the personal library: the left
                // button opens the user's macro library and the right button opens the VIP page.
                AlertPopFactory.Builder()
                    .modeOne()
                    .setOnTouchOutside(false)
                    .setShowClose(true)
                    .setContentGravity(Gravity.START)
                    .setLeftLightTheme(true)
                    .setTitleString(StringUtils.getString(R.string.game_key_macro_save_free_full_title_tip))
                    .setContentString(StringUtils.getString(R.string.game_key_macro_save_vip_tip_text))
                    .setLeftString("管理我的宏库")
                    .setRightString("开通VIP")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onLeft(pop: BasePopupView) {
                            super.onLeft(pop)
                            GameMenuManager.getInstance().openMyMacroLibrary()
                        }

                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            Navigator.getInstance().getCommonNavigator().openVip()
                        }
                    })
                    .show(it)
            }
            "2" -> ActivityUtils.getTopActivity()?.let {
                // Non-VIP user who chose the VIP library: only a right-hand button, which opens
                // the VIP page.
                AlertPopFactory.Builder()
                    .modeTwo()
                    .setOnTouchOutside(false)
                    .setShowClose(true)
                    .setContentGravity(Gravity.START)
                    .setContentString(StringUtils.getString(R.string.game_key_macro_save_vip_tip_text))
                    .setRightString("开通VIP")
                    .setCommonAlertListener(object : AlertPopListenerAdapter() {
                        override fun onRight(pop: BasePopupView) {
                            super.onRight(pop)
                            Navigator.getInstance().getCommonNavigator().openVip()
                        }
                    })
                    .show(it)
            }
        }

        // Runs for every failure after the optional dialog, so the view always leaves its loading
        // state and learns the run failed.
        view?.uploadMacroFail()
        view?.dismissLoading()
    }

    /**
     * Wraps the model's Rx macro-info request as a suspend call tied to the fragment. The result
     * gets enableHide set to true before it is returned. Any error becomes a message-less
     * Throwable, so the handler shows no dialog.
     */
    suspend fun loadMacroInfo(link: String, fragment: BaseFragment): GameKeyAdapterInfo {
        return suspendCancellableCoroutine { continuation ->
            module?.loadMacroInfo(link)
                ?.compose(RxUtil.rxSchedulerHelper(fragment, false))
                ?.subscribe(object : ResponseObserver<GameKeyAdapterInfo>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        continuation.resumeWithException(Throwable())
                    }

                    override fun onSuccess(response: GameKeyAdapterInfo) {
                        response.enableHide = true
                        continuation.resume(response)
                    }
                })
        }
    }

    /**
     * Recommend-flow choice dialog. It returns "3" to keep the macro locally, "1" for the personal
     * library or "2" for the VIP library. It fails with "1" or "2" when a quota or VIP check
     * blocks the choice. For example, if free.isCanUse() is false and free.isVip() is false,
     * picking type 2 throws Throwable("1"), and the handler shows the manage-library/VIP dialog.
     */
    private suspend fun recommendUploadChooseDialog(
        context: Context,
        item: GameRecommendKeyMacrosBean,
        checkResult: CheckUploadMacroRespEntity
    ): String {
        return suspendCancellableCoroutine { cons ->
            val photo = item.userInfo?.avatar ?: ""
            val nick = item.userInfo?.nickname ?: ""
            val macroName = item.keyName ?: ""
            val desc = item.desc ?: ""
            val str = StringUtils.getString(R.string.game_upload_macro_tip)
            // The use and total counts are passed as nullable values here, whereas
            // showChooseUploadType replaces nulls with "".
            val free = checkResult.free?.use
            val freeRemain = checkResult.free?.total
            val vip = checkResult.vip?.use
            val vipRemain = checkResult.vip?.total
            GameDialogFactory.showRecommendUploadDialog(
                true,
                context,
                photo,
                nick,
                macroName,
                desc,
                str,
                free,
                freeRemain,
                vip,
                vipRemain,
                object : (BasePopupView, Int) -> Unit {
                    override fun invoke(view: BasePopupView, type: Int) {
                        // Button codes: 1 keep locally, 2 personal library, 3 VIP library, 4
                        // cancel, 5 author home page.
                        if (type == 1) {
                            cons.resume("3")
                            view.dismiss()
                        } else if (type == 2) {//上传到个人库
                            // A VIP user whose free quota is full only gets a toast. The dialog
                            // stays open and the coroutine stays suspended, so the user can still
                            // pick another option.
                            if (checkResult.free?.isCanUse() == false && checkResult.free?.isVip() == true) {
                                ToastHelper.show(StringUtils.getString(R.string.game_key_macro_save_free_full_tip))
                                return
                            }
                            if (checkResult.free?.isCanUse() == false && checkResult.free?.isVip() == false) {
                                cons.resumeWithException(Throwable("1"))
                                view.dismiss()
                                return
                            }
                            if (checkResult.free?.isCanUse() == true) {
                                cons.resume("1")
                                view.dismiss()
                            }
                        } else if (type == 3) {//上传到VIP库
                            if (checkResult.vip?.isVip() == false) {
                                cons.resumeWithException(Throwable("2"))
                                view.dismiss()
                            } else if (checkResult.vip?.isVip() == true) {
                                cons.resume("2")
                                view.dismiss()
                            }
                        } else if (type == 4) {//取消
                            // The isActive check keeps a second cancel tap from resuming a
                            // continuation that has already finished.
                            if (cons.isActive) {
                                cons.resumeWithException(Throwable())
                            }
                        } else if (type == 5) {//用户主页
                            // Opening the author's home page does not resume the continuation, so
                            // the run keeps waiting for a real choice.
                            Navigator.getInstance().getMineNavigator().toUserHomePage(item.userInfo?.uid ?: "")
                        }
                    }
                })
        }
    }

    /**
     * An item that isUsed() gets a read-only dialog (first argument false) whose only action opens
     * the author's home page. Any other item runs the full pipeline: check, choose, load info,
     * then either keep it locally or write the file, get COS info, transfer it and register it.
     */
    override fun recommendUploadToLib(
        context: Context,
        gid: String,
        item: GameRecommendKeyMacrosBean,
        gameName: String,
        fragment: BaseFragment
    ) {
        if (item.isUsed()) {
            val photo = item.userInfo?.avatar ?: ""
            val nick = item.userInfo?.nickname ?: ""
            val macroName = item.keyName ?: ""
            val desc = item.desc ?: ""
            GameDialogFactory.showRecommendUploadDialog(
                false,
                context,
                photo,
                nick,
                macroName,
                desc
            ) { _, type ->
                if (type == 5) {//用户主页
                    Navigator.getInstance().getMineNavigator().toUserHomePage(item.userInfo?.uid ?: "")
                }
            }
            return
        }
        // Replacing the scope cancels any earlier run, including its pending dialogs and
        // transfers, before the new one starts.
        coroutineScope?.cancel()
        // SupervisorJob keeps this run's failure from spreading beyond this scope.
        coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        // Failures thrown by any awaited step end here and route to exceptionHandler.
        coroutineScope!!.launch(exceptionHandler) {
            val result = checkUploadMacro(gid, item.macroName ?: "", item.keyName ?: "")
            val list = result.list
            // A non-empty list means the check flagged something. This flow stops quietly through
            // cancellation: no dialog, and no uploadMacroFail call.
            if (list?.size ?: 0 > 0) {
                cancel()
                return@launch
            }
            val choose = recommendUploadChooseDialog(context, item, result)
            // Loading starts only after the user has chosen. Info is loaded before the branch
            // because the keep-locally path also needs it.
            view?.showLoading()
            val info = loadMacroInfo(item.link ?: "", fragment)
            // Keeping the macro locally skips the file write, the COS transfer and the
            // registration. The view just receives the loaded info.
            if (choose == "3") {
                item.isInLocal = true
                view?.loadMacroInfoSuccess(info)
                cancel()
                return@launch
            }
            val filePath = generateLocalFiles(context, info, gameName)
            // The recommend flow always asks for a fresh COS target by passing an empty file name.
            val cosInfo = getCosInfo("")
            uploadToTx(context, filePath, cosInfo)
            // The recommend item's version and id go to the server along with the COS path the
            // file was just sent to, so registration must come after uploadToTx.
            uploadMacro(
                item.version ?: "",
                item.id ?: "",
                info,
                gid,
                choose,
                cosInfo.cosPath ?: "",
                item.macroName ?: "",
                item.keyName ?: ""
            )
            // Set only after the server has accepted the registration, just before the view is
            // told about the success.
            item.is_use = "true"
            view?.recommendUploadToLibSuccess(item)
        }
    }

    /**
     * Choice dialog for the normal upload flow. Type 1 maps to the personal library ("1") and type
     * 2 to the VIP library ("2"), with the same quota and VIP checks as the recommend dialog. Null
     * counts are shown as "".
     */
    private suspend fun showChooseUploadType(
        context: Context,
        checkResult: CheckUploadMacroRespEntity
    ): String {
        return suspendCancellableCoroutine { cons ->
            val str = StringUtils.getString(R.string.game_upload_macro_tip)
            val free = checkResult.free?.use ?: ""
            val freeRemain = checkResult.free?.total ?: ""
            val vip = checkResult.vip?.use ?: ""
            val vipRemain = checkResult.vip?.total ?: ""
            GameDialogFactory.showChooseUploadTypeDialog(
                context,
                "上传宏库",
                str,
                free,
                freeRemain,
                vip,
                vipRemain,
                object : (BasePopupView, Int) -> Unit {
                    override fun invoke(view: BasePopupView, type: Int) {
                        if (type == 1) {
                            // Same rule as in the recommend dialog: a VIP user with a full free
                            // quota gets a toast, and the dialog stays open.
                            if (checkResult.free?.isCanUse() == false && checkResult.free?.isVip() == true) {
                                ToastHelper.show(StringUtils.getString(R.string.game_key_macro_save_free_full_tip))
                                return
                            }
                            if (checkResult.free?.isCanUse() == false && checkResult.free?.isVip() == false) {
                                view.dismiss()
                                cons.resumeWithException(Throwable("1"))
                                return
                            }
                            if (checkResult.free?.isCanUse() == true) {
                                view.dismiss()
                                cons.resume("1")
                            }
                        } else if (type == 2) {
                            if (checkResult.vip?.isVip() == false) {
                                view.dismiss()
                                cons.resumeWithException(Throwable("2"))
                            } else if (checkResult.vip?.isVip() == true) {
                                view.dismiss()
                                cons.resume("2")
                            }
                        } else {
                            // Any other button, such as close, fails without a message, so the
                            // handler only resets the view.
                            cons.resumeWithException(Throwable())
                            view.dismiss()
                        }
                    }
                })
        }
    }

    /**
     * Fetches the COS bucket, region, path and temporary credentials for the transfer. fileName is
     * empty for a new upload and is the stored server file name when updating an in-library
     * record.
     */
    private suspend fun getCosInfo(fileName: String): GetCosInfoRespEntity {
        return suspendCancellableCoroutine { continuation ->
            module?.getCosInfo(fileName)?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<GetCosInfoRespEntity>() {
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        continuation.resumeWithException(Throwable())
                    }

                    override fun onSuccess(response: GetCosInfoRespEntity) {
                        continuation.resume(response)
                    }
                })
        }
    }

    /**
     * Pre-upload check. A plain success returns the entity. Status 400 also returns normally when
     * its data parses to an entity with a non-empty list, and callers treat that list as a reason
     * to stop. For example, a 400 whose data has two list entries resumes with them, and callers
     * see size 2 > 0. A 400 with an empty or unparsable list, or any other failing status, toasts
     * msg and fails without a message.
     */
    suspend fun checkUploadMacro(
        gid: String,
        macroName: String,
        keyName: String
    ): CheckUploadMacroRespEntity {
        return suspendCancellableCoroutine { cons ->
            module?.checkUploadMacro(gid, macroName, keyName)
                ?.compose(RxUtil.rxSchedulerHelper(true))
                ?.subscribe(object : ResponseObserver<CheckUploadMacroRespEntity>() {
                    // Transport-level errors fail without a message, so no dialog follows.
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        cons.resumeWithException(Throwable())
                    }

                    override fun onFail(status: Int, msg: String?, data: String?) {
                        if (status == 400) {
                            var response: CheckUploadMacroRespEntity? = null
                            try {
                                response = JsonUtil.fromJson(
                                    data,
                                    CheckUploadMacroRespEntity::class.java
                                )
                            } catch (e: Exception) {
                            }
                            // If parsing failed, response is null here, so the code falls through
                            // to the toast-and-fail branch.
                            if (response?.list?.size ?: 0 > 0) {
                                cons.resume(response!!)
                            } else {
                                ToastHelper.show(msg)
                                cons.resumeWithException(Throwable())
                            }
                        } else {
                            ToastHelper.show(msg)
                            cons.resumeWithException(Throwable())
                        }
                    }

                    override fun onSuccess(response: CheckUploadMacroRespEntity) {
                        cons.resume(response)
                    }
                })
        }
    }

    /**
     * Registers the uploaded file with the server. serverID and id come from info.keyInfo, and
     * link is the COS path that was written. On failure the data body's "status" field is read:
     * "-1" becomes Throwable("-1") for the VIP-expired dialog, and anything else toasts msg and
     * fails without a message.
     */
    private suspend fun uploadMacro(
        version: String,
        recommendID: String,
        info: GameKeyAdapterInfo,
        gid: String,
        type: String,
        link: String,
        macroName: String,
        keyName: String
    ) {
        suspendCancellableCoroutine<Unit> { cons ->
            module?.upload(
                version,
                info.keyInfo?.serverID ?: "",
                recommendID,
                info.keyInfo?.id ?: "",
                gid,
                type, link,
                macroName,
                keyName
            )
                ?.compose(RxUtil.rxSchedulerHelper(false))
                ?.subscribe(object : ResponseObserver<CommonBaseEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        cons.resumeWithException(Throwable())
                    }

                    override fun onFail(status: Int, msg: String?, data: String?) {
                        var errorStatus: String? = null
                        try {
                            // Null data becomes "", which the JSONObject constructor rejects. The
                            // catch then leaves errorStatus null, so the toast branch runs.
                            val jsonObject = JSONObject(data ?: "")
                            errorStatus = jsonObject.getString("status")
                        } catch (e: Exception) {}

                        if ("-1" == errorStatus) {
                            cons.resumeWithException(Throwable("-1"))
                        } else {
                            ToastHelper.show(msg)
                            cons.resumeWithException(Throwable())
                        }
                    }

                    override fun onSuccess(response: CommonBaseEntity) {
                        cons.resume(Unit)
                    }
                })
        }
    }

    /**
     * Writes the macro info as JSON to local storage and returns the file path. Storage permission
     * is requested through the context, so a context that is not a BaseActivity, a refused
     * permission, or a write error all fail without a message.
     */
    private suspend fun generateLocalFiles(
        context: Context,
        info: GameKeyAdapterInfo,
        gameName: String
    ): String {
        return suspendCancellableCoroutine { cons ->
            if (context is BaseActivity) {
                val refuseMsg = StringUtils.getString(R.string.common_permission_refuse_macro_adaptive_msg)
                PermissionsUtils.requestStoragePermission(context,refuseMsg,object : (Boolean) -> Unit {
                    override fun invoke(state: Boolean) {
                        if (state) {
                            try {
                                // The directory is deleted first, so each successful run leaves
                                // just the newly written file. The path is built by plain
                                // concatenation, so adapterDir must end with a separator. For
                                // example, game "Foo" gives "<dir>Foo_macro_adapter.json".
                                val adapterDir = Constant.getMacroAdapterDir()
                                FileUtils.delete(adapterDir)
                                val file = File("${adapterDir}${gameName}_macro_adapter.json")
                                val infoContent = info.toJson()
                                FileIOUtils.writeFileFromString(file, infoContent)
                                cons.resume(file.path)
                            } catch (e: Throwable) {
                                cons.resumeWithException(Throwable())
                            }
                        } else {
                            cons.resumeWithException(Throwable())
                        }
                    }
                })
            } else {
                cons.resumeWithException(Throwable())
            }
        }
    }

    /**
     * Builds a COS client for this single transfer, using HTTPS in the returned region and a
     * session provider built from the temporary credentials and time window. It then uploads the
     * local file to the bucket and cosPath, resuming on the listener's success or failure.
     */
    private suspend fun uploadToTx(context: Context, filePath: String, cosInfo: GetCosInfoRespEntity) {
        suspendCancellableCoroutine<Unit> { cons ->
            val serviceConfig = CosXmlServiceConfig.Builder()
                .setRegion(cosInfo.region)
                .isHttps(true)
                .builder()
            val tmpSecretId = cosInfo.credentials?.tmpSecretId ?: ""
            val tmpSecretKey = cosInfo.credentials?.tmpSecretKey ?: ""
            val sessionToken = cosInfo.credentials?.sessionToken ?: ""
            // The start and expiry times arrive as strings and are turned into longs for the
            // credential provider.
            val startTime = cosInfo.startTime.toLongOrDefault()
            val expiredTime = cosInfo.expiredTime.toLongOrDefault()
            val sessionCredentialProvider = CosSessionCredentialProvider(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
            val cosService = CosXmlService(context, serviceConfig, sessionCredentialProvider)
            val transferConfig = TransferConfig.Builder().build()
            val transferManager = TransferManager(cosService, transferConfig)
            val bucket = cosInfo.bucket
            val cosPath = cosInfo.cosPath
            val uploadPath = filePath
            val cosxmlTask = transferManager.upload(bucket, cosPath, uploadPath, "")
            cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    clientException?.printStackTrace()
                    serviceException?.printStackTrace()
                    // Both kinds of COS exception are printed, and the run then fails without a
                    // message.
                    cons.resumeWithException(Throwable())
                }

                override fun onSuccess(
                    request: CosXmlRequest,
                    result: CosXmlResult
                ) {
                    cons.resume(Unit)
                }
            })
            // When the run's scope is cancelled (by detachView or a new run), the transfer is
            // cancelled too.
            cons.invokeOnCancellation { cosxmlTask.cancel() }

        }
    }

    /**
     * Normal upload flow driven by the view. When isInLib is true, the record is already in a
     * library: the type comes from keyInfo.servertype, no dialog is shown, and the stored server
     * file name is reused. Otherwise the user picks the library type in a dialog.
     */
    override fun upload(isInLib: Boolean,state: Int,context: Context,gid: String,info: GameKeyAdapterInfo,gameName: String,macroName: String,keyName: String) {
        coroutineScope?.cancel()
        coroutineScope = CoroutineScope(Dispatchers.Main + SupervisorJob())
        coroutineScope!!.launch(exceptionHandler) {
            val result = checkUploadMacro(gid, macroName, keyName)
            val list = result.list
            // Unlike the recommend flow, a non-empty check list is passed to the view with the
            // macro and key names before the run is cancelled.
            if (list?.size ?: 0 > 0) {
                view?.uploadUpdateSensitiveWordList(macroName, keyName, result.list)
                cancel()
                return@launch
            }
            val type: String
            if (isInLib) {//游戏库更新记录不需要弹框
                type = info.keyInfo?.servertype ?: ""
            } else {
                type = showChooseUploadType(context, result)
            }
            view?.showLoading()
            val filePath = generateLocalFiles(context, info, gameName)
            // A new upload passes an empty name, so getCosInfo is asked for a fresh target.
            val serverFileName = if (isInLib) info.keyInfo?.serverFileName ?: "" else ""
            val cosInfo = getCosInfo(serverFileName)
            uploadToTx(context, filePath, cosInfo)
            // Empty version and recommend id mark this as a direct upload rather than a
            // recommended one. The COS path passed here must be the one uploadToTx has just
            // written.
            uploadMacro("", "", info, gid, type, cosInfo.cosPath ?: "", macroName, keyName)
            // isInLib and state go back unchanged so the view can tell an update from a new
            // upload.
            view?.uploadMacroSuccess(isInLib, state, info)
        }
    }

}
