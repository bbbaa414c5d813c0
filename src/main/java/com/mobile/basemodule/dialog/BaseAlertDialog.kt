/*
 * Wraps a platform AlertDialog whose content view comes from a subclass layout. Size, gravity,
 * animation, dim, cancelability and listeners are kept in fields: createDialog applies them when
 * it builds the dialog, and most setters also push changes onto a dialog that already exists.
 * show() registers the object as a lifecycle observer when the context is a LifecycleOwner, then
 * show(context) builds the dialog on the first call and re-shows the same instance after that. On
 * ON_STOP of a finishing activity the dialog is dismissed, and on ON_DESTROY the observer is
 * removed and mDialog cleared.
 */
package com.mobile.basemodule.dialog

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.R
import com.mobile.basemodule.utils.WindowCallbackWrapper
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.isDestroyedOrFinishing
import com.mobile.commonmodule.utils.getActivity

/**
 * Subclasses supply getLayoutRes or override onCreateView; the same context is used to inflate the
 * view and to check whether the activity is still alive.
 */
abstract class BaseAlertDialog(val context: Context) : LifecycleEventObserver {

    /**
     * Default is 280 dp in pixels, with height wrapping its content; both are written into the
     * window only in createDialog, so changing them after the first show does not resize the
     * existing dialog.
     */
    var width: Int = dpIntToPx(280)
    var height: Int = LayoutParams.WRAP_CONTENT

    /**
     * JvmName keeps these functions from clashing with the accessors Kotlin generates for the
     * height property.
     */
    @JvmName("setDialogHeight")
    fun setHeight(height: Int) {
        this.height = height
    }

    @JvmName("getDialogHeight")
    fun getHeight(): Int = height
    private var shadowDim: Float = 0.7f

    /** Background dim behind the dialog, 0 (none) to 1; applies to a live dialog at once. */
    fun setShadowDim(dim: Float) {
        shadowDim = dim
        mDialog?.window?.setDimAmount(dim)
    }
    /**
     * Setting true also enables cancel on an outside touch, while false is only passed to
     * setCancelable; either value reaches a live dialog at once.
     */
    var mCancelable = true
        set(value) {
            field = value
            if (value) {
                mDialog?.setCanceledOnTouchOutside(true)
            }
            mDialog?.setCancelable(value)
        }

    /**
     * Stays null until the first show and is set back to null on ON_DESTROY, so every call on it
     * goes through a null-safe path.
     */
    var mDialog: Dialog? = null
    /**
     * A value of 0 means no flags are set; the show paths apply this only when it is nonzero,
     * after the dialog is visible.
     */
    var systemUiVisibility = 0
    /**
     * A null value leaves the window's default gravity in place; only a non-null value reaches a
     * live dialog.
     */
    var gravity: Int? = null
        set(value) {
            field = value
            if (value != null) {
                mDialog?.window?.setGravity(value)
            }
        }
    var windowAnim: Int? = null
        set(value) {
            field = value
            if (value != null) {
                mDialog?.window?.setWindowAnimations(value)
            }
        }

    var onShowListener: DialogInterface.OnShowListener? = null
        set(value) {
            field = value
            mDialog?.setOnShowListener(value)
        }

    var onDismissListener: DialogInterface.OnDismissListener? = null
        set(value) {
            field = value
            mDialog?.setOnDismissListener(value)
        }

    var onCancelListener: DialogInterface.OnCancelListener? = null
        set(value) {
            field = value
            mDialog?.setOnCancelListener(value)
        }

    var onKeyListener: DialogInterface.OnKeyListener? = null
        set(value) {
            field = value
            mDialog?.setOnKeyListener(value)
        }

    /**
     * Created once on first access, so every re-show displays the same view instance.
     */
    val mView: View by lazy {
        onCreateView()
    }

    @JvmName("getDialogView")
    fun getMView(): View = mView

