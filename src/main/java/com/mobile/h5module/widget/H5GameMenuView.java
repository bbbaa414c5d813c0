/*
 * A draggable floating menu for H5 game screens that snaps to the left or right edge and expands
 * or collapses a side panel of options. onTouchEvent records the down position and moves the view
 * while dragging, with Y clamped to the screen. On release it either treats a short, still gesture
 * as a tap and hit-tests the arrow, exit, refresh and feedback items, or calls moveToEdge. The
 * panel's width is captured after the first layout and then zeroed, so the panel starts collapsed
 * and animator tweens it between zero and that width. Item taps reach the host through
 * OnMenuListener.
 */
package com.mobile.h5module.widget;

import android.animation.ValueAnimator;
import android.content.Context;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.h5module.R;

public class H5GameMenuView extends FrameLayout {

    private long mLastTouchDownTime;//按下的时间
    /**
     * Used with mSlop in isOnClickEvent: a release counts as a tap only if it comes within 150 ms
     * of the down event.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;//点击的时间 150

    public static final int MARGIN_EDGE = 13;//菜单的边距

    /**
     * These hold the view position and the raw screen coordinates of the finger, captured at
     * ACTION_DOWN; drag offsets and tap hit tests are both measured from them.
     */
    private float mOriginalX;
    private float mOriginalY;
    private float mOriginalRawX;
    private float mOriginalRawY;
    /**
     * This is the system touch slop in pixels; finger travel below it on both axes still counts as
     * a tap.
     */
    private int mSlop;

    /**
     * This is not the screen width: updateSize stores the screen width minus this view's width,
     * which is the range of X positions, and isNearestLeft compares X against half of it.
     */
    protected int mScreenWidth;
    private int mScreenHeight;

    private ImageView mIvArrow;
    private TextView mTvExit;
    private TextView mTvRefresh;
    public TextView mTvFeedBack;

    private ImageView mIvIcon;

    protected MoveAnimator mMoveAnimator;

    private OnMenuListener mListener;
    private LinearLayout layout_more;


    /**
     * Holds the natural width of the option panel, measured on the first layout; animator tweens
     * the panel between 0 and this value. A layout width of 0 is how the rest of the class tells
     * that the panel is collapsed.
     */
    private int width_layout_more;
    private boolean is_init_layout_more = false;

    private String TAG = "FloatingMagnetView";

    /**
     * Right-hand bound for X when snapping. It stays 0 until setMaxWidth is called, so the
     * right-edge positions in moveToEdge and resetLocation depend on that call.
     */
    private int maxWidth = 0;
    private View mVrightPoint;
    private ConstraintLayout mRoot;
    /**
     * This Y is restored by resetLocation and set through setInitY.
     */
    private float mInitY = 0;//初始y

    private void init() {

        // This must run after the constructor has looked up layout_more. The listener fires on
        // every layout pass, so the flag limits the capture to once: it records the panel's full
        // width and then forces the width to 0, so the menu starts collapsed.
        layout_more.getViewTreeObserver()
                .addOnGlobalLayoutListener(() -> {
                    if (!is_init_layout_more) {
                        is_init_layout_more = true;
                        width_layout_more = layout_more.getWidth();
                        final ViewGroup.LayoutParams params = layout_more.getLayoutParams();
                        params.width = 0;
                        layout_more.setLayoutParams(params);
                    }

                });

        mMoveAnimator = new MoveAnimator();
        setClickable(true);
        // Seeds mScreenWidth and mScreenHeight while getWidth may still be 0; they are refreshed
        // before use, in moveToEdge and on ACTION_DOWN.
        updateSize();
    }


    public void loadImag(String imag) {
        new ImageLoadHelp.Builder().setCenterLoad().load(imag, mIvIcon);
    }

