/*
 * Hosts a floating panel that the user drags with a finger and that, on release, animates to the
 * left edge, the right edge or the centre of the screen or parent. Touches pass through
 * onInterceptTouchEvent first, so children see DOWN, and the layout takes over the gesture once
 * movement exceeds dragThreshold; when no child takes the DOWN, onTouchEvent runs the same
 * DOWN/MOVE/UP flow itself. Position lives in viewX/viewY, is clamped to the bounds from
 * updateDragBounds, and is turned into View.x/y relative to the parent. A release either snaps,
 * through findNearestSnapEdge and a ValueAnimator, or becomes a click replayed onto the topmost
 * child under the finger, while a posted runnable reports long presses.
 */
package com.mobile.commonmodule.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.commonmodule.R
import kotlin.math.sqrt

/**
 * Attributes are read before the screen size is captured, and the layout is made clickable so it
 * receives events that no child consumes.
 */
class SideSnapLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // ============ 核心配置 ============
    data class SnapConfig(
        var snapToLeft: Boolean = true,
        var snapToCenter: Boolean = false,
        var snapToRight: Boolean = true,
        var snapAnimationDuration: Long = 50,
        var enableDrag: Boolean = true,
        var enableSnap: Boolean = true,
        var useScreenCoordinates: Boolean = true,
        var snapToCenterThreshold: Float = 0.1f,
        var clickThreshold: Float = 10f,
        var dragThreshold: Float = 20f,
        var longClickTimeout: Long = 500, // 长按超时时间
        var enableClick: Boolean = true, // 是否启用点击
        var enableLongClick: Boolean = true, // 是否启用长按
        var widthCollapsedWidth: Float = dpIntToPxFloat(30),
        var passClickToChildren: Boolean = true
        )

    // ============ 吸附边 ============
    enum class SnapEdge {
        /**
         * NONE is the start state and also the result when the edge on the view's side has its
         * flag off.
         */
        NONE,
        LEFT,
        RIGHT,
        CENTER
    }

    // ============ 事件类型 ============
    enum class EventType {
        /**
         * A stored LONG_CLICK keeps the following UP from also counting as a click; handleActionUp
         * resets the value to NONE at its end.
         */
        CLICK,
        LONG_CLICK,
        /**
         * Stored when movement first exceeds dragThreshold; while it is stored, the long-press
         * runnable does nothing.
         */
        DRAG_START,
        DRAG_MOVE,
        DRAG_END,
        NONE
    }

    // ============ 回调接口 ============
    interface OnDragSnapListener {
        /**
         * Called once per gesture when the drag threshold is crossed, before the first position
         * update.
         */
        fun onDragStart(view: SideSnapLayout)
        /**
         * dx and dy are the raw finger deltas since the previous move, reported even when clamping
         * at a bound leaves the view in place.
         */
        fun onDragMove(view: SideSnapLayout, dx: Float, dy: Float)
        fun onDragEnd(view: SideSnapLayout)
        /**
         * Only snapToNearestEdge calls this; snapToLeft, snapToRight and snapToCenter go straight
         * to the animation and report only completion.
         */
        fun onSnapStart(view: SideSnapLayout, edge: SnapEdge)
        /**
         * Fires when the snap animation ends, or at once with NONE when no enabled edge matches.
         */
        fun onSnapComplete(view: SideSnapLayout, edge: SnapEdge)
        /**
         * Comes from a release within clickThreshold that no clickable child accepted, or from
         * performClickEvent.
         */
        fun onClick(view: SideSnapLayout)
        fun onLongClick(view: SideSnapLayout)
    }

    // ============ 成员变量 ============
    private var dragHandleView: View? = null
    /**
     * Private instance: getSnapConfig hands out a copy, so only updateSnapConfig and the setters
     * change it. dragThreshold and clickThreshold are compared with raw pixel distances; with the
     * defaults of 20 and 10, a touch that moves 15 px and lifts is neither a drag nor a click.
     * snapAnimationDuration falls back to 300 ms when read from XML, although the class default is
     * 50.
     */
    private val snapConfig = SnapConfig()

    // 拖拽相关变量
    private var startTouchX = 0f
    /**
     * Together with startTouchX, holds the DOWN point for threshold checks. startTouchX set to NaN
     * marks a gesture begun outside the handle: every distance computed from it is NaN, and NaN
     * fails both the drag and the click comparison.
     */
    private var startTouchY = 0f
    /**
     * The last-touch values advance on every handled move, so each updatePosition call gets only
     * the step since the previous event.
     */
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Virtual top-left position, in screen pixels when useScreenCoordinates is set and in parent
     * pixels otherwise; View.x/y are derived from it by subtracting the parent's screen origin in
     * screen mode.
     */
    private var viewX = 0f
    private var viewY = 0f
    /**
     * True from the threshold crossing until handleActionUp; once it is set, both touch paths send
     * every MOVE to handleActionMove.
     */
    private var isDragging = false

    // 边界相关
    private var screenWidth = 0
    /**
     * screenWidth and screenHeight are captured once in init and only read afterwards, by the
     * bounds and the snap decisions.
     */
    private var screenHeight = 0
    /**
     * Filled by updateDragBounds; until then all four are 0, so setPosition and updatePosition
     * clamp every position to (0, 0).
     */
    private var minX = 0f
    private var maxX = 0f
    private var minY = 0f
    private var maxY = 0f

    /**
     * When set, checkRestricted runs after each animated snap and moves this layout vertically off
     * that view if they overlap on the same side.
     */
    var restrictedView: View? = null

    // 当前吸附边
    private var currentSnapEdge: SnapEdge = SnapEdge.NONE

    // 事件类型
    private var currentEventType: EventType = EventType.NONE
    /**
     * Kept so cancelPendingRunnables can remove the pending long-press check from the queue.
     */
    private var longPressRunnable: Runnable? = null
    private var clickTimeoutRunnable: Runnable? = null

    // 标记是否已经发送给子View
    private var hasPassedToChildren = false

    // 回调监听器
    private var dragSnapListener: OnDragSnapListener? = null

    /**
     * Decides which width limits maxX: the full width when true, widthCollapsedWidth when false.
     * Changing it has no effect until updateDragBounds or refreshBounds runs.
     */
    var isExpanded = true

    /**
     * Attributes are read first, so XML values override the SnapConfig defaults.
     */
    init {
        initFromAttributes(attrs)
        isClickable = true // 确保可以点击
        screenWidth = ScreenUtils.getScreenWidth()
        screenHeight = ScreenUtils.getScreenHeight()
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        // Reads only the declared SideSnapLayout attributes; thresholds, timeouts and snapToCenter
        // keep their SnapConfig defaults. The array is recycled at the end and must not be used
        // after that.
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.SideSnapLayout
        )

        // 从 XML 读取配置
        snapConfig.snapAnimationDuration = ta.getInteger(
            R.styleable.SideSnapLayout_snapAnimationDuration,
            300
        ).toLong()

        snapConfig.snapToLeft = ta.getBoolean(
            R.styleable.SideSnapLayout_snapToLeft,
            true
        )

        snapConfig.snapToRight = ta.getBoolean(
            R.styleable.SideSnapLayout_snapToRight,
            true
        )

        snapConfig.enableDrag = ta.getBoolean(
            R.styleable.SideSnapLayout_enableDrag,
            true
        )

        snapConfig.enableSnap = ta.getBoolean(
            R.styleable.SideSnapLayout_enableSnap,
            true
        )

        snapConfig.useScreenCoordinates = ta.getBoolean(
            R.styleable.SideSnapLayout_useScreenCoordinates,
            true
        )

        snapConfig.snapToCenterThreshold = ta.getFloat(
            R.styleable.SideSnapLayout_snapToCenterThreshold,
            0.1f
        )

        // getDimension returns pixels already scaled for the display density.
        snapConfig
            .widthCollapsedWidth = ta.getDimension(
            R.styleable.SideSnapLayout_widthCollapsedWidth,
            dpIntToPxFloat(30)
        )

        ta.recycle()
    }

    // ============ 核心拖拽逻辑 ============
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With dragging off, the default FrameLayout interception applies and onTouchEvent still
        // receives the events no child takes, so clicks and long presses keep working.
        if (!snapConfig.enableDrag) return super.onInterceptTouchEvent(ev)

        when (ev.action) {
            // This setup matches handleActionDown; if no child consumes the DOWN, the dispatcher
            // also delivers it to onTouchEvent, which repeats the reset and posts the long-press
            // check again.
            MotionEvent.ACTION_DOWN -> {
                if (isInDragHandle(ev)) {
                    startTouchX = ev.rawX
                    startTouchY = ev.rawY
                    lastTouchX = ev.rawX
                    lastTouchY = ev.rawY
                    isDragging = false
                    hasPassedToChildren = false
                    currentEventType = EventType.NONE

                    // 开始长按检测
                    cancelPendingRunnables()
                    if (snapConfig.enableLongClick) {
                        // The runnable checks the state when it fires: a drag or a stored event
                        // since DOWN means no long press.
                        longPressRunnable = Runnable {
                            if (!isDragging && currentEventType == EventType.NONE) {
                                currentEventType = EventType.LONG_CLICK
                                dragSnapListener?.onLongClick(this)
                            }
                        }
                        postDelayed(longPressRunnable!!, snapConfig.longClickTimeout)
                    }
                    // 不拦截，让子View先处理
                    return false
                }
                // Outside the handle there is no start point, so this gesture neither drags nor clicks.
                startTouchX = Float.NaN
            }

            // Once a child holds the gesture, MOVE events come through here. Returning true takes
            // over the stream: the child receives ACTION_CANCEL and later events go to
            // onTouchEvent.
            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // 已经在拖拽，直接拦截
                    return true
                }

                // 检查是否应该开始拖拽
                val deltaX = ev.rawX - startTouchX
                val deltaY = ev.rawY - startTouchY
                // Distance is measured from the DOWN point, not from the last move, so slow
                // movement still adds up; 12 px right and 16 px down gives 20, which does not
                // exceed the default threshold of 20.
                val distance = sqrt(deltaX * deltaX + deltaY * deltaY)

                // The MOVE that triggers interception is not delivered to onTouchEvent, so
                // lastTouchX/Y still hold the DOWN point and the first handled move applies the
                // whole offset since DOWN.
                return if (distance > snapConfig.dragThreshold) {
                    // 开始拖拽
                    isDragging = true
                    currentEventType = EventType.DRAG_START
                    cancelPendingRunnables()
                    dragSnapListener?.onDragStart(this)
                    true // 拦截
                } else {
                    false // 不拦截
                }
            }

            // UP or CANCEL arriving here means a child held the gesture, so only the long-press
            // check is dropped; handleActionUp does not run, and no click or snap follows.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 抬起或取消时不拦截
                cancelPendingRunnables()
                return false
            }
        }

        // Reached for a DOWN outside the handle and for other actions, such as pointer events.
        return super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // handleActionDown records a start point only when the touch is inside the handle.
                handleActionDown(event)
                // DOWN is consumed even outside the handle so that later events come here. In that
                // case the start point is cleared, so the gesture neither drags nor clicks.
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    handleActionMove(event)
                    return true
                }

                // 如果还没发送给子View，检查是否应该拖拽
                if (!hasPassedToChildren) {
                    // This path runs when no child took the DOWN, so interception is not
                    // consulted; it repeats the threshold test and checks enableDrag itself.
                    val deltaX = event.rawX - startTouchX
                    val deltaY = event.rawY - startTouchY
                    val distance = sqrt(deltaX * deltaX + deltaY * deltaY)

                    if (distance > snapConfig.dragThreshold && snapConfig.enableDrag) {
                        isDragging = true
                        currentEventType = EventType.DRAG_START
                        cancelPendingRunnables()
                        dragSnapListener?.onDragStart(this)
                        // Unlike the intercept path, this event is applied at once, moving the
                        // view by the whole offset since the DOWN point.
                        handleActionMove(event)
                        return true
                    }
                }

                // Returning false for a small move leaves the gesture open for a later click or
                // drag.
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // CANCEL is routed here too; handleActionUp tells the two apart by action.
                handleActionUp(event)
                return true
            }
        }

        return super.onTouchEvent(event)
    }

    private fun handleActionDown(event: MotionEvent) {
        if (!isInDragHandle(event)) {
            startTouchX = Float.NaN
            return
        }

        startTouchX = event.rawX
        startTouchY = event.rawY
        lastTouchX = event.rawX
        lastTouchY = event.rawY
        isDragging = false
        hasPassedToChildren = false
        currentEventType = EventType.NONE

        // 开始长按检测
        cancelPendingRunnables()
        if (snapConfig.enableLongClick) {
            longPressRunnable = Runnable {
                if (!isDragging && currentEventType == EventType.NONE) {
                    currentEventType = EventType.LONG_CLICK
                    dragSnapListener?.onLongClick(this@SideSnapLayout)
                }
            }
            postDelayed(longPressRunnable!!, snapConfig.longClickTimeout)
        }
    }

    private fun handleActionMove(event: MotionEvent) {
        // Guards direct calls; both callers set isDragging first.
        if (!isDragging) return

        val deltaX = event.rawX - lastTouchX
        val deltaY = event.rawY - lastTouchY

        // updatePosition clamps, so a finger past a bound moves the view only as far as the bound
        // while lastTouch still advances; moving back then moves the view at once.
        updatePosition(deltaX, deltaY)

        lastTouchX = event.rawX
        lastTouchY = event.rawY

        dragSnapListener?.onDragMove(this, deltaX, deltaY)
    }

    /**
     * ACTION_CANCEL also comes here; it ends a drag like UP but never counts as a click.
     */
    private fun handleActionUp(event: MotionEvent) {
        // 取消长按检测
        cancelPendingRunnables()

        // onDragEnd fires before the snap starts, so listeners see the end of a drag even when
        // snapping is disabled.
        if (isDragging) {
            // 拖拽结束，执行吸附
            isDragging = false
            dragSnapListener?.onDragEnd(this)

            if (snapConfig.enableSnap) {
                snapToNearestEdge()
            }
        } else {
            // 检查是否是点击事件
            val deltaX = event.rawX - startTouchX
            val deltaY = event.rawY - startTouchY
            val distance = sqrt(deltaX * deltaX + deltaY * deltaY)

            // A click needs an UP, a distance from DOWN within clickThreshold, clicks enabled and
            // no long press already fired; CANCEL and NaN starts fail here.
            if (event.action == MotionEvent.ACTION_UP && distance <= snapConfig.clickThreshold && snapConfig.enableClick && currentEventType != EventType.LONG_CLICK) {
                currentEventType = EventType.CLICK

                // hasPassedToChildren is reset on each DOWN in the handle, so on a fresh gesture
                // the click is offered to children first.
                if (snapConfig.passClickToChildren && !hasPassedToChildren) {
                    // 尝试将事件分发给子View
                    passClickToChildren(event)
                } else {
                    dragSnapListener?.onClick(this)
                }
            }
        }

        // Resets the state so the next gesture's long-press runnable starts from NONE.
        currentEventType = EventType.NONE
    }

    // 将点击事件传递给子View
    private fun passClickToChildren(event: MotionEvent) {
        // Set before dispatch, so it records that this gesture's click was replayed whether or not
        // a child accepts it.
        hasPassedToChildren = true

        // 反向遍历子View，确保Z轴上层View优先处理（与视觉层级一致）
        val children = getChildrenInTouchOrder()

        for (child in children) {
            if (child.visibility == VISIBLE && child.isClickable) {
                val childLocation = IntArray(2)
                child.getLocationOnScreen(childLocation)

                // Converts raw screen coordinates into the child's local frame; a tap at raw (500,
                // 900) on a child located at (420, 860) becomes (80, 40).
                val touchX = event.rawX - childLocation[0]
                val touchY = event.rawY - childLocation[1]

                // 检查触摸点是否在子View范围内
                if (touchX >= 0 && touchX < child.width && touchY >= 0 && touchY < child.height) {
                    // 创建新的事件并分发给子View
                    val downEvent = MotionEvent.obtain(
                        event.downTime, event.eventTime, MotionEvent.ACTION_DOWN,
                        touchX, touchY, event.metaState
                    )

                    // Only the first visible, clickable child under the point whose
                    // dispatchTouchEvent accepts the synthetic DOWN also gets the UP; later
                    // children are skipped. Both events reuse the original down and event times.
                    if (child.dispatchTouchEvent(downEvent)) {
                        // 如果子View处理了DOWN事件，继续发送UP事件
                        val upEvent = MotionEvent.obtain(
                            event.downTime, event.eventTime, MotionEvent.ACTION_UP,
                            touchX, touchY, event.metaState
                        )
                        child.dispatchTouchEvent(upEvent)
                        // Both synthetic events come from MotionEvent.obtain and are recycled once
                        // they have been dispatched.
                        downEvent.recycle()
                        upEvent.recycle()
                        return
                    }
                    downEvent.recycle()
                }
            }
        }

        // 如果没有子View处理点击事件，则作为一个完整点击返回给侧边栏
        dragSnapListener?.onClick(this)
    }

    // 获取按触摸顺序的子View列表（后添加的在Z轴上层，应先处理）
    private fun getChildrenInTouchOrder(): List<View> {
        // Walks child indices in reverse, so the last-added child, drawn on top in a FrameLayout,
        // is tried first.
        val children = mutableListOf<View>()
        for (i in childCount - 1 downTo 0) {
            children.add(getChildAt(i))
        }
        return children
    }

    // ============ 位置更新 ============
    private fun updatePosition(deltaX: Float, deltaY: Float) {
        // 更新虚拟坐标
        val newViewX = viewX + deltaX
        // Deltas are added to the virtual position, not to View.x, so the result stays in the
        // coordinate space that the bounds use.
        val newViewY = viewY + deltaY

        // 应用边界限制
        viewX = newViewX.coerceIn(minX, maxX)
        viewY = newViewY.coerceIn(minY, maxY)

        // 将虚拟坐标转换为 View 的实际位置
        if (snapConfig.useScreenCoordinates) {
            // 屏幕坐标系：需要转换为父容器内的坐标
            val parent = parent as? ViewGroup ?: return
            // Screen mode subtracts the parent's on-screen origin; viewY 500 with a parent at
            // screen y 72 gives View.y 428.
            val parentLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)

            // 计算相对于父容器的位置
            x = viewX - parentLocation[0]
            y = viewY - parentLocation[1]
        } else {
            // 父容器坐标系：直接使用虚拟坐标
            x = viewX
            y = viewY
        }

    }

    // ============ 吸附核心逻辑 ============
    fun snapToNearestEdge() {
        // The edge is stored before the animation starts, so getCurrentSnapEdge reports the target
        // while frames are still running.
        val nearestEdge = findNearestSnapEdge()
        currentSnapEdge = nearestEdge

        if (nearestEdge != SnapEdge.NONE) {
            dragSnapListener?.onSnapStart(this, nearestEdge)
            performSnapAnimation(nearestEdge)
        } else {
            // 没有吸附目标，直接完成
            dragSnapListener?.onSnapComplete(this, SnapEdge.NONE)
        }
    }

    private fun findNearestSnapEdge(): SnapEdge {
        // The centre test and the left/right split always use screenWidth, also when positions are
        // in parent coordinates.
        val screenCenterX = screenWidth / 2f
        val viewCenterX = viewX + width / 2f // 使用虚拟坐标

        // 检查是否靠近中心
        val screenThreshold = screenWidth * snapConfig.snapToCenterThreshold
        // With screenWidth 1080 and threshold 0.1, the centre band is 432 to 648. A 200 px view at
        // viewX 300 has its centre at 400 and goes LEFT; at viewX 400 its centre of 500 lies in
        // the band but still goes LEFT unless snapToCenter is on.
        val isNearCenter = viewCenterX >= screenCenterX - screenThreshold &&
                viewCenterX <= screenCenterX + screenThreshold

        return when {
            isNearCenter && snapConfig.snapToCenter ->
                SnapEdge.CENTER

            viewCenterX < screenCenterX && snapConfig.snapToLeft ->
                SnapEdge.LEFT

            // A centre exactly at the screen midpoint goes RIGHT; a side whose flag is off yields
            // NONE rather than the other side.
            viewCenterX >= screenCenterX && snapConfig.snapToRight ->
                SnapEdge.RIGHT

            else -> SnapEdge.NONE
        }
    }

    /**
     * Returns the same decision a release would make, so callers can learn during a drag where the
     * view would land.
     */
    fun predictSnapEdge(): SnapEdge {
        // 简化预测逻辑，与 findNearestSnapEdge 保持一致
        return findNearestSnapEdge()
    }

    private fun performSnapAnimation(targetEdge: SnapEdge) {
        // 计算目标位置（虚拟坐标）
        val (targetViewX, targetViewY) = calculateSnapTarget(targetEdge)

        // The start point is captured before viewX/viewY are overwritten, so each frame
        // interpolates linearly between start and target by animatedFraction.
        val startViewX = viewX
        val startViewY = viewY
        val animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = snapConfig.snapAnimationDuration
            addUpdateListener { animation ->
                val progress = animation.animatedFraction

                // 虚拟坐标动画
                val newX = startViewX + (targetViewX - startViewX) * progress
                val newY = startViewY + (targetViewY - startViewY) * progress

                // 更新View位置
                if (snapConfig.useScreenCoordinates) {
                    // In screen mode the parent's location is read again on every frame, so a
                    // parent that moves is followed.
                    val parent = parent as? ViewGroup ?: return@addUpdateListener
                    val parentLocation = IntArray(2)
                    parent.getLocationOnScreen(parentLocation)

                    x = newX - parentLocation[0]
                    y = newY - parentLocation[1]
                } else {
                    x = newX
                    y = newY
                }
            }
            // viewX/viewY take the target right after start, so getPosition, bounds updates and
            // the next snap decision already see the final position while frames are still
            // running.
            start()
            // 更新虚拟坐标到目标位置
            viewX = targetViewX
            viewY = targetViewY

            // 添加动画完成监听
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // Applies the final position again, reports completion, then posts checkRestricted
                // so that it runs after this frame, with the view in its snapped place.
                override fun onAnimationEnd(animation: Animator) {
                    // 动画结束后确保最终位置正确
                    if (snapConfig.useScreenCoordinates) {
                        val parent = parent as? ViewGroup
                        if (parent != null) {
                            val parentLocation = IntArray(2)
                            parent.getLocationOnScreen(parentLocation)

                            x = viewX - parentLocation[0]
                            y = viewY - parentLocation[1]
                        }
                    } else {
                        x = viewX
                        y = viewY
                    }

                    dragSnapListener?.onSnapComplete(this@SideSnapLayout, targetEdge)
                    post { checkRestricted() }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    private fun calculateSnapTarget(edge: SnapEdge): Pair<Float, Float> {
        // Only x changes and y stays at the current viewY; in parent mode a missing parent leaves
        // the position unchanged. RIGHT with screenWidth 1080 and width 200 gives x 880.
        return when (edge) {
            SnapEdge.LEFT -> {
                // 吸附到左边：x坐标为0，y坐标保持漂浮在当前y位置
                Pair(0f, viewY) // 保持当前的y坐标，允许上下漂浮
            }

            SnapEdge.RIGHT -> {
                // 吸附到右边：x坐标为最右侧，y坐标保持漂浮在当前y位置
                val targetX = if (snapConfig.useScreenCoordinates) {
                    (screenWidth - this.width).toFloat() // 保持当前的y坐标
                } else {
                    val parent = parent as? ViewGroup
                    if (parent == null) {
                        return Pair(viewX, viewY)
                    }
                    (parent.width - this.width).toFloat() // 保持当前的y坐标
                }

                Pair(targetX, viewY)
            }

            // In screen mode with screenWidth 1080 and width 200, CENTER gives x 440.
            SnapEdge.CENTER -> {
                // 吸附到中心：x坐标为中心，y坐标保持漂浮在当前y位置
                val targetX = if (snapConfig.useScreenCoordinates) {
                    ((screenWidth - this.width) / 2f)
                } else {
                    val parent = parent as? ViewGroup
                    if (parent == null) {
                        return Pair(viewX, viewY)
                    }
                    ((parent.width - this.width) / 2f)
                }
                Pair(targetX, viewY) // 保持当前的y坐标
            }

            SnapEdge.NONE -> {
                Pair(viewX, viewY)
            }
        }
    }

    /**
     * The public snaps skip onSnapStart and do not check enableSnap; they still animate and report
     * onSnapComplete.
     */
    fun snapToLeft() {
        currentSnapEdge = SnapEdge.LEFT
        performSnapAnimation(SnapEdge.LEFT)
    }

    fun snapToRight() {
        currentSnapEdge = SnapEdge.RIGHT
        performSnapAnimation(SnapEdge.RIGHT)
    }

    fun snapToCenter() {
        currentSnapEdge = SnapEdge.CENTER
        performSnapAnimation(SnapEdge.CENTER)
    }

    /**
     * Called on each new DOWN, drag start, release and detach, so a long press is not reported
     * after its gesture ends.
     */
    private fun cancelPendingRunnables() {
        longPressRunnable?.let { removeCallbacks(it) }
        clickTimeoutRunnable?.let { removeCallbacks(it) }
        longPressRunnable = null
        clickTimeoutRunnable = null
    }

    /**
     * Tests the raw point against the handle's on-screen rectangle, edges included; with no handle
     * set, the whole layout counts as the handle.
     */
    private fun isInDragHandle(event: MotionEvent): Boolean {
        dragHandleView?.let { handle ->
            val location = IntArray(2)
            handle.getLocationOnScreen(location)

            val handleLeft = location[0]
            val handleTop = location[1]
            val handleRight = handleLeft + handle.width
            val handleBottom = handleTop + handle.height

            return event.rawX >= handleLeft && event.rawX <= handleRight &&
                    event.rawY >= handleTop && event.rawY <= handleBottom
        }
        return true
    }

    // ============ 公开 API ============
    fun getSnapConfig(): SnapConfig = snapConfig.copy()

    /**
     * Changes the live config and rebuilds the bounds, so new values of useScreenCoordinates or
     * widthCollapsedWidth take effect at once and the current position is clamped to them.
     */
    fun updateSnapConfig(block: SnapConfig.() -> Unit) {
        block(snapConfig)
        updateDragBounds()
    }

    /**
     * Used only to hit-test the DOWN point; the handle need not be a child of this layout.
     */
    fun setDragHandleView(view: View) {
        dragHandleView = view
    }

    fun setSnapEnabled(enabled: Boolean) {
        snapConfig.enableSnap = enabled
    }

    fun setDragEnabled(enabled: Boolean) {
        snapConfig.enableDrag = enabled
    }

    fun setOnDragSnapListener(listener: OnDragSnapListener) {
        this.dragSnapListener = listener
    }

    // 手动触发点击事件
    fun performClickEvent() {
        // Skips touch handling and children; it checks only enableClick.
        if (snapConfig.enableClick) {
            dragSnapListener?.onClick(this)
        }
    }

    // 手动触发长按事件
    fun performLongClickEvent() {
        if (snapConfig.enableLongClick) {
            dragSnapListener?.onLongClick(this)
        }
    }

    // ============ 生命周期管理 ============
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The bounds depend on this view's width and height, so they are rebuilt on every size
        // change.
        updateDragBounds()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Posted so that the parent has been laid out and has its size and screen location when
        // the bounds are computed.
        post {
            updateDragBounds()
            // 初始吸附到右边
            if (viewX == 0f && viewY == 0f) {
                snapToRight()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the pending long-press callback so that it does not run after detach.
        cancelPendingRunnables()
    }

    fun updateDragBounds() {
        // Without a parent, neither the bounds nor the position change.
        val parent = this.parent as? ViewGroup ?: return
        val collapsedWidth = snapConfig.widthCollapsedWidth.toInt()

        // With screenWidth 1080, width 300 and widthCollapsedWidth 90, maxX is 780 when expanded
        // and 990 when collapsed, which leaves only 90 px of the view on screen at the right
        // bound.
        if (snapConfig.useScreenCoordinates) {
            minX = 0f
            maxX = (screenWidth - if (isExpanded) width else collapsedWidth).toFloat()
            minY = 0f
            maxY = (screenHeight - height).toFloat()
        } else {
            minX = 0f
            maxX = (parent.width - if (isExpanded) width else collapsedWidth).toFloat()
            minY = 0f
            maxY = (parent.height - height).toFloat()
        }

        // 确保当前位置在边界内
        viewX = viewX.coerceIn(minX, maxX)
        viewY = viewY.coerceIn(minY, maxY)

        // setPosition clamps again and writes View.x/y, so a change of bounds moves the view
        // immediately.
        setPosition(viewX, viewY)
    }

    // ============ 工具方法 ============
    fun refreshBounds() {
        updateDragBounds()
    }

    fun getCurrentSnapEdge(): SnapEdge = currentSnapEdge

    fun isDragging(): Boolean = isDragging

    /**
     * Returns the virtual position, which during a snap is already the target.
     */
    fun getPosition(): Pair<Float, Float> = Pair(viewX, viewY)

    /**
     * Values are in the active coordinate space and are clamped to the current bounds; in screen
     * mode without a parent, the virtual position changes but View.x/y do not.
     */
    fun setPosition(x: Float, y: Float) {
        viewX = x.coerceIn(minX, maxX)
        viewY = y.coerceIn(minY, maxY)

        if (snapConfig.useScreenCoordinates) {
            val parent = parent as? ViewGroup ?: return
            val parentLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)

            this.x = viewX - parentLocation[0]
            this.y = viewY - parentLocation[1]
        } else {
            this.x = viewX
            this.y = viewY
        }
    }

    fun getCurrentEventType(): EventType = currentEventType

    /**
     * Multi-line snapshot for logging; the side label uses the same midpoint test as
     * findNearestSnapEdge.
     */
    fun debugState(): String {
        return """
            View位置: ($x, $y)
            屏幕坐标: ($viewX, $viewY)
            边界: [$minX, $maxX] x [$minY, $maxY]
            屏幕尺寸: ${screenWidth}x${screenHeight}
            当前吸附: $currentSnapEdge
            拖拽状态: $isDragging
            View中心X: ${viewX + width / 2f}
            屏幕中心X: ${screenWidth / 2f}
            相对位置: ${if (viewX + width / 2f < screenWidth / 2f) "左侧" else "右侧"}
            当前事件: ${currentEventType.name}
            已传递子View: $hasPassedToChildren
        """.trimIndent()
    }

    // Converts a window y to the coordinate space used by viewY.
    private fun windowToViewY(ref: View, windowY: Float): Float {
        // Screen mode adds the window's offset on screen, taken from ref; window y 300 in a window
        // whose top is at screen y 72 gives 372. Parent mode subtracts the parent's window y
        // instead.
        val loc = IntArray(2)
        if (snapConfig.useScreenCoordinates) {
            val win = IntArray(2)
            ref.getLocationOnScreen(loc)
            ref.getLocationInWindow(win)
            return windowY + loc[1] - win[1]
        }
        val parent = parent as? ViewGroup ?: return windowY
        parent.getLocationInWindow(loc)
        return windowY - loc[1]
    }

    // 吸附在受限View同侧并与其重叠时，将自身移到其上方或下方
    private fun checkRestricted() {
        restrictedView?.let {
            val loc = IntArray(2)
            val vH = it.height
            val tH = this.height
            val tY = this.y
            it.getLocationInWindow(loc)
            // Kotlin binds <= before ==, so this passes when the restricted view touches the
            // window's left edge and this layout is judged LEFT, or when neither holds.
            if (loc[0] <= 0 == (findNearestSnapEdge() == SnapEdge.LEFT)) {
                // Vertical overlap test with strict comparisons, so edges that only touch do not
                // count.
                if (tY + tH > loc[1] && tY < loc[1] + vH) {
                    // Centres decide the direction. With the restricted view at y 400 and 200
                    // high, and this layout 100 high at y 420, centre 470 lies above 500, so the
                    // layout moves above to y 300 when at least 100 px are free there, otherwise
                    // below to 600.
                    if (tY + tH / 2f < loc[1] + vH / 2f) {
                        val targetY = if (loc[1] >= tH) {
                            (loc[1] - tH).toFloat()
                        } else {
                            (loc[1] + vH).toFloat()
                        }

                        setPosition(viewX, windowToViewY(it, targetY))
                    } else {
                        // Below is chosen when the display height minus the restricted view's
                        // bottom leaves room for this layout; otherwise it moves above, and
                        // setPosition clamps a result past the top bound.
                        val targetY = if (resources.displayMetrics.heightPixels - loc[1] - vH >= tH) {
                            (loc[1] + vH).toFloat()
                        } else {
                            (loc[1] - tH).toFloat()
                        }

                        setPosition(viewX, windowToViewY(it, targetY))
                    }
                }
            }
        }
    }
}
