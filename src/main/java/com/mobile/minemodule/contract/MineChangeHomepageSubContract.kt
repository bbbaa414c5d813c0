/*
 * MVP contract for one homepage option tab, with listing and upload-then-review submission. The
 * presenter's single submitReview receives both the file path and the id, while the model spreads
 * the work across submitReview, which takes only a path, review, which takes a link and an id, and
 * getCosInfo. The presenter therefore chains these calls, and the id reaches the model only
 * through review.
 */
package com.mobile.minemodule.contract

import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.mvp.BaseViewMarker
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.minemodule.entity.MineChangeHomepageSubRespEntity
import io.reactivex.Observable

interface MineChangeHomepageSubContract {

    interface View : IBaseView {

        fun getSuccess(entity:MineChangeHomepageSubRespEntity)
        fun getFail()

        fun submitReviewSuccess()
        fun submitReviewFail()

    }

    interface Presenter {

        /**
         * score and type go straight to Model.getData.
         */
        fun getData(score: String, type: String, fragment: BaseFragment)
        fun submitReview(path: String, id: String, fragment: BaseFragment)

    }


    interface Model : BaseViewMarker {
        fun getData(score: String, type: String): Observable<MineChangeHomepageSubRespEntity>

        fun submitReview(path:String): Observable<CommonBaseData>

        fun review(link: String, id: String): Observable<CommonBaseData>

        /**
         * Requests upload info for a file, identified by its name, MD5 and total.
         */
        fun getCosInfo(
            fileName: String,
            md5: String,
            total: String
        ): Observable<GetCosInfoRespEntity>
    }

}
