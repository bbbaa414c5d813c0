/*
 * Declares the View, Presenter and Model for loading game type or search results page by page,
 * loading extra module data by type and id, and fetching history. Model calls report through
 * ResponseCallback with typed entities such as GameTypeRespEntity. The View receives List<Any>
 * items instead, so conversion from entity to list sits between the two. Presenter methods return
 * Unit, and the View methods are the declared way back.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.ResponseCallback
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypeRespEntity

interface GameTypeContract {

    interface View : IBaseView {
        /**
         * Receives the converted item list together with an optional JSON string of the source
         * data, which may be null.
         */
        fun requestSuccess(datas: List<Any>, sourceDataJsonString: String?)

        fun requestFail(msg: String?)

        /**
         * This method and requestModuleDataSuccess have the same signature: both are keyed by an
         * id and carry items as List<Any>, while Model.getModuleData yields a single
         * GameTypeCommonItem.
         */
        fun requestOtherModuleDataSuccess(id: String, item: List<Any>)

        fun requestModuleDataSuccess(id: String, item: List<Any>)

        fun getGameHistorySuccess(entity: GameTypeHistoryEntity)
    }

    interface Presenter {
        /**
         * 获取游戏类型或搜索数据
         * @param firstScreen String 类型
         * @param id String 游戏类型id或关键词
         * @param page Int 
         * @param fragment BaseFragment
         */
        fun requestData(
            firstScreen: String,
            id: String,
            page: Int,
            fragment: BaseFragment
        )

        /**
         * Takes the fragment, as requestData does, whereas getGameHistory takes no arguments at
         * all.
         */
        fun getModuleData(type: String, id: String, fragment: BaseFragment)

        fun getGameHistory()

    }

    interface Model : BaseViewMarker {
        /**
         * 获取游戏类型或搜索数据
         * @param firstScreen String
         * @param id String
         * @param page Int
         * @param fragment BaseFragment
         * @param callback ResponseCallback<GameTypeRespEntity>
         */
        fun requestData(
            firstScreen: String,
            id: String,
            page: Int,
            fragment: BaseFragment,
            callback: ResponseCallback<GameTypeRespEntity>
        )

        fun getModuleData(
            type: String,
            id: String,
            fragment: BaseFragment,
            callback: ResponseCallback<GameTypeCommonItem>
        )

        fun getGameHistory(callback: ResponseCallback<GameTypeHistoryEntity>)
    }
}
