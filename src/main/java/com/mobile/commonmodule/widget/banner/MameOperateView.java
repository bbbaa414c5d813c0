/*
 * A draggable floating panel that moves with the finger and, on release, either treats a short,
 * nearly still touch as a tap on one of its child views or, after a drag, moves clear of a
 * restricted view and snaps to a horizontal edge. Taps are matched by comparing the down position
 * with each child's on-screen bounds and are reported through the public listener field, except
 * the arrow tap, which expands or collapses the side panel. Expanding or collapsing animates the
 * panel width up to the width recorded on its first layout pass. Every frame re-runs the edge
 * snap, so the corner radii, the side icon and the divider follow the new size.
 */
package com.mobile.commonmodule.widget.banner;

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
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.mobile.basemodule.utils.ViewUtils;
import com.mobile.basemodule.widget.radius.RadiusTextView;
import com.mobile.basemodule.widget.radius.RadiusDelegate;
import com.mobile.commonmodule.R;

public class MameOperateView extends FrameLayout {


    public TextView mTvQueue;
    private TextView mTvStart;
    private TextView mTvSelect;
    public TextView mTvContinue;

    private ConstraintLayout mRoot;
    private ImageView mIvPoint;
    private RadiusTextView mTvAttach;
    private ConstraintLayout layout_more;

    public View mVLine;

    private ImageView mIvSelectIcon;


    public MameOperateView(Context context) {
        this(context, null);
    }

