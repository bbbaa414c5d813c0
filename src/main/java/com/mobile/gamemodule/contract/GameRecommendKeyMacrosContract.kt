/*
 * Loads recommended key macros for a game. The presenter takes sort, gid and a fragment, while the
 * model needs only sort and gid and returns an Observable. The view receives the entity or an
 * argument-less failure.
 */
package com.mobile.gamemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosRespEntity
import io.reactivex.Observable

/**
 * 游戏推荐大按键
 */
interface GameRecommendKeyMacrosContract {
    interface View : IBaseView {
        fun getDataSuccess(data: GameRecommendKeyMacrosRespEntity)
        /**
         * Carries no message, so the view chooses on its own what to show on failure.
         */
        fun getDataFail()
    }

    interface Presenter {
        /**
         * 获取推荐大按键列表
         * @param gid  游戏gid
         */
        fun getData(sort: String, gid: String, fragment: BaseFragment)
    }

    interface Model : BaseViewMarker {
        /**
         * 获取推荐大按键列表
         * @param gid  游戏gid
         */
        fun getData(
            sort: String,
            gid: String
        ): Observable<GameRecommendKeyMacrosRespEntity>
    }
}
