/*
 * Sits between a view and MineMyGameModel. Each public method hands its arguments to the matching
 * model call along with an anonymous EmptyResponseCallback, and that callback sends the outcome to
 * a success or failure method on the view. No state is kept between calls. Whatever the view needs
 * to match a result to its request, such as the item, package name, type or isInstalled flag, is
 * captured by the callback and passed back. Both module and view are read through safe calls, so a
 * call made with no model does nothing and a result arriving with no view is dropped. The three
 * download-table methods also log their results under the "Appstore" tag.
 */
package com.mobile.minemodule.presenter

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.utils.toJson
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.minemodule.contract.MineMyGameContract
import com.mobile.minemodule.entity.MineRankSubItemEntity
import com.mobile.minemodule.model.MineMyGameModel

class MineMyGamePresenter : BasePresenter<MineMyGameContract.Model, MineMyGameContract.View>(),
    MineMyGameContract.Presenter {

    /**
     * Returns a new MineMyGameModel on each call.
     */
    override fun createModule(): MineMyGameContract.Model {
        return MineMyGameModel()
    }

    override fun deleteDownloadTable(item: MyGameItemEntity) {
        // The response string is only logged. The view is told about the original item, so it can
        // act on that entry without parsing the response.
        module?.deleteDownloadTable(item, object : EmptyResponseCallback<String>() {
            override fun fail(s: String?) {
                super.fail(s)
                LogUtils.dTag("Appstore",s)
                view?.onDeleteDownloadTableFail(s)
            }

            override fun success(response: String?) {
                super.success(response)
                LogUtils.dTag("Appstore",response)
                view?.onDeleteDownloadTableSuccess(item)
            }
        })
    }

    override fun getDownloadTableData() {
        module?.getDownloadTableData(object : EmptyResponseCallback<List<DownloadTable>>() {
            override fun fail(s: String?) {
                super.fail(s)
                LogUtils.dTag("Appstore",s)
                view?.onGetDownloadTableDataFail(s)
            }

            // response may be null here and is passed to the view unchanged, so
            // onGetDownloadTableDataSuccess must cope with a null list.
            override fun success(response: List<DownloadTable>?) {
                super.success(response)
                LogUtils.dTag("Appstore","下载游戏数据查询全部成功："+ response?.toJson())
                view?.onGetDownloadTableDataSuccess(response)
            }
        })
    }

    override fun deleteLocalByPackageName(packageName: String) {
        module?.deleteLocalByPackageName(packageName, object : EmptyResponseCallback<String>() {
            override fun fail(s: String?) {
                super.fail(s)
                LogUtils.dTag("Appstore",s)
                view?.onDeleteByPackageNameFail(s)
            }

            override fun success(response: String?) {
                super.success(response)
                LogUtils.dTag("Appstore",response)
                // The view gets back the package name it asked to delete, not the response text.
                view?.onDeleteByPackageNameSuccess(packageName)
            }
        })
    }

    override fun deleteGameHistory(item: MyGameItemEntity) {
        // Unlike the download-table calls, neither outcome of this request is logged.
        module?.deleteGameHistory(item, object : EmptyResponseCallback<String>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.deleteFail(s)
            }

            override fun success(response: String?) {
                super.success(response)
                view?.deleteGameHistorySuccess(item)
            }
        })
    }

    override fun getAppList(type: Int, packages: HashMap<String, String>, isInstalled: Boolean) {
        // isInstalled is not sent to the model. The callback only holds it and echoes it to both
        // view methods, so the view can tell which of its app-list requests finished.
        module?.getAppList(type, packages, object : EmptyResponseCallback<MineMyGameRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onGetAppListFail(s, isInstalled)
            }

            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                // A successful but null response reaches neither view method, so the view sees no
                // result at all for that request. getBookList, getGameTools, getIgnoreList and
                // requestData below behave the same way.
                response?.also {
                    view?.onGetAppListSuccess(it, isInstalled)
                }
            }
        })
    }

    override fun getBookList(type: Int, page: Int, score: String) {
        module?.getBookList(type, page, score, object : EmptyResponseCallback<MineMyGameRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onGetBookListFail(s)
            }

            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                response?.also {
                    // type is echoed back so the view knows which book list the data belongs to.
                    view?.onGetBookListSuccess(it, type)
                }
            }
        })
    }

    override fun getGameTools(page: Int, score: String) {
        module?.getGameTools(page, score, object : EmptyResponseCallback<MineMyGameRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onGetGameToolsFail(s)
            }

            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                response?.also {
                    view?.onGetGameToolsSuccess(it)
                }
            }
        })
    }

    override fun getIgnoreList(packages: HashMap<String, String>) {
        module?.getIgnoreList(packages, object : EmptyResponseCallback<MineMyGameRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onGetIgnoreListFail(s)
            }

            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                response?.also {
                    view?.onGetIgnoreListSuccess(it)
                }
            }
        })
    }

    override fun book(item: MineRankSubItemEntity) {
        module?.book(item, object : EmptyResponseCallback<CommonBaseEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onBookFail(s)
            }

            override fun success(response: CommonBaseEntity?) {
                super.success(response)
                // Unlike the list calls, a null response still reaches the view, with a null
                // message.
                view?.onBookSuccess(item, response?.message)
            }
        })
    }

    override fun delBook(item: MyGameItemEntity) {
        module?.delBook(item, object : EmptyResponseCallback<CommonBaseEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onDelBookFail(s)
            }

            override fun success(response: CommonBaseEntity?) {
                super.success(response)
                view?.onDelBookSuccess(item, response?.message)
            }
        })
    }

    override fun ignoreUpdate(item: MyGameItemEntity) {
        module?.ignoreUpdate(item, object : EmptyResponseCallback<CommonBaseEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.onIgnoreUpdateFail(s)
            }

            override fun success(response: CommonBaseEntity?) {
                super.success(response)
                // item is the same object passed in, which lets the view identify which entry the
                // ignore applied to.
                view?.onIgnoreUpdateSuccess(item, response?.message)
            }
        })
    }

    override fun requestData(type: Int, page: Int, score: String) {
        module?.requestData(type, page, score, object : EmptyResponseCallback<MineMyGameRespEntity>() {
            override fun fail(s: String?) {
                super.fail(s)
                view?.requestDataFail(s)
            }

            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                response?.also {
                    view?.requestDataSuccess(it)
                }
            }
        })
    }

}
