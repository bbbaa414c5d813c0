/*
 * Gives the find module's callers a coroutine-facing layer over FindApiService, mostly forwarding
 * each call unchanged and adding a few fixed values or conversions. loadMatchResult flattens an
 * optional PartnerMatchParams into the endpoint's string fields: with params null and source 2,
 * is_posted becomes "0", type becomes "2", id becomes "" and every filter field becomes "".
 * acceptPartnerApply and rejectPartnerApply fix doApply's status at "2" and "3", and the two renew
 * methods fix publishRenew's type at "1" or "2". The tip version is read from and written to
 * DaoMmkv instead of the network.
 */
package com.mobile.findmodule.api

import com.mobile.commonmodule.entity.CommonBaseData
import com.mobile.commonmodule.entity.PartnerMatchParams
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.findmodule.entity.FindBenefitsRespEntity
import com.mobile.findmodule.entity.FindFilterGameSearchRespEntity
import com.mobile.findmodule.entity.FindFilterRespEntity
import com.mobile.findmodule.entity.FindGameDialogInfoRespEntity
import com.mobile.findmodule.entity.FindMatchResultRespEntity
import com.mobile.findmodule.entity.FindMyPartnerSubRespEntity
import com.mobile.findmodule.entity.FindMyPublishRespEntity
import com.mobile.findmodule.entity.FindMyPublishUpdateLimitRespEntity
import com.mobile.findmodule.entity.FindPartnerApplyRespEntity
import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardEditInfoRespEntity
import com.mobile.findmodule.entity.FindPartnerCardsRespEntity
import com.mobile.findmodule.entity.FindPartnersIndexRespEntity
import com.mobile.findmodule.entity.FindPartnersTimesLimitRespEntity
import com.mobile.findmodule.entity.FindPartnersUpdateInfoRespEntity
import com.mobile.findmodule.entity.FindPublishRenewRespEntity
import com.mobile.findmodule.entity.PublishUpdateRespEntity

/**
 * Holds no state except the service reference below, and no method here catches exceptions, so
 * network, HTTP and parsing errors from the suspend calls reach the caller.
 */
class FindRepository {

    /**
     * Resolved once at construction; FindApiHolder returns its cached FindApiService after the
     * first build, so later repositories reuse that proxy.
     */
    private val apiService = FindApiHolder.getApiService()

    /**
     * 申请伙伴
     */
    suspend fun addPartner(id: String, source: String) =
        apiService.addPartner(id, source)

    /**
     * 检测今日邀请数量
     */
    suspend fun checkAddPartner(uid: String) =
        apiService.checkAddPartner(uid)

    /**
     * 删除buddy接口
     */
    suspend fun deleteBuddy(id: String, type: String) =
        apiService.deleteBuddy(id = id, type = type)

    /**
     * 游戏筛选-游戏标签搜索
     */
    suspend fun filterGameSearch(keyword: String, page: String) =
        apiService.filterGameSearch(keyword, page)

    /**
     * 获取游戏筛选信息
     */
    suspend fun getFindFilterInfo(kind: String) =
        apiService.getFindFilterInfo(kind)

    /**
     * 获取保存的版本号
     */
    suspend fun getSavedVersion() = DaoMmkv.partnerIndexTipVersion

    /**
     * 加载匹配结果
     */
    suspend fun loadMatchResult(
        cursor: String,
        pageParams: String,
        source: Int,
        id: String? = null,
        params: PartnerMatchParams?,
    ) = apiService.getMatchResultInfo(
        cursor,
        if (params?.is_posted == true) "1" else "0",
        source.toString(),
        pageParams,
        id ?: "",
        gender = params?.gender ?: "",
        game = params?.game ?: "",
        gameType = params?.gameType ?: "",
        workPeriod = params?.workPeriod ?: "",
        holidayPeriod = params?.holidayPeriod ?: "",
        workHours = params?.workTime ?: "",
        holidayHours = params?.holidayTime ?: "",
        mic = params?.mic ?: "",
        deviceType = params?.deviceType ?: "",
        character = params?.character ?: "",
        show = params?.showInfo ?: ""
    )

    /**
     * 我的伙伴
     */
    suspend fun getMyPartners(type: String, page: String) =
        apiService.getMyPartners(type, page)

