/*
 * Implements a floating control panel that the user drags and that pins to the left or right edge,
 * with an arrow that expands or collapses an extra row of actions. On touch down it snapshots
 * positions, on move it drags, and on up it either hit-tests the down point against four child
 * views or moves off restrictedView and refreshes. Expanded or collapsed is just moreLayout's
 * width, animated between 0 and expandedWidth, which is captured on the first global layout.
 * Layout updates are posted to moreLayout's queue, restyle the arrow, reposition the panel and
 * pass it to the manager.
 */
package com.mobile.emulatormodule.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.c;
import com.blankj.utilcode.util.t;
import com.zennorio.paas.MameOperateListener;
import com.zennorio.paas.RadiusDelegate;
import com.zennorio.paas.ResUtils;
import com.zennorio.paas.ViewUtils;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.emulatormodule.R;
import com.mobile.emulatormodule.mame.strategy.MamePlayManager;

/**
 * 可拖动的Mame操作悬浮框，可展开和收起更多操作布局。
 */
public class MameOperateView extends FrameLayout {
    public static final int MAX_LINE_COUNT = 13;
    /**
     * A touch counts as a click only if it is released within this many milliseconds of the down
     * and has moved less than touchSlop on each axis.
     */
    private static final int CLICK_TIMEOUT_MS = 150;
    protected MoveAnimator moveAnimator;
    /**
     * updateBounds recomputes this as t.i() minus this view's width. isOnLeftSide compares getX
     * against half of it.
     */
    protected int maxX;
    private RadiusTextView arrowView;
    private ImageView iconView;
    private TextView selectView;
    private TextView startView;
    public TextView queueView;
    public TextView continueView;
    private ConstraintLayout moreLayout;
    private ConstraintLayout rootLayout;
    public View lineView;
    /*判定为点击时允许的最大移动距离*/
    private int touchSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();
    /**
     * Lower limit for dragging: dragTo keeps the panel's bottom edge at or above this y.
     */
    private int maxY;
    private int statusBarHeight;
    /**
     * Snapshot taken on touch down. startX and startY hold the view position, and downRawX and
     * downRawY hold the screen touch point. dragTo adds the pointer's raw delta to them, and
     * isClick measures movement and elapsed time from them.
     */
    private float startX;
    private float startY;
    private float downRawX;
    private float downRawY;
    private long downTime;
    /**
     * 展开后的宽度和高度，单位pixel。
     */
    private int expandedWidth;
    private int expandedHeight;
    /**
     * Makes updateLayoutSize capture the size only once. The global layout listener stays
     * registered and fires on every width step of the expand animation, so without this it would
     * overwrite expandedWidth with an intermediate width.
     */
    private boolean laidOut = false;
    /**
     * Fetched once at construction. Each click branch checks it for null before calling it.
     */
    private MameOperateListener operateListener = MamePlayManager.Companion.getOperateListener();
    private ImageView selectIconView;
    private AnimationDrawable loadingAnimation;
    public boolean isLoading = false;
    public boolean queueHidden = false;
    /**
     * Right-edge reference for pinning. It stays 0 until setMaxWidth is called.
     */
    private int maxWidth = 0;
    /*悬浮框需要避开的view*/
    private View restrictedView;

    public MameOperateView(Context context) {
        this(context, null);
    }

