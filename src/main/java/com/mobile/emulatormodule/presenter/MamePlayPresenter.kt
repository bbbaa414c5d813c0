/*
 * Presenter for the MAME play screen, which passes archive, coin and selection requests to the
 * model and turns each callback into a view update or a localized message. Archive calls read the
 * game id from the shared MamePlayManager.runInfo, and do nothing unless the view's context is a
 * BaseActivity. openMameGame writes the native library URL and MD5 into that same runInfo before
 * calling launchGame, so the launch sees them. Lifecycle calls go straight to MamePlayManager.
 * Messages to the main process go through the view's messengerHelper, each with a numeric code and
 * a "param" bundle key.
 */
package com.mobile.emulatormodule.presenter

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.utils.isAbi64
import com.mobile.commonmodule.entity.ArchiveEntity
import com.mobile.commonmodule.entity.MameSelectRespEntity
import com.mobile.emulatormodule.R
import com.mobile.emulatormodule.contract.MamePlayContract
import com.mobile.emulatormodule.entity.MameSoEntity
import com.mobile.emulatormodule.mame.helpers.MameMainHelper
import com.mobile.emulatormodule.mame.strategy.MamePlayManager
import com.mobile.emulatormodule.model.MamePlayModel

class MamePlayPresenter : BasePresenter<MamePlayContract.Model, MamePlayContract.View>(), MamePlayContract.Presenter {
    override fun createModule(): MamePlayContract.Model = MamePlayModel()

    /**
     * A null fileName falls back to the default archive name and a null gameId becomes "". On
     * success the Boolean response is not checked, so any successful call shows the delete-success
     * text.
     */
    override fun deleteArchive(fileName: String?) {
        (view?.context as? BaseActivity)?.let { act ->
            module?.deleteArchive(act, MamePlayManager.runInfo.gameId ?: "", fileName ?: MamePlayManager.getDefaultFileName(), object : EmptyResponseCallback<Boolean>() {
                override fun error(error: String?) {
                    super.error(error)
                    view?.operateError(error)
                }

                override fun success(response: Boolean?) {
                    super.success(response)
                    view?.deleteArchiveSuccess(StringUtils.getString(R.string.mame_delete_success))
                }
            })
        }
    }

    /**
     * A null or empty fileName marks an auto save, which saves under the default name. Only auto
     * saves call autoSaveCallback. Manual saves report to the view instead.
     */
    override fun doArchive(fileName: String?, isCover: Boolean, autoSaveCallback: ((Boolean) -> Unit)?) {
        val isAutoSave = fileName.isNullOrEmpty()
        (view?.context as? BaseActivity)?.let { act ->
            module?.doArchive(act, MamePlayManager.runInfo.gameId ?: "", fileName?.takeIf { it.isNotEmpty() } ?: MamePlayManager.getDefaultFileName(), object : EmptyResponseCallback<Boolean>() {
                override fun error(error: String?) {
                    super.error(error)
                    // On error an auto save gets false, and the error is still shown through
                    // operateError, so the user sees it in both cases.
                    if (isAutoSave) {
                        autoSaveCallback?.invoke(false)
                    }
                    view?.operateError(error)
                }

                override fun success(response: Boolean?) {
                    super.success(response)
                    // A null or false response counts as a failed save.
                    if (true == response) {
                        if (isAutoSave) {
                            autoSaveCallback?.invoke(true)
                            // Run state is reset after every auto save, whether or not it
                            // succeeded.
                            MamePlayManager.resetRunState()
                        } else {
                            view?.doArchiveSuccess(StringUtils.getString(
                                if (isCover) R.string.mame_cover_success else R.string.mame_save_success))
                        }
                    } else {
                        if (isAutoSave) {
                            autoSaveCallback?.invoke(false)
                            MamePlayManager.resetRunState()
                        } else {
                            view?.operateError(StringUtils.getString(R.string.mame_save_fail))
                        }
                    }
                }
            })
        }
    }

    override fun gameStartRecord(id: String) {
        module?.gameStartRecord(id)
    }

    /**
     * Loads archives for the current game and shows at most four of them.
     */
    override fun getArchiveList() {
        (view?.context as? BaseActivity)?.let { act ->
            module?.getArchiveList(act, MamePlayManager.runInfo.gameId ?: "", object : EmptyResponseCallback<MutableList<ArchiveEntity>>() {

                override fun error(error: String?) {
                    super.error(error)
                    view?.operateError(error)
                }

                override fun success(response: MutableList<ArchiveEntity>?) {
                    super.success(response)
                    response?.let {
                        // Newest-first order is by type descending; sorting is skipped for
                        // zero or one entries since the order cannot change.
                        if (it.size > 1) {
                            it.sortByDescending { it.type }
                        }
                    }
                    // The second argument checks the trailing entries whose isInstalled() is
                    // false. It is true when fewer than three such entries end the list, or when
                    // the response is null. Example: if the last three entries are all not
                    // installed, it becomes false.
                    view?.getArchiveListSuccess(response?.take(4)?.toMutableList(),
                        response?.takeLastWhile { !it.isInstalled() }?.let { it.size < 3 }
                                ?: true)
                }
            })
        }
    }

