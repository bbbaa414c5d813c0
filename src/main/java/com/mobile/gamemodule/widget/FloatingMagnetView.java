/*
 * Implements a draggable in-game floating menu: a handle that can expand a row of buttons and
 * snaps to the left or right screen edge. In onTouchEvent a down records the start point, moves
 * drag the view, and an up is either a tap or a drag end. A tap is hit-tested against each
 * button's screen bounds and reported to the shared GameMenuDispatcher; a drag end triggers
 * moveToEdge. animator() expands or collapses the row by animating its width, and a row width of 0
 * is the collapsed marker that both animator() and moveToEdge() read. Callers supply maxWidth, the
 * initial Y and the keyboard and zoom flags, and moveToEdge reapplies button visibility from them
 * each time.
 */
package com.mobile.gamemodule.widget;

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
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.mobile.basemodule.utils.ImageLoadHelp;
import com.mobile.basemodule.widget.radius.RadiusImageView;
import com.mobile.commonmodule.utils.DaoMmkv;
import com.mobile.gamemodule.R;
import com.mobile.gamemodule.utils.GameMenuDispatcher;
import com.mobile.gamemodule.utils.GameMenuManager;

public class FloatingMagnetView extends FrameLayout {
    public static final int MARGIN_EDGE = 13;

    public ImageView mIvZoom;

    /**
     * Longest time in milliseconds between down and up for the gesture to still count as a tap in
     * isOnClickEvent.
     */
    private static final int TOUCH_TIME_THRESHOLD = 150;
    protected MoveAnimator mMoveAnimator;
    /**
     * Finger position in screen coordinates at the last ACTION_DOWN; taps are hit-tested against
     * these values, not against the up position.
     */
    private float mOriginalRawX;
    private float mOriginalRawY;
    /**
     * View position at the last ACTION_DOWN; each drag move adds the finger's raw travel to it.
     */
    private float mOriginalX;
    private float mOriginalY;
    private long mLastTouchDownTime;
    protected int mScreenWidth;
    private ImageView mIvArrow;
    private ConstraintLayout mRoot;
    private ImageView mIvClose;
    private View mFraOutSide;
    private View mViewOutSideKeyboard;
    private View mVrightPoint;
    private ImageView mIvKeyboard;
    private RadiusImageView mIvIcon;
    private ImageView mIvChat;
    private LinearLayout layout_more;
    private ImageView mIvSetting;
    /**
     * Natural width of the button row, captured once at first layout; animator() scales the
     * expanded width from it.
     */
    private int width_layout_more;
    private boolean is_init_layout_more = false;

    private String TAG = "FloatingMagnetView";
    /**
     * Platform touch slop in pixels; movement below it on both axes still counts as a tap.
     */
    private int mSlop = ViewConfiguration.get(Utils.getApp()).getScaledTouchSlop();
    /**
     * Width of the area the view snaps within, set by setMaxWidth; until it is set it stays 0,
     * which makes the right-edge targets in moveToEdge negative.
     */
    private int maxWidth = 0;
    private int mScreenHeight;
    /**
     * Y that resetLocation restores, supplied through setInitY.
     */
    private float mInitY = 0;
    private int mStatusBarHeight;
    /**
     * Keyboard flag read by animator, moveToEdge and the keyboard hit-tests; the zoom flag below
     * feeds animator and moveToEdge the same way.
     */
    private boolean showKeyboard = false;
    private boolean showZoom = true;

    /**
     * Receives the close, chat, keyboard, zoom and menu events; every use checks it for null
     * first.
     */
    private GameMenuDispatcher gameMenuSubject = GameMenuManager.Companion.getInstance().getSubject();

    /**
     * Frame-stepping mover posted on the main looper: each run scales the remaining distance by
     * the elapsed fraction of 400 ms and hands the result to move, reposting itself until that
     * fraction reaches 1.
     */
    protected class MoveAnimator implements Runnable {

        private Handler handler = new Handler(Looper.getMainLooper());
        private float destinationX;
        private float destinationY;
        private long startingTime;

        /**
         * Each call posts the runnable once more, so a start while a run is still active queues an
         * extra step chain rather than replacing the first.
         */
        void start(float x, float y) {
            this.destinationX = x;
            this.destinationY = y;
            startingTime = System.currentTimeMillis();
            handler.post(this);
        }

