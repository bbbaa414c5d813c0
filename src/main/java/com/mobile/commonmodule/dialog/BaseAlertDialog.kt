/*
 * Wraps an Android AlertDialog around a layout supplied by a subclass. Size, gravity, animation,
 * dim, cancelability and listeners are held in properties. They are copied onto the dialog when it
 * is first built, and the setters that touch mDialog push them straight onto an existing one.
 * show() registers this object as a lifecycle observer when the context is a LifecycleOwner,
 * builds the dialog on the first call and reshows the same instance after that; systemAlert()
 * builds it as an overlay window from the application context instead. ON_STOP dismisses the
 * dialog only while the Activity is finishing, and ON_DESTROY unregisters the observer and calls
 * the onDestroy hook.
 */
package com.mobile.commonmodule.dialog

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
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.mobile.commonmodule.R
import com.mobile.commonmodule.utils.StringTruncator

/**
 * 基础弹窗封装
 */
abstract class BaseAlertDialog(val context: Context) : LifecycleEventObserver, View.OnLayoutChangeListener {
    // 布局
    val mView: View by lazy {
        // Inflated on first access, normally inside createDialog, and reused for every later show,
        // so the layout is built once per instance.
        onCreateView()
    }

    // 点击周围是否消失
    var mCancelable = true
        set(value) {
            field = value
            // Turning cancel on also turns on outside-touch cancelling, but turning it off only
            // calls setCancelable(false) and leaves the outside-touch flag as it was.
            if (value) {
                mDialog?.setCanceledOnTouchOutside(true)
            }
            mDialog?.setCancelable(value)
        }

    /**
     * 按键监听
     * */
    var onKeyListener: DialogInterface.OnKeyListener? = null
        set(value) {
            // Before the dialog exists, only the field is stored, and createDialog copies it on;
            // the other listener setters work the same way.
            field = value
            mDialog?.setOnKeyListener(value)
        }

    /**
     * 消失监听
     * */
    var onDismissListener: DialogInterface.OnDismissListener? = null
        set(value) {
            field = value
            mDialog?.setOnDismissListener(value)
        }

    /**
     * 取消监听
     * */
    var onCancelListener: DialogInterface.OnCancelListener? = null
        set(value) {
            field = value
            mDialog?.setOnCancelListener(value)
        }

    /**
     * 显示监听
     * */
    var onShowListener: DialogInterface.OnShowListener? = null
        set(value) {
            field = value
            mDialog?.setOnShowListener(value)
        }

    // 尺寸相关
    var width: Int = StringTruncator.dp2px(280)

