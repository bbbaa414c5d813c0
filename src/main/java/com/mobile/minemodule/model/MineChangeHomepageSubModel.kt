/*
 * Backs a homepage-background list page: it loads backgrounds by type, sends an image link with an
 * id for review, and requests upload storage info for a file. Every request goes to the mine API
 * service and is returned unsubscribed for the presenter.
 */
package com.mobile.minemodule.model

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.utils.upload.cos.GetCosInfoRespEntity
import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineChangeHomepageSubContract
import com.mobile.minemodule.entity.MineChangeHomepageSubRespEntity
import io.reactivex.Observable

class MineChangeHomepageSubModel : MineChangeHomepageSubContract.Model {
    override fun getData(score: String, type: String): Observable<MineChangeHomepageSubRespEntity> {
        // Type "3" takes the custom background list, which takes no arguments; any other type, for
        // example "1", calls getBgList with that type, the score and a fixed "10".
        return if (type == "3") {
            MineApiServiceHolder.apiService.getCustomBgList()
        } else
            MineApiServiceHolder.apiService.getBgList(type, score, "10")
    }

    override fun review(link: String, id: String): Observable<CommonBaseData> {
        return MineApiServiceHolder.apiService.review(link, id)
    }

    override fun submitReview(path: String): Observable<CommonBaseData> {
        var commonBaseData = CommonBaseData()
        return Observable.just(commonBaseData)
    }

    /**
     * The file name, its MD5 digest and the total are passed through as strings for the
     * storage-info request.
     */
    override fun getCosInfo(fileName: String, md5: String, total: String): Observable<GetCosInfoRespEntity> {
        return MineApiServiceHolder.apiService.getCosInfo(fileName, md5, total)
    }
}