    public MameOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MameOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated before the findViewById calls below, which look up children of this layout.
        View.inflate(context, R.layout.view_mame_operate, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //android 8.0及以上设置不获取焦点
            setFocusable(false);
        }
        //尝试设置空背景。
        this.setBackground(null);
        arrowView = findViewById(R.id.mame_tv_mame_operate_attach_arrow);
        iconView = findViewById(R.id.mame_iv_operate_attach_icon);
        selectView = findViewById(R.id.mame_tv_operate_attach_select);
        startView = findViewById(R.id.mame_tv_operate_attach_start);
        queueView = findViewById(R.id.mame_tv_operate_attach_queue);
        continueView = findViewById(R.id.mame_tv_operate_attach_continue);
        moreLayout = findViewById(R.id.mame_iv_operate_attach_layout_more);
        rootLayout = findViewById(R.id.mame_cl_mame_operate_attach_root);
        lineView = findViewById(R.id.mame_v_operate_attach_layout_line);
        selectIconView = findViewById(R.id.mame_iv_operate_attach_select_icon);
        // Posted because moreLayout has no measured height until after the first measure pass.
        // init comes after the lookups because it uses moreLayout and selectIconView.
        postSyncHeights();
        init();
    }

    private void recordDown(MotionEvent event) {
        startX = getX();
        startY = getY();
        downRawX = event.getRawX();
        downRawY = event.getRawY();
        downTime = System.currentTimeMillis();
    }

    /**
     * Moves the panel vertically to just above or just below restrictedView when both are on the
     * same side and overlap. Example: restricted view at window y 500 with height 200, panel
     * height 100 at y 520. They overlap, the panel centre 570 is above the restricted centre 600,
     * and 500 ≥ 100 leaves room above, so y becomes 400.
     */
    private void adjustToRestrictedView() {
        if (restrictedView == null) {
            return;
        }
        int[] locations = new int[2];
        int height = restrictedView.getHeight();
        int operateHeight = this.getHeight();
        float operatePositionY = this.getY();
        restrictedView.getLocationInWindow(locations);
        //判断是否在同一边
        boolean isOnLeftSide = isOnLeftSide();
        // The restricted view counts as left-side when its window x is at or before 0.
        boolean isRestrictedOnLeftSide = locations[0] <= 0;
        //如果不在同一边，则不处理
        if (isOnLeftSide != isRestrictedOnLeftSide) {
            return;
        }
        int potentialPositionY = 0;
        //如果与限制的view不重合,也不处理
        if ((operatePositionY + operateHeight <= locations[1]) || (operatePositionY >= locations[1] + height)) {
            return;
        }
        //判断是悬浮框中心是否更加偏上还是偏下
        if (operatePositionY + operateHeight / 2f < locations[1] + height / 2f) {
            //中心更加偏上
            if (locations[1] >= operateHeight) {
                //view上方空间足够，则放到view上方
                potentialPositionY = locations[1] - operateHeight;
            } else {
                //view上方空间不够，则放到view下方
                potentialPositionY = locations[1] + height;
            }
        } else {
            //中心更加偏下
            float height1 = getResources().getDisplayMetrics().heightPixels;
            // Example: screen height 1920, restricted y 500 and height 200 leave 1220 pixels
            // below. That fits a 100-pixel panel, so the panel goes to y 700.
            if (height1 - locations[1] - height >= operateHeight) {
                //如果view移到下面也不会碰到下面屏幕的下沿
                potentialPositionY = locations[1] + height;
            } else {
                //如果悬浮框到view下面，会超出屏幕了，那么就留到view上面
                potentialPositionY = locations[1] - operateHeight;
            }
        }

        //设置移动到对方所在的下面或者上面。
        setY(potentialPositionY);

    }

    private void init() {
        final MameOperateView _this = this;
        moreLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> _this.updateLayoutSize());
        moveAnimator = new MoveAnimator();
        statusBarHeight = c.k();
        setClickable(true);
        updateBounds();
        // Gives the select icon its initial static background.
        setLoading(false);
    }

    private void updateLayoutSize() {
        if (laidOut) {
            return;
        }
        laidOut = true;
        expandedWidth = moreLayout.getWidth();
        expandedHeight = moreLayout.getHeight();
    }

    /**
     * Hides the separator line while collapsed and restyles the arrow. Unless updateViewOnly is
     * true, it also pins the panel horizontally, collapsed or expanded: x is 0 on the left half,
     * and otherwise maxWidth minus the root and arrow widths, e.g. 1080 − 300 − 40 = 740. The
     * vertical position is kept.
     */
    private void updateLayout(boolean updateViewOnly) {
        updateBounds();
        boolean isCollapsed = isCollapsed();
        lineView.setVisibility(isCollapsed ? View.INVISIBLE : View.VISIBLE);
        int margin15 = SizeUtils.dp2px(15f);
        // On the left half the arrow's right corners are rounded. On the right half its left
        // corners are rounded while collapsed, and none are rounded while expanded.
        if (isOnLeftSide()) {
            iconView.setImageResource(isCollapsed ? R.mipmap.ic_mame_operate_right : R.mipmap.ic_mame_operate_left);
            RadiusDelegate delegate = arrowView.getDelegate();
            delegate.setTopRightRadius(margin15);
            delegate.setBottomRightRadius(margin15);
            delegate.setTopLeftRadius(0);
            delegate.setBottomLeftRadius(0);
        } else {
            iconView.setImageResource(isCollapsed ? R.mipmap.ic_mame_operate_left : R.mipmap.ic_mame_operate_right);
            RadiusDelegate delegate = arrowView.getDelegate();
            if (isCollapsed) {
                delegate.setTopRightRadius(0);
                delegate.setBottomRightRadius(0);
                delegate.setTopLeftRadius(margin15);
                delegate.setBottomLeftRadius(margin15);
            } else {
                delegate.setRadius(0);
            }
        }
        if (!updateViewOnly) {
            float potentialX = 0;
            if (isCollapsed) {
                if (!isOnLeftSide()) {
                    potentialX = maxWidth - rootLayout.getWidth() - arrowView.getWidth();
                }
            } else {
                if (!isOnLeftSide()) {
                    potentialX = maxWidth - rootLayout.getWidth() - arrowView.getWidth();
                }
            }
            setY(getY());
            setX(potentialX);
        }

        // Heights are resynced after every update, and the manager is handed this view.
        postSyncHeights();
        MamePlayManager.Companion.getOperateViewManager().updateOperateView(this);
    }

    /**
     * 将箭头和根布局的高度同步为展开布局的测量高度。
     */
    private void syncHeights() {
        ViewUtils.setHeight(arrowView, moreLayout.getMeasuredHeight());
        ViewUtils.setHeight(rootLayout, moreLayout.getMeasuredHeight());
    }

    /**
     * Despite the parameter names, these are absolute target coordinates, not offsets.
     */
    private void moveTo(float deltaX, float deltaY) {
        setX(deltaX);
        setY(deltaY);
    }

    /**
     * x follows the pointer without limits, while y is clamped to [0, maxY − height]. Example:
     * startY 100, down at raw y 500 and pointer at 450 give y 50. With maxY 1920 and height 200,
     * any y above 1720 becomes 1720.
     */
    private void dragTo(MotionEvent event) {
        float newX = startX + event.getRawX() - downRawX;
        setX(newX);
        float newY = startY + event.getRawY() - downRawY;
        if (newY < 0) {
            newY = 0;
        }
        setY(newY > maxY - getHeight() ? maxY - getHeight() : newY);
    }

    /**
     * Treats a layout width of 0 as collapsed and animates the width over 100 ms between 0 and
     * expandedWidth. Expanding before the first global layout has captured a width therefore
     * animates to 0. Each frame calls refresh, so the panel re-pins to its edge as it grows or
     * shrinks.
     */
    public void toggleExpand() {
        ViewGroup.LayoutParams layoutParams = moreLayout.getLayoutParams();
        int width = expandedWidth;
        if (layoutParams.width == 0) {
            // Made visible first so the growing width is drawn from the first frame.
            moreLayout.setVisibility(View.VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = (float) animation.getAnimatedValue();
                    layoutParams.width = (int) (currentValue * width);
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    moreLayout.setLayoutParams(layoutParams);
                    refresh();
                }
            });
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1f, 0f);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float currentValue = (float) animation.getAnimatedValue();
                    layoutParams.width = (int) (currentValue * width);
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    moreLayout.setLayoutParams(layoutParams);
                    // Hidden only on the final frame, so the shrinking row stays visible until its
                    // width reaches 0.
                    if (currentValue == 0f) {
                        moreLayout.setVisibility(View.GONE);
                    }
                    refresh();
                }
            });
        }
    }

    /**
     * Returns this view's top-left corner in screen coordinates.
     */
    public int[] getCoinAnimationLocation() {
        int[] potentialLocation = new int[2];
        this.getLocationOnScreen(potentialLocation);
        return potentialLocation;
    }

    public void restoreQueue() {
        if (!queueHidden) {
            return;
        }
        queueHidden = false;
        queueView.setVisibility(View.VISIBLE);
        // Resynced because showing or removing the queue row changes moreLayout's measured height.
        postSyncHeights();
    }

    public void hideQueue() {
        queueHidden = true;
        queueView.setVisibility(View.GONE);
        postSyncHeights();
    }

    protected boolean isOnLeftSide() {
        // Integer halving: with maxX 1001 the split falls at x 500.
        return getX() < maxX / 2;
    }

    protected boolean isClick(MotionEvent event) {
        return Math.abs(event.getRawX() - downRawX) < touchSlop
                && Math.abs(event.getRawY() - downRawY) < touchSlop
                && System.currentTimeMillis() - downTime < CLICK_TIMEOUT_MS;
    }

    public boolean isCollapsed() {
        return moreLayout.getLayoutParams().width == 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        // Every non-null event returns true, so touches on the panel never reach views beneath it.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recordDown(event);
                // Bounds are refreshed on each down because the view's width may have changed
                // since the last layout. Any running MoveAnimator is stopped so it does not fight
                // the drag.
                updateBounds();
                moveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                dragTo(event);
                break;
            case MotionEvent.ACTION_UP:
                // Hit tests use the down point, not the up point, as inclusive screen rectangles
                // in the order arrow, select, start, continue. The first hit wins, and a click
                // outside all four does nothing.
                if (isClick(event)) {
                    int[] locations = new int[2];
                    float clickX = downRawX;
                    float clickY = downRawY;
                    //判断是否点击在展开收起这个按钮上。
                    arrowView.getLocationOnScreen(locations);
                    if ((clickX >= locations[0])
                            && (clickX <= locations[0] + arrowView.getWidth())
                            && (clickY >= locations[1])
                            && (clickY <= locations[1] + arrowView.getHeight())) {
                        toggleExpand();
                        return true;
                    }
                    //判断是否点击在选择游戏上。
                    selectView.getLocationOnScreen(locations);
                    if ((clickX >= locations[0])
                            && (clickX <= locations[0] + selectView.getWidth())
                            && (clickY >= locations[1])
                            && (clickY <= locations[1] + selectView.getHeight())) {
                        if (operateListener != null) {
                            operateListener.onSelectClick();
                        }
                        return true;
                    }
                    //判断是否点击在启动游戏上，仅当控件可见的时候。
                    if (startView.getVisibility() == VISIBLE) {
                        startView.getLocationOnScreen(locations);
                        if ((clickX >= locations[0])
                                && (clickX <= locations[0] + startView.getWidth())
                                && (clickY >= locations[1])
                                && (clickY <= locations[1] + startView.getHeight())) {
                            if (operateListener != null) {
                                operateListener.onStartClick();
                            }
                            return true;
                        }
                    }
                    //判断是否点击在继续上，仅当控件可见的时候。
                    if (continueView.getVisibility() == VISIBLE) {
                        continueView.getLocationOnScreen(locations);
                        if ((clickX >= locations[0])
                                && (clickX <= locations[0] + continueView.getWidth())
                                && (clickY >= locations[1])
                                && (clickY <= locations[1] + continueView.getHeight())) {
                            if (operateListener != null) {
                                operateListener.onContinueClick();
                            }
                            return true;
                        }
                    }
                } else {
                    //如果碰触到限制的view，则调整位置
                    adjustToRestrictedView();
                    refresh();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void refresh() {
        postUpdate(false);
    }

    public void setMaxWidth(int width) {
        this.maxWidth = width;
    }

    /**
     * 设置排队位置。
     */
    public void setQueuePostion(int postin) {
        // The position is turned into a string before it is formatted into
        // mame_queuepostion_format.
        queueView.setText(ResUtils.formatString(R.string.mame_queuepostion_format, postin + ""));
    }

    public void setRestrictedView(View restrictedView) {
        this.restrictedView = restrictedView;
    }

    public void postUpdate(boolean onlyUpdateview) {
        final MameOperateView _this = this;
        // Posted to moreLayout's queue so the update runs after pending layout work and reads
        // current widths.
        moreLayout.post(() -> _this.updateLayout(onlyUpdateview));
    }

    public void postSyncHeights() {
        final MameOperateView _this = this;
        moreLayout.post(() -> _this.syncHeights());
    }

    public void setSelectText(String msg) {
        selectView.setText(msg);
    }

    public void setLoading(boolean loading) {
        // A repeated true is ignored so the running animation is not restarted. false always
        // resets to the static icon.
        if (loading && this.isLoading) {
            return;
        }
        this.isLoading = loading;
        if (loadingAnimation != null) {
            // The previous animation is stopped before its background is replaced.
            loadingAnimation.stop();
        }
        if (loading) {
            selectIconView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_loading));
            loadingAnimation = (AnimationDrawable) selectIconView.getBackground();
            loadingAnimation.start();
        } else {
            selectIconView.setBackgroundResource(R.mipmap.ic_mame_operate_gold);
        }
    }

    protected void updateBounds() {
        maxX = t.i() - getWidth();
        maxY = t.g();
    }

    public void setContinueText(boolean timeOut) {
        // true picks mame_join_continue and false picks mame_join_time_out.
        continueView.setText(ResUtils.getString(timeOut ? R.string.mame_join_continue : R.string.mame_join_time_out));
    }

    /**
     * Glides the panel toward a destination on the main thread, one handler post per step. Each
     * step moves by progress times the remaining distance, where progress is elapsed time over 400
     * ms, capped at 1. At 200 ms half the remaining gap is covered; at 400 ms or later the panel
     * lands exactly and reposting stops.
     */
    protected class MoveAnimator implements Runnable {
        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        private void stop() {
            handler.removeCallbacks(this);
        }

        @Override
        public void run() {
            // Stops when the root view has no parent, which means the view is no longer attached.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }
            float progress = Math.min(1f, (float) (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - MameOperateView.this.getX()) * progress;
            float deltaY = (destinationY - MameOperateView.this.getY()) * progress;
            moveTo(MameOperateView.this.getX() + deltaX, MameOperateView.this.getY() + deltaY);
            // 如果没达到最终点，则继续
            if (progress < 1) {
                handler.post(this);
            }
        }

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }
    }
}