    /**
     * Toggles the panel. A layout width of 0 means collapsed, so the panel expands from 0 to
     * width_layout_more over 100 ms; otherwise it shrinks back to 0. Each frame writes the new
     * width and calls moveToEdge, so the view stays snapped as its size changes. Example: a width
     * of 300 at animated value 0.5 gives a panel 150 px wide.
     */
    public void animator() {
        final ViewGroup.LayoutParams params = layout_more.getLayoutParams();
        final int width = this.width_layout_more;
        if (params.width == 0) {
            layout_more.setVisibility(View.VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    params.width = (int) (width * value);
                    layout_more.setLayoutParams(params);
                    moveToEdge();
                }
            });
        } else {
            // When collapsing, the panel is hidden at once while its width still shrinks over the
            // animation.
            layout_more.setVisibility(View.GONE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    params.width = (int) (width * value);
                    layout_more.setLayoutParams(params);
                    moveToEdge();
                }
            });
        }

    }


    public H5GameMenuView(Context context) {
        this(context, null);
    }

    public H5GameMenuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public H5GameMenuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The touch slop is read from the application context rather than from the constructor's
        // context.
        mSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();

        // Inflates the menu layout as children of this FrameLayout; the findViewById calls below
        // and init depend on it.
        inflate(context, R.layout.view_h5_game_float_menu, this);
        if (Build.VERSION.SDK_INT >= 26) {
            setFocusable(false);
        }
        setBackground(null);
        mIvArrow = findViewById(R.id.mame_iv_attach_arrow);
        mTvExit = findViewById(R.id.mame_tv_menu_exit);
        mTvRefresh = findViewById(R.id.mame_tv_menu_archive);
        mTvFeedBack = findViewById(R.id.mame_tv_menu_shock);

        mIvIcon = findViewById(R.id.mame_iv_attach_icon);
        layout_more = findViewById(R.id.layout_more);
        mVrightPoint =findViewById(R.id.mame_iv_attach_point_right);
        mRoot =findViewById(R.id.mame_cl_attach_root);
        // init needs layout_more, so it runs only after every child lookup.
        init();
    }

    /**
     * 移动到边缘.
     *
     * @param onlyUpdateview 仅仅更新界面
     */
    public void moveToEdge(boolean onlyUpdateview) {
        // Posted so it runs after the pending layout pass, when the view and panel widths are
        // current, and updateSize then picks up the new width. With onlyUpdateview true, only the
        // arrow icon and the right dot are updated and the position is left alone.
        layout_more.post(() -> {
            updateSize();

            ViewGroup.LayoutParams params = layout_more.getLayoutParams();
            // Despite its name, true here means the panel is collapsed (layout width 0).
            final boolean isMoreVisibility = (params.width == 0) ? true : false;
            // The right-pointing arrow shows only when the view is snapped left and collapsed; the
            // right dot is hidden in exactly that case.
            mIvArrow.setImageResource((!isNearestLeft() || !isMoreVisibility) ? R.mipmap.ic_mame_menu_left : R.mipmap.ic_mame_menu_right);
            mVrightPoint.setVisibility(isNearestLeft() && isMoreVisibility ? GONE : VISIBLE);
            if (!onlyUpdateview) {
                // X is chosen per state, with integer division on the arrow width. Example with a
                // 60 px arrow, maxWidth 1080 and root width 400: collapsed left gives -20, so a
                // third of the arrow is off screen; collapsed right gives 1080 - 40 = 1040;
                // expanded left gives 0; expanded right gives 1080 - 400 - 20 = 660.
                final float moveX = isMoreVisibility ?
                        (isNearestLeft() ?
                                //收缩样式，吸附到左边，向左移动1/3
                                -mIvArrow.getWidth() / 3
                                //收缩样式，吸附到右边
                                : maxWidth - mIvArrow.getWidth() / 3 * 2)
                        :
                        //展开样式，且吸附到左边
                        (isNearestLeft() ? 0
                                //展开样式，且吸附到右边
                                : maxWidth - mRoot.getWidth() - mIvArrow.getWidth() / 3);
                // Y is written back unchanged; only X moves to the edge.
                float destinationY = getY();
                setY(destinationY);
                setX(moveX);
            }
        });
    }

    /**
     * 移动到边缘.
     */
    public void moveToEdge() {
        moveToEdge(false);
    }

    /**
     * 按下时保存按下状态.
     */
    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        // This is the start time for the tap-duration check in isOnClickEvent.
        mLastTouchDownTime = System.currentTimeMillis();
    }

    /**
     * 是否点击事件
     *
     * @param event 移动事件
     * @return 是否是点击事件
     */
    protected boolean isOnClickEvent(MotionEvent event) {
        // A tap needs the finger to move less than mSlop on both raw axes from the down point and
        // the release to come within 150 ms. With a slop of 8, a 5 px move after 100 ms is a tap;
        // the same move after 200 ms is not.
        return Math.abs(event.getRawX() - mOriginalRawX) < mSlop && Math.abs(event.getRawY() - mOriginalRawY) < mSlop && System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD;
    }

    /**
     * Sets absolute X and Y to the given values.
     */
    private void move(float deltaX, float deltaY) {
        setX(deltaX);
        setY(deltaY);
    }

    /**
     * 该view是否在屏幕左侧.
     *
     * @return 是否在屏幕左侧
     */
    protected boolean isNearestLeft() {
        // Uses the last value from updateSize. Example: a 1080 px screen and a 200 px view give
        // mScreenWidth 880, so any X below 440 counts as left.
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    public View getIcon() {
        return mIvIcon;
    }

    protected void updateSize() {
        mScreenWidth = ScreenUtils.getScreenWidth() - getWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
    }

    private void updateViewPosition(MotionEvent event) {
        // X follows the finger freely; only Y is clamped below.
        setX(mOriginalX + event.getRawX() - mOriginalRawX);
        //限制不可超过屏幕高度
        float desY = mOriginalY + event.getRawY() - mOriginalRawY;
        if (desY < 0) {
            desY = 0;
        }
        // Example: a 2000 px screen and a 150 px view keep Y at 1850 at most.
        if (desY > mScreenHeight - getHeight()) {
            desY = mScreenHeight - getHeight();
        }
        setY(desY);
    }

    /**
     * 处理拖动以及菜单项的点击
     *
     * @param event touch event
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the down state, refreshes sizes and removes any queued MoveAnimator
                // frames, so they cannot move the view during the drag.
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                // Hit tests use the down coordinates, not the release ones, against each item's
                // on-screen bounds, edges inclusive; the first match returns.
                if (isOnClickEvent(event)) {
                    int[] location = new int[2];
                    mIvArrow.getLocationOnScreen(location);
                    if (mOriginalRawX >= location[0] && mOriginalRawX <= location[0] + mIvArrow.getWidth()) {
                        if (mOriginalRawY >= location[1] && mOriginalRawY <= location[1] + mIvArrow.getHeight()) {
                            // A tap on the arrow only toggles the panel.
                            animator();
                            return true;
                        }
                    }
                    mTvExit.getLocationOnScreen(location);
                    if (mOriginalRawX >= location[0] && mOriginalRawX <= location[0] + mTvExit.getWidth()) {
                        if (mOriginalRawY >= location[1] && mOriginalRawY <= location[1] + mTvExit.getHeight()) {
                            // A tap on exit toggles the panel before notifying the listener.
                            animator();
                            if (mListener != null)
                                mListener.onExit();
                            return true;
                        }
                    }
                    // Refresh is tested only while it is visible, so a hidden item gets no taps.
                    if (mTvRefresh.getVisibility() == View.VISIBLE) {
                        mTvRefresh.getLocationOnScreen(location);
                        if (mOriginalRawX >= location[0] && mOriginalRawX <= location[0] + mTvRefresh.getWidth()) {
                            if (mOriginalRawY >= location[1] && mOriginalRawY <= location[1]
                                    + mTvRefresh.getHeight()) {
                                if (mListener != null)
                                    mListener.onRefresh();
                                return true;
                            }
                        }
                    }
                    mTvFeedBack.getLocationOnScreen(location);
                    if (mOriginalRawX >= location[0] && mOriginalRawX <= location[0] + mTvFeedBack.getWidth()) {
                        if (mOriginalRawY >= location[1] && mOriginalRawY <= location[1]
                                + mTvFeedBack.getHeight()) {
                            if (mListener != null)
                                mListener.onFeedBack();
                            return true;
                        }
                    }
                } else {
                    // Any release that is not a tap snaps the view to the nearest edge.
                    moveToEdge();
                    return true;
                }
                break;
            default:
                break;
        }
        // Every event is consumed, including a tap that hit no item, which leaves the position
        // unchanged.
        return true;
    }

    /**
     * Time-based stepper run on a main-thread Handler: start records a target and a start time and
     * posts itself, and run reposts itself until 400 ms have passed.
     */
    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Does nothing once the root view has no parent.
            if (getRootView() == null || getRootView().getParent() == null) return;
            // Progress runs from 0 to 1 over 400 ms; at 200 ms it is 0.5.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
            if (progress < 1) {
                handler.post(this);
            }
        }

        private void stop() {
            handler.removeCallbacks(this);
        }
    }

    //重置menu
    public void resetLocation() {
        // Relies on setInitY and setMaxWidth having been called; otherwise Y goes to 0 and X to
        // minus the arrow width. moveToEdge(true) then only refreshes the arrow icon and the dot.
        setY(mInitY);
        setX(maxWidth - mIvArrow.getWidth());
        H5GameMenuView.this.moveToEdge(true);
    }

    /**
     * 设置起始Y
     *
     * @param y
     */
    public void setInitY(float y) {
        mInitY = y;
    }

    /**
     * 设置最大宽度
     *
     * @param maxWidth
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setOnMenuListener(OnMenuListener l) {
        this.mListener = l;
    }

    /**
     * Callbacks raised from onTouchEvent on item taps; each call is skipped while no listener is
     * set.
     */
    public interface OnMenuListener {
        void onExit();

        void onRefresh();

        void onFeedBack();
    }

    public View getIconArrow() {
        return mIvArrow;
    }
}
