/*
 * Loads the title wall for a given id as an Observable from the mine API service. A private
 * builder also assembles a TitleWallRespEntity in memory, with a list of title images, a separate
 * worn title and a manager value, without calling the service.
 */
package com.mobile.minemodule.model

import com.mobile.minemodule.api.MineApiServiceHolder
import com.mobile.minemodule.contract.MineTitleWallContract
import com.mobile.minemodule.entity.TitleWallItemEntity
import com.mobile.minemodule.entity.TitleWallRespEntity
import io.reactivex.Observable
import io.reactivex.ObservableSource

class TitleWallModel : MineTitleWallContract.Model {
    override fun loadData(id: String): Observable<TitleWallRespEntity> {
        // The first argument is fixed at "1" for every call, and the id goes second.
        return MineApiServiceHolder.apiService
                .getTitleWallData("1",id)
    }

    /**
     * Builds five list items, each carrying only an image, then a sixth item that is set as the
     * worn title instead of being added to the list.
     */
    private fun mockTitleWallData(): ObservableSource<*>? {
        val entity = TitleWallRespEntity()
        val list: MutableList<TitleWallItemEntity> = ArrayList()
        val entity1 = TitleWallItemEntity()
        entity1.img = "http://img.example//group1/M00/00/00/CgABb2W6_vuISjrRAAC0-3TDlo0AAAAFAPT0FMAALUT963.png"
        list.add(entity1)
        val entity2 = TitleWallItemEntity();
        entity2.img = "http://img.example//group1/M00/00/00/wKhkNl-_e46IQj75AAA5rdDYmFMAAAAAgEiQOUAADnF381.png"
        list.add(entity2)
        val entity3 = TitleWallItemEntity();
        entity3.img = "http://img.example//group1/M00/00/00/wKhkNl_HVJiIMPLAAAArDmDHcbYAAAAAgNUS7oAACsm881.png"
        list.add(entity3)
        val entity4 = TitleWallItemEntity();
        entity4.img = "http://img.example//group1/M00/00/00/CgABb2iatESISKttAADIlwHyuSYAAAAFwC8sd4AAMiv274.png"
        list.add(entity4)
        val entity5 = TitleWallItemEntity();
        entity5.img = "http://img.example//group1/M00/00/00/CgABb2iaqbiIA_FYAABhsdmvhqUAAAAFwC7WHgAAGHJ684.png"
        list.add(entity5)

        val entity6 = TitleWallItemEntity();
        entity6.img = "http://img.example//group1/M00/00/00/CgABb2iaqbiIA_FYAABhsdmvhqUAAAAFwC7WHgAAGHJ684.png"
        // inWear is set apart from list, so the worn title is not one of the five list entries
        // even though it shares the fifth entry's image.
        entity.inWear = entity6
        // manager is a string field, set here to "0".
        entity.manager = "0"
        entity.list = list
        Observable.just(entity)
        return null
    }
}