        @Override
        public void run() {
            // Stops without reposting once this view's top-level ancestor has no parent, as
            // happens when the view is not attached to a window.
            if (getRootView() == null || getRootView().getParent() == null) {
                return;
            }

            // Elapsed fraction of a 400 ms run, capped at 1; for example, 100 ms after start gives
            // 0.25.
            float progress = Math.min(1, (System.currentTimeMillis() - startingTime) / 400f);
            float deltaX = (destinationX - getX()) * progress;
            float deltaY = (destinationY - getY()) * progress;
            move(deltaX, deltaY);

            // Reposting only below 1 makes the first step at or after 400 ms the last one.
            if (progress < 1) {
                handler.post(this);
            }
        }

        /**
         * Drops every pending step; onTouchEvent calls this on each ACTION_DOWN so a running move
         * does not fight the finger.
         */
        private void stop() {
            handler.removeCallbacks(this);
        }
    }

    public FloatingMagnetView(Context context) {
        this(context, null);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingMagnetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the menu layout as children of this FrameLayout, so the findViewById calls
        // below resolve inside it.
        inflate(context, R.layout.game_view_floating_menu, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setFocusable(false);
        }
        setBackground(null);
        mIvArrow = (ImageView) findViewById(R.id.game_iv_game_attach_arrow);
        mIvClose = (ImageView) findViewById(R.id.game_iv_game_attach_close);
        mFraOutSide = findViewById(R.id.fra_game_attach_outside);
        mViewOutSideKeyboard = findViewById(R.id.iv_game_attach_outside_keyboard);
        mIvKeyboard = (ImageView) findViewById(R.id.game_iv_game_attach_keyboard);
        mIvChat = (ImageView) findViewById(R.id.game_iv_game_attach_chat);
        mIvZoom = (ImageView) findViewById(R.id.game_iv_game_attach_zoom);
        mIvSetting = (ImageView) findViewById(R.id.game_iv_game_attach_setting);
        mIvIcon = (RadiusImageView) findViewById(R.id.game_iv_game_attach_icon);
        layout_more = (LinearLayout) findViewById(R.id.layout_more);
        mVrightPoint = findViewById(R.id.game_iv_game_attach_point_right);
        mRoot = (ConstraintLayout) findViewById(R.id.game_iv_game_attach_root);
        init();
    }