    /**
     * Unlike gravity and windowAnim, width, height and shadowDim have no setters that reach
     * mDialog, so they are read only in createDialog and changes after the first show are not
     * applied.
     */
    var height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    // 显示位置及动画相关
    var gravity: Int? = null
        set(value) {
            field = value
            // Null leaves the window's own default gravity untouched.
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

    // 阴影大小,默认是0.7
    var shadowDim = 0.7f

    // 系统UI可见性标志
    var systemUiVisibility: Int = 0

    // 弹出的窗口
    var mDialog: Dialog? = null

    /**
     * 布局资源
     * */
    abstract fun getLayoutRes(): Int

    /**
     * 创建视图
     * */
    protected open fun onCreateView(): View {
        // Inflated with a null root, so layout params on the XML root are dropped; createDialog
        // gives the view MATCH_PARENT inside its container instead.
        return View.inflate(context, this.getLayoutRes(), null)
    }

    /**
     * 底部弹窗
     */
    open fun setBottomStyle(matchWidth: Boolean = false) {
        // Gravity and animation reach an existing dialog at once through their setters, while the
        // width change only takes effect when the dialog is created.
        gravity = Gravity.BOTTOM
        windowAnim = R.style.BottomDialogAnimation

        //宽度是否全屏
        if (matchWidth) {
            width = WindowManager.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 设置全屏
     * */
    fun setFullScreen() {
        this.width = WindowManager.LayoutParams.MATCH_PARENT
        this.height = WindowManager.LayoutParams.MATCH_PARENT
    }

    /**
     * 创建Dialog
     * */
    private fun createDialog(context: Context, type: Int? = null): Dialog {
        val dialog = AlertDialog.Builder(context).create()
        // A transparent window background means only the layout's own drawing is visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // A type is passed only by systemAlert, and it is set before show() so the window is added
        // with that type.
        type?.run { dialog.window?.attributes?.type = this }
        gravity?.run { dialog.window?.setGravity(this) }
        windowAnim?.run { dialog.window?.setWindowAnimations(this) }
        if (mCancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setCancelable(mCancelable)
        dialog.setOnKeyListener(onKeyListener)
        dialog.setOnCancelListener(onCancelListener)
        dialog.setOnDismissListener(onDismissListener)
        dialog.setOnShowListener(onShowListener)

        // The window's current callback is captured before it is replaced, then handed to
        // DialogWindowCallback along with this object.
        val callback = dialog.window?.callback
        // show() runs first so the AlertDialog creates its own content, which the later
        // setContentView replaces, and the attributes assigned afterwards update a window already
        // on screen.
        dialog.show()

        //FrameLayout
        val dialogContainer = FrameLayout(context)
        // 包装窗口回调，分发焦点变化
        dialog.window?.callback = DialogWindowCallback(context, this, callback)

        dialogContainer.addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setContentView(dialogContainer)

        val params = dialog.window?.attributes
        params?.width = width
        params?.height = height
        params?.dimAmount = shadowDim

        dialog.window?.attributes = params
        // Clearing these focus flags lets an EditText in the layout take focus and receive the
        // soft keyboard.
        dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // If any EditText exists anywhere in the tree, the keyboard is requested as soon as the
        // window shows.
        if (isEditable(mView)) {
            dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
        // This object receives the decor view's layout changes; onLayoutChange is an empty hook
        // here.
        dialog.window?.decorView?.addOnLayoutChangeListener(this)

        return dialog
    }

    private fun isEditable(view: View): Boolean {
        // A depth-first search that returns at the first EditText: FrameLayout > LinearLayout >
        // EditText gives true, while an empty ViewGroup or a plain TextView gives false.
        return if (view is ViewGroup) {
            val childCount: Int = view.childCount
            if (childCount > 0) {
                for (index in 0 until childCount) {
                    if (isEditable(view.getChildAt(index))) {
                        return true
                    }
                }
            }
            false
        } else {
            view is EditText
        }
    }

    /**
     * 弹窗显示
     */
    open fun show() {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        // Adding the same observer again on repeated show() calls does not register it twice in a
        // LifecycleRegistry.
        show(context)
    }

    fun show(context: Context) {
        //context为Activity时，验证是否已经销毁
        if (context is Activity && StringTruncator.isDestroy(context)) {
            return
        }
        // The context argument matters only on the first call; later calls reshow the instance
        // built then.
        if (mDialog == null) {
            mDialog = createDialog(context)
        } else {
            mDialog?.show()
        }
        // Zero means no flags were requested, so the decor view keeps its own visibility flags.
        if (systemUiVisibility != 0) {
            mDialog?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }

    /**
     * 作为应用层弹窗显示:（即弹窗在应用之上）
     */
    fun systemAlert() {
        if (mDialog == null) {
            try {
                val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                } else {
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
                }
                // The application context is used so the window is not tied to an Activity. If
                // creation throws, mDialog stays null and the next call tries again.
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
     * 弹窗消失
     */
    open fun dismiss() {
        mDialog?.takeIf {
            // Dismisses only when the decor view is attached to a window or has a parent;
            // otherwise the call does nothing.
            it.window?.decorView?.isAttachedToWindow == true || it.window?.decorView?.parent != null
        }?.let {
            it.dismiss()
        }
    }

    /**
     * 隐藏DIALOG
     * */
    open fun hide() {
        // Hiding keeps the same Dialog instance, so a later show() or systemAlert() reshows it
        // without rebuilding.
        mDialog?.hide()
    }

    /**
     * 销毁视图
     * */
    open fun onDestroy() {

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                onStop()
            }
            Lifecycle.Event.ON_DESTROY -> {
                //主动解绑观察者
                (context as LifecycleOwner).lifecycle.removeObserver(this)
                onDestroy()
            }
            else -> {

            }
        }
    }

    /**
     * 当activity 结束的时候关闭
     * */
    fun onStop() {
        val activity = context as? Activity
        // An ordinary stop, such as going to the background, leaves the dialog showing; only a
        // finishing Activity dismisses it.
        if (activity != null && activity.isFinishing) {
            if (mDialog != null && mDialog?.isShowing == true) {
                mDialog?.dismiss()
            }
        }
    }

    /**
     * 窗口焦点变化
     */
    open fun onWindowFocusChanged(hasFocus: Boolean) {

    }

    /**
     * 状态栏隐藏
     * */
    fun hideSystemUi() {
        // The flags are stored so that every later show() or systemAlert() reapplies them; if no
        // dialog exists yet, they are applied on the next show.
        this.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION

        if (mDialog != null) {
            mDialog?.window?.decorView?.systemUiVisibility = systemUiVisibility
        }
    }

    fun requestFullscreen() {
        mDialog?.window?.run {
            //全屏显示，隐藏状态栏
            setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            //清除边距
            decorView.setPadding(0, 0, 0, 0)

            // Display cutout mode exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                //刘海模式 LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES：短边允许内容绘制到刘海屏区域
                val attrs = attributes
                attrs.layoutInDisplayCutoutMode =
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                attributes = attrs
                //内容延伸到状态栏下方
                decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            }

        }

    }

    /**
     * 是否允许点击关闭
     * */
    fun setCancelable(cancelable: Boolean) {
        this.mCancelable = cancelable
    }

    /**
     * 是否正在显示
     * */
    fun isShowing(): Boolean {
        // Gives false before the dialog has been created.
        return mDialog?.isShowing ?: false
    }

    override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {

    }

    /**
     * 焦点监听切换
     */
    interface OnDialogFocusChangedListener {
        fun onDialogFocusChanged(hasFocus: Boolean)
    }

}
