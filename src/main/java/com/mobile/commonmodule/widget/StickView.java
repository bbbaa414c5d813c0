/*
 * Implements an on-screen joystick as a FrameLayout. Its inflated child, the wheel, follows the
 * finger inside a circle, and the offset is reported to a listener as axis values scaled to plus
 * or minus IB_MAX_HAT. Touch events measure the offset from the view center, clamp it to
 * mWheelCenterMaxMovement and pass it to updateWheelPos, which moves the wheel and notifies the
 * listener when the change is large enough. On release, a Scroller drives computeScroll to slide
 * the wheel back to the center. The wheel child must exist, from the rc_stick_circle attribute or
 * from setDrawable, before touches reach updateWheelPos.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.annotation.NonNull;

import com.mobile.commonmodule.R;

/**
 * 摇杆 View
 */
public class StickView extends FrameLayout
{

  /**
   * Full-scale axis value, reported when the wheel sits at the edge of its movement range.
   */
  public static final int IB_MAX_HAT = 1000;
  /**
   * Scroller distance used only as a 0..1000 progress scale for the spring-back, not as pixels.
   */
  private static final int SCROLLER_CONST = 1000;
  private static final int SPRING_BACK_DURATION = 150; // 移到中心动画持续时间
  private static final int MIN_HAT_THRESHHOLD = 10;    // 变化阈值

  private IRcStickEventListener mStickEvtListener;

  private Point mPtToWheelCenter;

  /**
   * Wheel offset at the moment of release; computeScroll interpolates from here to the center.
   */
  private int mSprintbackX;
  private int mSprintbackY;

  // 记录最近一次触发事件的坐标值
  private int mPrevHatX;
  private int mPrevHatY;
  private Scroller mScroller;
  /**
   * Set on the first handled DOWN or MOVE and cleared on UP or CANCEL. It picks the pressed wheel
   * background and is passed to the listener as isTouch.
   */
  boolean isOnKeyDown;

  private Drawable mDrawable;//摇杆的背景图
  private Drawable mCircleNormal;//中间圆的正常图片
  private int layoutId;//中间圆布局
  private Drawable mCirclePress;//中间圆按下的图片
  private View mWheelView;//中间的圆view

  /**
   * Zero means not yet known; once set to a non-zero value it is never recomputed.
   */
  private int mWheelCenterMaxMovement; // 摇杆中心可移动最大距离
  private int mWheelR;//圆的半径

  private boolean mRecordUt = true;

  public StickView(final Context context)
  {
    super(context);
    constructor(null);
  }

  public StickView(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
    constructor(attrs);
  }

  public StickView(final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
    constructor(attrs);
  }

  private void constructor(final AttributeSet attrs)
  {
    mScroller = new Scroller(getContext(), new DecelerateInterpolator());

    if (null != attrs)
    {
      TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.StickView);
      mDrawable = typedArray.getDrawable(R.styleable.StickView_rc_stick_bg);
      mCircleNormal = typedArray.getDrawable(R.styleable.StickView_rc_stick_normal);
      mCirclePress = typedArray.getDrawable(R.styleable.StickView_rc_stick_press);
      layoutId = typedArray.getResourceId(R.styleable.StickView_rc_stick_circle, 0);
      typedArray.recycle();
    }

