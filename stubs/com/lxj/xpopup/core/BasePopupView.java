// Stand-in for XPopup (com.lxj.xpopup, not served by any registry), written from the project's
// callers: a popup is a full-window layer added to the host activity's decor view. On the first
// show() the subclass's frame is built and getImplLayoutId() is inflated into it, then onCreate()
// runs once; each show() runs beforeShow()/onShow(), each dismiss() beforeDismiss()/onDismiss()
// and doAfterDismiss(), with the XPopupCallback told of each step. Back and outside touches
// dismiss it as the PopupInfo allows. No enter/exit animations.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.lxj.xpopup.enums.PopupStatus;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    public PopupStatus popupStatus = PopupStatus.Dismiss;
    /** The view inflated from getImplLayoutId(). */
    private View implView;
    /** The frame that holds implView; touches outside it count as outside the popup. */
    protected FrameLayout popupContainer;
    private boolean created;
    /** Whether show() has ever shown this popup. */
    private boolean shown;
    private Runnable dismissWithRunnable;
    private LifecycleOwner lifecycleOwner;
    private final LifecycleEventObserver lifecycleObserver = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (isShow()) {
                    dismiss();
                }
                destroy();
            }
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout of a popup that fills the window itself (a direct subclass). */
    protected int getPopupLayoutId() {
        return 0;
    }

    /** The layout of the content that a Center/Bottom/Attach popup frames. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /**
     * Builds the frame around the content and places it in this view. Here the frame fills the
     * window and the content's own layout parameters place it; the subclasses frame it closely.
     */
    protected void initPopupContainer() {
        popupContainer = new FrameLayout(getContext());
        addView(popupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The view a touch must miss to count as outside the popup. */
    protected View getTouchTarget() {
        return popupContainer.getLayoutParams().width == LayoutParams.MATCH_PARENT
                && popupContainer.getLayoutParams().height == LayoutParams.MATCH_PARENT ? implView : popupContainer;
    }

    /** The content: the layout named by getImplLayoutId() (or getPopupLayoutId()). */
    protected View createImplView(ViewGroup container) {
        int id = getImplLayoutId() != 0 ? getImplLayoutId() : getPopupLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, container, false);
    }

    public View getPopupContentView() {
        return popupContainer;
    }

    public View getPopupImplView() {
        return implView;
    }

    public View getContentView() {
        return implView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || isShow()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        popupStatus = PopupStatus.Showing;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!created) {
            created = true;
            setBackgroundColor(Boolean.TRUE.equals(popupInfo.hasShadowBg) ? popupInfo.shadowBgColor : 0);
            initPopupContainer();
            implView = createImplView(popupContainer);
            if (implView != null) {
                popupContainer.addView(implView);
            }
            View target = getTouchTarget();
            if (target != null) {
                target.setClickable(true);
            }
            if (activity instanceof LifecycleOwner) {
                lifecycleOwner = (LifecycleOwner) activity;
                lifecycleOwner.getLifecycle().addObserver(lifecycleObserver);
            }
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        beforeShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        requestFocus();
        doAfterShow();
        return this;
    }

    protected void doAfterShow() {
        popupStatus = PopupStatus.Show;
        shown = true;
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        if (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)) {
            EditText edit = findEditText(this);
            if (edit != null) {
                edit.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
    }

    public void dismiss() {
        if (popupStatus == PopupStatus.Dismissing || popupStatus == PopupStatus.Dismiss) {
            return;
        }
        popupStatus = PopupStatus.Dismissing;
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        beforeDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        doAfterDismiss();
    }

    protected void doAfterDismiss() {
        popupStatus = PopupStatus.Dismiss;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        Runnable after = dismissWithRunnable;
        dismissWithRunnable = null;
        if (after != null) {
            after.run();
        }
        if (Boolean.TRUE.equals(popupInfo.isDestroyOnDismiss)) {
            destroy();
        }
    }

    public void dismissWith(Runnable runnable) {
        // Dismissing takes no time here, so a popup already dismissed after being shown (e.g. by
        // its listener's default) runs what was to follow its dismissal at once. One never shown
        // keeps it for its first dismissal, as the library does.
        if (popupStatus == PopupStatus.Dismiss && shown) {
            runnable.run();
            return;
        }
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void toggle() {
        if (isShow()) {
            dismiss();
        } else {
            show();
        }
    }

    public boolean isShow() {
        return popupStatus != PopupStatus.Dismiss;
    }

    public boolean isDismiss() {
        return popupStatus == PopupStatus.Dismiss;
    }

    /** Drops the built content; a later show() builds it again. */
    public void destroy() {
        if (!created) {
            return;
        }
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
            lifecycleOwner = null;
        }
        onDestroy();
        removeAllViews();
        implView = null;
        popupContainer = null;
        created = false;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    protected void onDestroy() {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && isShow()) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                XPopupCallback cb = popupInfo.xPopupCallback;
                if ((cb == null || !cb.onBackPressed(this)) && Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed)) {
                    dismiss();
                }
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View target = popupContainer == null ? null : getTouchTarget();
        if (event.getAction() == MotionEvent.ACTION_UP && target != null) {
            Rect rect = new Rect();
            target.getHitRect(rect);
            if (target != popupContainer) {
                rect.offset((int) popupContainer.getX(), (int) popupContainer.getY());
            }
            if (!rect.contains((int) event.getX(), (int) event.getY()) && isOutsideDismissible(event)
                    && Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
        }
        return true;
    }

    /** Whether a touch outside the content may dismiss the popup. */
    protected boolean isOutsideDismissible(MotionEvent event) {
        return true;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
