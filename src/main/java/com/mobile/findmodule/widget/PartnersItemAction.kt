/*
 * Defines the click events a partner card item can report, each wrapping the card's
 * FindPartnerCardsRespEntity, which may be null. Because the class is sealed, a `when` over it can
 * be exhaustive, so adding a subtype forces a new branch in any such handler.
 */
package com.mobile.findmodule.widget

import com.mobile.findmodule.entity.FindPartnerCardsRespEntity

sealed class PartnersItemAction {
    data class CardClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class AvatarClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    /**
     * This is the only event with a second value; id is nullable and independent of info, so a
     * handler checks each on its own.
     */
    data class GameTagClick(
        val info: FindPartnerCardsRespEntity?,
        val id: String?
    ) : PartnersItemAction()

    data class RepublishClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class WaitDealClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class RenewClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class AddPartnerClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class MessageClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

    data class GoMatchClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()
    data class WaitPassClick(
        val info: FindPartnerCardsRespEntity?
    ) : PartnersItemAction()

}