    if(mDrawable != null){
        setBackground(mDrawable);
    }
    // Inflating with this view as root adds the layout as a child, so child 0 is taken as the
    // wheel. Without a layout, mWheelView stays null until setDrawable is called.
    if(layoutId > 0){
        View.inflate(getContext(), layoutId, this);
        mWheelView = getChildAt(0);
    }
    // Default wheel radius in pixels. setWheelR only affects the range if it is called before
    // mWheelCenterMaxMovement is first computed.
    mWheelR = 50;

  }

  /**
   * 读取按下点坐标，返回的是一个空的 Point
   */
  private Point convertPtToWheelCenter(final MotionEvent evt)
  {
    Point center = new Point();
    center.x = (int) evt.getX();
    center.y = (int) evt.getY();

    return new Point();
  }

  private void finishSpringbackIf()
  {
      // Stops a running spring-back at once, so computeScroll no longer pulls the wheel toward the
      // center during the new touch.
      mScroller.forceFinished(true);
  }

  private void reset()
  {
    // Tells the listener the stick is centered and released, but only when the wheel is off
    // center.
    if (null != mWheelView
        && (0 != mWheelView.getTranslationX()
        || 0 != mWheelView.getTranslationY()))
    {
      if (null != mStickEvtListener)
      {
        mStickEvtListener.onUpdateAxis(this, 0, 0, false);
      }
    }
  }

  private void startSprintback(final int x, final int y)
  {
    mSprintbackX = x;
    mSprintbackY = y;
    // Animates an abstract progress from 0 to SCROLLER_CONST over SPRING_BACK_DURATION ms.
    // invalidate leads to computeScroll, which turns that progress into a wheel position.
    mScroller.startScroll(0, 0, SCROLLER_CONST, 0, SPRING_BACK_DURATION);
    invalidate();
  }

  private void updateWheelBg()
  {
    // Both drawables are required; if either is missing, the wheel keeps whatever background it
    // already has.
    if (null != mCircleNormal && null != mCirclePress)
    {
      mWheelView.setBackground(isOnKeyDown ? mCirclePress : mCircleNormal);
    }
  }

  private void updateWheelPos(final int x, final int y)
  {
    // Computes the range from the current width if onMeasure has not done so yet. A zero result,
    // for example before layout or when half the width equals mWheelR, skips the update and avoids
    // dividing by zero below.
    if (0 == mWheelCenterMaxMovement)
    {
      mWheelCenterMaxMovement = getWidth() / 2 - mWheelR;
    }
    if (0 == mWheelCenterMaxMovement)
    {
      return;
    }

    mWheelView.setTranslationX(x);
    mWheelView.setTranslationY(y);

    int hatX, hatY;
    // Scales pixels to axis units. With width 300 and mWheelR 50 the range is 100, so an offset of
    // 50 gives 500 and the clamped edge of 100 gives 1000.
    hatX = IB_MAX_HAT * x / mWheelCenterMaxMovement;
    hatY = IB_MAX_HAT * y / mWheelCenterMaxMovement;
    // Drops updates where both axes changed by less than MIN_HAT_THRESHHOLD. A (0, 0) result
    // always passes, so the listener learns of the return to center.
    if (Math.abs(hatX - mPrevHatX) < MIN_HAT_THRESHHOLD
        && Math.abs(hatY - mPrevHatY) < MIN_HAT_THRESHHOLD
        && (0 != hatX || 0 != hatY))
    {
      return;
    }
    else
    {
      mPrevHatX = hatX;
      mPrevHatY = hatY;
    }

    if (null != mStickEvtListener)
    {
      mStickEvtListener.onUpdateAxis(this, hatX, hatY, isOnKeyDown);
    }

  }

  @Override
  public void computeScroll()
  {
    super.computeScroll();
    if (!mScroller.isFinished())
    {
      if (mScroller.computeScrollOffset())
      {
        // Progress runs from 0 to 1, and the wheel moves linearly in it from the release offset.
        // For example, released at (80, -40) with progress 0.5, the wheel is at (40, -20); the
        // interpolator shapes only the timing.
        float now = mScroller.getCurrX() / (float) SCROLLER_CONST;
        // Requests another frame so computeScroll runs again, repeating until the scroller
        // finishes.
        invalidate();

        float x = mSprintbackX * (1 - now);
        float y = mSprintbackY * (1 - now);

        updateWheelPos(Math.round(x), Math.round(y));

        if (mScroller.isFinished())
        {
          finishSpringbackIf();
          // Forces an exact (0, 0) update at the end, which the threshold check always lets
          // through, so rounding cannot leave the wheel slightly off center.
          updateWheelPos(0, 0);
        }
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    final int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    final int count = getChildCount();

    // Treats the children as if they wrapped into lines no wider than the width minus padding, and
    // keeps the widest line. Children of 60, 60 and 60 in 150 px give lines of 120 and 60, so the
    // result is 120.
    int lineWidth = 0;
    int width;
    int maxLineWidth = 0;

    for (int i = 0; i < count; i++) {
      View child = this.getChildAt(i);
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      // The cast relies on FrameLayout children carrying margin layout params.
      ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
      width = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;

      if (lineWidth + width > widthSize - getPaddingLeft() - getPaddingRight()) {
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        lineWidth = width;
      } else {
        lineWidth += width;
      }
      if (i == count - 1) {
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
      }
    }

    int actualWidth = widthSize;
    // An exact width spec keeps the given size; otherwise the widest line plus padding is used.
    if (widthMode != MeasureSpec.EXACTLY) {
      actualWidth = maxLineWidth + getPaddingLeft() + getPaddingRight();
    }
    // Set only while still zero, so the first measure pass fixes the range and later size or
    // mWheelR changes do not update it.
    if (0 == mWheelCenterMaxMovement)
    {
      mWheelCenterMaxMovement = actualWidth / 2 - mWheelR;
    }

  }

  @Override
  public boolean onTouchEvent(@NonNull final MotionEvent event)
  {
    // While disabled, which includes any time the window lacks focus, the wheel snaps back and the
    // gesture is declined, so no later events of it arrive here.
    if (!isEnabled())
    {
      if (null != mWheelView)
      {
        mWheelView.setTranslationX(0);
        mWheelView.setTranslationY(0);
      }

      return false;
    }

    final int actionMasked = event.getAction();
    switch (actionMasked)
    {
      case MotionEvent.ACTION_DOWN:
      {
        if (null != mStickEvtListener)
        {
          // Vibration is requested on every press before the range check, so it fires even for a
          // press that is then declined.
          mStickEvtListener.vibrateIf();
        }

        finishSpringbackIf();
        // A press outside the movement circle returns false, which declines the whole gesture.
        // Otherwise the case falls through into ACTION_MOVE, so the press itself positions the
        // wheel.
        mPtToWheelCenter = convertPtToWheelCenter(event);

        // 第一次判断是否超出最大移动范围
        if (mPtToWheelCenter.x * mPtToWheelCenter.x + mPtToWheelCenter.y * mPtToWheelCenter.y
            > (mWheelCenterMaxMovement * mWheelCenterMaxMovement))
        {
          return false;
        }
      }

      case MotionEvent.ACTION_MOVE:
      {
        // Offset of the touch from the view center in pixels, positive to the right and downward.
        int x = (int) event.getX() - getWidth() / 2;
        int y = (int) event.getY() - getHeight() / 2;

        // 第2次判断是否超过最大移动范围
        if (x * x + y * y > mWheelCenterMaxMovement * mWheelCenterMaxMovement)
        {
          // 按夹角限制到最大移动范围的边缘
          double rad = Math.atan2(y, x);
          // Projects an outside point onto the circle at the same angle: with range 100, a touch
          // at (120, 160) becomes (60, 80).
          x = (int) (mWheelCenterMaxMovement * Math.cos(rad));
          y = (int) (mWheelCenterMaxMovement * Math.sin(rad));
        }

        {
          if (!isOnKeyDown)
          {
            // Set only on the first handled event of a gesture, so the pressed background is
            // applied once rather than on every move.
            isOnKeyDown = true;
            updateWheelBg();
          }
        }

        updateWheelPos(x, y);
      }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
      {
        // 回弹
        int x = (int) event.getX() - getWidth() / 2;
        int y = (int) event.getY() - getHeight() / 2;

        if (x * x + y * y > mWheelCenterMaxMovement * mWheelCenterMaxMovement)
        {
          double rad = Math.atan2(y, x);
           x = (int) (mWheelCenterMaxMovement * Math.cos(rad));
            y = (int) (mWheelCenterMaxMovement * Math.sin(rad));
        }

        // UP and CANCEL clamp the last position the same way and animate from there back to the
        // center, while the pressed state is cleared at once.
        startSprintback(x, y);
        {
          if (isOnKeyDown)
          {
            isOnKeyDown = false;
            updateWheelBg();
          }
        }
        mRecordUt = true;
      }
        break;

      default:
        break;
    }

    return true;
  }

  @Override
  protected void onVisibilityChanged(@NonNull final View changedView, final int visibility)
  {
    super.onVisibilityChanged(changedView, visibility);
    // Hiding the view reports a centered, released stick, so the listener is not left holding a
    // deflected value.
    if (View.VISIBLE != visibility)
    {
      reset();
    }
  }

  @Override
  public void onWindowFocusChanged(final boolean hasWindowFocus)
  {
    super.onWindowFocusChanged(hasWindowFocus);

    // The enabled state follows window focus, so touches are ignored while another window has
    // focus.
    setEnabled(hasWindowFocus);

    if (!hasWindowFocus)
    {
      reset();
    }
  }

  /**
   * Applies at runtime the same resources as the XML attributes. The layout is inflated into this
   * view and child 0 is taken as the wheel, so the view should have no other children beforehand.
   */
  public void setDrawable(Drawable drawable,Drawable circleNormal,Drawable circlePress, int layoutId){
      this.mDrawable = drawable;
      this.mCircleNormal = circleNormal;
      this.mCirclePress = circlePress;
      this.layoutId = layoutId;
      if(drawable != null){
          setBackground(drawable);
      }
      View.inflate(getContext(), this.layoutId, this);
      this.mWheelView = getChildAt(0);
  }

  @Override
  public void setEnabled(final boolean enabled)
  {
    super.setEnabled(enabled);
    // Copies the enabled state onto the wheel child when it exists.
    if (null != mWheelView)
    {
      mWheelView.setEnabled(enabled);
    }
  }

  public void setStickEventListener(final IRcStickEventListener listener)
  {
    mStickEvtListener = listener;
  }

  public void setWheelR(int wheelR){
      this.mWheelR = wheelR;

  }

  /**
   * rx and ry are the scaled axis values from updateWheelPos, and isTouch is the pressed state.
   * vibrateIf is called on each press.
   */
  public interface IRcStickEventListener
  {
    // rx, ry 的取值范围是 [-IB_MAX_HAT, IB_MAX_HAT]
    void onUpdateAxis(View button, int rx, int ry, boolean isTouch);
    // 让按钮支持震动反馈
    void vibrateIf();
  }
}
