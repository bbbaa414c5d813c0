package com.mobile.basemodule.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.mobile.basemodule.base.mvp.IBaseView
import com.mobile.basemodule.delegate.AutoSizeDelegate
import com.mobile.basemodule.delegate.ImmersionBarDelegate
import com.mobile.basemodule.delegate.PresenterDelegate
import com.mobile.basemodule.delegate.ViewExpansionDelegate
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity

/**
 * Base activity: sets the layout from getLayoutId (unless a subclass has set its content view
 * itself), applies the ViewConfig's immersion bar, then calls init. Presenters registered with
 * mPresenterDelegate are detached in onDestroy.
 */
abstract class BaseActivity : RxAppCompatActivity(), IBaseView, ViewConfigProvider {

    val TAG: String = javaClass.simpleName

    val mPresenterDelegate: PresenterDelegate by lazy { PresenterDelegate() }

    val mViewExpansionDelegate: ViewExpansionDelegate by lazy { ViewExpansionDelegate(this) }

    private val mImmersionBarDelegate = ImmersionBarDelegate()

    /**
     * True when the subclass sets its content view itself, so getLayoutId is not inflated.
     */
    open val isContentViewSet: Boolean get() = false

    abstract fun getLayoutId(): Int

    /** Set true, the page's dp is scaled on the screen width against the design width (AutoSizeDelegate). */
    var forceBaseOnWidth = false
        set(value) {
            field = value
            if (value) AutoSizeDelegate.instance.applyAutoSize()
        }

    /** True while the page is resumed, i.e. in front of the user. */
    fun isShowing(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    /** The root view of the page's layout (the content frame's child). */
    @get:JvmName("contentViewOf")
    val contentView: View
        get() = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    fun getContentView(): View = contentView

    abstract fun init(savedInstanceState: Bundle?)

    override fun getViewConfig(): ViewConfig = ViewConfig.DEFAULT.clone()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!isContentViewSet && getLayoutId() != 0) {
            setContentView(getLayoutId())
        }
        initImmerbar()
        init(savedInstanceState)
    }

    /** (Re)applies the immersion bar of getViewConfig(), e.g. after the config changed or on resume. */
    fun initImmerbar() {
        mImmersionBarDelegate.applyImmersionBar(this, getViewConfig())
    }

    override fun showLoading() {
        mViewExpansionDelegate.showProgress()
    }

    override fun dismissLoading() {
        mViewExpansionDelegate.dismissProgress()
    }

    override fun toast(msg: String?) {
        mViewExpansionDelegate.showToast(msg)
    }

    /**
     * A popup with content and a cancel and a confirm button; onConfirm runs on confirm. cancelable
     * lets a tap outside close it.
     */
    fun showConfirmDialog(content: String, cancel: String, confirm: String, cancelable: Boolean, onConfirm: () -> Unit) {
        AlertPopFactory.Builder()
            .setContentString(content)
            .setLeftString(cancel)
            .setRightString(confirm)
            .setOnTouchOutside(cancelable)
            .setCommonAlertListener(object : AlertPopListenerAdapter() {
                override fun onRight(pop: BasePopupView) {
                    super.onRight(pop)
                    onConfirm()
                }
            })
            .show(this)
    }

    override fun onDestroy() {
        mPresenterDelegate.detachAll()
        super.onDestroy()
    }
}
