/*
 * Backs the "my game" screens. Network calls fetch game, tool, booking, installed and ignored
 * lists, or change booking, ignore and history state, and each passes the server result to a
 * ResponseCallback. The list fetches share one pattern: an exception becomes fail() without a
 * message, a server failure forwards its message, and a null body calls nothing. The remaining
 * methods work on the local download table through a DAO taken lazily from AppDataBase. Those DAO
 * calls run on an io thread, deliver on the main thread, and clear a red-point marker only after a
 * delete succeeds.
 */
package com.mobile.minemodule.model

import android.annotation.SuppressLint
import app.common.api.CommonApiProvider
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.manager.GameRedPointHelper
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.model.DownloadDao
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.entity.MineRankSubItemEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

class MineMyGameModel : MineMyGameContract.Model {

    override fun requestData(type: Int, page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>) {
        // The page size is fixed at 20 here and in the other paged list calls, and score is passed
        // along unchanged with page.
        CommonApiProvider.getApiService().getMyGame(type, page, score,20)
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        // fail() without a message marks an exception such as transport or
                        // parsing, as opposed to onFail, which forwards the server's message.
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMyGameRespEntity?) {
                        // A null body calls neither success nor fail, so a caller waiting on this
                        // callback gets no answer.
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun getGameTools(page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>) {
        // Same flow as requestData, but without a type argument.
        CommonApiProvider.getApiService().getGameTools(page, score,20)
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMyGameRespEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun getBookList(type: Int, page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>) {
        CommonApiProvider.getApiService().getBookList(type, page, score,20)
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMyGameRespEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun getAppList(type: Int, packages: HashMap<String, String>, callback: ResponseCallback<MineMyGameRespEntity>) {
        // The package map is sent as one JSON string built by toJson, not as separate parameters.
        CommonApiProvider.getApiService().getInstalledList(type, packages.toJson())
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMyGameRespEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun getIgnoreList(packages: HashMap<String, String>, callback: ResponseCallback<MineMyGameRespEntity>) {
        // Uses the same JSON encoding of the package map as getAppList, but with no type argument.
        CommonApiProvider.getApiService().getIgnoreList(packages.toJson())
                .compose(RxUtil.rxSchedulerHelper(false))
                .subscribe(object : ResponseObserver<MineMyGameRespEntity>() {
                    override fun onException(reason: ExceptionReason?) {
                        super.onException(reason)
                        callback.fail()
                    }

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: MineMyGameRespEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun ignoreUpdate(item: MyGameItemEntity, callback: ResponseCallback<CommonBaseEntity>) {
        // A missing gid or versioncode is sent as an empty string instead of skipping the request.
        // This and the other write calls pass true to rxSchedulerHelper, while the list fetches
        // pass false.
        CommonApiProvider.getApiService().ignoreUpdate(item.gid ?: "", item.versioncode
                ?: "")
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommonBaseEntity>() {

                    // onException is not overridden here, so what reaches the callback on an
                    // exception depends on ResponseObserver's default handling.
                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: CommonBaseEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun book(item: MineRankSubItemEntity, callback: ResponseCallback<CommonBaseEntity>) {
        // Booking uses the rank item's id, while delBook uses the game item's gid, and both send
        // an empty string when the value is missing.
        CommonApiProvider.getApiService().book(item.id ?: "")
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommonBaseEntity>() {

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: CommonBaseEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun delBook(item: MyGameItemEntity, callback: ResponseCallback<CommonBaseEntity>) {
        CommonApiProvider.getApiService().delBook(item.gid ?: "")
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<CommonBaseEntity>() {

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    override fun onSuccess(response: CommonBaseEntity?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    override fun deleteGameHistory(item: MyGameItemEntity, callback: ResponseCallback<String>) {
        // The checks run in order and the first match wins. For example, a game_type for which
        // isType7 is true yields 3, and one matching none of the checks yields 2.
        val type = when {
            item.game_type.isType3OrType1 -> 1
            item.game_type.isType7 || item.game_type.isType8 -> 3
            else -> 2
        }
        CommonApiProvider.getApiService().deleteGameHistory(item.gid ?: "", type)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<String>() {

                    override fun onFail(message: String?) {
                        super.onFail(message)
                        callback.fail(message)
                    }

                    // The String body is handed to the callback as is, with no parsing.
                    override fun onSuccess(response: String?) {
                        response?.let { callback.success(it) }
                    }
                })
    }

    /**
     * CheckResult is suppressed because the returned Disposable is dropped, so nothing here can
     * cancel the work once it has started.
     */
    @SuppressLint("CheckResult")
    override fun deleteLocalByPackageName(packageName: String, callback: ResponseCallback<String>) {
        // The red point for this package is cleared only in the success branch, after the DAO
        // delete has completed.
        mDownloadTableDao.deleteByPackageName(packageName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                GameRedPointHelper.removeRedPoint(packageName)
                callback.success("下载游戏数据删除成功：package_name: $packageName")
            }, {
                callback.fail("下载游戏数据删除失败：package_name: $packageName")
            })
    }

    /**
     * Built on first use from the application context, so the database is opened only when a DAO
     * method first runs. Kotlin's lazy synchronizes that first access by default.
     */
    private val mDownloadTableDao: DownloadDao by lazy {
        val context = ServiceRegistry.mAppService.applicationContext
        val appDataBase = AppDataBase.getInstance(context)
        appDataBase.downloadDao()
    }

    @SuppressLint("CheckResult")
    override fun getDownloadTableData(callback: ResponseCallback<List<DownloadTable>>) {
        // The query runs on the io scheduler and the list arrives on the main thread. An error
        // yields a fixed message that carries no detail of the cause.
        mDownloadTableDao.getAll()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                callback.success(it)
            }, {
                callback.fail("下载游戏数据查询全部失败")
            })
    }

    @SuppressLint("CheckResult")
    override fun deleteDownloadTable(item: MyGameItemEntity, callback: ResponseCallback<String>) {
        // A null gid is passed to the DAO as an empty string.
        mDownloadTableDao.delete(item.gid ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Clears the marker using both package_name and gid, unlike
                // deleteLocalByPackageName, which passes only the package name.
                GameRedPointHelper.removeRedPoint(item.package_name, item.gid)
                callback.success("下载游戏数据删除成功：gid: ${item.gid}")
            }, {
                callback.fail("下载游戏数据删除失败：gid: ${item.gid}")
            })
    }
}
