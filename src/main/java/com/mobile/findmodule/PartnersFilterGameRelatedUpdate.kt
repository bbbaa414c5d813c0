/*
 * State reducer that writes the contents of a shared Ref holder into gameRelatedSelectedIds.
 */
package com.mobile.findmodule

import com.mobile.findmodule.interfaces.mvi.FindPublishPartnerUiState
import kotlin.jvm.internal.Ref
import java.util.LinkedHashSet

/** 将 tempGameRelatedSelectedIds 写入 gameRelatedSelectedIds。 */
class PartnersFilterGameRelatedUpdate(
    private val tempGameRelatedSelectedIds: Ref.ObjectRef<LinkedHashSet<String>?>,
) : (FindPublishPartnerUiState) -> FindPublishPartnerUiState {
    override fun invoke(sendState: FindPublishPartnerUiState): FindPublishPartnerUiState {
        // element is read when the reducer is invoked, so later writes to the Ref are seen. A null
        // element becomes an empty linked set.
        return sendState.copy(gameRelatedSelectedIds = tempGameRelatedSelectedIds.element ?: linkedSetOf())
    }
}
