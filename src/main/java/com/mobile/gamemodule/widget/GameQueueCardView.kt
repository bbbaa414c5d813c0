/*
 * Renders a game queue card: a tier style, an estimated wait label, an optional flag and, for VIP
 * users, a rotating ad card. setVipStyle should run first, because it sets isVip and
 * queueTimeConfig. setQueueTime reads queueTimeConfig, and setVipCard only proceeds while isVip is
 * true. Rotation works as a loop: setVipCard posts message 1 with an 8000 ms delay to a
 * main-thread handler, and the handler advances currentIndex and calls setVipCard again with the
 * stored list. Attaching to a window re-renders the card, and detaching drops the pending message,
 * which stops the loop.
 */
package com.mobile.gamemodule.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.parseColorOr
import com.mobile.basemodule.utils.parseIntOrDefault
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.utils.getActivity
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameQueueVipCard
import com.mobile.gamemodule.entity.GameQueueVipTimeConfig
import kotlin.math.ceil

class GameQueueCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Written by setVipStyle and read by setQueueTime. Its content replaces the wait text for
     * short waits, and its time field sets the minute threshold for that.
     */
    var queueTimeConfig: GameQueueVipTimeConfig? = null
    /**
     * Rotation counter, raised once per handler tick. It is never reset here and is only used
     * modulo the list size.
     */
    var currentIndex: Int = 0
    /**
     * Gate for setVipCard. It is reset to false by every setVipStyle call and set to true only for
     * type 1.
     */
    var isVip = false

    /**
     * The last non-empty list accepted by setVipCard while isVip was true. The handler and
     * onAttachedToWindow replay it.
     */
    private var vipCardList: List<GameQueueVipCard>? = null

    fun getVipCard(): List<GameQueueVipCard>? {
       return vipCardList
    }

    /**
     * Created lazily on the main looper, so card switches run on the UI thread. It does not check
     * msg.what, so every delivered message advances the card.
     */
    private val mHandler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                val activity = context.getActivity()
                // If the host activity is finishing, it returns without calling setVipCard. No new
                // message is posted, so the rotation stops for good.
                if (activity != null && activity.isDestroyedOrFinishing()) {
                    return
                }
                // The index is raised before re-rendering, so the next card is shown. setVipCard
                // then posts the next tick, which continues the loop.
                currentIndex++
                vipCardList?.let { setVipCard(it) }

            }
        }
    }

    init {
        // Inflates the layout with this view as parent, so the findViewById lookups below find
        // their children.
        View.inflate(context, R.layout.game_item_queue_vip_card, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the rotation after reattachment, because onDetachedFromWindow removed the
        // pending tick.
        vipCardList?.let {
            setVipCard(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Without this, the handler would keep the view referenced and keep rotating it while it
        // is off screen.
        mHandler.removeMessages(1)
    }

    /**
     * Chooses the flash icon for instant or fast entry and the clock icon for a timed wait.
     * Padding differs by icon: 2/5 dp for flash and 4/4 dp for clock.
     */
    private fun setQueueStateIcon(isFlash: Boolean) {
        val drawable =
            resources.getDrawable(if (isFlash) R.mipmap.game_ic_flash_small else R.mipmap.game_ic_clock_small)
        // setCompoundDrawables draws using the drawable's own bounds, so bounds must be set first
        // or the icon will not appear at the intended size.
        drawable.setBounds(0, 0, dpIntToPx(10), dpIntToPx(10))
        findViewById<RadiusTextView>(R.id.game_queue_card_state).setCompoundDrawables(
            drawable,
            null,
            null,
            null
        )
        if (isFlash) {
            findViewById<RadiusTextView>(R.id.game_queue_card_state).setPadding(
                dpIntToPx(2),
                0,
                dpIntToPx(5),
                0
            )
        } else {
            findViewById<RadiusTextView>(R.id.game_queue_card_state).setPadding(
                dpIntToPx(4),
                0,
                dpIntToPx(4),
                0
            )
        }
    }

    /**
     * An empty text hides the flag, but the color and text are still applied, so it is ready if it
     * is shown again.
     */
    fun setFlag(text: String, color: Int) {
        setVisibleReturn(findViewById(R.id.game_tv_queue_card_flag), text.isNotEmpty())
        findViewById<RadiusTextView>(R.id.game_tv_queue_card_flag).delegate.setBackgroundColor(color)
        findViewById<RadiusTextView>(R.id.game_tv_queue_card_flag).text = text
    }

    fun setQueueTime(
        time: Float,
        limit: Long
    ) {
        // Rounds up to whole minutes: 61 gives 2, 60 gives 1, 0.5 gives 1 and 0 gives 0. The label
        // text treats the result as minutes.
        val queueTime = ceil(time.toDouble() / 60).toInt()
        // Shows the state label that setVipStyle hid.
        setVisibleReturn(findViewById(R.id.game_queue_card_state), true)
        val content = queueTimeConfig?.content ?: ""
        // A missing or unparseable time becomes 0, which turns off the config text and leaves only
        // the normal wait text.
        val configTime = queueTimeConfig?.time?.parseIntOrDefault(0) ?: 0
        if (content.isNotEmpty() && configTime > 0) {
            // Example: with configTime 5, a wait of 3 minutes shows the config content with the
            // flash icon. A wait of 0 skips this range and gets the "no need to queue" text
            // instead.
            if (queueTime in 1..configTime) {
                setQueueStateIcon(true)
                findViewById<RadiusTextView>(R.id.game_queue_card_state).text = content
            } else {
                setQueueTimeNormal(this, limit, queueTime)
            }
        } else {
            setQueueTimeNormal(this, limit, queueTime)
        }
    }

    /**
     * Chooses among three texts: the no-queue string for 0 minutes, a capped "limit+" text, or the
     * exact minute count.
     */
    private fun setQueueTimeNormal(view: View, freeQueueTime: Long, queueTime: Int) {
        if (queueTime == 0) {
            view.findViewById<RadiusTextView>(R.id.game_queue_card_state)
                .setText(R.string.game_dont_need_queue)
        } else {
            // freeQueueTime caps the shown wait only when it is positive. Example: a queue time of
            // 45 with a limit of 30 shows 30+, and with a limit of 0 it shows 45.
            if (queueTime > freeQueueTime && freeQueueTime > 0) {
                view.findViewById<RadiusTextView>(R.id.game_queue_card_state).text =
                    "预计等待${freeQueueTime}+分钟"
            } else {
                view.findViewById<RadiusTextView>(R.id.game_queue_card_state).text =
                    "预计等待${queueTime}分钟"
            }
        }
        // Only a zero wait gets the flash icon. Every positive wait shows the clock.
        setQueueStateIcon(queueTime == 0)
    }

    /**
     * @param vipCard 卡片列表
     */
    fun setVipCard(vipCard: List<GameQueueVipCard>) {
        // Puts one card of the list into the ad slot and schedules the next card. All three guards
        // return before the list is stored or a tick is posted, so a rejected call leaves any
        // existing rotation as it was.
        val activity = context.getActivity()
        if (activity != null && activity.isDestroyedOrFinishing()){
            return
        }
        // Non-VIP calls never store the list, so handler ticks and reattachment cannot start a
        // rotation for them.
        if (!isVip) {
            return
        }
        // Returning on an empty list prevents the modulo below from dividing by zero.
        if (vipCard.isEmpty()) {
            return
        }
        vipCardList = vipCard
        // Switches the card into ad mode: it shows the image and hides the description, the action
        // button and the tag that setVipStyle shows.
        setVisibleReturn(findViewById(R.id.game_iv_queue_ad_bg), true)
        setVisibleReturn(findViewById(R.id.game_tv_queue_desc), false)
        setVisibleReturn(findViewById(R.id.game_btn_queue_card_action), false)
        setVisibleReturn(findViewById(R.id.game_ic_queue_vip_tag), false)
        // The modulo wraps the ever-growing index. For example, index 5 with 3 cards picks card 2.
        val item = vipCard[currentIndex % vipCard.size]
        if (TextUtils.isEmpty(item.title)) {
            // A blank title falls back to the default cloud VIP string.
            findViewById<TextView>(R.id.game_tv_vip_title).setText(R.string.game_cloud_vip)
        } else {
            findViewById<TextView>(R.id.game_tv_vip_title).setText(item.title ?: "")
        }
        findViewById<RadiusImageView>(R.id.game_iv_queue_ad_bg).scaleType =
            ImageView.ScaleType.CENTER_INSIDE
        // A placeholder with CENTER_INSIDE shows until Glide delivers. onResourceReady then
        // switches to CENTER_CROP for the real image.
        findViewById<RadiusImageView>(R.id.game_iv_queue_ad_bg).setImageResource(R.drawable.ic_default_square_loading)
        Glide.with(context).load(item.imgUrl).into(object : CustomTarget<Drawable>() {

            // Nothing is done on clear, so the image view keeps whatever drawable it last
            // received.
            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                val view = this@GameQueueCardView
                view.findViewById<RadiusImageView>(R.id.game_iv_queue_ad_bg).scaleType =
                    ImageView.ScaleType.CENTER_CROP
                view.findViewById<RadiusImageView>(R.id.game_iv_queue_ad_bg)
                    .setImageDrawable(resource)
            }
        })

        // An unparseable or missing item color falls back to the same default colors that
        // setVipStyle type 1 uses.
        findViewById<TextView>(R.id.game_tv_vip_title).setTextColor(
            item.titleColor.parseColorOr(
                Color.parseColor("#A56341")
            )
        )
        findViewById<RadiusTextView>(R.id.game_queue_card_state).delegate.setBackgroundColor(
            item.queueTimeColor.parseColorOr(
                Color.parseColor("#FAB086")
            )
        )
        // Removing before sending keeps at most one pending tick. Repeated calls restart the
        // 8-second timer instead of stacking extra ticks that would skip cards.
        mHandler.removeMessages(1)
        mHandler.sendEmptyMessageDelayed(1, 8000)
    }

    fun setVipStyle(
        type: Int, showQueueTime: Boolean, queueTimeConfig: GameQueueVipTimeConfig? = null
    ) {
        // Stores the config even when it is null, which turns the short-wait text off for later
        // setQueueTime calls.
        this.queueTimeConfig = queueTimeConfig
        // The state label stays hidden until setQueueTime runs.
        setVisibleReturn(findViewById(R.id.game_queue_card_state), false)
        // Reset before the when, so only type 1 leaves isVip true. Any other value, including
        // unlisted types, keeps the ad rotation off.
        isVip = false
        // Types 1 to 4 restyle the card. Any other value changes nothing visual and keeps the
        // previous colors and texts.
        when (type) {
            1 -> { // vip
                // This is the only branch that enables setVipCard. The action button's text color
                // is not set here, so it keeps its earlier value.
                isVip = true
                findViewById<RadiusTextView>(R.id.game_queue_card_bg).delegate.setGradientColors(
                    Color.parseColor("#FEF1E9"),
                    Color.parseColor("#FEDACA")
                )
                setVisibleReturn(findViewById(R.id.game_ic_queue_vip_tag), true)
                findViewById<View>(R.id.game_ic_queue_vip_tag).setBackgroundResource(R.mipmap.game_ic_vip_queue_bg)
                findViewById<TextView>(R.id.game_tv_vip_title).setTextColor(
                    Color.parseColor(
                        "#A56341"
                    )
                )
                findViewById<RadiusTextView>(R.id.game_queue_card_state).delegate.setBackgroundColor(Color.parseColor("#FAB086"))
                findViewById<TextView>(R.id.game_tv_queue_desc).setTextColor(Color.parseColor("#A56341"))
                // Stroke 0 combined with a gradient fill gives a filled button, unlike the
                // outlined buttons in types 2 and 4.
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setStrokeColor(0)
                setVisibleReturn(findViewById(R.id.game_tv_queue_card_flag), true)
                findViewById<TextView>(R.id.game_tv_queue_desc).setText(R.string.game_queue_vip_tip)
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setGradientColors(
                    Color.parseColor("#D48055"), Color.parseColor("#A56341")
                )
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setText(R.string.game_queue_vip_open)
                findViewById<TextView>(R.id.game_tv_vip_title).setText(R.string.game_cloud_vip)
            }
            2 -> { // 极速
                findViewById<RadiusTextView>(R.id.game_queue_card_bg).delegate.setGradientColors(
                    Color.parseColor("#1d6DEF82"),
                    Color.parseColor("#1d00D68A")
                )
                setVisibleReturn(findViewById(R.id.game_ic_queue_vip_tag), false)
                findViewById<TextView>(R.id.game_tv_vip_title).setTextColor(
                    Color.parseColor(
                        "#23A862"
                    )
                )
                findViewById<RadiusTextView>(R.id.game_queue_card_state).delegate.setBackgroundColor(
                    Color.parseColor("#92D7B2")
                )
                findViewById<TextView>(R.id.game_tv_queue_desc).setTextColor(Color.parseColor("#23A862"))

                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setTextColor(
                    Color.parseColor(
                        "#23A862"
                    )
                )
                // Outlined style: a colored stroke with a background color of 0 on the next line,
                // and green text.
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setStrokeColor(
                    Color.parseColor("#B423A862")
                )
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setBackgroundColor(0)
                // The flag is hidden for this tier, whatever setFlag showed earlier.
                setVisibleReturn(findViewById(R.id.game_tv_queue_card_flag), false)
                findViewById<TextView>(R.id.game_tv_queue_desc).setText(R.string.game_queue_express_tip)
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setText(R.string.game_queue_express_use)
                findViewById<TextView>(R.id.game_tv_vip_title).setText(R.string.game_cloud_express_card)
            }
            3 -> { // 畅玩
                // Uses the same warm palette and filled button as type 1, but isVip stays false,
                // so no ad cards rotate.
                findViewById<RadiusTextView>(R.id.game_queue_card_bg).delegate.setGradientColors(
                    Color.parseColor("#fef1e9"),
                    Color.parseColor("#fedaca")
                )
                setVisibleReturn(findViewById(R.id.game_ic_queue_vip_tag), true)
                findViewById<View>(R.id.game_ic_queue_vip_tag).setBackgroundResource(R.mipmap.game_ic_play_freely_queue_bg)
                findViewById<TextView>(R.id.game_tv_vip_title).setTextColor(
                    Color.parseColor(
                        "#a56341"
                    )
                )
                findViewById<RadiusTextView>(R.id.game_queue_card_state).delegate.setBackgroundColor(
                    Color.parseColor(
                        "#fab086"
                    )
                )
                findViewById<TextView>(R.id.game_tv_queue_desc).setTextColor(Color.parseColor("#a56341"))
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setStrokeColor(0)
                // White text is set explicitly here, while type 1 leaves the button text color
                // unchanged.
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setTextColor(
                    Color.parseColor("#ffffff")
                )
                setVisibleReturn(findViewById(R.id.game_tv_queue_card_flag), true)
                findViewById<TextView>(R.id.game_tv_queue_desc).setText(R.string.game_queue_dedicated_tip)
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setGradientColors(
                    Color.parseColor("#D48055"), Color.parseColor("#A56341")
                )
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setText(R.string.game_queue_vip_open)
                findViewById<TextView>(R.id.game_tv_vip_title).setText(R.string.game_cloud_play_freely_dedicated)
            }
            4 -> { // 黄金
                // Background and stroke colors come from color resources through ColorUtils, not
                // from parsed strings.
                findViewById<RadiusTextView>(R.id.game_queue_card_bg).delegate.setGradientColors(
                    ColorUtils.getColor(R.color.color_FFF2DC_60),
                    ColorUtils.getColor(R.color.color_FFF2DC_50)
                )
                setVisibleReturn(findViewById(R.id.game_ic_queue_vip_tag), true)
                findViewById<View>(R.id.game_ic_queue_vip_tag).setBackgroundResource(R.mipmap.game_ic_gold_queue_bg)
                findViewById<TextView>(R.id.game_tv_vip_title).setTextColor(
                    Color.parseColor(
                        "#dd7337"
                    )
                )
                findViewById<RadiusTextView>(R.id.game_queue_card_state).delegate.setBackgroundColor(
                    Color.parseColor(
                        "#fabE86"
                    )
                )
                findViewById<TextView>(R.id.game_tv_queue_desc).setTextColor(Color.parseColor("#dd7337"))
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setTextColor(
                    Color.parseColor(
                        "#dd7337"
                    )
                )
                // Outlined like type 2 but in gold: a stroke here, a background color of 0 below,
                // and the flag hidden.
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setStrokeColor(
                    ColorUtils.getColor(R.color.color_DD7337_70)
                )
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).delegate.setBackgroundColor(0)
                setVisibleReturn(findViewById(R.id.game_tv_queue_card_flag), false)
                findViewById<TextView>(R.id.game_tv_queue_desc).setText(R.string.game_queue_gold_tip)
                findViewById<RadiusTextView>(R.id.game_btn_queue_card_action).setText(R.string.game_queue_express_use)
                findViewById<TextView>(R.id.game_tv_vip_title).setText(R.string.game_cloud_play_gold)
            }
        }
    }

}
