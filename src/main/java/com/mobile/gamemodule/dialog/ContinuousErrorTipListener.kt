package com.mobile.gamemodule.dialog

import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class ContinuousErrorTipListener(private val mDisposable: Ref.ObjectRef<Disposable?>) : AlertPopListenerAdapter(){
    override fun afterDismiss(pop: BasePopupView) {
        super.afterDismiss(pop)
        // The ref is read at dismiss time, so the last disposable stored there is disposed. A null
        // element does nothing.
        mDisposable.element?.dispose()
    }
}
