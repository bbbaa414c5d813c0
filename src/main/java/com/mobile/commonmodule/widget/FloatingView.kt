/*
 * Runs a floating icon that can expand into a row of menu entries, shown over an activity. The
 * icon and menu views are built lazily. Placement, dragging, showing and hiding go to a
 * FloatingAction that one of the factories picks: a view-based one for an Activity, or a
 * window-based one for a plain context, which also listens for a game-entering broadcast. Touches
 * on the icon arrow go through touchDown, drag and settle on that action, and a tap toggles the
 * menu. Clicks on entries, back and the fixed menu reach OnFloatingViewListener. showInRect is the
 * area the icon may use; attachTo, bindView and layout callbacks rebuild it before the icon is
 * repositioned.
 */
package com.mobile.commonmodule.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxInt
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.hideSystemBars
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.basemodule.utils.removeFromParent
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.commonmodule.utils.SimpleTouchDelegate
import com.mobile.commonmodule.widget.gamefloatingmenu.FloatingAction
import com.mobile.commonmodule.widget.gamefloatingmenu.ViewFloatingAction
import com.mobile.commonmodule.widget.gamefloatingmenu.WmFloatingAction
import com.mobile.commonmodule.R

/**
 * 悬浮图标辅助类
 */
class FloatingView private constructor(
    context: Context,
    private var mListener: OnFloatingViewListener? = null,
    var showInLeft: Boolean = false
) : View.OnClickListener, View.OnLayoutChangeListener {

    /**
     * Host activity used for system UI flags, dialogs and display metrics; set by the Activity
     * factory and attachTo, cleared by release(true).
     */
    var mActivity: Activity? = null
    private val mContext = context
    /**
     * Assigned only in the companion factories, after the constructor has run. The listeners
     * created in init touch it only when events arrive.
     */
    private lateinit var mFloatingAction: FloatingAction

    /**
     * When true, onLayoutChange rebuilds showInRect from display metrics instead of from the
     * view's on-screen location.
     */
    private var matchScreen = false
    /**
     * Gate for hideSystemUi; attachTo turns it on.
     */
    var changeSystemUi = false
    /**
     * Turned on by the first drag move; nothing here turns it back off.
     */
    var isDrag = false

    //显示固定跳转menu
    var showFixedMenu = false

    /**
     * Forwarded to showEnteringDialog when the entering broadcast arrives.
     */
    var mOnResume = true
    /**
     * Built through IconView on first access, which happens during init because initListener looks
     * up the arrow view.
     */
    val mIcon: View by lazy { IconView(mContext) }
    /**
     * Inflated with a null parent, so the root's XML layout params are not applied until the view
     * is added somewhere.
     */
    val mMenu: View by lazy { LayoutInflater.from(mContext).inflate(R.layout.view_game_floating_menu, null) }
    /**
     * Screen-pixel bounds the icon may move within; isInLeft reads it and initPosition runs after
     * each rewrite.
     */
    val showInRect = Rect()
    /**
     * Last bounds seen by onLayoutChange, kept to skip repeated identical callbacks.
     */
    private val decorViewLayout = Rect()
    var autoHide = true
        set(value) {
            field = value
            resetPosition()
            hideIconDelay()
        }
    /**
     * Milliseconds before mHideRunnable hides the icon.
     */
    private val mDelay = 1000L


    /**
     * Registered by initEvent; acts only when an activity is attached, hiding the icon before
     * opening the entering dialog.
     */
    private val mGameEnteringReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mActivity?.let {
                visible(false)
                mEnteringDialogHelper.showEnteringDialog(it, "", mOnResume)
            }

        }
    }
    /**
     * Dialog result handler. Code 0 replies with enter=true and calls onBack(true, false). Code 1
     * shows the icon again and replies with enter=false. Code 2 shows the icon and opens the
     * result dialog. Any other code is ignored.
     */
    private val mEnteringDialogCallback: (Int) -> Unit = {
        when (it) {
            0 -> {
                mContext.sendBroadcast(Intent("event_virtual_game_entering_reply").also { intent ->
                    intent.putExtra("enter", true)
                })
                mListener?.onBack(true, false)
            }

            1 -> {
                visible(true)
                mContext.sendBroadcast(Intent("event_virtual_game_entering_reply").also { intent ->
                    intent.putExtra("enter", false)
                })
            }

            2 -> {
                visible(true)
                mActivity?.let { mac -> mEnteringDialogHelper.showResultDialog(mac) }
            }
        }
    }

    /**
     * Created on the first broadcast that reaches the dialog.
     */
    private val mEnteringDialogHelper by lazy { GameEnteringDialogHelper(mContext, mEnteringDialogCallback) }

    /**
     * The no-argument Handler binds to the constructing thread's Looper, so instances must be
     * created on a thread that has one.
     */
    private val mHandler = Handler()
    /**
     * Posted by hideIconDelay; cancelled on touch down, in attachTo and in release.
     */
    private val mHideRunnable = Runnable { mFloatingAction.hide() }

    init {
        initListener()
    }

    /**
     * Reapplied from attachTo and after every effective layout change, so immersive fullscreen is
     * restored after layout passes.
     */
    private fun hideSystemUi() {
        if (!changeSystemUi) {
            return
        }
        mActivity?.also {
            it.findViewById<View>(android.R.id.content).systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Wires the icon arrow and the menu's fake icon. A tap toggles the menu. A press cancels
        // any pending auto hide and starts tracking. Moves drag the icon, and release lets the
        // action settle it.
        object : SimpleTouchDelegate(
                mIcon.findViewById<View>(R.id.iv_game_floating_arrow),
                mMenu.findViewById(R.id.menu_fake_ic)) {
            override fun onClick(v: View) {
                toggleMenu()
            }

            override fun onDrag(x: Float, y: Float, rawX: Float, rawY: Float) {
                isDrag = true
                mFloatingAction.drag(x, y, rawX, rawY)
            }

            override fun onTouchDown(x: Float, y: Float, rawX: Float, rawY: Float) {
                mHandler.removeCallbacks(mHideRunnable)
                mFloatingAction.touchDown(x, y, rawX, rawY)
            }

            override fun onTouchUp(x: Float, y: Float, rawX: Float, rawY: Float) {
                mFloatingAction.settle()
            }
        }


        // ACTION_OUTSIDE is delivered only to windows that watch outside touches; it collapses the
        // menu, and returning false leaves the event unconsumed.
        mMenu.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                showMenu(false)
            }
            false
        }
        // Both views share onClick, which tells them apart by identity.
        mIcon.findViewById<ImageView>(R.id.iv_game_floating_fixed_menu).setOnClickListener(this)
        mMenu.findViewById<ImageView>(R.id.floating_menu_close).setOnClickListener(this)
    }

    /**
     * 初始化图标位置
     */
    private fun initPosition() {
        // Called after showInRect changes so the action can lay out against the new bounds before
        // settling the icon.
        mFloatingAction.prepare()
        mFloatingAction.settle()
    }


    /**
     * 重置图标位置
     */
    private fun resetPosition() {
        mFloatingAction.reset()
    }

    /**
     * 显示
     */
    private fun show() {
        mActivity?.also {
            mFloatingAction.show(it)
        }
    }

    /**
     * 切换菜单显示状态
     */
    private fun toggleMenu() {
        // GONE and INVISIBLE both count as hidden, so either state toggles the menu open.
        showMenu(mMenu.visibility != View.VISIBLE)
    }

    /**
     * 添加菜单项
     */
    fun addMenu(menu: MenuItem) {
        // A non-empty text builds a text entry with an optional icon above it. Null or empty text
        // falls through to an icon-only entry. Each entry is wrapped in a RedPointLayout tagged
        // with its MenuItem so getMenuView and onClick can find it.
        menu.text?.also {
            if (it.isNotEmpty()) {
                val tv = TextView(mContext)
                tv.minWidth = 41f.dpFloatToPxInt()
                // A null or 0 resource adds no drawable.
                menu.icRes?.takeIf { res -> res != 0 }?.also { res ->
                    val d = ContextCompat.getDrawable(mContext, res)
                    // Top 3dp and bottom 26dp give a 23x23dp icon.
                    d?.setBounds(0, 3.dpIntToPx(), 23f.dpFloatToPxInt(),
                            26f.dpFloatToPxInt())
                    tv.setCompoundDrawables(null, d, null, null)
                }
                tv.compoundDrawablePadding = 0
                tv.isDuplicateParentStateEnabled = true
                tv.gravity = Gravity.CENTER
                tv.setSingleLine()
                tv.setTextColor(Color.WHITE)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 8F)
                tv.text = it

                //加上红点
                val redPointLayout = RedPointLayout(mContext)
                redPointLayout.setOffsetX(28.dpIntToPxFloat())
                redPointLayout.setOffsetY(10.dpIntToPxFloat())
                redPointLayout.tag = menu
                redPointLayout.addView(tv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                // Width grows with the text. For example, 2 characters give 18dp, so 41dp is used,
                // while 6 characters give 54dp.
                val iWidth = maxOf(41f.dpFloatToPxInt(), (it.length * 9).dpIntToPx())
                mMenu.findViewById<LinearLayout>(R.id.layout_more).addView(redPointLayout, iWidth, 41f.dpFloatToPxInt())
                redPointLayout.setOnClickListener(this)
                // Skips the icon-only branch below.
                return
            }
        }

        // Reached when text is null or empty; the entry is 41x41dp.
        val iv = ImageView(mContext)
        iv.setPadding(0, 6f.dpFloatToPxInt(), 0, 6f.dpFloatToPxInt())
        menu.icRes?.also { if (it != 0) iv.setImageResource(it) }
        iv.isDuplicateParentStateEnabled = true

        //加上红点
        val redPointLayout = RedPointLayout(mContext)
        redPointLayout.setOffsetX(28.dpIntToPxFloat())
        redPointLayout.setOffsetY(10.dpIntToPxFloat())
        redPointLayout.tag = menu
        redPointLayout.addView(iv, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        mMenu.findViewById<LinearLayout>(R.id.layout_more).addView(redPointLayout, 41f.dpFloatToPxInt(), 41f.dpFloatToPxInt())
        redPointLayout.setOnClickListener(this)
    }

    /**
     * Ignores a finishing activity, a decor not yet attached, or the current activity. It moves
     * the layout listener to the new decor, switches to full-screen bounds and cancels a pending
     * hide. Positioning then happens through show or the next layout callback.
     */
    fun attachTo(activity: Activity, show: Boolean = true) {
        if (activity.isFinishing) {
            return
        }
        if (!activity.window.decorView.isAttachedToWindow) {
            return
        }
        if (activity == mActivity) {
            return
        }

        mActivity?.also {
            it.window?.decorView?.removeOnLayoutChangeListener(this)
        }
        matchScreen = true
        changeSystemUi = true
        mActivity = activity
        mHandler.removeCallbacks(mHideRunnable)
        activity.window.decorView.also {
            it.addOnLayoutChangeListener(this)
            val dm = activity.resources.displayMetrics
            showInRect.left = 0
            showInRect.top = 0
            // maxOf covers a decor larger than the reported metrics. For example, metrics of
            // 1080x2160 with a 1080x2340 decor give (0,0,1080,2340).
            showInRect.right = maxOf(dm.widthPixels, it.width)
            showInRect.bottom = maxOf(dm.heightPixels, it.height)
            hideSystemUi()

            if (show) {
                show()
            }
        }


    }

    /**
     * Removing the listener first prevents duplicate registration when the same view is bound
     * again. For example, a view at (0,72) sized 1080x1920 gives (0,72,1080,1992).
     */
    fun bindView(view: View?) {
        if (view == null) {
            return
        }
        view.removeOnLayoutChangeListener(this)
        IntArray(2).also {
            view.getLocationOnScreen(it)
            showInRect.left = it[0]
            showInRect.top = it[1]
            showInRect.right = showInRect.left + view.width
            showInRect.bottom = showInRect.top + view.height
        }
        initPosition()
        view.addOnLayoutChangeListener(this)
    }

    /**
     * 闪烁消息提醒
     */
    fun blinkNotice() {
        // Starts a 5000ms blink only if the point is not already showing.
        mIcon.findViewById<RedPointLayout>(R.id.red_point).also {
            if (!it.isShowing()) {
                it.blink(5000L)
            }
        }
    }

    /**
     * True when both rects share orientation, with bottom > right counted as portrait. An empty
     * rect counts as not portrait, so on the first callback it differs from a portrait showInRect.
     */
    fun checkDirection(rect: Rect, rect2: Rect): Boolean {
        return (rect.bottom > rect.right) == (rect2.bottom > rect2.right)
    }

    fun getActivity() = mActivity

    fun getFixedView(): View {
        return mIcon.findViewById(R.id.iv_game_floating_fixed_menu)
    }

    fun getIconView(): View {
        return mIcon.findViewById(R.id.iv_game_floating_icon)
    }

    fun getMenuBackView(): View {
        return mMenu.findViewById(R.id.floating_menu_close)
    }

    /**
     * Scans layout_more in order and returns the first child whose MenuItem tag has this id, or
     * null.
     */
    fun getMenuView(menuId: Int): View? {
        val count = mMenu.findViewById<LinearLayout>(R.id.layout_more).childCount
        if (count == 0) {
            return null
        }
        for (i in 0 until count) {
            val v = mMenu.findViewById<LinearLayout>(R.id.layout_more).getChildAt(i) ?: continue
            val menuItem = v.tag as? MenuItem ?: continue
            if (menuItem.menuId == menuId) {
                return v
            }
        }
        return null
    }

    /**
     * Restarts the countdown; does nothing when autoHide is false.
     */
    fun hideIconDelay() {
        if (autoHide) {
            mHandler.removeCallbacks(mHideRunnable)
            mHandler.postDelayed(mHideRunnable, mDelay)
        }
    }


    /**
     * 初始化事件
     */
    fun initEvent() {
        // Paired with removeAllObserver, which unregisters it.
        mContext.registerReceiver(mGameEnteringReceiver, IntentFilter("event_virtual_game_entering"))
    }

    /**
     * With showInRect 0..1080 and a 120px icon, the threshold is 540-60=480, so x=479 is left.
     */
    fun isInLeft(x: Int): Boolean {
        return x < (showInRect.left + showInRect.width()) / 2 - mIcon.findViewById<RadiusImageView>(R.id.iv_game_floating_icon).width / 2
    }

    /**
     * Posted so it runs on the icon's thread. It is skipped when the host activity is gone, and
     * load errors are swallowed.
     */
    fun loadGif(url: String) {
        mIcon.post {
            if (mContext is Activity) {
                if (mContext.isDestroyedOrFinishing()) {
                    return@post
                }
            }
            try {
                Glide.with(mContext).load(url).into(object : CustomTarget<Drawable>() {
                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                        mIcon.findViewById<ImageView>(R.id.iv_game_floating_icon).setImageDrawable(resource)
                        if (resource is GifDrawable) {
                            // A custom target does not start animation itself, so GIFs are started
                            // here.
                            resource.start()
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            } catch (t: Exception) {
            }
        }
    }

    fun loadIcon(url: String?, placeHolder: Drawable? = null) {
        mIcon.post {
            if (mContext is Activity) {
                if (mContext.isDestroyedOrFinishing()) {
                    return@post
                }
            }
            try {
                // A supplied placeholder serves for both loading and error; otherwise separate
                // default drawables are used.
                val log = placeHolder
                        ?: ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_default_avatar_loading, null)
                val err = placeHolder
                        ?: ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_default_error, null)

                Glide.with(mContext).load(url)
                        .transform(CircleCrop())
                        .placeholder(log)
                        .error(err)
                        .into(mIcon.findViewById<ImageView>(R.id.iv_game_floating_icon))
            } catch (t: Exception) {
            }
        }
    }

    fun menuShowChanged(show: Boolean) {
        mFloatingAction.setMenuShown(show)
    }

    /**
     * 获取菜单栏宽度
     */
    fun menuWidth(): Int {
        // Base 70dp plus the width of each visible entry. For example, entries of 41dp and 54dp
        // give 165dp in pixels; an entry without layout params counts as 41dp.
        var w = 70f.dpFloatToPxInt()
        val count = mMenu.findViewById<LinearLayout>(R.id.layout_more).childCount
        for (i in 0 until count) {
            val v = mMenu.findViewById<LinearLayout>(R.id.layout_more).getChildAt(i)
            if (v.visibility != View.VISIBLE) {
                continue
            }
            w += v.layoutParams?.width ?: 41.dpIntToPx()
        }
        return w
    }

    /**
     * 移动图标至原始位置
     */
    fun moveToRawPosition() {
        // Returns the icon to its raw spot, then redraws the arrow and menu for showInLeft with
        // the menu collapsed.
        mFloatingAction.moveToRaw()
        updateIcon(showInLeft)
        showMenu(false)
        refreshMenu(showInLeft)
    }

    /**
     * Per-view debounce kept in a view tag. After an accepted click at t=1000, a click at 1400 is
     * ignored because 1500 is not below 1400, while one at 1501 is accepted.
     */
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if ((v?.getTag(R.id.tag_time_mills) as? Long
                        ?: 0L) + 500 < currentTime) {
            v?.setTag(R.id.tag_time_mills, currentTime)
            if (v == mMenu.findViewById<View>(R.id.floating_menu_close)) {
                mListener?.onBack()
            } else if (v == mIcon.findViewById<View>(R.id.iv_game_floating_fixed_menu)) {
                mListener?.onFixedMenuClicked(v!!)
            } else {
                val menu = v?.tag as? MenuItem
                if (menu != null) {
                    mListener?.onMenuClicked(menu, v!!)
                }
            }
        }
    }


    /**
     * May come from the decor set in attachTo or a view from bindView. It skips unchanged bounds,
     * records new ones, reapplies system UI and notifies the action. It then rebuilds showInRect
     * and repositions the icon.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unchanged bounds are skipped only when the stored layout and showInRect share
        // orientation.
        if (checkDirection(this.decorViewLayout, showInRect)) {
            if (this.decorViewLayout.left == left &&
                    this.decorViewLayout.top == top &&
                    this.decorViewLayout.right == right &&
                    this.decorViewLayout.bottom == bottom) {
                return
            }
        }
        this.decorViewLayout.left = left
        this.decorViewLayout.top = top
        this.decorViewLayout.right = right
        this.decorViewLayout.bottom = bottom

        hideSystemUi()

        mFloatingAction.onLayoutChanged(v, Rect(left, top, right, bottom))

        if (matchScreen) {
            mActivity?.resources?.displayMetrics?.also { dm ->
                showInRect.left = 0
                showInRect.top = 0
                showInRect.right = maxOf(dm.widthPixels, v?.width ?: 0)
                showInRect.bottom = maxOf(dm.heightPixels, v?.height ?: 0)

                initPosition()
            }
        } else {
            // Without a view there is nothing to measure, so position is left alone.
            if (v != null) {
                IntArray(2).also {
                    v.getLocationOnScreen(it)
                    showInRect.left = it[0]
                    showInRect.top = it[1]
                    showInRect.right = showInRect.left + v.width
                    showInRect.bottom = showInRect.top + v.height
                }
                initPosition()
            }
        }
    }

    /**
     * No-op while the menu is not shown. It mirrors padding, arrow image and fake icon gravity to
     * the given side and tells the action.
     */
    fun refreshMenu(isInLeft: Boolean) {
        if (!mMenu.isShown) {
            return
        }
        mMenu.findViewById<FrameLayout>(R.id.layout_menu).setPadding(if (isInLeft) 10f.dpFloatToPx().toInt() else 0, 0,
            if (isInLeft) 0 else 10f.dpFloatToPx().toInt(), 0)
        mMenu.findViewById<ImageView>(R.id.fake_floating_arrow).setImageResource(if (isInLeft) R.mipmap.game_ic_game_attach_right else R.mipmap.game_ic_game_attach_left)
        val lp = mMenu.findViewById<FrameLayout>(R.id.menu_fake_ic).layoutParams as? FrameLayout.LayoutParams
        lp?.gravity = if (isInLeft) Gravity.LEFT else Gravity.RIGHT

        mMenu.findViewById<ImageView>(R.id.fake_floating_arrow).setPadding(if (isInLeft) 7.5F.dpFloatToPx().toInt() else 0, 0,
            if (isInLeft) 0 else 7.5F.dpFloatToPx().toInt(), 0)

        mFloatingAction.setInLeft(isInLeft)
    }


    /**
     * 释放资源
     */
    fun release(destroy: Boolean = false) {
        // Always cancels the hide timer and releases the action. With destroy, it also drops the
        // activity and disables auto hide; that setter calls resetPosition after the action's
        // release.
        mHandler.removeCallbacks(mHideRunnable)
        mFloatingAction.release(destroy)
        if (destroy) {
            mActivity = null
            autoHide = false
            System.gc()
        }
    }

    fun removeAllObserver() {
        try {
            // Unregistering a receiver that was never registered throws, for example on an
            // Activity-created instance that never called initEvent, so the error is caught and
            // printed.
            mContext.unregisterReceiver(mGameEnteringReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeMenu(menuId: Int) {
        // Removes only the first entry with this id.
        getMenuView(menuId)?.also { v -> v.removeFromParent() }
    }

    fun setFixedMenu(@DrawableRes resId: Int) {
        showFixedMenu = true
        mIcon.findViewById<ImageView>(R.id.iv_game_floating_fixed_menu).setImageResource(resId)
        // The fixed menu stays hidden while the menu is open, matching showMenu.
        if (mMenu.visibility != View.VISIBLE) {
            mIcon.findViewById<View>(R.id.layout_fixed_menu).setVisibleReturn(true)
        }
    }

    fun setFloatingViewListener(listener: OnFloatingViewListener?) {
        this.mListener = listener
    }

    fun setIconMarginTop(marginTop: Int) {
        mFloatingAction.setIconMarginTop(marginTop)
    }

    fun setMenu(menus: List<MenuItem>) {
        mMenu.findViewById<LinearLayout>(R.id.layout_more).removeAllViews()
        for (menu in menus) {
            addMenu(menu)
        }
    }

    fun setMenuVisible(menuId: Int, visible: Boolean) {
        getMenuView(menuId)?.also { v -> v.setVisibleReturn(visible) }
    }

    fun setRestrictedView(targetView: View) {
        mFloatingAction.setRestrictedView(targetView)
    }

    fun setShowRedPoint(menuId: Int, show: Boolean) {
        getMenuView(menuId)?.also { v ->
            if (v is RedPointLayout) {
                v.setShowPoint(show)
            }
        }
        // Hiding also clears the icon's own red point; showing leaves it unchanged.
        if (!show) {
            mIcon.findViewById<RedPointLayout>(R.id.red_point).setShowPoint(false)
        }
    }

    fun showFixedMenu() {
        showFixedMenu = true
        mIcon.findViewById<View>(R.id.layout_fixed_menu).setVisibleReturn(true)
    }

    fun showMenu(show: Boolean) {
        val v = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Compares against the exact state, so an INVISIBLE menu still proceeds when asked to go
        // GONE.
        if (v == mMenu.visibility) {
            return
        }

        resetPosition()

        mMenu.visibility = v
        if (show) {
            // Copies the icon image so the menu's fake icon matches it.
            mMenu.findViewById<RadiusImageView>(R.id.fake_floating_icon).setImageDrawable(mIcon.findViewById<RadiusImageView>(R.id.iv_game_floating_icon).drawable)
        } else {
            // Closing the menu restarts auto hide.
            hideIconDelay()
        }
        mFloatingAction.setMenuShown(show)
        if (showFixedMenu) {
            mIcon.findViewById<FrameLayout>(R.id.layout_fixed_menu).visibility = if (show) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    fun updateIcon(isInLeft: Boolean) {
        mIcon.findViewById<ImageView>(R.id.iv_game_floating_arrow).setPadding(if (isInLeft) 7.5F.dpFloatToPx().toInt() else 0, 0,
            if (isInLeft) 0 else 7.5F.dpFloatToPx().toInt(), 0)
        mIcon.findViewById<ImageView>(R.id.iv_game_floating_arrow).setImageResource(
            if (isInLeft) R.mipmap.game_ic_game_attach_right else R.mipmap.game_ic_game_attach_left
        )
        // The red point sits at 44dp on the left side and at 14dp on the right side.
        mIcon.findViewById<RedPointLayout>(R.id.red_point).setOffsetX(
            (if (isInLeft) {
                44
            } else {
                14
            }).dpIntToPxFloat()
        )
    }

    /**
     * 是否显示图标
     */
    fun visible(show: Boolean) {
        // INVISIBLE keeps the icon's layout space. The menu is set GONE directly, bypassing
        // showMenu's position reset and action notification.
        val v = if (show) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        if (v == mIcon.visibility) {
            return
        }
        mIcon.visibility = v
        mMenu.visibility = View.GONE
    }


    interface OnFloatingViewListener {
        fun onBack(onlyFinish: Boolean = false, backTo870: Boolean = true)
        fun onMenuClicked(menu: MenuItem, v: View)
        fun onFixedMenuClicked(v: View)
    }

    /**
     * Hosts the icon layout. It stops generic, hover, key and trackball events from reaching
     * children by returning false. Touches pass through, and an outside touch hides the system
     * bars.
     */
    inner class IconView(context: Context) : FrameLayout(context) {

        init {
            LayoutInflater.from(mContext).inflate(R.layout.view_game_floating_icon, this)
        }

        override fun dispatchGenericMotionEvent(event: MotionEvent?): Boolean {
            return false
        }

        override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
            return false
        }

        override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
            return false
        }

        override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
            if (ev != null) {
                if (ev.action == MotionEvent.ACTION_OUTSIDE) {
                    hideSystemBars(this)
                }
            }
            return super.dispatchTouchEvent(ev)
        }

        override fun dispatchTrackballEvent(event: MotionEvent?): Boolean {
            return false
        }
    }

    /**
     * Null or 0 icRes means no image; null or empty text means an icon-only entry; menuId is the
     * lookup key.
     */
    class MenuItem constructor(@DrawableRes val icRes: Int? = 0,
                               val text: String? = "",
                               val menuId: Int)

    companion object {
        /**
         * Sets the view-based action and binds to the decor in a post, so binding follows its
         * first layout. No receiver is registered.
         */
        fun create(activity: Activity, listener: OnFloatingViewListener? = null, showInLeft: Boolean = false): FloatingView {
            return FloatingView(activity, listener, showInLeft).also {
                it.mActivity = activity
                it.mFloatingAction = ViewFloatingAction(it)
                activity.window.decorView.post {
                    it.matchScreen = true
                    it.bindView(activity.window.decorView)
                    it.show()
                }
            }
        }

        /**
         * Uses the window-based action and registers the entering receiver; no activity is set
         * until attachTo.
         */
        fun create(app: Context, listener: OnFloatingViewListener? = null, showInLeft: Boolean = false): FloatingView {
            return FloatingView(app, listener, showInLeft).also {
                it.mFloatingAction = WmFloatingAction(it)
                it.initEvent()
            }
        }
    }
}
