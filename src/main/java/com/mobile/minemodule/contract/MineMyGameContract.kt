/*
 * Declares the model, view and presenter roles for a game list screen covering played, installed,
 * booked, ignored and downloaded entries plus game tools. Every model method answers through a
 * ResponseCallback rather than a return value. Most presenter methods mirror a model method with
 * the callback removed. All view methods have empty default bodies, so an implementer overrides
 * only the results it needs; most presenter calls have a matching success and fail pair on the
 * view.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.entity.DownloadTable
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.entity.MyGameItemEntity
import com.mobile.minemodule.entity.MineRankSubItemEntity

interface MineMyGameContract {
    interface Model: BaseViewMarker {

        fun requestData(type: Int, page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>)

        /**
         * Takes packages as a HashMap of strings and has no page parameter; getIgnoreList takes
         * the same kind of map.
         */
        fun getAppList(type: Int, packages: HashMap<String, String>, callback: ResponseCallback<MineMyGameRespEntity>)

        fun getBookList(type: Int, page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>)

        fun getGameTools(page: Int, score: String, callback: ResponseCallback<MineMyGameRespEntity>)

        fun getIgnoreList(packages: HashMap<String, String>, callback: ResponseCallback<MineMyGameRespEntity>)

        /**
         * book takes a MineRankSubItemEntity, while delBook and the other item actions take
         * MyGameItemEntity, so booking a game and cancelling that booking work on different item
         * types.
         */
        fun book(item: MineRankSubItemEntity, callback: ResponseCallback<CommonBaseEntity>)

        fun delBook(item: MyGameItemEntity, callback: ResponseCallback<CommonBaseEntity>)

        /**
         * deleteGameHistory, deleteLocalByPackageName and deleteDownloadTable answer with a String
         * callback, while book, delBook and ignoreUpdate answer with CommonBaseEntity.
         */
        fun deleteGameHistory(item: MyGameItemEntity, callback: ResponseCallback<String>)

        fun deleteLocalByPackageName(packageName: String, callback: ResponseCallback<String>)

        fun deleteDownloadTable(item: MyGameItemEntity, callback: ResponseCallback<String>)

        fun getDownloadTableData(callback: ResponseCallback<List<DownloadTable>>)

        fun ignoreUpdate(item: MyGameItemEntity, callback: ResponseCallback<CommonBaseEntity>)
    }

    interface View : IBaseView {

        fun requestDataSuccess(data: MineMyGameRespEntity?) {}

        /**
         * 我的游戏获取安装列表
         */
        fun onGetAppListSuccess(data: MineMyGameRespEntity?, isInstalled: Boolean) {}

        /**
         * 我的游戏获取预约列表
         */
        fun onGetBookListSuccess(data: MineMyGameRespEntity?, type: Int) {}

        /**
         * 我的游戏获取下载游戏列表
         */
        fun onGetDownloadTableDataSuccess(data: List<DownloadTable>?) {}

        /**
         * 游戏忽略列表
         */
        fun onGetIgnoreListSuccess(data: MineMyGameRespEntity?) {}

        /**
         * 游戏预约
         */
        fun onBookSuccess(item: MineRankSubItemEntity, msg: String?) {}

        /**
         * 取消游戏预约
         */
        fun onDelBookSuccess(item: MyGameItemEntity, msg: String?) {}
        /**
         * 游戏忽略更新
         */
        fun onIgnoreUpdateSuccess(item: MyGameItemEntity, msg: String?) {}

        /**
         * 删除下载记录
         */
        fun onDeleteDownloadTableSuccess(item: MyGameItemEntity) {}

        /**
         * 拉取游戏工具
         */
        fun onGetGameToolsSuccess(data: MineMyGameRespEntity?){}

        /**
         * 删除玩过的游戏
         */
        fun deleteGameHistorySuccess(item: MyGameItemEntity) {}

        /**
         * 按包名删除本地游戏
         */
        fun onDeleteByPackageNameSuccess(packageName: String) {}

        /**
         * Each failure callback takes a nullable message, so implementations must cope with a
         * missing text.
         */
        fun requestDataFail(msg: String?) {}

        fun onGetAppListFail(msg: String?, isInstalled: Boolean) {}

        fun onGetBookListFail(msg: String?) {}

        fun onBookFail(msg: String?) {}

        fun onDelBookFail(msg: String?) {}

        fun onGetDownloadTableDataFail(msg: String?) {}

        fun onDeleteDownloadTableFail(msg: String?) {}

        fun onIgnoreUpdateFail(msg: String?) {}

        fun onGetIgnoreListFail(msg: String?) {}

        fun onGetGameToolsFail(msg: String?) {}

        /**
         * The only failure callback for deleteGameHistory; unlike deleteGameHistorySuccess, it
         * does not receive the item.
         */
        fun deleteFail(msg: String?) {}

        fun onDeleteByPackageNameFail(msg: String?) {}
    }

    interface Presenter {

        fun requestData(type: Int, page: Int, score: String)

        fun getAppList(type: Int, packages: HashMap<String, String>, isInstalled: Boolean)

        fun getBookList(type: Int, page: Int, score: String)

        fun getGameTools(page: Int, score: String)

        fun getIgnoreList(packages: HashMap<String, String>)

        fun book(item: MineRankSubItemEntity)

        fun delBook(item: MyGameItemEntity)

        fun deleteGameHistory(item: MyGameItemEntity)

        fun deleteDownloadTable(item: MyGameItemEntity)

        fun getDownloadTableData()

        fun ignoreUpdate(item: MyGameItemEntity)

        fun deleteLocalByPackageName(packageName: String)
    }


}
