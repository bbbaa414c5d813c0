/*
 * Presenter for the game index that loads index data and booked game lists through GameIndexModel
 * and hands them to the view. A successful index response is cached as JSON in ConfigStore. On
 * failure, the cached copy is parsed and shown as if it were fresh, and the view sees a failure
 * only when nothing is cached. On both paths, setSearchContent fills every list item with one
 * search hint before the view is called.
 */
package com.mobile.gamemodule.presenter

import com.google.gson.Gson
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.commonmodule.entity.MineMyGameRespEntity
import com.mobile.commonmodule.utils.ConfigStore
import com.mobile.gamemodule.contract.GameIndexContract
import com.mobile.gamemodule.entity.GameIndexRespEntity
import com.mobile.gamemodule.model.GameIndexModel

class GameIndexPresenter : BasePresenter<GameIndexContract.Model,GameIndexContract.View>(),GameIndexContract.Presenter {
    override fun createModule(): GameIndexContract.Model = GameIndexModel()
    override fun requestData(fragment: BaseFragment) {
        module?.requestData(fragment,object : EmptyResponseCallback<GameIndexRespEntity>(){
            override fun success(response: GameIndexRespEntity?) {
                super.success(response)
                if (response != null){
                    // The cache is written before setSearchContent changes the items, so the
                    // stored JSON keeps each item's searchText as the server sent it.
                    ConfigStore.instance.saveConfigData(Gson().toJson(response))
                    setSearchContent(response)
                    view?.requestSuccess(response)
                }
            }

            override fun fail(s: String?) {
                super.fail(s)
                val cacheData = ConfigStore.instance.loadConfigData()
                if (cacheData != null){
                    // The cached copy comes from the last successful request that saved config
                    // data.
                    val cacheResp = GsonUtils.fromJson<GameIndexRespEntity>(cacheData,GameIndexRespEntity::class.java)
                    setSearchContent(cacheResp)
                    view?.requestSuccess(cacheResp)
                }else{
                    view?.requestFaile(s)
                }
            }
        })
    }

    override fun getBookList(type: Int, page: Int,score:String) {
        module?.getBookList(type,page,score,object : EmptyResponseCallback<MineMyGameRespEntity>(){
            override fun success(response: MineMyGameRespEntity?) {
                super.success(response)
                if (response != null){
                    // The type is passed back so the view can tell which list the result belongs
                    // to.
                    view?.onGetBookListSuccess(response,type)
                }

            }

            override fun fail(s: String?) {
                super.fail(s)
                // Book lists have no cache fallback, so a failure always reaches the view.
                view?.onGetBookListFail(s)
            }
        })
    }

    override fun agreeProtocol() {
        // Nothing is sent back to the view.
        module?.agreeProtocol()
    }

    /**
     * Picks one random entry from searchList and copies it into the searchText of every item in
     * list. For example, searchList ["a","b"] gives all items "a" or all items "b". A null or
     * empty searchList sets every item's searchText to "". Because the shuffle runs on each call,
     * each load can show a different hint.
     */
    fun setSearchContent(response:GameIndexRespEntity){
        val searchList = response.searchList?.takeIf { it.isNotEmpty() }
        var searchContent = ""
        if (searchList != null){
            searchList.shuffled().take(1).forEach {
                searchContent = it
            }
        }
        response.list?.forEach {
            it.searchText = searchContent
        }
    }
}
