/*
 * Declares the View, Model and Presenter for uploading a key macro and for adding a recommended
 * macro to the library. Model exposes each remote step as an RxJava Observable: a COS info lookup
 * by file name, an upload check, the upload itself and loading macro info from a link. The
 * Presenter takes screen-side inputs such as Context, BaseFragment and gameName instead. Every
 * View method has an empty default body, so a view overrides only the callbacks it needs.
 */
package com.mobile.gamemodule.contract

import android.content.Context

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.commonmodule.entity.CommonBaseEntity
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.gamemodule.entity.CheckUploadMacroRespEntity
import com.mobile.gamemodule.entity.GameKeyAdapterInfo
import com.mobile.gamemodule.entity.GameRecommendKeyMacrosBean

import io.reactivex.Observable

interface MacroUploadContract {
    interface View : IBaseView {
        /**
         * Uses the same macroName and keyName pair as checkUploadMacro; the word list is nullable.
         */
        fun uploadUpdateSensitiveWordList(macroName: String, keyName: String, list: List<String>?) {}
        /**
         * isInLib and state are not sent to Model.upload; Presenter.upload takes parameters of the
         * same names and types.
         */
        fun uploadMacroSuccess(isInLib: Boolean, state: Int, info: GameKeyAdapterInfo) {}
        fun uploadMacroFail() {}
        fun recommendUploadToLibSuccess(item: GameRecommendKeyMacrosBean) {}
        fun loadMacroInfoSuccess(info: GameKeyAdapterInfo) {}
    }

    interface Model : BaseViewMarker {
        fun getCosInfo(fileName: String): Observable<GetCosInfoRespEntity>
        /**
         * Takes a link string rather than file content, and no gameName. Presenter.upload instead
         * takes gameName and a GameKeyAdapterInfo in place of these id strings.
         */
        fun upload(
            version: String,
            serverID: String,
            recommendID: String,
            clientID: String,
            gid: String,
            type: String,
            link: String,
            macroName: String,
            keyName: String
        ): Observable<CommonBaseEntity>
        fun checkUploadMacro(gid: String, macroName: String, keyName: String): Observable<CheckUploadMacroRespEntity>
        fun loadMacroInfo(link: String): Observable<GameKeyAdapterInfo>
    }

    interface Presenter {
        fun upload(
            isInLib: Boolean,
            state: Int,
            context: Context,
            gid: String,
            info: GameKeyAdapterInfo,
            gameName: String,
            macroName: String,
            keyName: String
        )
        fun recommendUploadToLib(
            context: Context,
            gid: String,
            item: GameRecommendKeyMacrosBean,
            gameName: String,
            fragment: BaseFragment
        )
    }
}