    /**
     * Inflating with a null parent drops the layout's root parameters; createDialog then sizes the
     * view to fill its container.
     */
    protected open fun onCreateView(): View {
        // inner dialog views
        return View.inflate(context, getLayoutRes(), null)

    }

    abstract fun getLayoutRes(): Int

    private fun createDialog(
        context: Context,
        type: Int? = null
    ): Dialog {
        val dialog: Dialog = AlertDialog.Builder(context).create()
        val window: Window? = dialog.window
        // A transparent window background lets the inflated layout draw its own background and
        // shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        if (type != null) {
            // The overlay type is written into the window attributes before show, because it must
            // be known when the window is added.
            val params = window?.attributes
            params?.type = type
        }
        gravity?.let {
            window?.setGravity(it)
        }

        windowAnim?.let {
            window?.setWindowAnimations(it)
        }
        if (mCancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setCancelable(mCancelable)
        dialog.setOnKeyListener(onKeyListener)
        dialog.setOnCancelListener(onCancelListener)
        dialog.setOnDismissListener(onDismissListener)
        dialog.setOnShowListener(onShowListener)

        // AlertDialog installs its own layout when it is first shown, so the custom content and
        // attributes are set after show(); moving them before this call would let that layout
        // replace them.
        dialog.show()
        val group = FrameLayout(context)
        val rawCallback = window?.callback
        // Wrapping the existing callback keeps the default window handling through super, while
        // adding checks on focus changes.
        window?.callback = object : WindowCallbackWrapper(rawCallback) {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                super.onWindowFocusChanged(hasFocus)

                LogUtils.d("Example  view",mView.height, mView.width, mView)
                // Focus events that arrive after the activity is finishing or destroyed are
                // dropped.
                if (!isActive()) {
                    return
                }
                val activity = context.getActivity()
                if (activity != null && activity.isDestroyedOrFinishing()) {
                    return
                }
                // This is the context given to createDialog, so for systemAlert it is the
                // application context.
                if (context is OnDialogFocusChangedListener) {
                    context.onDialogFocusChanged(hasFocus)
                }
                this@BaseAlertDialog.onWindowFocusChanged(hasFocus)
                LogUtils.d("Example  view2",mView.height, mView.width, mView)
            }
        }

        group.addView(
            mView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        dialog.setContentView(group)

        // For example, with the defaults the window gets 280 dp in pixels, a wrapped height and a
        // dim of 0.7.
        val params = window?.getAttributes()
        params?.width = width
        params?.height = height
        params?.dimAmount = shadowDim
        window?.setAttributes(params)
        // Clearing these flags lets the window take focus and the input method, so text fields in
        // the custom view can receive typing.
        window?.clearFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
        )
        // If any EditText is in the tree, the soft keyboard is asked to show with the dialog.
        if (isEditable(mView)) {
            window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
        return dialog
    }

    open fun onWindowFocusChanged(hasFocus: Boolean) {

    }

    /**
     * Returns true when the context is not an Activity, or when the activity is neither finishing
     * nor destroyed.
     */
    internal fun isActive(): Boolean {
        val activity = context as? Activity
        return (activity == null || !activity.isFinishing) && (activity == null || !activity.isDestroyed)
    }

    /**
     * Describe whether Dialog exist EditText
     *
     * @return true or false
     */
    private fun isEditable(view: View): Boolean {
        // Searches the tree depth first and stops at the first EditText; an empty ViewGroup
        // returns false.
        return if (view is ViewGroup) {
            var i = 0
            while (i < view.childCount) {
                if (isEditable(view.getChildAt(i))) {
                    return true
                }
                ++i
            }
            false
        } else {
            view is EditText
        }
    }

    /**
     * Gravity and animation reach a live dialog through their setters, but matchWidth only changes
     * the width for a dialog that is built later.
     */
    open fun setBottomStyle(matchWidth: Boolean = false) {
        gravity = Gravity.BOTTOM
        windowAnim = R.style.CgBottomDialogAnimation
        if (matchWidth) {
            width = LayoutParams.MATCH_PARENT
        }
    }

