/*
 * Holds the benefits screen's MVI state: a page index, a load status and the server response, and
 * builds two display lists from that response each time they are read. lifelongBenefits turns up
 * to three lifelong config entries into rows using fixed text templates and local icons, then
 * always adds one fixed badge row. vipBenefits turns up to six VIP tier entries into rows, each
 * labelled with its tier name and with a count unit added to its values. Entries missing from the
 * response are skipped, and the rows follow the rule order. status and respEntity are var, so they
 * can change on an existing instance, while page is val.
 */
package com.mobile.findmodule.interfaces.mvi

import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.base.mvi.CommonStatus
import com.mobile.basemodule.base.mvi.MviState
import com.mobile.findmodule.R
import com.mobile.findmodule.entity.FindBenefitsLifelongBenefitsItemInfo
import com.mobile.findmodule.entity.FindBenefitsRespEntity
import com.mobile.findmodule.entity.FindBenefitsVipBenefitsItemInfo

/**
 *  Mvi UI State Class
 */
data class FindBenefitsUiState(
    val page: Int = PageIndicator.START,
    var status: CommonStatus = CommonStatus.INIT,
    var respEntity: FindBenefitsRespEntity? = null
) : MviState {

    /**
     * 永恒星辉
     */
    val lifelongBenefits: List<FindBenefitsLifelongBenefitsItemInfo>
        get() = buildList {
            // Both getters rebuild their list on every read from respEntity, so callers get a fresh
            // list each time and nothing is cached between state copies.
            data class BenefitRule(
                val item: FindBenefitsLifelongBenefitsItemInfo?,
                val titleFormat: (String?) -> String,
                val subtitleFormat: (String?) -> String,
                val res: Int
            )

            // A null respEntity, lifelong or configValue makes every rule's item null, so only the
            // fixed badge row below remains.
            val lifelong = respEntity?.lifelong?.config
            // Rule order sets display order: publish limit, then validity days, then expired-item
            // retention. Each rule pairs one config entry with its title and subtitle templates
            // and its icon.
            val configItems = listOf(
                BenefitRule(
                    lifelong?.limit,
                    { title -> "同时发布 $title 条搭子信息" }, //  标题
                    { title -> "普通用户可发布 $title 条" }, //  副标题
                    R.mipmap.buddy_ic_star_publish,      //  icon
                ),

                BenefitRule(
                    lifelong?.expire,
                    { title -> "搭子信息有效期 $title 天" },
                    { title -> "普通用户有效期 $title 天" },
                    R.mipmap.buddy_ic_star_time
                ),

                BenefitRule(
                    lifelong?.timeOut,
                    { timeout -> "过期信息保留展示 $timeout 条" },
                    { timeout -> "普通用户过期后保留 $timeout 条" },
                    R.mipmap.buddy_ic_star_retain
                )
            )
            for (rule in configItems) {
                // A missing entry is skipped. For example, with only expire present, the list is
                // the validity row followed by the badge row.
                val infoItem = rule.item ?: continue
                // The template wraps the raw value: a title of "3" becomes "同时发布 3 条搭子信息". A null
                // title appears as the text "null", because that is how Kotlin string templates
                // print null.
                val title = rule.titleFormat.invoke(infoItem.title)  //  标题
                val subTitle = rule.subtitleFormat.invoke(infoItem.subtitle)  //  副标题
                // copy keeps every other field of the server item and replaces only title,
                // subtitle and res, so the local icon takes the place of any res from the
                // response.
                val adjustItem = infoItem.copy(title = title, res = rule.res, subtitle = subTitle) //  数据
                add(adjustItem)
            }
            // The badge row does not depend on the response, so this list always has at least one
            // item.
            add(
                FindBenefitsLifelongBenefitsItemInfo(
                    title = "永恒星辉专属标识",
                    res = R.mipmap.buddy_ic_star_icon,
                    subtitle = "搭子名片和匹配信息上展示专属永恒星辉图标"
                )
            )
        }

    /**
     * vip 星辉
     */
    val vipBenefits: List<FindBenefitsVipBenefitsItemInfo>
        get() = buildList {
            // The left label is a fixed tier name held in the rule, not a value read from the
            // response.
            data class BenefitRule(
                val item: FindBenefitsVipBenefitsItemInfo?,
                val leftString: String,
                val titleFormat: (String?) -> String,
                val subTitleFormat: (String?) -> String
            )

            val vip = respEntity?.vip?.config
            // The tiers run from ordinary users up to VIP 10, so the result holds between zero and
            // six rows in this order.
            val configItems = listOf(
                BenefitRule(
                    vip?.normal,
                    "普通用户",
                    { title -> " $title 次" },
                    { title -> " $title 次" }
                ),

                BenefitRule(
                    vip?.vip1_4,
                    "VIP 1-4",
                    { title -> " $title 次" },
                    { title -> " $title 次" },
                ),

                BenefitRule(
                    vip?.vip5_6,
                    "VIP 5-6",
                    { title -> " $title 次" },
                    { title -> " $title 次" },
                ),

                BenefitRule(
                    vip?.vip7_8,
                    "VIP 7-8",
                    { title -> " $title 次" },
                    { title -> " $title 次" },
                ),

                BenefitRule(
                    vip?.vip9,
                    "VIP 9",
                    { title -> " $title 次" },
                    { title -> " $title 次" },
                ),

                BenefitRule(
                    vip?.vip10,
                    "VIP 10",
                    { title -> " $title 次" },
                    { title -> " $title 次" },
                )
            )
            for (rule in configItems) {
                val infoItem = rule.item ?: continue
                // A title of "5" becomes " 5 次", with a leading space before the number.
                val onceMatchLimit = rule.titleFormat.invoke(infoItem.title)  //  标题
                val oneDayMatchLimit = rule.titleFormat.invoke(infoItem.subtitle)  //  副标题
                // Unlike the lifelong list, nothing is added after the loop, so this list is empty
                // when the response has no vip config.
                val adjustItem = infoItem.copy(
                    left = rule.leftString,
                    title = onceMatchLimit,
                    subtitle = oneDayMatchLimit,
                )
                add(adjustItem)
            }
        }
}
