/*
 * A text button that runs a once-per-second countdown, showing the remaining seconds and then
 * restoring its idle text. A java.util.Timer task posts an empty message each second to a handler
 * on the main looper. That handler calls tick(), which updates the text, notifies the listener,
 * and calls stopTickWork() at zero. The button never starts counting by itself; startTickWork()
 * must be called. mFlag marks a running countdown: clicks and setEnable are ignored while it is
 * set, and reattaching to a window restarts the ticks.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.commonmodule.R;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

public class CaptchaButton extends AppCompatTextView {
    private static final int MAX_TIME = 60;
    // 当前秒数
    private int remainingSeconds;
    // 按钮可点击颜色
    private int enableColor;
    // 按钮不可点击颜色
    private int disableColor;
    // 默认按钮文字
    private String enableText = "获取验证码";
    // 倒计时文字格式
    private String countdownFormat = "重新获取(%ds)";
    // 定时器
    private Timer mTimer = null;
    // 定时任务
    private TimerTask mTask = null;
    // 定时器回调句柄,以切换到主线程
    private Handler mHandler = null;
    // 发送回调
    OnSendListener mListener = null;
    // 正在倒计时
    private Boolean mFlag = false;

    /**
     * Runs each tick on the main thread, where setText is allowed, while the Timer fires on its
     * own thread. The weak reference lets a queued message outlive a discarded view without
     * keeping it alive; such messages are dropped.
     */
    private static class TickHandler extends Handler {
        WeakReference<CaptchaButton> mContext;

        TickHandler(CaptchaButton view, Looper looper) {
            super(looper);
            mContext = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            CaptchaButton captchaButton = mContext.get();
            if (captchaButton == null) {
                return;
            }
            captchaButton.tick();
        }
    }

    public CaptchaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHandler = new TickHandler(this, Looper.getMainLooper());
        init(context, attrs);
        initView();
        mTimer = new Timer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A countdown still running at detach keeps mFlag set and keeps its remainingSeconds, so
        // reattaching schedules new ticks that continue from the same count.
        if (mTimer == null && mFlag) {
            startTickWork();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimer != null) {
            // Stops the Timer thread so it does not outlive the view; the next startTickWork
            // creates a fresh Timer.
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void init(Context context, AttributeSet attrs) {
        int textColor = context.getResources().getColor(R.color.colorTextPrimary);
        int textColor1 = context.getResources().getColor(R.color.colorDisable);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CaptchaButton);
        // The cb_time value only sets the first countdown, because stopTickWork resets the count
        // to MAX_TIME.
        remainingSeconds = ta.getInteger(R.styleable.CaptchaButton_cb_time, MAX_TIME);
        enableColor = ta.getColor(R.styleable.CaptchaButton_cb_enable_color, textColor);
        disableColor = ta.getColor(R.styleable.CaptchaButton_cb_disable_color, textColor1);
        if (ta.hasValue(R.styleable.CaptchaButton_cb_enable_text)) {
            enableText = ta.getString(R.styleable.CaptchaButton_cb_enable_text);
        }
        ta.recycle();
    }

    private void initView() {
        setGravity(Gravity.CENTER);
        setTextColor(enableColor);
        setText(enableText);
        setTextSize(11);
        // Starts disabled in disableColor, overriding the enableColor set above; setEnable(true)
        // makes it tappable.
        setEnable(false);
        setOnClickListener(v -> {
            if (!mFlag && mListener != null) {
                mListener.onClickSendValidateButton();
            }
        });
    }

    /**
     * Decrements before showing. Starting from 60, the first tick fires at once because of the
     * delay-0 schedule and shows 59s. The sixtieth tick, about 59 seconds later, shows 0s and
     * stops the countdown, which restores enableText.
     */
    final void tick() {
        remainingSeconds--;
        setText(String.format(countdownFormat, remainingSeconds));
        if (mListener != null) {
            mListener.onTick();
        }
        if (remainingSeconds <= 0) {
            stopTickWork();
        }
    }

    /**
     * True whenever the count is below MAX_TIME; stopTickWork puts it back to MAX_TIME.
     */
    public boolean isCounting() {
        return remainingSeconds < MAX_TIME;
    }

    public void startTickWork() {
        this.mFlag = true;
        if (mTimer == null) {
            mTimer = new Timer();
        }
        mTask = new TimerTask() {
            public void run() {
                CaptchaButton.this.mHandler.sendEmptyMessage(0);
            }
        };
        // Delay 0 and period 1000 ms: the first tick runs right away, then one follows each
        // second.
        mTimer.schedule(mTask, 0, 1000);
    }

    /**
     * Only the task is cancelled; mTimer is kept so startTickWork can schedule again.
     */
    public void stopTickWork() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
        this.mFlag = false;
        this.remainingSeconds = MAX_TIME;
        setText(enableText);
        if (mListener != null) {
            mListener.onTickStop();
        }
    }

    public void setDisableColor(@ColorInt int disableColor) {
        this.disableColor = disableColor;
        setTextColor(disableColor);
    }

    public void setEnable(boolean enable) {
        // Ignored while counting, so the state and color from before the countdown stay.
        if (!this.mFlag) {
            this.setTextColor(enable ? this.enableColor : this.disableColor);
            setEnabled(enable);
        }
    }

    public boolean isEnable() {
        return isEnabled();
    }

    public void setEnableColor(@ColorInt int enableColor) {
        this.enableColor = enableColor;
        setTextColor(enableColor);
    }

    public void setEnableString(String text) {
        this.enableText = text;
        if (this.enableText != null) {
            setText(this.enableText);
        }
    }

    public void setOnSendListener(OnSendListener listener) {
        this.mListener = listener;
    }

    public interface OnSendListener {
        /** The button was tapped while no countdown runs: send the code, then startTickWork(). */
        void onClickSendValidateButton();

        void onTick();

        void onTickStop();
    }
}
