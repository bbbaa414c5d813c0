/*
 * Reports soft keyboard show and hide events for one activity window to an optional
 * OnKeyBoardListener. The constructor picks one detection path from the orientation at creation
 * time. In landscape, window insets give the IME height and visibility, which notifyKeyboardState
 * de-duplicates and caches. In portrait, each global layout compares the visible display frame
 * height with the previous one. Callers set the listener after construction and call
 * unregisterListeners to detach from the decor view; the two static helpers work without any
 * instance.
 */
package com.mobile.commonmodule.widget.switchkeyboardlib;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class SystemKeyboardUtils {

    private OnKeyBoardListener listener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;  // 缓存监听器引用用于移除
    private boolean keyboardVisible = false;  // 默认为false
    private int keyboardHeight = 0;  // 键盘高度缓存
    private final View decorView;

    /**
     * Baseline visible-frame height for the portrait path; zero means no layout has been measured
     * yet, so the first layout only records it.
     */
    int lastVisibleHeight;

    public interface OnKeyBoardListener {
        void onShow(int height);

        void onHide(int height);
    }

    /**
     * Orientation is read only here, so a later rotation that keeps this object keeps the original
     * detection path.
     */
    public SystemKeyboardUtils(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        boolean isLandscape = activity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE;

        if (isLandscape) {
            registerWindowInsetsListener();  // 横屏
        } else {
            registerGlobalLayoutListener(); // 竖屏
        }
    }

    /**
     * State is cached even when no listener is set, so the getters stay current; a repeat of the
     * same visibility and height is dropped, and an IME reported visible with height 0 is
     * dispatched as onHide.
     */
    private void notifyKeyboardState(boolean visible, int imeHeight) {
        // 状态和键盘高度都没有变化时不触发回调
        if (visible == keyboardVisible && imeHeight == keyboardHeight) return;

        keyboardVisible = visible;
        keyboardHeight = imeHeight;  // 更新缓存的键盘高度

        if (listener == null) return;

        if (visible && imeHeight > 0) {
            listener.onShow(imeHeight);
        } else {
            listener.onHide(imeHeight);
        }
    }

    /**
     * Only changes larger than 200 count, and the baseline moves only when one fires, so smaller
     * shifts are measured against the old height. Example: baseline 2000 and a new frame of 1200
     * give onShow(800) and baseline 1200; a later 1900 gives onHide(700).
     */
    private void dispatchWindowHeightChange() {
        // 判断窗口可见区域大小
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // 获取窗口可见区域的高度
        int screenHeight = rect.height();

        // 第一次，初始化数据
        if (lastVisibleHeight == 0) {
            lastVisibleHeight = screenHeight;
            return;
        }

        // 等于上一次的，说明布局没发生变化
        if (lastVisibleHeight == screenHeight) return;

        // 如果变小了，说明键盘弹出
        if ((lastVisibleHeight - screenHeight) > 200) {
            if (listener != null) {
                listener.onShow(lastVisibleHeight - screenHeight);
            }
            lastVisibleHeight = screenHeight;
            return;
        }

        // 如果变大了，说明键盘收起
        if ((screenHeight - lastVisibleHeight) > 200) {
            if (listener != null) {
                listener.onHide(screenHeight - lastVisibleHeight);
            }
            lastVisibleHeight = screenHeight;
        }
    }

    private void registerGlobalLayoutListener() {
        // 添加键盘监听，判断键盘显示和隐藏的回调
        layoutListener = () -> dispatchWindowHeightChange();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /***
     *@description: 打开/关闭软键盘
     *@methodName: toggleSoftInput
     */
    public static void toggleSoftInput(final Context context) {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /***
     *@description: 隐藏 软键盘
     *@methodName: hideSoftInput
     */
    public static void hideSoftInput(@NonNull final View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            //隐藏软键盘
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // 横屏时，使用WindowInsetsCompat来判断键盘显示和隐藏
    private void registerWindowInsetsListener() {
        // 添加窗口插图监听器
        ViewCompat.setOnApplyWindowInsetsListener(decorView, (v, windowInsets) -> {
            // The IME bottom inset is its height in pixels, and visibility is read separately;
            // notifyKeyboardState decides from both which callback fires.
            int imeHeight = windowInsets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
            boolean visible = windowInsets.isVisible(WindowInsetsCompat.Type.ime());

            notifyKeyboardState(visible, imeHeight);
            // Passing the insets on to the view's default handling keeps normal inset dispatch to
            // its children working.
            return ViewCompat.onApplyWindowInsets(v, windowInsets);
        });

        // 立即触发首次检测
        ViewCompat.requestApplyInsets(decorView);
    }

    /**
     * Written only by notifyKeyboardState, so it changes only when this instance was built in
     * landscape; in portrait it stays 0.
     */
    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }


    /**
     * Clears both hooks because either one may be set, and drops the listener so later layout or
     * inset passes notify nobody.
     */
    public void unregisterListeners() {
        if (layoutListener != null) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
        ViewCompat.setOnApplyWindowInsetsListener(decorView, null);
        listener = null;
    }

    // 需要在适当的生命周期（如onDestroy）调用unregisterListeners
    public void setOnKeyBoardListener(@Nullable OnKeyBoardListener listener) {
        this.listener = listener;
    }
}