    public MameOperateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view itself, so every findViewById below must come after the
     * inflate; updateAttachSize and init then queue or register work that runs after layout.
     */
    public MameOperateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_mame_operate, this);

        // Focusability is turned off only on API level 26 and above; older devices keep the
        // default.
        if (Build.VERSION.SDK_INT >= 26) {
            setFocusable(false);
        }
        setBackground(null);
        mTvAttach = findViewById(R.id.mame_tv_mame_operate_attach_arrow);
        mIvPoint = findViewById(R.id.mame_iv_operate_attach_icon);
        mTvSelect = findViewById(R.id.mame_tv_operate_attach_select);
        mTvStart = findViewById(R.id.mame_tv_operate_attach_start);
        mTvQueue = findViewById(R.id.mame_tv_operate_attach_queue);
        mTvContinue = findViewById(R.id.mame_tv_operate_attach_continue);
        layout_more = findViewById(R.id.mame_iv_operate_attach_layout_more);
        mRoot = findViewById(R.id.mame_cl_mame_operate_attach_root);
        mVLine = findViewById(R.id.mame_v_operate_attach_layout_line);
        mIvSelectIcon = findViewById(R.id.mame_iv_operate_attach_select_icon);
        updateAttachSize();
        init();
    }

    private int mStatusBarHeight;

    public static final int MARGIN_EDGE = 13;

    /**
     * Screen width minus this view's width, which is the largest X that keeps the view fully on
     * screen; e.g. a 1080 screen and a 300 view give 780, and isNearestLeft uses half of it, 390.
     */
    protected int mScreenWidth;

    /**
     * Full screen height, used as the lower limit when dragging in updateViewPosition.
     */
    private int mScreenHeight;

    /**
     * The view position and the finger's raw position captured on ACTION_DOWN; a drag moves the
     * view by the finger's offset from these.
     */
    private float mOriginalX;

    private float mOriginalY;

    private float mOriginalRawX;

    private float mOriginalRawY;

    private long mLastTouchDownTime;

    /**
     * System touch slop in pixels; a release within this distance of the down point on both axes
     * can count as a tap.
     */
    private int mSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();

    /**
     * In milliseconds; a touch held longer than this is never treated as a tap, even if it did not
     * move.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;

    /**
     * Natural size of layout_more, captured once on the first global layout; animator expands to
     * this width, so expanding before that pass animates towards 0.
     */
    private int width_layout_more;
    private int height_layout_more;
    private boolean is_init_layout_more = false;

    protected MoveAnimator mMoveAnimator;

    private AnimationDrawable animationDrawable;
    /**
     * True while the loading animation runs on the select icon; another start request is ignored
     * while it is set.
     */
    public boolean selectLoadingStatus = false;
    /**
     * Set by hideQueque, so that checkHideQueue can hide the queue text again later.
     */
    public boolean mHideQueueInfo = false;

    private void init() {
        // The listener stays registered, but the flag limits the capture to the first pass, so
        // later width animations do not overwrite the expanded size.
        layout_more.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            //判断为第一次加载处理常量
            if (!is_init_layout_more) {
                is_init_layout_more = true;
                width_layout_more = layout_more.getWidth();//获取yourView的宽度
                height_layout_more = layout_more.getHeight();//获取yourView的高度
            }
        });
        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = BarUtils.getStatusBarHeight();
        setClickable(true);
        updateSize();
        updateSelectStatus(false);

    }

    /**
     * Main-thread runnable that reposts itself until 400 ms after start, passing move the
     * remaining distance to the destination scaled by elapsed progress; it stops early when the
     * root view has no parent.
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
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            // Progress is capped at 1; e.g. after 200 ms it is 0.5, and going from X 100 to 500
            // the computed delta is 200.
            float progress = Math.min(1f, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);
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

    /**
     * Sets the position to the given values directly rather than adding them to the current
     * position.
     */
    private void move(float deltaX, float deltaY) {
        setX(deltaX);
        setY(deltaY);
    }

    /**
     * X follows the finger freely, while Y is clamped to the range 0 to mScreenHeight minus the
     * view height; e.g. with a 2000 screen and a 200 view, 1900 becomes 1800 and -30 becomes 0.
     */
    private void updateViewPosition(MotionEvent event) {
        setX((mOriginalX + event.getRawX()) - mOriginalRawX);
        final float y = (mOriginalY + event.getRawY()) - mOriginalRawY;
        setY(y < 0 ? 0 : (y > mScreenHeight - getHeight() ? mScreenHeight - getHeight() : y));
    }

    public void setRestrictedView(View attachView) {
        restrictedView = attachView;
    }

    private View restrictedView;

    /**
     * Acts only when the restricted view is on the same side as this view and the two overlap
     * vertically; it then moves this view above or below it, towards the side nearer its own
     * centre, and uses the other side when there is not enough room.
     */
    private void checkRestricted() {
        if (restrictedView != null) {
            int[] location = new int[2];
            int height = restrictedView.getHeight();
            int selfHeight = getHeight();
            float startY = getY();
            restrictedView.getLocationInWindow(location);
            // A window X of 0 or less counts as the left side, so this holds when both views are
            // on the left or both are on the right.
            if (!(location[0] > 0) == isNearestLeft()) {
                if (startY + selfHeight > location[1] && startY < location[1] + height) {
                    // Compares the vertical centres; e.g. restricted view at 500, 200 high (centre
                    // 600), and this view 100 high at 480 (centre 530) goes above, to 400, because
                    // 500 >= 100.
                    if (startY + selfHeight / 2f < location[1] + (height / 2f)) {
                        //上侧
                        if (location[1] >= selfHeight) {
                            setY(location[1] - selfHeight);
                        } else {
                            setY(location[1] + height);
                        }
                    } else {
                        //下侧
                        if ((getResources().getDisplayMetrics().heightPixels - location[1] - height) >= selfHeight) {
                            setY(location[1] + height);
                        } else {
                            setY(location[1] - selfHeight);
                        }
                    }
                }
            }
        }
    }


    /**
     * @return whether the touch stayed within the slop and ended quickly enough to count as a click
     */
    protected boolean isOnClickEvent(MotionEvent event) {
        // Uses the raw position and time saved by changeOriginalTouchParams, so the result only
        // has meaning after an ACTION_DOWN.
        return (Math.abs(event.getRawX() - mOriginalRawX) < mSlop
                && Math.abs(event.getRawY() - mOriginalRawY) < mSlop)
                && (System.currentTimeMillis() - mLastTouchDownTime < TOUCH_TIME_THRESHOLD);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event == null) {
            return false;
        }

        // Returns true for every non-null event, so this view keeps the whole gesture; the action
        // is not masked, so pointer actions fall to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Records the start point, refreshes the screen bounds and stops any running move
                // animation before a new drag starts.
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            case MotionEvent.ACTION_UP:
                // Hit tests use the down coordinates, not the up ones, in the order arrow, select,
                // start, continue, and the first match returns at once; start and continue are
                // tested only when visible. A tap that hits none of them does not snap.
                if (isOnClickEvent(event)) {
                    int[] locations = new int[2];
                    mTvAttach.getLocationOnScreen(locations);
                    if (mOriginalRawX >= locations[0] && mOriginalRawX <= (locations[0] + mTvAttach.getWidth())) {
                        if (mOriginalRawY >= locations[1] && mOriginalRawY <= (locations[1] + mTvAttach.getHeight())) {
                            animator();
                            return true;
                        }
                    }
                    mTvSelect.getLocationOnScreen(locations);
                    if (mOriginalRawX >= locations[0] && mOriginalRawX <= (locations[0] + mTvSelect.getWidth())) {
                        if (mOriginalRawY >= locations[1] && mOriginalRawY <= (locations[1] + mTvSelect.getHeight())) {
                            if (mOperateListener != null) {
                                mOperateListener.notifySelect();
                            }
                            return true;
                        }
                    }
                    if (mTvStart.getVisibility() == View.VISIBLE) {
                        mTvStart.getLocationOnScreen(locations);
                        if (mOriginalRawX >= locations[0] && mOriginalRawX <= (locations[0] + mTvStart.getWidth())) {
                            if (mOriginalRawY >= locations[1] && mOriginalRawY <= (locations[1] + mTvStart.getHeight())) {
                                if (mOperateListener != null) {
                                    mOperateListener.notifyStart();
                                }
                                return true;
                            }
                        }
                    }

                    if (mTvContinue.getVisibility() == View.VISIBLE) {
                        mTvContinue.getLocationOnScreen(locations);
                        if (mOriginalRawX >= locations[0] && mOriginalRawX <= (locations[0] + mTvContinue.getWidth())) {
                            if (mOriginalRawY >= locations[1] && mOriginalRawY <= (locations[1] + mTvContinue.getHeight())) {
                                if (mOperateListener != null) {
                                    mOperateListener.notifyUpdateStatus();
                                }
                                return true;
                            }
                        }
                    }

                } else {
                    // A drag first moves clear of the restricted view and then snaps horizontally;
                    // the Y set here is kept, since moveToEdge sets Y to its current value.
                    checkRestricted();
                    moveToEdge();
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Width of the area the view snaps within; the right-edge X is computed from it.
     */
    private int maxWidth = 0;

    public void setMaxWidth(int width) {
        maxWidth = width;
    }

    /**
     * mScreenWidth already excludes the view width, so this compares X with the middle of the
     * allowed X range.
     */
    protected boolean isNearestLeft() {
        int middle = mScreenWidth / 2;
        return getX() < middle;
    }

    public void moveToEdge() {
        moveToEdge(false);
    }

    /**
     * Runs after the next layout of layout_more so measured widths are current. With updateOnly,
     * only the look changes: the divider hides when collapsed, the side icon and the rounded
     * corners of the arrow follow the nearer side, and the position stays.
     */
    public void moveToEdge(boolean updateOnly) {
        layout_more.post(() -> {
            updateSize();

            boolean isZoom = isZoom();
            mVLine.setVisibility(isZoom ? View.INVISIBLE : View.VISIBLE);
            int dpValue = SizeUtils.dp2px(15f);
            if (isNearestLeft()) {
                // On the left, the arrow's right corners are rounded whether collapsed or not; on
                // the right, only the collapsed state rounds the left corners and the expanded
                // state has square corners.
                mIvPoint.setImageResource(isZoom ? R.mipmap.ic_mame_operate_right : R.mipmap.ic_mame_operate_left);
                RadiusDelegate mDelegate = mTvAttach.getDelegate();
                mDelegate.setTopRightRadius(dpValue);
                mDelegate.setBottomRightRadius(dpValue);
                mDelegate.setTopLeftRadius(0);
                mDelegate.setBottomLeftRadius(0);
            } else {
                mIvPoint.setImageResource(isZoom ? R.mipmap.ic_mame_operate_left : R.mipmap.ic_mame_operate_right);
                RadiusDelegate mDelegate = mTvAttach.getDelegate();
                if (isZoom) {
                    mDelegate.setTopRightRadius(0);
                    mDelegate.setBottomRightRadius(0);
                    mDelegate.setTopLeftRadius(dpValue);
                    mDelegate.setBottomLeftRadius(dpValue);
                } else {
                    mDelegate.setRadius(0);
                }
            }

            // 位置
            if (!updateOnly) {
                // Left snap is X 0; right snap is maxWidth minus the root and arrow widths, e.g.
                // 1080 - 600 - 60 = 420. Both branches compute the same value.
                float moveDistanceX = 0;
                if (isZoom) {
                    if (!isNearestLeft()) {
                        moveDistanceX = maxWidth - mRoot.getWidth() - mTvAttach.getWidth();
                    }
                } else {
                    if (!isNearestLeft()) {
                        moveDistanceX = maxWidth - mRoot.getWidth() - mTvAttach.getWidth();
                    }
                }
                // 瞬间移动 取消动画
                setY(getY());
                setX(moveDistanceX);
            }
            updateAttachSize();
        });
    }

    /**
     * Collapsed means layout_more's layout width is exactly 0, which is what the last frame of a
     * collapse sets and what animator reads to pick a direction.
     */
    public boolean isZoom() {
        return layout_more.getLayoutParams().width == 0;
    }

    protected void updateSize() {
        // Called before position math so the bounds match the view's current width.
        mScreenWidth = ScreenUtils.getScreenWidth() - getWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
    }

    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }

    public int[] getCoinAnimationLocation() {
        int[] locations = new int[2];
        getLocationOnScreen(locations);
        return locations;
    }

    /**
     * Posted so it runs after layout_more is measured; the arrow and the root take its measured
     * height, so hiding the queue text shrinks both.
     */
    public void updateAttachSize() {
        layout_more.post(() -> {
            ViewUtils.setViewHeight(mTvAttach, layout_more.getMeasuredHeight());
            ViewUtils.setViewHeight(mRoot, layout_more.getMeasuredHeight());
        });
    }


    public void setQueuePostion(int postin) {
        // The number is turned into a string and put into a format resource.
        mTvQueue.setText(StringUtils.getString(R.string.mame_queuepostion_format, postin + ""));
    }

    public void checkHideQueue() {
        if (mHideQueueInfo) {
            hideQueque();
        }
    }

    /**
     * A start request while already loading returns early, so the animation does not restart.
     * Otherwise the old frame animation is stopped, and the icon gets either the loading drawable,
     * cast to AnimationDrawable and started, or a static image.
     */
    public void updateSelectStatus(boolean start) {
        if (start && selectLoadingStatus) {
            return;
        }
        selectLoadingStatus = start;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }

        if (start) {
            mIvSelectIcon.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.select_loading));
            animationDrawable = (AnimationDrawable) mIvSelectIcon.getBackground();
            animationDrawable.start();

        } else {
            mIvSelectIcon.setBackgroundResource(R.mipmap.ic_mame_operate_gold);
        }
    }

    public void updateSelectMsg(String msg) {
        mTvSelect.setText(msg);
    }

    public void updateStatusMsg(boolean canStart) {
        // Picks one of two string resources for the continue label.
        mTvContinue.setText(StringUtils.getString(canStart ? R.string.mame_join_continue : R.string.mame_join_time_out));
    }

    /**
     * Sets the flag so checkHideQueue can apply the hide again, hides the text and then matches
     * the heights again.
     */
    public void hideQueque() {
        mHideQueueInfo = true;
        mTvQueue.setVisibility(View.GONE);
        updateAttachSize();

    }

    // Expands or collapses layout_more by animating its width
    public void animator() {
        // The direction comes from the current width: 0 expands from 0 to the captured width, any
        // other width collapses to 0. Each frame of the 100 ms animation sets the width to value
        // times width, e.g. 0.5 of 240 gives 120, keeps the height wrapping and calls moveToEdge
        // so the position and look follow.
        int width = width_layout_more;
        ViewGroup.LayoutParams params = layout_more.getLayoutParams();
        if (params.width == 0) {
            layout_more.setVisibility(View.VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    params.width = (int) (value * width);
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    layout_more.setLayoutParams(params);

                    moveToEdge();
                }
            });
        } else {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 0.0f);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (Float) animation.getAnimatedValue();
                    params.width = (int) (value * width);
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                    layout_more.setLayoutParams(params);
                    // Only the last frame of a collapse hides the panel entirely.
                    if (value == 0f) {
                        layout_more.setVisibility(View.GONE);
                    }

                    moveToEdge();
                }
            });
        }
    }

    /**
     * Tap callbacks: notifySelect for the select text, notifyStart for the start text and
     * notifyUpdateStatus for the continue text; the arrow tap is handled inside the view.
     */
    public interface MameOperateListener {

        void notifySelect();


        void notifyStart();

        void notifyUpdateStatus();
    }

    /**
     * Public and may be null; each tap checks for null, so a tap with no listener is still
     * consumed.
     */
    public MameOperateListener mOperateListener;


}