    fun clearFullScreen() {
        if (mDialog != null) {
            mDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Does nothing if the activity is gone, no dialog was built, or the decor view is neither
     * attached nor has a parent.
     */
    open fun dismiss() {
        if (!isActive()) {
            return
        }
        val dialog = mDialog ?: return
        val attached = dialog.window?.decorView?.isAttachedToWindow == true
        if (!attached && dialog.window?.decorView?.parent == null) {
            return
        }
        mDialog?.dismiss()
    }


    fun getDialogContext(): Context? {
        return mDialog?.context
    }

    /**
     * Hiding keeps the dialog, so a later show re-displays the same instance.
     */
    open fun hide() {
        mDialog?.hide()
    }

    /**
     * Stores immersive flags that take effect now if a dialog exists, and again at each later
     * show.
     */
    fun hideSystemUi() {
        systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        if (mDialog != null) {
            mDialog?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }

    /**
     * Returns false when no dialog has been built yet.
     */
    fun isShowing(): Boolean {
        return mDialog?.let {
            return it.isShowing == true
        } ?: false

    }

    open fun onDestroy() {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            onStop()
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // This branch runs only after show() registered the observer, which happens only when
            // the context is a LifecycleOwner.
            val lifecycleOwner = context as LifecycleOwner
            lifecycleOwner.lifecycle.removeObserver(this)
            onDestroy()
            mDialog = null
        }
    }

    /**
     * Only a finishing activity dismisses the dialog; a plain trip to the background leaves it
     * showing.
     */
    fun onStop() {
        val activity = context as? Activity
        if (activity != null && activity.isFinishing) {
            if (mDialog?.isShowing == true) {
                mDialog?.dismiss()
            }
        }
    }

    /**
     * Acts only on an existing dialog; the cutout mode and layout flags are applied only on API 28
     * and above.
     */
    fun requestFullscreen() {
        mDialog?.window?.apply {
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            decorView.setPadding(0, 0, 0, 0)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                setAttributes(attributes)
                decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    fun setCancelable(cancelable: Boolean) {
        mCancelable = cancelable
    }

    /**
     * Affects only a dialog that is created after this call.
     */
    fun setFullScreen() {
        width = LayoutParams.MATCH_PARENT
        height = LayoutParams.MATCH_PARENT
    }


    /**
     * Each call adds the observer again; the lifecycle registry ignores an observer that is
     * already registered.
     */
    open fun show() {
        if (context is LifecycleOwner) {
            context.lifecycle.addObserver(this)
        }
        show(context)
    }

    /**
     * Unlike show(), this registers no lifecycle observer and skips the activity checks; later
     * calls re-show the dialog that already exists.
     */
    fun systemAlert() {
        if (mDialog == null) {
            try {
                // Built from the application context with an overlay window type, so the dialog
                // is not tied to an activity window. A failure is swallowed and leaves mDialog
                // null, so the next call tries again.
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                mDialog = createDialog(context.applicationContext, type)
            } catch (e: Exception) {
            }
        } else {
            mDialog?.show()
        }
        if (systemUiVisibility != 0) {
            mDialog?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }

    /**
     * The Activity check applies to the context passed in, while isActive checks the class's own
     * context; both must pass.
     */
    fun show(context: Context) {
        if (!isActive()) {
            return
        }
        if (context is Activity && context.isDestroyedOrFinishing()) {
            return
        }


        if (mDialog == null) {
            mDialog = createDialog(context)
        } else {
            mDialog?.show()
        }
        if (systemUiVisibility != 0) {
            mDialog?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }

    /**
     * Called when the context passed to createDialog implements it, after the activity checks
     * pass.
     */
    interface OnDialogFocusChangedListener {
        fun onDialogFocusChanged(hasFocus: Boolean)
    }
}
