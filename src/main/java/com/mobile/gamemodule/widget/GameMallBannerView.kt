/*
 * Shows a horizontal row of mall prop cards, one inflated child per prop, and keeps their
 * countdowns and action buttons in sync. setData rebuilds every child and tags each with its
 * propId; updateData later finds a child by that tag and rebinds it through update. While
 * registered in PropsObserverRegistry under TAG, onStateChange checks each card's countdown and
 * reports finished ones once through finishCountdownCallBack. suicide removes the registration.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.parseLongOr
import com.mobile.basemodule.utils.setThrottledClick
import com.mobile.basemodule.widget.BaseCustomView
import com.mobile.commonmodule.widget.MallPropView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameMallBannerEntity
import com.mobile.gamemodule.strategy.PropsObserverRegistry
import com.mobile.minemodule.entity.MineMallPropsEntity
import com.mobile.minemodule.entity.MineMallPropsTypeItemUpdateEntity

import app.game.gallery.MineMallPropsListener

import kotlin.jvm.JvmOverloads

/**
 * 游戏商城横向道具列表
 */
class GameMallBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr:
    Int = 0
) : LinearLayout(context, attrs), BaseCustomView<GameMallBannerEntity>, MineMallPropsListener {
    /**
     * Receives the tapped prop and its isSelected flag from a card's action button.
     */
    var actionCallBack: ((MineMallPropsEntity, Boolean) -> Unit)? = null
    var entity: GameMallBannerEntity? = null
    var finishCountdownCallBack: ((String) -> Unit)? = null
    val mGameMallStateSubject: PropsObserverRegistry = PropsObserverRegistry.instance
    /**
     * Key for this view in the shared registry; setData adds under it and suicide removes under
     * it.
     */
    val TAG = hashCode().toString()

    init {
        setHorizontalGravity(LinearLayout.HORIZONTAL)
    }

    /**
     * Binds one prop to one card view; it runs on first inflation and again on every updateData
     * match.
     */
    private fun update(item: MineMallPropsEntity, view: View) {
        // A non-empty endTime restarts the countdown origin at now. Rebinding a timed prop through
        // updateData therefore resets its elapsed time to zero.
        if (!TextUtils.isEmpty(item.endTime)) {
            item.startTime = SystemClock.elapsedRealtime()
        }

        //道具详情
        view.findViewById<MallPropView?>(R.id.game_iv_game_mall_props_item)?.apply {
            setData(item)
        }
        // The button is enabled only when actionState is exactly "1"; any other value, null
        // included, disables it.
        val isEnable = item.actionState == "1"
        view.findViewById<TextView?>(R.id.game_iv_game_mall_time_action)?.apply {
            this.isEnabled = isEnable
        }
        //按钮
        view.findViewById<TextView?>(R.id.game_iv_game_mall_time_action)?.apply {
            this.text = item.actionText
        }
        view.findViewById<TextView?>(R.id.game_iv_game_mall_time_action)?.apply {
            this.setThrottledClick {
                actionCallBack?.invoke(item, item.isSelected)
            }
        }
    }


    override fun initData() {
        super.initData()
    }

    override fun initListener() {
    }

    override fun initView() {
    }

    /**
     * Measures each countdown on the elapsedRealtime clock from the startTime that update stamped.
     */
    override fun onStateChange() {
        //检查道具倒计时是否结束
        for (index in 0 until childCount) {
            val childAt: View? = getChildAt(index)
            val mOngoingOrderCountdownView: MallPropView? =
                childAt?.findViewById(R.id.game_iv_game_mall_props_item)
            mOngoingOrderCountdownView?.apply {
                val item = mOngoingOrderCountdownView.item
                // isFinished guards the callback, so a prop is reported at most once even though
                // this runs on every state change.
                if (item != null && !TextUtils.isEmpty(item.endTime) && !item.isFinished) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    mOngoingOrderCountdownView.updateTime()
                    val mCountdownTime = item.endTime.parseLongOr()

                    val mDifferentialTime = elapsedRealtime - item.startTime
                    // endTime is treated as a duration in milliseconds. With endTime "5000",
                    // startTime 1000 and now 6500, elapsed is 5500 and 5000 - 5500 = -500, so the
                    // prop finishes.
                    if (mCountdownTime - mDifferentialTime <= 0) {
                        //剩余时间小于等于0，则标记结束并回调
                        item.isFinished = true
                        finishCountdownCallBack?.invoke(item.propId)
                    }
                }
            }
        }
    }

    override fun suicide() {
        mGameMallStateSubject.removeObserver(TAG)
    }

    /**
     * 更新倒计时
     */
    override fun updateData(data: MineMallPropsTypeItemUpdateEntity) {
        // Children carry their propId as tag, set in setData; only matching children are rebound,
        // and a null entity matches nothing.
        for (index in 0 until childCount) {
            val childAt: View? = getChildAt(index)
            if (childAt != null && childAt.tag == data.entity?.propId) {
                data.entity?.let { update(it, childAt) }
            }
        }

    }

    override fun setData(data: GameMallBannerEntity?) {
        super.setData(data)
        this.entity = data
        // Registration happens on every call, keyed by the same TAG.
        mGameMallStateSubject.addObserver(TAG, this)
        val mWrapContentWidth = ViewGroup.LayoutParams.WRAP_CONTENT
        val mWrapContentHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        val mMarginLeft = 14.dpIntToPx()
        // Old cards are dropped first, so a null or empty props list leaves the row empty.
        removeAllViews()
        data?.takeIf { it.props.isNotEmpty() }?.apply {
            props.forEachIndexed { index, item ->
                val view = View.inflate(context, R.layout.game_view_game_mall, null)

                update(item, view)
                //视图
                val rlpMarketItem = LinearLayout.LayoutParams(mWrapContentWidth, mWrapContentHeight)
                view.layoutParams = rlpMarketItem
                //设置间距
                if (index != 0) {
                    rlpMarketItem.setMargins(mMarginLeft, 0, 0, 0)
                }
                view.tag = item.propId
                addView(view)
            }
        }
    }

}
