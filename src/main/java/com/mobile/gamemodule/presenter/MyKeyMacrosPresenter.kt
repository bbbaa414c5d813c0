/*
 * Runs the key-macro list screen. Each public method gets an Rx stream from the model, passes it
 * through RxUtil's scheduler helper bound to the given fragment, and sends the result to the view.
 * The delete call and both macro-info loads pass true to the helper, while getData passes false.
 * getData also passes the page number to the view on failure. dealWithData turns the response into
 * one flat mixed-type list of tip, title, macro and divider rows, and marks each macro as in use
 * when its clientID is in the caller's local ID list.
 */
package com.mobile.gamemodule.presenter

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.gamemodule.contract.MyKeyMacrosContract
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.MyKeyMacrosContentEntity
import com.mobile.gamemodule.entity.MyKeyMacrosLineEntity
import com.mobile.gamemodule.entity.MyKeyMacrosRespEntity
import com.mobile.gamemodule.entity.MyKeyMacrosTipEntity
import com.mobile.gamemodule.entity.MyKeyMacrosTitleEntity
import com.mobile.gamemodule.model.MyKeyMacrosModel

class MyKeyMacrosPresenter: BasePresenter<MyKeyMacrosContract.Model, MyKeyMacrosContract.View>(), MyKeyMacrosContract.Presenter {

    override fun createModule(): MyKeyMacrosContract.Model {
        return MyKeyMacrosModel()
    }

    override fun delete(item: MyKeyMacrosContentEntity, fragment: BaseFragment) {
        // A null id is sent as an empty string. Only success reaches the view here, because
        // onError is not overridden.
        getModule()?.delete(item.id?:"")?.compose(RxUtil.rxSchedulerHelper(fragment, true))?.subscribe(object : ResponseObserver<CommonBaseEntity>(){
            override fun onSuccess(response: CommonBaseEntity) {
                getView()?.deleteSuccess(item)
            }
        })
    }

    /**
     * Makes the same request as loadMacroInfo and applies the same field copying. The only
     * difference is that the result and inUse go to doEditMacroInfo.
     */
    override fun editMacroInfo(item: MyKeyMacrosContentEntity,inUse: Boolean, fragment: BaseFragment) {
        getModule()?.loadMacroInfo(item.link?:"")?.compose(RxUtil.rxSchedulerHelper(fragment, true))?.subscribe(object : ResponseObserver<GameKeyAdapterInfo>(){
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSuccess(data: GameKeyAdapterInfo) {
                // Copies the list item's id, type and file name onto keyInfo. If keyInfo is null,
                // these three assignments are skipped without error.
                data.enableHide = true
                data.keyInfo?.serverID = item.id
                data.keyInfo?.servertype = item.type
                data.keyInfo?.serverFileName = item.file_name
                getView()?.doEditMacroInfo(data, inUse)
            }
        })
    }

    override fun loadMacroInfo(item: MyKeyMacrosContentEntity, fragment: BaseFragment) {
        getModule()?.loadMacroInfo(item.link?:"")?.compose(RxUtil.rxSchedulerHelper(fragment, true))?.subscribe(object : ResponseObserver<GameKeyAdapterInfo>(){
            override fun onError(e: Throwable) {
                super.onError(e)
            }

            override fun onSuccess(data: GameKeyAdapterInfo) {
                data.enableHide = true
                data.keyInfo?.serverID = item.id
                data.keyInfo?.servertype = item.type
                data.keyInfo?.serverFileName = item.file_name
                getView()?.loadMacroInfoSuccess(data)
            }
        })
    }

    /**
     * localID is not sent to the server; it is used only in dealWithData for the in-use flags. The
     * view gets both the built row list and the raw response.
     */
    override fun getData(page: Int, gid: String, localID: List<String>, fragment: BaseFragment) {
        getModule()?.getData(page, gid)?.compose(RxUtil.rxSchedulerHelper(fragment, false))?.subscribe(object : ResponseObserver<MyKeyMacrosRespEntity>(){

            override fun onError(e: Throwable) {
                super.onError(e)
                getView()?.getDataFail(page)
            }

            override fun onSuccess(data: MyKeyMacrosRespEntity) {
                getView()?.getDataSuccess(page, dealWithData(page, localID, data), data)
            }

        })
    }

    /**
     * Example: on page START with 2 free and 1 VIP macro, the rows are tip, free title, 2 free
     * items, divider, VIP title and the VIP item, 7 in all. A later page with the same data gives
     * 2 free items, divider and 1 VIP item, 4 in all.
     */
    private fun dealWithData(page: Int, localID: List<String>, data: MyKeyMacrosRespEntity): List<Any> {
        val list = ArrayList<Any>()

        // When both lists are null or empty, the result is empty even on the first page, so no tip
        // row is added.
        if (data.vipMacro?.list.isNullOrEmpty() && data.freeMacro?.list.isNullOrEmpty()) {
            return list
        }

        // 处理顶部提示
        if (page == PageIndicator.START) {
            // 添加提示
            list.add(MyKeyMacrosTipEntity())
        }

        // 免费宏
        val freeCount = data.freeMacro?.list?.size ?: 0
        // The divider is added after the free items on every page that has any, even when no VIP
        // items follow.
        if (freeCount > 0) {
            if (page == PageIndicator.START) {
                val freeTitleBean = MyKeyMacrosTitleEntity()
                freeTitleBean.max = data.freeMacro?.max
                freeTitleBean.current = data.freeMacro?.current
                freeTitleBean.title = "免费宏库"
                list.add(freeTitleBean)
            }

            data.freeMacro?.list?.forEach {
                // Scans localID once for each macro, so the cost grows with items times local IDs.
                it.isInUse = localID.any { item ->
                    item == it.clientID
                }
                list.add(it)
            }

            // 添加分割线
            list.add(MyKeyMacrosLineEntity())
        }

        val vipCount = data.vipMacro?.list?.size ?: 0
        if (vipCount > 0) {
            // VIP宏
            if (page == PageIndicator.START) {
                val vipTitleBean = MyKeyMacrosTitleEntity()
                vipTitleBean.max = data.vipMacro?.max
                vipTitleBean.current = data.vipMacro?.current
                vipTitleBean.title = "VIP宏库"
                vipTitleBean.isVipMacro = true
                // Status is "0" only when isVip() returns true. It is "1" when isVip() is false or
                // vipMacro is null.
                vipTitleBean.status = if (data.vipMacro?.isVip() == true) "0" else "1"
                list.add(vipTitleBean)
            }

            data.vipMacro?.list?.forEach {
                // Gives each VIP item the same status as the VIP title, recomputed for each item.
                it.status = if (data.vipMacro?.isVip() == true) "0" else "1"
                it.isInUse = localID.any { item ->
                    item == it.clientID
                }
                list.add(it)
            }
        }

        return list
    }

}
