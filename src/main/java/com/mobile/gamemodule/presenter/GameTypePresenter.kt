/*
 * Turns a page's server response into a flat list of row entities for the view, and keeps each
 * successful response as JSON in ConfigStore so a failed request can be answered from the last
 * saved copy. requestData goes through the model, caches on success, reads the cache on failure,
 * and hands both the converted list and the raw JSON to the view. getModuleData loads one section
 * and converts it with getResultItem, the same mapping dealWithData applies to every section of a
 * full page. getGameHistory passes the result straight through.
 */
package com.mobile.gamemodule.presenter

import com.google.gson.Gson
import com.mobile.basemodule.base.BaseFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvp.BasePresenter
import com.mobile.basemodule.base.mvp.EmptyResponseCallback
import com.mobile.basemodule.utils.GsonUtils
import com.mobile.commonmodule.utils.ConfigStore
import com.mobile.gamemodule.contract.GameTypeContract
import com.mobile.gamemodule.entity.GameTypeBannerEntity
import com.mobile.gamemodule.entity.GameTypeBigTopImgEntity
import com.mobile.gamemodule.entity.GameTypeCommonItem
import com.mobile.gamemodule.entity.GameTypeCommonTitleEntity
import com.mobile.gamemodule.entity.GameTypeEightSubEntity
import com.mobile.gamemodule.entity.GameTypeFoldCardEntity
import com.mobile.gamemodule.entity.GameTypeFourSubEntity
import com.mobile.gamemodule.entity.GameTypeHistoryEntity
import com.mobile.gamemodule.entity.GameTypeLineEntity
import com.mobile.gamemodule.entity.GameTypeOneCheckEntity
import com.mobile.gamemodule.entity.GameTypeOneEntity
import com.mobile.gamemodule.entity.GameTypePlaceHolderEntity
import com.mobile.gamemodule.entity.GameTypeReserveEntity
import com.mobile.gamemodule.entity.GameTypeRespEntity
import com.mobile.gamemodule.entity.GameTypeScrollCardEntity
import com.mobile.gamemodule.entity.GameTypeSingleCardEntity
import com.mobile.gamemodule.entity.GameTypeSmallTopImgEntity
import com.mobile.gamemodule.entity.GameTypeSquareEntity
import com.mobile.gamemodule.entity.GameTypeThreeSubBigEntity
import com.mobile.gamemodule.entity.GameTypeVideoScrollCardEntity
import com.mobile.gamemodule.model.GameTypeModel

