/*
 * A dialog that shows a lucky-bag reward: it fills the icon and texts from the reward entity and
 * reveals the content panel, either at once or after a Lottie animation ends. Its buttons either
 * close it, or request data through ApiServiceHolder and, on success, replace it with another
 * dialog from GameDialogFactory, or hand the reward to GameLuckyBagSubjectManager. It registers
 * with EventBus while it is being built and unregisters in the overridden dismiss. In between, a
 * "show_queue_dialog" event closes it.
 */
package com.mobile.gamemodule.dialog

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.net.common.ResponseObserver
import com.mobile.basemodule.net.common.RxUtil
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setDelayedClickListener
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.ProxyHandlerFactory
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLuckyBagBeRewardedEntity
import com.mobile.gamemodule.entity.GameLuckyBagMyAwardEntity
import com.mobile.gamemodule.entity.GameLuckyBagWinnersEntity
import com.mobile.gamemodule.utils.GameLuckyBagSubjectManager

import app.game.api.ApiServiceHolder

import java.lang.reflect.Proxy

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class GameLuckyBagBeRewardDialog(
    context: Context,
    var type: String,
    var isInGame: Boolean,
    var entity: GameLuckyBagBeRewardedEntity,
    var showAnimation: Boolean = false,
    var dismissCallback: (() -> Unit)? = null,
) :
    BaseAlertDialog(context) {

    /**
     * The order is fixed: it first makes the dialog non-cancelable, then fills the views and
     * registers with EventBus, then wires the buttons.
     */
    init {
        initView()
        initData()
        initListener()
    }

    private fun initData() {
        // This registration is paired with the unregister in dismiss, so every path that closes
        // the dialog should go through that override.
        EventBus.getDefault().register(this)
        ImageLoadHelp.Builder().setCenterLoad()
            .setHolderScaleType(ImageView.ScaleType.CENTER_INSIDE)
            .load(entity.info?.icon, mView.findViewById<ImageView>(R.id.game_iv_lucky_bag_be_rewarded_top_icon))
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_be_rewarded_top_msg)
            ?.text = entity.title

        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_be_rewarded_top_center_title)
            ?.text = entity.info?.centerTitle
        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_be_rewarded_top_center_subtitle)
            ?.text = entity.info?.centerSubtitle


        mView.findViewById<TextView>(R.id.game_tv_lucky_bag_be_bottom_msg)
            ?.text = entity.bottom


        // With the animation, the content panel is left as the layout declares it until
        // onAnimationEnd reveals it. Without it, the panel is revealed at once.
        if (showAnimation) {
            mView.findViewById<LottieAnimationView>(R.id.game_lv_lucky_bag_be_rewarded_animation)
                .apply {
                    imageAssetsFolder ="lucky_bag/images"
                    setAnimation("lucky_bag/data.json")
                    // 未重写的回调交给代理实现
                    addAnimatorListener(object : Animator.AnimatorListener by (Proxy.newProxyInstance(
                        Animator.AnimatorListener::class.java.classLoader,
                        arrayOf(Animator.AnimatorListener::class.java),
                        ProxyHandlerFactory.createInvocationHandler()
                    ) as Animator.AnimatorListener) {
                        // The anonymous listener delegates every callback it does not override to
                        // the proxy from ProxyHandlerFactory. Only the end of the animation is
                        // handled here.
                        override fun onAnimationEnd(animation: Animator?) {
                            mView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_be_rewarded_root)
                                ?.setVisibleReturn(true)
                            // this@apply is the LottieAnimationView, so the animation view is what
                            // gets passed with false once the panel is shown.
                            setVisibleOrInvisible(this@apply, false)
                        }
                    })
                }.playAnimation()

        } else {
            mView.findViewById<RadiusConstraintLayout>(R.id.game_cl_lucky_bag_be_rewarded_root)
                ?.setVisibleReturn(true)
        }

    }

    private fun initListener() {
        mView.findViewById<View>(R.id.game_iv_lucky_bag_be_rewarded_close_mark)
            ?.setDelayedClickListener {
                // This chains to the lucky-bag dialog only for type "3" with a nested entity whose
                // count is neither null nor empty. Any other case just closes this dialog.
                if (type == "3" && entity.luckyBagEntity != null && !entity.luckyBagEntity?.count.isNullOrEmpty()) {
                    dismiss()
                    // dismissCallback is passed on to the next dialog. The shown paths of this
                    // dialog never call it themselves.
                    GameLuckyBagDialog(context, type, isInGame, entity.luckyBagEntity!!, dismissCallback).show()
                } else {
                    dismiss()
                }
            }

        mView.findViewById<RadiusTextView>(R.id.game_tv_lucky_bag_be_rewarded_my_award)?.setDelayedClickListener {
            // This dialog is dismissed only inside onSuccess, so it stays open if the request does
            // not succeed. The true passed to rxSchedulerHelper is the same for both list
            // requests.
            ApiServiceHolder.getApiService().getLuckyBagMyAward(type)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<GameLuckyBagMyAwardEntity>() {
                    override fun onSuccess(response: GameLuckyBagMyAwardEntity) {
                        dismiss()
                        GameDialogFactory.showMyAward(context, isInGame, response)
                    }
                })
        }

        // This works the same way as the my-award request, but for the winners list and
        // showWinners.
        mView.findViewById<RadiusTextView>(R.id.game_tv_lucky_bag_be_winners)?.setDelayedClickListener {
            ApiServiceHolder.getApiService().getLuckyBagWinners(type)
                .compose(RxUtil.rxSchedulerHelper(true))
                .subscribe(object : ResponseObserver<GameLuckyBagWinnersEntity>() {
                    override fun onSuccess(response: GameLuckyBagWinnersEntity) {
                        dismiss()
                        GameDialogFactory.showWinners(context, isInGame, response)
                    }
                })

        }

        mView.findViewById<RadiusTextView>(R.id.game_tv_lucky_bag_be_rewarded_show)?.setDelayedClickListener {
            // The dialog passes itself, so the manager receives this instance. When info or its
            // type is null, an empty type string is sent.
            GameLuckyBagSubjectManager.INSTANCE.dispatchLuckyBagAward(this, isInGame, entity.info?.type ?: "")
        }
    }

    private fun initView() {
        // This makes the dialog closable only through its own buttons or through the queue event
        // below.
        setCancelable(false)
    }

    override fun getLayoutRes(): Int = R.layout.game_dialog_lucky_bag_be_rewarded

    override fun dismiss() {
        super.dismiss()
        // Unregistering after super.dismiss keeps this instance from receiving any more
        // "show_queue_dialog" events after it closes.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 排队弹窗显示时关闭本弹窗
     */
    @Subscriber(tag = "show_queue_dialog", mode = ThreadMode.MAIN)
    fun onRefreshData(bundle: Bundle) {
        // The bundle's contents are ignored. The event only closes this dialog on the main thread,
        // which goes through the unregistering dismiss above.
        dismiss()
    }


}