    override fun getCoinInfo() {
        // Only success is overridden, so errors go no further than the base callback, and a null
        // response never reaches the view.
        module?.getCoinInfo(object : EmptyResponseCallback<MameSelectRespEntity>() {
            override fun success(response: MameSelectRespEntity?) {
                super.success(response)
                response?.let {
                    view?.getCoinInfoSuccess(it)
                }
            }
        })
    }

    /**
     * The library choice follows the device ABI: 64-bit devices take so64, others take so32. A
     * null response sets soUrl and soMd5 to null, and the game still launches.
     */
    override fun openMameGame(mainHelper: MameMainHelper) {
        module?.getSoConfig(object : EmptyResponseCallback<MameSoEntity>() {
            override fun success(response: MameSoEntity?) {
                MamePlayManager.runInfo.apply {
                    val isSupportArm64 = isAbi64()
                    LogUtils.dTag("-->", "isSupportArm64:$isSupportArm64")
                    if (isSupportArm64) {
                        soUrl = response?.so64?.url
                        soMd5 = response?.so64?.md5
                    } else {
                        soUrl = response?.so32?.url
                        soMd5 = response?.so32?.md5
                    }
                }
                (view?.context as? BaseActivity)?.let { act ->
                    MamePlayManager.launchGame(mainHelper, act, MamePlayManager.runInfo.gameId)
                }
            }
        })
    }

    override fun pauseMameGame() {
        MamePlayManager.pauseGame()
    }

    /**
     * Like deleteArchive, a null fileName uses the default name. Success is reported without
     * checking the Boolean response.
     */
    override fun readArchive(fileName: String?) {
        (view?.context as? BaseActivity)?.let { act ->
            module?.readArchive(act, MamePlayManager.runInfo.gameId ?: "", fileName
                    ?: MamePlayManager.getDefaultFileName(), object : EmptyResponseCallback<Boolean>() {
                override fun error(error: String?) {
                    super.error(error)
                    view?.operateError(error)
                }

                override fun success(response: Boolean?) {
                    super.success(response)
                    view?.readArchiveSuccess(StringUtils.getString(R.string.mame_load_success))
                }
            })
        }
    }

    override fun resumeMameGame() {
        MamePlayManager.resumeGame()
    }

    /**
     * An empty id returns before any request is made.
     */
    override fun select(id: String) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        module?.doSelect(id, object : EmptyResponseCallback<MameSelectRespEntity>() {
            // This overrides fail rather than error, so only that path triggers doSelectFail.
            override fun fail(s: String?) {
                super.fail(s)
                view?.doSelectFail()
            }

            override fun success(response: MameSelectRespEntity?) {
                super.success(response)
                response?.let {
                    // Status 1 updates the view and then starts play. Status 2 only shows a
                    // warning. Any other status is ignored.
                    if (it.status == 1) {
                        view?.doSelectSuccess(it)
                        MamePlayManager.beginPlay()
                    } else if (it.status == 2) {
                        view?.doSelectWarn(it)
                    }
                }
            }
        })
    }

    override fun selectConfirm() {
        module?.selectConfirm()
    }

    /**
     * Sends the coin count as an Int under "param" with code 16. The receiver must read the same
     * code and key.
     */
    override fun setMainProcessSimulatorCoins(coins: Int) {
        view?.messengerHelper?.sendMessage(Message.obtain().apply {
            what = 16
            data = Bundle().apply {
                putInt("param", coins)
            }
        })
    }

    /**
     * Same pattern with code 64, but the payload is a String under "param".
     */
    override fun setMainProcessToast(msg: String) {
        view?.messengerHelper?.sendMessage(Message.obtain().apply {
            what = 64
            data = Bundle().apply {
                putString("param", msg)
            }
        })
    }

    override fun startGame() {
        MamePlayManager.startGame()
    }

    /**
     * Code 4 carries a Boolean under "param". Message.obtain takes a message from the platform
     * pool instead of allocating a new one.
     */
    override fun replyEnteringGameEvent(enter: Boolean) {
        view?.messengerHelper?.sendMessage(Message.obtain().apply {
            what = 4
            data = Bundle().apply {
                putBoolean("param", enter)
            }
        })
    }
}