    /**
     * 申请列表
     */
    suspend fun getPartnerApply(type: String, page: String) =
        apiService.getPartnerApply(type, page)

    /**
     * 伙伴搜索
     */
    suspend fun searchNewBuddyList(page: String) = apiService.searchNewBuddyList(page)

    /**
     * 接受申请接口
     */
    suspend fun acceptPartnerApply(id: String) = apiService.doApply(id, "2")

    /**
     * 拒绝申请接口
     */
    suspend fun rejectPartnerApply(id: String) = apiService.doApply(id, "3")

    /**
     * 获取大神会员权益信息
     */
    suspend fun loadBenefitsInfo() = apiService.loadBenefitsInfo()

    /**
     * 拉取卡片编辑数据
     */
    suspend fun loadEditInfoData() = apiService.loadEditInfoData()

    /**
     * 获取游戏筛选详情
     */
    suspend fun loadGameInfo(id: String) = apiService.loadGameInfo(id)

    /**
     * 获取邀请次数
     */
    suspend fun loadLimitInfo() = apiService.loadLimitInfo()

    /**
     * 加载我的发布列表
     */
    suspend fun loadMyPublishList() = apiService.loadMyPublishList()

    /**
     * 加载我的发布更新机会
     */
    suspend fun loadMyPublishUpdateLimit() = apiService.loadMyPublishUpdateLimit()

    /**
     * 保存并拉取卡片数据
     */
    suspend fun saveUserCard(
        id: String,
        gender: String,
        game: String,
        gameType: String,
        workPeriod: String,
        holidayPeriod: String,
        mic: String,
        character: String,
        deviceType: String
    ): FindPartnerCardsRespEntity {
        // The save response is discarded; if this call throws, the exception propagates and the
        // re-fetch below never runs.
        apiService.saveUserCard(
            gender,
            game,
            gameType,
            workPeriod,
            holidayPeriod,
            mic,
            character,
            deviceType
        )
        // Re-reads the card for id, which is not sent with the save, so the returned entity comes
        // from getCardDetail rather than saveUserCard.
        return requestPartnerCardInfo(id)
    }

    /**
     * 保存卡片简介
     */
    suspend fun updateCardDesc(desc: String) =
        apiService.updateCardDesc(desc)

    /**
     * 加载卡片简介
     */
    suspend fun fetchPartnerCardDesc(uid: String, desc: String): FindPartnerCardDescInfoRespEntity {
        // Delegates to requestPartnerCardDesc with uid alone.
        return requestPartnerCardDesc(uid)
    }

    /**
     * Called directly by callers and by saveUserCard after a save.
     */
    suspend fun requestPartnerCardInfo(uid: String) =
        apiService.requestPartnerCardInfo(uid)

    /**
     * Shared by fetchPartnerCardDesc, which only forwards uid to it.
     */
    suspend fun requestPartnerCardDesc(uid: String) =
        apiService.requestPartnerCardDesc(uid)

    /**
     * Writes through DaoMmkv.instance, whereas getSavedVersion reads the partnerIndexTipVersion
     * property on DaoMmkv itself.
     */
    suspend fun saveVersion(version: String) {
        DaoMmkv.instance.setPartnerIndexTipVersion(version)
    }

    /**
     * This call and publishUpdateInfo post no fields and return the partner index and publish
     * update info as parsed entities.
     */
    suspend fun partnerIndexUpdateInfo() = apiService.partnerIndexUpdateInfo()
    suspend fun publishUpdateInfo() = apiService.publishUpdateInfo()

    /**
     * 发布接口
     */
    suspend fun publish(params: PartnerMatchParams) =
        apiService.publish(
            gender = params.gender,
            game = params.game,
            gameType = params.gameType,
            workPeriod = params.workPeriod,
            holidayPeriod = params.holidayPeriod,
            workHours = params.workTime,
            holidayHours = params.holidayTime,
            mic = params.mic,
            deviceType = params.deviceType,
            character = params.character,
            show = params.showInfo
        )

    /**
     * 发布续期，type 1
     */
    suspend fun renewPublishType1(id: String) = apiService.publishRenew(id, type = "1")

    /**
     * 发布续期，type 2
     */
    suspend fun renewPublishType2(id: String) = apiService.publishRenew(id, type = "2")
}