class GameTypePresenter : BasePresenter<GameTypeContract.Model, GameTypeContract.View>(),
    GameTypeContract.Presenter {

    override fun createModule(): GameTypeContract.Model {
        return GameTypeModel()
    }

    override fun requestData(firstScreen: String, id: String, page: Int, fragment: BaseFragment) {
        // The first page is cached under the bare id and later pages under id plus page, so id "7"
        // with page 2 uses "7_2". Success and failure share this key, so the fallback reads back
        // what a success wrote for the same page.
        val cacheKey = if (page == PageIndicator.START) id else "${id}_$page"
        module?.requestData(firstScreen, id, page, fragment, object : EmptyResponseCallback<GameTypeRespEntity>() {
            override fun fail(error: String?) {
                super.fail(error)
                // Fall back to the cached response for this id and page, if any
                var result = false
                ConfigStore.instance.loadConfigItem(cacheKey)?.let {
                    val entity = GsonUtils.fromJson(it, GameTypeRespEntity::class.java)
                    view?.let { v ->
                        v.requestSuccess(dealWithData(entity), it)
                        result = true
                    }
                }

                if (!result) {
                    view?.requestFail(error)
                }
            }

            override fun success(response: GameTypeRespEntity?) {
                super.success(response)
                response?.let {
                    val data = Gson().toJson(it)
                    // The cache is written before the view is updated, keyed by id and page, and it
                    // overwrites any earlier copy. A null response is neither cached nor
                    // delivered.
                    ConfigStore.instance.saveConfigItem(data, cacheKey)
                    view?.requestSuccess(dealWithData(it), data)
                }
            }

        })
    }

    override fun getModuleData(type: String, id: String, fragment: BaseFragment) {
        module?.getModuleData(type, id, fragment, object : EmptyResponseCallback<GameTypeCommonItem>() {
            override fun success(response: GameTypeCommonItem?) {
                super.success(response)
                response?.let {
                    val types = arrayListOf(1, 3, 5)
                    // A section counts only if its list is non-empty; a null or empty list means
                    // nothing is delivered, even for types that never read the list.
                    val item = if (it.list?.isEmpty() == false) {
                        it
                    } else null
                    val data = item?.let { resp -> resp.getResultItem() }
                    if (data != null) {
                        // Types 1, 3 and 5 go to a separate view callback from all other types. A
                        // type with no mapping still arrives here, as an empty list.
                        if (types.contains(it.type)) {
                            view?.requestOtherModuleDataSuccess(id, data)
                        } else {
                            view?.requestModuleDataSuccess(id, data)
                        }
                    }
                }
            }
        })
    }

    override fun getGameHistory() {
        module?.getGameHistory(object : EmptyResponseCallback<GameTypeHistoryEntity>() {
            override fun success(response: GameTypeHistoryEntity?) {
                super.success(response)
                response?.let { view?.getGameHistorySuccess(it) }
            }
        })
    }

    /**
     * Maps one section to its rows by type, with a null id replaced by an empty string. Types 1, 3
     * and 5 give several rows each; 2, 4 and 6 to 14 wrap the whole section in one entity; any
     * other type gives an empty list.
     */
    fun GameTypeCommonItem.getResultItem(): List<Any> {
        val result = arrayListOf<Any>()
        when (type) {
            1 -> {
                result.add(GameTypeCommonTitleEntity(this, id ?: ""))
                list?.forEachIndexed { index, resp ->
                    result.add(GameTypeFourSubEntity(resp, (index % 2) == 0, id ?: ""))
                }
            }
            2 -> {
                result.add(GameTypeOneEntity(this))
            }
            3 -> {
                if (list?.isNotEmpty() == true) {
                    // Takes the first entry off the section's own list, so the section is changed
                    // and a second call would begin from the next entry. With five entries this
                    // gives one large row plus four small rows.
                    list?.removeFirstOrNull()?.let { item ->
                        val entity = GameTypeThreeSubBigEntity(
                            item,
                            title ?: "",
                            showMore(),
                            jumptype,
                            jumpurl ?: "", id ?: ""
                        )
                        result.add(entity)
                    }
                    // Indices restart at 0 after the removal, so the first remaining entry gets
                    // the true flag.
                    list?.forEachIndexed { index, resp ->
                        result.add(GameTypeFourSubEntity(resp, (index % 2) == 0, id ?: ""))
                    }
                }
            }
            4 -> {
                result.add(GameTypeReserveEntity(this))
            }
            5 -> {
                result.add(GameTypeCommonTitleEntity(this, id ?: ""))
                list?.forEachIndexed { index, resp ->
                    result.add(GameTypeEightSubEntity(resp, index, id ?: ""))
                }
            }
            6 -> {
                result.add(GameTypeSquareEntity(this))
            }
            7 -> {
                result.add(GameTypeOneCheckEntity(this))
            }
            8 -> {
                result.add(GameTypeSingleCardEntity(this))
            }
            9 -> {
                result.add(GameTypeLineEntity(this))
            }
            10 -> {
                result.add(GameTypeScrollCardEntity(this))
            }
            11 -> {
                result.add(GameTypeSmallTopImgEntity(this))
            }
            12 -> {
                result.add(GameTypeFoldCardEntity(this))
            }
            13 -> {
                result.add(GameTypeBigTopImgEntity(this))
            }
            14 -> {
                result.add(GameTypeVideoScrollCardEntity(this))
            }
        }
        return result
    }

    fun dealWithData(data: GameTypeRespEntity): List<Any> {
        val result = arrayListOf<Any>()
        data.bannerList?.takeIf { it.isNotEmpty() }?.let {
            val entity = GameTypeBannerEntity()
            entity.bannerList = it
            result.add(entity)
            // The history row is added only along with a non-empty banner; a missing history
            // becomes an empty entity so the row still appears.
            result.add(data.history ?: GameTypeHistoryEntity())
        }

        // Sections keep their server order, after the banner and history rows.
        data.commonItems?.let {
            for (item in it) {
                val resp = item.getResultItem()
                result.addAll(resp)
            }
        }
        // Without a banner, a placeholder header is put in front
        val index = result.takeIf { it.size > 0 }?.indexOfFirst { it is GameTypeBannerEntity }
        if (index == -1) {
            val entity = GameTypePlaceHolderEntity()
            // The placeholder takes the first section's background color, or an empty string when
            // there are no sections or it has none.
            entity.bgColor = data.commonItems?.firstOrNull()?.bgColor ?: ""
            result.add(0, entity)
        }

        return result
    }

}
