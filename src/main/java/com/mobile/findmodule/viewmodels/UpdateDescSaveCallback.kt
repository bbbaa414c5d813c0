/*
 * A callback that takes a code, a message and a description entity, and emits the
 * update-description success event only when the shared flag records a successful save.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindPartnerCardDescInfoRespEntity
import com.mobile.findmodule.interfaces.mvi.FindPartnerCardEvent
import kotlin.jvm.internal.Ref

internal class UpdateDescSaveCallback(
    private val saveSucceeded: Ref.BooleanRef,
    private val viewmodel: FindPartnerCardViewmodel
) : (Int?, String?, FindPartnerCardDescInfoRespEntity?) -> Boolean {

    override fun invoke(code: Int?, message: String?, descInfo: FindPartnerCardDescInfoRespEntity?): Boolean {
        if (saveSucceeded.element) {
            viewmodel.emitEvent(FindPartnerCardEvent.UpdateDescSuccessEvent)
        }
        // It returns false in every case, whatever its arguments.
        return false
    }

}