    private void init() {
        // The row's natural width is only known after the first layout pass, so it is read there
        // and stored, and the row is then collapsed to width 0, the state that animator() and
        // moveToEdge() treat as closed.
        layout_more.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener stays registered; this flag turns every later layout pass into a
                // no-op.
                if (!is_init_layout_more) {
                    is_init_layout_more = true;
                    width_layout_more = layout_more.getWidth();
                    ViewGroup.LayoutParams params = layout_more.getLayoutParams();
                    params.width = 0;
                    layout_more.setLayoutParams(params);
                }
            }
        });

        mMoveAnimator = new MoveAnimator();
        mStatusBarHeight = BarUtils.getStatusBarHeight();
        setClickable(true);
        updateSize();
    }

    private void move(float deltaX, float deltaY) {
        setX(deltaX);
        setY(deltaY);
    }

    /**
     * Drag step: the new position is the down-time position plus the finger's raw travel. X is not
     * bounded, but Y is clamped to [0, mScreenHeight - height]. For example, a down at Y 100 with
     * the finger then moved 350 px up gives -250, which is clamped to 0.
     */
    private void updateViewPosition(MotionEvent motionEvent) {
        float desX = mOriginalX + motionEvent.getRawX() - mOriginalRawX;

        setX(desX);

        float y = mOriginalY + motionEvent.getRawY() - mOriginalRawY;
        if (y < 0) {
            y = 0;
        }
        if (y > mScreenHeight - getHeight()) {
            y = mScreenHeight - getHeight();
        }
        setY(y);
    }

    /**
     * Toggles the button row between collapsed (width 0) and expanded over 100 ms, calling
     * moveToEdge on every frame so that the arrow, dot and edge position follow the changing
     * width.
     */
    public void animator() {
        ViewGroup.LayoutParams params = layout_more.getLayoutParams();

        boolean isHall = DaoMmkv.INSTANCE.isGameMenuHall();

        // nIndex counts hidden buttons: 0 when the hall flag and keyboard are both on, 2 when both
        // are off, otherwise 1, plus 1 more when zoom is hidden.
        int nIndex = 0;
        nIndex = isHall && showKeyboard ? nIndex + 0 : !isHall && !showKeyboard ? nIndex + 2 : nIndex + 1;
        if (!showZoom) {
            nIndex += 1;
        }
        // Each hidden button removes a sixth of the natural width, and multiplying before dividing
        // leaves only one truncation. For example, natural width 300, not hall, keyboard shown and
        // zoom hidden give nIndex 2 and a width of 300 * 4 / 6 = 200.
        int width = width_layout_more * (6 - nIndex) / 6;

        // Width 0 means collapsed, so this branch expands.
        if (params.width == 0) {
            mFraOutSide.setVisibility(GONE);
            layout_more.setVisibility(VISIBLE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (float) animation.getAnimatedValue();
                    // The last frame reaches value 1, which leaves the row at exactly the target
                    // width.
                    params.width = (int) (curValue * width);
                    layout_more.setLayoutParams(params);
                    moveToEdge();
                }
            });
        } else {
            // Collapsing hides the row at once and shows the outside frame again only when the
            // keyboard is offered. The width still animates down to 0, so the next call finds the
            // collapsed state.
            mFraOutSide.setVisibility(showKeyboard ? VISIBLE : GONE);
            layout_more.setVisibility(GONE);
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(1, 0);
            valueAnimator.setDuration(100);
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float curValue = (float) animation.getAnimatedValue();
                    params.width = (int) (curValue * width);
                    layout_more.setLayoutParams(params);
                    moveToEdge();
                }
            });
        }
    }

    public View getIcon() {
        return mIvIcon;
    }

    public View getIconArrow() {
        return mIvArrow;
    }

    public View getSettingView() {
        return mIvSetting;
    }

    public View getZoomView() {
        return mIvZoom;
    }

    /**
     * Compares X with half of mScreenWidth, which is screen width minus view width, so the split
     * lies at the middle of the X range. For example, screen 1080 and view 200 give 880, so any X
     * below 440 counts as left.
     */
    protected boolean isNearestLeft() {
        boolean isNearestLeft;
        int middle = mScreenWidth / 2;
        isNearestLeft = getX() < middle;
        return isNearestLeft;
    }

    /**
     * A tap needs the finger to stay within touch slop on both axes and to lift within 150 ms of
     * the down.
     */
    protected boolean isOnClickEvent(MotionEvent event) {
        return Math.abs(event.getRawX() - mOriginalRawX) < mSlop
                && Math.abs(event.getRawY() - mOriginalRawY) < mSlop
                && (System.currentTimeMillis() - mLastTouchDownTime) < TOUCH_TIME_THRESHOLD;
    }

    /**
     * Loads the icon with a loading placeholder, centre-crop placeholder scaling and an 18 dp
     * corner radius.
     */
    public void loadImag(String imageUrl) {
        new ImageLoadHelp.Builder()
                .setCenterLoad()
                .setHolderScaleType(ImageView.ScaleType.CENTER_CROP)
                .setHolder(R.drawable.ic_default_square_loading)
                .setTransFormRadius(SizeUtils.dp2px(18))
                .load(imageUrl, mIvIcon);
    }

    /**
     * Unlike moveToEdge(true), this also snaps X to the nearer edge.
     */
    public void moveToEdge() {
        moveToEdge(false);
    }

    /**
     * Always returns true, so this view consumes the whole gesture, including a null event's
     * siblings after ACTION_DOWN.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            // Records the start position and time, refreshes the bounds for the current view
            // width, and stops any running MoveAnimator.
            case MotionEvent.ACTION_DOWN:
                changeOriginalTouchParams(event);
                updateSize();
                mMoveAnimator.stop();
                break;
            case MotionEvent.ACTION_MOVE:
                updateViewPosition(event);
                break;
            // A drag end snaps to the nearest edge; a tap is routed to at most one button.
            case MotionEvent.ACTION_UP:
                if (isOnClickEvent(event)) {

                    // Hit-tests compare the down coordinates with each child's on-screen bounds,
                    // edges included. Checks run in this order and the first match handles the tap
                    // and returns. A tap that matches no button does nothing, and the view stays
                    // where it is.
                    int[] locationArrow = new int[2];
                    mIvArrow.getLocationOnScreen(locationArrow);
                    if (mOriginalRawX >= locationArrow[0] && mOriginalRawX <= locationArrow[0] + mIvArrow.getWidth()) {
                        if (mOriginalRawY >= locationArrow[1] && mOriginalRawY <= locationArrow[1] + mIvArrow.getHeight()) {
                            // The arrow only toggles the row.
                            animator();
                            return true;
                        }
                    }

                    int[] locationClose = new int[2];
                    mIvClose.getLocationOnScreen(locationClose);
                    if (mOriginalRawX >= locationClose[0] && mOriginalRawX <= locationClose[0] + mIvClose.getWidth()) {
                        if (mOriginalRawY >= locationClose[1] && mOriginalRawY <= locationClose[1] + mIvClose.getHeight()) {
                            // Toggles the row the same way the arrow does, then reports the close.
                            animator();
                            if (gameMenuSubject != null) {
                                gameMenuSubject.notifyClose();
                            }
                            return true;
                        }
                    }

                    // Chat is hit-tested only while it is visible, and moveToEdge ties its
                    // visibility to the hall flag.
                    if (mIvChat.getVisibility() == View.VISIBLE) {
                        int[] locationChat = new int[2];
                        mIvChat.getLocationOnScreen(locationChat);
                        if (mOriginalRawX >= locationChat[0] && mOriginalRawX <= locationChat[0] + mIvChat.getWidth()) {
                            if (mOriginalRawY >= locationChat[1] && mOriginalRawY <= locationChat[1] + mIvChat.getHeight()) {
                                if (gameMenuSubject != null) {
                                    gameMenuSubject.notifyOpenChat();
                                }
                                return true;
                            }
                        }
                    }

                    // The keyboard button and the outside keyboard area both send
                    // notifyOpenKeyboard, and each also requires showKeyboard.
                    if (mIvKeyboard.getVisibility() == View.VISIBLE && showKeyboard) {
                        int[] locationKeyboard = new int[2];
                        mIvKeyboard.getLocationOnScreen(locationKeyboard);
                        if (mOriginalRawX >= locationKeyboard[0] && mOriginalRawX <= locationKeyboard[0] + mIvKeyboard.getWidth()) {
                            if (mOriginalRawY >= locationKeyboard[1] && mOriginalRawY <= locationKeyboard[1] + mIvKeyboard.getHeight()) {
                                if (gameMenuSubject != null) {
                                    gameMenuSubject.notifyOpenKeyboard();
                                }
                                return true;
                            }
                        }
                    }

                    if (mViewOutSideKeyboard.getVisibility() == View.VISIBLE && showKeyboard) {
                        int[] viewOutSideKeyboard = new int[2];
                        mViewOutSideKeyboard.getLocationOnScreen(viewOutSideKeyboard);
                        if (mOriginalRawX >= viewOutSideKeyboard[0] && mOriginalRawX <= viewOutSideKeyboard[0] + mViewOutSideKeyboard.getWidth()) {
                            if (mOriginalRawY >= viewOutSideKeyboard[1] && mOriginalRawY <= viewOutSideKeyboard[1] + mViewOutSideKeyboard.getHeight()) {
                                if (gameMenuSubject != null) {
                                    gameMenuSubject.notifyOpenKeyboard();
                                }
                                return true;
                            }
                        }
                    }

                    int[] locationZoom = new int[2];
                    mIvZoom.getLocationOnScreen(locationZoom);
                    if (mOriginalRawX >= locationZoom[0] && mOriginalRawX <= locationZoom[0] + mIvZoom.getWidth()) {
                        if (mOriginalRawY >= locationZoom[1] && mOriginalRawY <= locationZoom[1] + mIvZoom.getHeight()) {
                            if (gameMenuSubject != null) {
                                // The selected state is the zoom toggle. It flips only when a
                                // dispatcher exists, and the flipped state is the value reported.
                                mIvZoom.setSelected(!mIvZoom.isSelected());
                                gameMenuSubject.notifyZoom(mIvZoom.isSelected());
                            }
                            return true;
                        }
                    }

                    int[] locationSetting = new int[2];
                    mIvSetting.getLocationOnScreen(locationSetting);
                    if (mOriginalRawX >= locationSetting[0] && mOriginalRawX <= locationSetting[0] + mIvSetting.getWidth()) {
                        if (mOriginalRawY >= locationSetting[1] && mOriginalRawY <= locationSetting[1] + mIvSetting.getHeight()) {
                            if (gameMenuSubject != null) {
                                // Opening the menu also toggles the row.
                                gameMenuSubject.notifyOpenMenu();
                            }
                            animator();
                            return true;
                        }
                    }
                } else {
                    moveToEdge();
                }
                break;
        }
        return true;
    }

    /**
     * Places the view at mInitY and one arrow width left of maxWidth, then refreshes visibility
     * and the arrow without snapping, so that X is kept.
     */
    public void resetLocation() {
        setY(mInitY);
        setX(maxWidth - mIvArrow.getWidth());
        moveToEdge(true);
    }

    public void setInitY(float initY) {
        mInitY = initY;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Uses INVISIBLE rather than GONE, so a hidden frame still takes layout space, unlike the GONE
     * that animator() sets.
     */
    public void showKeyboardButton(boolean isShowKeyBoard) {
        showKeyboard = isShowKeyBoard;
        mFraOutSide.setVisibility(showKeyboard ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Only stores the flag; the zoom button's visibility and the row width change on the next
     * moveToEdge or animator call.
     */
    public void showZoomButton(boolean isShowZoomBoard) {
        showZoom = isShowZoomBoard;
    }

    /**
     * Button visibility and the outside frame's margins are set at once, and the rest is posted on
     * the row so it runs after the pending layout and sees current widths. With isUpdateViewOnly
     * true, only the arrow and dot are updated; otherwise X also jumps, without animation, to an
     * edge target.
     */
    public void moveToEdge(boolean isUpdateViewOnly) {
        mIvChat.setVisibility(DaoMmkv.INSTANCE.isGameMenuHall() ? VISIBLE : GONE);
        mIvKeyboard.setVisibility(showKeyboard ? VISIBLE : GONE);
        mIvZoom.setVisibility(showZoom ? VISIBLE : GONE);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mFraOutSide.getLayoutParams();
        // The 7.5 dp margin goes on the side facing away from the nearest edge.
        params.setMargins(SizeUtils.dp2px(isNearestLeft() ? 0 : 7.5f), 0, SizeUtils.dp2px(isNearestLeft() ? 7.5f : 0), 0);

        layout_more.post(() -> {
            updateSize();
            // Width 0 marks the collapsed row.
            boolean isShrink = layout_more.getLayoutParams().width == 0;
            // Collapsed on the left shows the right-pointing arrow and hides the right dot; every
            // other state shows the left arrow and the dot.
            mIvArrow.setImageResource(isNearestLeft() && isShrink ? R.mipmap.game_ic_game_attach_right : R.mipmap.game_ic_game_attach_left);
            mVrightPoint.setVisibility(isNearestLeft() && isShrink ? View.GONE : View.VISIBLE);

            if (!isUpdateViewOnly) {
                // Targets: expanded left is 0 and expanded right is maxWidth minus the root width
                // minus a third of the arrow; collapsed left is minus a third of the arrow and
                // collapsed right is maxWidth minus two thirds of it. Integer division applies, so
                // an arrow of 30 px and maxWidth 1080 give collapsed targets of -10 and 1060.
                float destinationX;
                if (!isShrink) {
                    if (isNearestLeft()) {
                        destinationX = (0);
                    } else {
                        destinationX = (maxWidth - mRoot.getWidth() - mIvArrow.getWidth() / 3);
                    }
                } else {
                    if (isNearestLeft()) {
                        destinationX = (-mIvArrow.getWidth() / 3);
                    } else {
                        destinationX = (maxWidth - mIvArrow.getWidth() / 3 * 2);
                    }
                }
                setY(getY());
                setX(destinationX);
            }
        });
    }

    /**
     * mScreenWidth is ScreenUtils.getScreenWidth() minus this view's width, so it is the largest X that keeps
     * the view inside. mScreenHeight is taken from ScreenUtils.getScreenHeight() unchanged.
     */
    protected void updateSize() {
        mScreenWidth = ScreenUtils.getScreenWidth();
        // Before the first layout getWidth() is 0, so until then the value equals the full screen
        // width.
        mScreenWidth = mScreenWidth - getWidth();
        mScreenHeight = ScreenUtils.getScreenHeight();
    }

    /**
     * Snapshot that updateViewPosition, isOnClickEvent and the tap hit-tests read later.
     */
    private void changeOriginalTouchParams(MotionEvent event) {
        mOriginalX = getX();
        mOriginalY = getY();
        mOriginalRawX = event.getRawX();
        mOriginalRawY = event.getRawY();
        mLastTouchDownTime = System.currentTimeMillis();
    }
}
