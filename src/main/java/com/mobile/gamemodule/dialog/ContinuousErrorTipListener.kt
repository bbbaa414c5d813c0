/*
 * Binds the retry button of a failure alert. The button stays disabled during a per-second
 * countdown, then becomes enabled, and a tap runs the callback and dismisses the popup. The
 * countdown's subscription is kept in the shared Ref so that dismissing the popup disposes it.
 */
package com.mobile.gamemodule.dialog

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.setClickListener
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.basemodule.xpop.AlertBindViewListener
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.gamemodule.R
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

/**
 * 连续错误失败弹框监听器
 */
class ContinuousErrorTipListener(
    private val time: Long,
    private val callback: () -> Unit,
    private val mDisposable: Ref.ObjectRef<Disposable?>
) : AlertPopListenerAdapter(), AlertBindViewListener {

    override fun afterDismiss(pop: BasePopupView) {
        super.afterDismiss(pop)
        mDisposable.element?.dispose()
    }

    /**
     * The disabled state uses the faded colors and appends the remaining seconds to the retry
     * label; the enabled state shows the plain label.
     */
    private fun updateAction(action: Ref.ObjectRef<RadiusTextView>, isEnable: Boolean, content: String) {
        action.element?.isEnabled = isEnable
        action.element?.delegate?.setColors(
            ColorUtils.getColor(if (isEnable) R.color.color_6def6d else R.color.color_6def6d_40),
            ColorUtils.getColor(if (isEnable) R.color.color_00d68a else R.color.color_00d68a_40)
        )
        val text = if (isEnable) {
            StringUtils.getString(R.string.common_retry)
        } else {
            StringUtils.getString(R.string.common_retry) + "(" + content + "s)"
        }
        action.element?.text = text
    }

    @SuppressLint("CheckResult")
    override fun bind(popupView: BasePopupView?) {
        super.bind(popupView)
        val tvRight = Ref.ObjectRef<RadiusTextView>()
        tvRight.element = popupView?.findViewById(R.id.common_alert_dialog_tv_right)
        tvRight.element?.setClickListener(listener = BindClickListener(callback, popupView))
        // Shows the disabled label before the first tick arrives.
        updateAction(tvRight, false, time.toString())
        // Emits 0 through time inclusive, one per second, starting immediately. For time 3 the
        // label reads 3s, 2s, 1s, then 0s, and completion then enables the button.
        Observable.intervalRange(0L, time + 1, 0L, 1, TimeUnit.SECONDS)
            .compose(RxUtil.rxSchedulerHelper(false))
            .doOnSubscribe {
                // Stored on subscribe so afterDismiss can stop the ticks even in mid-countdown.
                mDisposable.element = it
            }
            .doOnComplete {
                updateAction(tvRight, true, "0")
            }
            .doOnError {
            }
            .subscribe {
                updateAction(tvRight, false, (time - it).toString())
            }
    }
}
