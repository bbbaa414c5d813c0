/*
 * Builds and shows a centered confirmation popup on XPopup from a chainable Builder that only
 * records options. Builder.show, build and showPopup all end up in showPopup, which copies the
 * dismiss, callback, status bar and width options into an XPopup.Builder. It then wraps an
 * anonymous CenterPopupView around the common_dialog_alert layout and shows it. All view work
 * happens in that popup's onCreate, which reads the Builder once: it inserts the foot view, wires
 * the button listener, then sets text, margins, sizes, button styles and visibility, and finally
 * calls the bind hook. For numeric options, -1 means the layout's own value is kept.
 */
package com.mobile.basemodule.xpop

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.delegate.RichTextDelegate
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpFloatToPx
import com.mobile.basemodule.utils.dpFloatToPxFloat
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.dpIntToPxFloat
import com.mobile.basemodule.utils.setOnClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusConstraintLayout
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.R
import java.io.Serializable

object AlertPopFactory {
    /**
     * Each option is a property with a private setter, and every chainable setter returns this
     * same instance. Values are read only when the popup's onCreate runs, so changes made after
     * that do not reach an open popup. The presets modeOne, modeTwo and newStyle are just chains
     * of these setters, and a later setter call overrides them.
     */
    class Builder : Serializable {
        //region 属性
        var dismissOnTouchOutside = true
            private set

        /**
         * A null or empty value leaves the layout's own button text in place, and the same holds
         * for rightString.
         */
        var leftString: String? = null
            private set

        var rightString: String? = null
            private set

        var contentString: String? = null
            private set

        /**
         * Only setTitleString writes this, and only with a non-empty value, so it is either null
         * or non-empty.
         */
        var titleString: String? = null
            private set

        /**
         * 是否加粗
         */
        var titleBold: Boolean? = null
            private set

        /**
         * 是否显示状态栏
         */
        var hasStatusBar: Boolean? = null
            private set

        /**
         * If this is still null when onCreate runs, an empty AlertPopListenerAdapter is stored
         * here, so the field stays non-null for later shows of the same builder.
         */
        var commonAlertListener: AlertPopListener? = null
            private set


        /**
         * 是否是单按钮
         */
        var isSingle = false
            private set

        /**
         * 按钮到文字距离
         */
        var buttonMarginTop = -1
            private set

        /**
         * 内容文字大小
         */
        var contentSize = -1f
            private set

        /**
         * 内容颜色
         */
        var contentTextColor: Int? = -1
            private set

        /**
         * 底部按钮到底部距离
         */
        var isNewBottomBtnStyle = false
            private set

        /**
         * 底部按钮到底部距离
         */
        var isNewBottomBtnStyleTwo = false
            private set

        /**
         * 跟着在内容后面的View
         */
        var footView: View? = null
            private set

        /**
         * 最大宽度
         */
        var maxWidth = -1
            private set

        /**
         * 是否显示X
         */
        var isShowClose = false
            private set

        /**
         * 是否左侧按钮浅色主题
         */
        var isLeftLightTheme = false
            private set

        /**
         * 内容左间距
         */
        var contentMarginLeft = -1
            private set

        /**
         * 内容右间距
         */
        var contentMarginRight = -1
            private set

        /**
         * 标题左间距
         */
        var titleMarginLeft = -1
            private set

        /**
         * 标题右间距
         */
        var titleMarginRight = -1
            private set

        /**
         * 标题到内容间距
         */
        var contentMarginTop = -1
            private set

        /**
         * 标题到顶部间距
         */
        var titleMarginTop = -1
            private set

        /**
         * 标题字体大小
         */
        var titleSize = -1f
            private set

        /**
         * 标题行间距
         */
        var titleLineSpac = -1f
            private set

        /**
         * 内容行间距
         */
        var contentLineSpac = -1f
            private set


        /**
         * 是否有标题
         */
        var isHasTip = false
            private set

        /**
         * 是否有内容，默认有
         */
        var isHasContent = true
            private set

        /**
         * 内容是否支持富文本
         */
        var isRichText = false
            private set

        //endregion
        fun addFootView(foot: View): Builder {
            // Only one foot view is kept, so a second call replaces the first before the popup is
            // built.
            footView = foot
            return this
        }

        /**
         * 底部按钮Num2样式
         */
        fun modeTwo(): Builder {
            // Sizes are converted from dp to pixels here and paired with COMPLEX_UNIT_PX, so 15 dp
            // is scaled once and not twice. Title settings are left untouched.
            return setContentMarginLeft(dpIntToPx(10))
                .setMaxWidth(dpIntToPx(280))
                .setContentMarginRight(dpIntToPx(10))
                .setContentTextSize(dpIntToPxFloat(15), TypedValue.COMPLEX_UNIT_PX)
                .setContentLineSpacing(dpFloatToPxFloat(4.5f))
                .setContentMarginTop(dpIntToPx(2))
                .setNewBottomBtnStyleTwo(true)

        }


        /**
         * 标题大、内容大、左右间距变窄
         */
        fun modeOne(): Builder {
            // Same approach as modeTwo, plus title margins, a bold 18 dp title and the first
            // bottom button style. Each size keeps its own unit, so both are read as PX.
            return setContentMarginLeft(dpIntToPx(10))
                .setContentMarginRight(dpIntToPx(10))
                .setContentTextSize(dpIntToPxFloat(14), TypedValue.COMPLEX_UNIT_PX)
                .setContentLineSpacing(dpFloatToPxFloat(4.5f))
                .setContentMarginTop(dpIntToPx(2))
                .setMaxWidth(dpIntToPx(280))
                .setTitleMarginRight(dpIntToPx(20))
                .setTitleMarginLeft(dpIntToPx(20))
                .setTitleMarginTop(dpIntToPx(24))
                .setTitleTextSize(dpIntToPxFloat(18), TypedValue.COMPLEX_UNIT_PX)
                .setTitleBold(true)
                .setNewBottomBtnStyle(true)

        }

        fun newStyle(): Builder {
            // Sets only margins: content 10 dp on each side, title 20 dp on each side and 22 dp
            // from the top. Text sizes, spacing and button styles keep their defaults.
            return setContentMarginLeft(dpIntToPx(10))
                .setContentMarginRight(dpIntToPx(10))
                .setTitleMarginRight(dpIntToPx(20))
                .setTitleMarginLeft(dpIntToPx(20))
                .setTitleMarginTop(dpIntToPx(22))
        }

        /**
         * 设置按钮到文字距离
         * @param buttonMarginTop
         */
        fun setButtonMarginTop(buttonMarginTop: Int): Builder {
            this.buttonMarginTop = buttonMarginTop
            return this
        }

        /**
         * 设置外部点击是否消失
         * @param dismissOnTouchOutside
         */
        fun setOnTouchOutside(dismissOnTouchOutside: Boolean): Builder {
            this.dismissOnTouchOutside = dismissOnTouchOutside
            return this
        }

        /**
         * 设置显示状态栏
         * @param hasStatusBar
         */
        fun setHasStatusBar(hasStatusBar: Boolean): Builder {
            this.hasStatusBar = hasStatusBar
            return this
        }

        /**
         * 设置左按钮内容
         * @param leftString
         */
        fun setLeftString(leftString: String?): Builder {
            this.leftString = leftString
            return this
        }

        /**
         * 设置右按钮内容
         * @param rightString
         */
        fun setRightString(rightString: String?): Builder {
            this.rightString = rightString
            return this
        }

        /**
         * 设置内容
         * @param contentString
         */
        fun setContentString(contentString: String?): Builder {
            this.contentString = contentString
            return this
        }

        /**
         * 设置标题
         * @param titleString
         */
        fun setTitleString(titleString: String?): Builder {
            // A null or empty title is ignored completely: neither isHasTip nor titleString
            // changes, and an earlier title stays. Hiding the title takes setHasTip or setHasTip_2
            // with false.
            if (!titleString.isNullOrEmpty()) {
                isHasTip = true
                this.titleString = titleString
            }
            return this
        }

        fun setCommonAlertListener(commonAlertListener: AlertPopListener?): Builder {
            this.commonAlertListener = commonAlertListener
            return this
        }

        /**
         * 单按钮
         * @param single
         */
        fun setSingle(single: Boolean): Builder {
            isSingle = single
            return this

        }

        /**
         * 底部按钮到底部距离
         * @param newBottomBtnStyle
         */
        fun setNewBottomBtnStyle(newBottomBtnStyle: Boolean): Builder {
            isNewBottomBtnStyle = newBottomBtnStyle
            return this

        }

        /**
         * 底部按钮到底部距离
         * @param newBottomBtnStyleTwo
         */
        fun setNewBottomBtnStyleTwo(newBottomBtnStyleTwo: Boolean): Builder {
            isNewBottomBtnStyleTwo = newBottomBtnStyleTwo
            return this

        }


        /**
         * 设置最大宽度
         * @param maxWidth
         */
        fun setMaxWidth(maxWidth: Int): Builder {
            this.maxWidth = maxWidth
            return this
        }

        /**
         * 设置是否显示右上角关闭按钮
         * @param showClose
         */
        fun setShowClose(showClose: Boolean): Builder {
            isShowClose = showClose
            return this
        }

        /**
         * 设置是否左侧按钮浅色主题
         * @param leftLightTheme
         */
        fun setLeftLightTheme(leftLightTheme: Boolean): Builder {
            isLeftLightTheme = leftLightTheme
            return this
        }

        /**
         * 设置内容左间距
         * @param dp
         */
        fun setContentMarginLeft(dp: Int): Builder {
            // The value is stored and later handed to ViewUtils unchanged. The presets pass
            // results of dpIntToPx here, and any value of 0 or more is applied.
            contentMarginLeft = dp
            return this
        }

        /**
         * 设置内容右间距
         * @param dp
         */
        fun setContentMarginRight(dp: Int): Builder {
            contentMarginRight = dp
            return this
        }

        /**
         * 设置标题左间距
         * @param dp
         */
        fun setTitleMarginLeft(dp: Int): Builder {
            titleMarginLeft = dp
            return this
        }

        /**
         * 设置标题右间距
         * @param dp
         */
        fun setTitleMarginRight(dp: Int): Builder {
            titleMarginRight = dp
            return this
        }

        /**
         * 标题到内容间距
         * @param dp
         */
        fun setContentMarginTop(dp: Int): Builder {
            contentMarginTop = dp
            return this
        }

        /**
         * 标题到顶部间距
         * @param dp
         */
        fun setTitleMarginTop(dp: Int): Builder {
            titleMarginTop = dp
            return this
        }

        /**
         * 标题行间距
         * @param titleLineSpacing
         */
        fun setTitleLineSpacing(titleLineSpacing: Float): Builder {
            // Used as the extra spacing in setLineSpacing with a multiplier of 1, so line height
            // grows by exactly this amount. setContentLineSpacing works the same way for the
            // content.
            titleLineSpac = titleLineSpacing
            return this
        }

        /**
         * 内容行间距
         * @param titleLineSpacing
         */
        fun setContentLineSpacing(titleLineSpacing: Float): Builder {
            contentLineSpac = titleLineSpacing
            return this
        }

        /**
         * 标题加粗
         * @param titleBold
         */
        fun setTitleBold(titleBold: Boolean): Builder {
            this.titleBold = titleBold
            return this
        }

        /**
         * The unit of the title size. The content size keeps its own unit in contentUnit.
         */
        var unit = TypedValue.COMPLEX_UNIT_DIP
            private set

        var contentUnit = TypedValue.COMPLEX_UNIT_DIP
            private set

        /**
         * 标题字体大小
         * @param titleSize
         */
        fun setTitleTextSize(titleSize: Float, unit: Int = TypedValue.COMPLEX_UNIT_DIP): Builder {
            // With the default unit, setTitleTextSize(16f) means 16 dp. Pass COMPLEX_UNIT_PX when
            // the value is already in pixels, as modeOne does.
            this.titleSize = titleSize
            this.unit = unit
            return this
        }

        /**
         * 内容文字大小
         * @param titleSize
         */
        fun setContentTextSize(titleSize: Float, unit: Int = TypedValue.COMPLEX_UNIT_DIP): Builder {
            this.contentSize = titleSize
            this.contentUnit = unit
            return this
        }

        /**
         * 内容文字颜色
         * @param contentTextColor
         */
        fun setContentColor(contentTextColor: Int?): Builder {
            // Passing null or -1 keeps the layout's colour, because onCreate skips both.
            this.contentTextColor = contentTextColor
            return this
        }

        /**
         * 是否有标题
         * @param isHasTip
         */
        fun setHasTip(isHasTip: Boolean) {
            // Returns nothing, so it cannot end a chain. setHasTip_2 does the same thing and
            // returns the builder.
            this.isHasTip = isHasTip
        }

        /**
         * 是否有内容
         * @param hasContent
         */
        fun setHasContent(hasContent: Boolean) {
            isHasContent = hasContent
        }

        /**
         * 内容是否是富文本
         * @param isRichText
         */
        fun setRichText(isRichText: Boolean): Builder {
            this.isRichText = isRichText
            return this
        }

        /**
         * 是否有内容
         * @param hasContent
         */
        fun setHasContent_2(hasContent: Boolean): Builder {
            // Chainable form of setHasContent.
            isHasContent = hasContent
            return this
        }
        fun setHasTip_2(hasTip: Boolean): Builder {
            isHasTip = hasTip
            return this
        }

        /**
         * Applied to the message view whenever a builder exists, so the default centers the text.
         */
        var contentGravity = Gravity.CENTER
            private set

        fun setContentGravity(contentGravity: Int): Builder{
            this.contentGravity = contentGravity
            return this
        }

        var titleGravity = Gravity.CENTER
            private set

        fun setTitleGravity(titleGravity: Int): Builder{
            this.titleGravity = titleGravity
            return this
        }


        /**
         * The listener receives the popup as the last step of onCreate, after every builder option
         * has been applied.
         */
        fun setCommonBindViewListener(commonBindViewListener: AlertBindViewListener?): Builder {
            this.commonBindViewListener = commonBindViewListener
            return this
        }

        var commonBindViewListener: AlertBindViewListener? = null
            private set

        /**
         * Shows the popup and drops the returned view. Use build or showPopup to keep a handle for
         * dismissing it.
         */
        fun show(ctx: Context) {
            showPopup(ctx, this)
        }

    }

    /** Lets callers reach this object as AlertPopFactory.instance. */
    val instance: AlertPopFactory
        get() = this

    /**
     * Despite its name, this also shows the popup right away and returns it.
     */
    fun build(ctx: Context, builder: Builder?): BasePopupView = showPopup(ctx, builder)

    /**
     * A null builder is allowed. The popup then dismisses on outside touch and back press, and it
     * hides the title, message and close views because their visibility falls back to false.
     */
    fun showPopup(ctx: Context, builder: Builder?): BasePopupView {
        val popupBuilder = XPopup.Builder(ctx)
            .dismissOnBackPressed(builder?.dismissOnTouchOutside ?: true)
            .dismissOnTouchOutside(builder?.dismissOnTouchOutside ?: true)
        // The callback is registered here, before onCreate. So an adapter that onCreate creates
        // for a null listener is not registered for this show.
        builder?.commonAlertListener?.let {
            popupBuilder.setPopupCallback(it)
        }
        builder?.hasStatusBar?.let {
            popupBuilder.hasStatusBar(it)
        }

        // Only called when a width was set, so -1 leaves XPopup's own width handling in place.
        if (builder != null && builder.maxWidth != -1) {
            popupBuilder.maxWidth(builder.maxWidth)
        }

        // The anonymous popup captures builder, so every later step reads the same instance the
        // caller configured.
        val asCustom = popupBuilder.asCustom(object : CenterPopupView(ctx) {
            override fun getImplLayoutId(): Int {
                return R.layout.common_dialog_alert
            }

            // The view lookups come after super.onCreate, once the layout from getImplLayoutId has
            // been inflated into the popup.
            override fun onCreate() {
                super.onCreate()
                val right = findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_right)
                val left = findViewById<RadiusTextView>(R.id.common_alert_dialog_tv_left)
                val close = findViewById<ImageView>(R.id.common_alert_dialog_v_close)
                val content = findViewById<TextView>(R.id.common_alert_dialog_tv_message)
                val title = findViewById<TextView>(R.id.common_alert_dialog_tv_tip)

                //动态插入View
                builder?.footView?.let { footView ->
                    val root = findViewById<RadiusConstraintLayout>(R.id.common_alert_dialog_root)
                    (footView.parent as? ViewGroup)?.removeView(footView)
                    // Before this, the foot view was detached from any current parent, because a
                    // View with a parent cannot be added to another. This lets the same view be
                    // reused on a later show.
                    root.addView(
                        footView,
                        ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    )

                    // The set is cloned from the root so that the constraints already in the
                    // layout are kept, and only the connections below are changed.
                    val cSet = ConstraintSet()
                    cSet.clone(root)
                    // This chains message, then foot view, then right button vertically. The
                    // connections use footView.id, so the foot view needs its own id.
                    cSet.connect(
                        R.id.common_alert_dialog_tv_message,
                        ConstraintSet.BOTTOM,
                        footView.id,
                        ConstraintSet.TOP
                    )
                    cSet.connect(
                        footView.id,
                        ConstraintSet.BOTTOM,
                        R.id.common_alert_dialog_tv_right,
                        ConstraintSet.TOP
                    )
                    // Connecting both start and end to the parent centers the wrap-content foot
                    // view horizontally.
                    cSet.connect(
                        footView.id,
                        ConstraintSet.START,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.START
                    )
                    cSet.connect(
                        footView.id,
                        ConstraintSet.END,
                        ConstraintSet.PARENT_ID,
                        ConstraintSet.END
                    )
                    // Writes the edited constraints back to the root, and the foot view takes its
                    // place in the layout.
                    cSet.applyTo(root)
                }
                // An empty adapter is stored so that the click wiring below always has a listener.
                // It stays on the builder for later shows.
                if (null != builder) {
                    if (null == builder.commonAlertListener) {
                        builder.setCommonAlertListener(object : AlertPopListenerAdapter() {

                        })
                    }
                }
                // Each callback receives this popup, so the listener can dismiss it or read its
                // views.
                builder?.commonAlertListener?.let { listener ->
                    if (null != right) {
                        right.setOnClick { listener.onRight(this) }
                    }
                    if (null != left) {
                        left.setOnClick { listener.onLeft(this) }
                    }
                    if (null != close) {
                        close.setOnClick { listener.onClose(this) }
                    }
                }

                //gravity
                builder?.let {
                    // Both gravities are set on every create, so the defaults replace any gravity
                    // set in the layout.
                    content.gravity = it.contentGravity
                }
                builder?.let {
                    title.gravity = it.titleGravity
                }

                //text
                if (!TextUtils.isEmpty(builder?.contentString)) {
                    // The rich text path renders contentString into the view itself. A null string
                    // is passed as an empty one.
                    if (builder != null && builder.isRichText) {
                        RichTextDelegate(context).renderRichText(
                            builder.contentString ?: "",
                            content,
                            true
                        )
                        // A transparent highlight keeps tapped spans from showing a colored
                        // background.
                        content.highlightColor = Color.TRANSPARENT
                    } else {
                        content.text = builder?.contentString
                    }

                    // Reached only for non-empty content, so a colour without content has no
                    // effect.
                    if (builder?.contentTextColor != -1 && builder?.contentTextColor != null) {
                        content.setTextColor(builder?.contentTextColor!!)
                    }

                }
                // Empty strings keep the layout's button labels. A missing view is skipped.
                if (!TextUtils.isEmpty(builder?.leftString) && left != null) {
                    left.text = builder?.leftString
                }
                if (!TextUtils.isEmpty(builder?.rightString) && right != null) {
                    right.text = builder?.rightString
                }
                // The title is written only when it was set through setTitleString or, with
                // isHasTip forced true, through setHasTip_2.
                if (!TextUtils.isEmpty(builder?.titleString)) {
                    if (builder != null && builder.isHasTip) {
                        if (title != null) {
                            title.text = builder.titleString
                        }
                    }
                }

                //xml
                if (builder != null && builder.titleMarginTop > -1) {
                    // Every margin and size check uses > -1, so 0 is applied as a real value and
                    // only the -1 default is skipped.
                    ViewUtils.setMarginTop(
                        title,
                        builder.titleMarginTop
                    )
                }
                if (builder != null && builder.contentMarginTop > -1) {
                    ViewUtils.setMarginTop(
                        content,
                        builder.contentMarginTop
                    )
                }
                if (builder != null && builder.contentMarginLeft > -1) {
                    ViewUtils.setMarginStart(
                        content,
                        builder.contentMarginLeft
                    )
                }
                if (builder != null && builder.contentMarginRight > -1) {
                    ViewUtils.setMarginEnd(
                        content,
                        builder.contentMarginRight
                    )
                }
                // Uses the title's unit. See the note on unit above.
                if (builder != null && builder.titleSize > -1) {
                    // This step runs before the content size step, but the two use separate units,
                    // so their order does not matter.
                    title.setTextSize(builder.unit, builder.titleSize)
                }
                if (builder != null && builder.titleLineSpac > -1) {
                    title.setLineSpacing(builder.titleLineSpac, 1f)
                }
                if (builder != null && builder.contentLineSpac > -1) {
                    content.setLineSpacing(builder.contentLineSpac, 1f)
                }
                if (builder != null && builder.contentSize > -1) {
                    content.setTextSize(builder.contentUnit, builder.contentSize)
                }


                if (builder != null && builder.titleMarginRight > -1) {
                    ViewUtils.setMarginEnd(
                        title,
                        builder.titleMarginRight
                    )
                }
                if (builder != null && builder.titleMarginLeft > -1) {
                    ViewUtils.setMarginStart(
                        title,
                        builder.titleMarginLeft
                    )
                }
                if (builder?.titleBold == true) {
                    title.paint.isFakeBoldText = true
                }
                // Both buttons get the same top margin. A new bottom button style later in this
                // method can overwrite it.
                if (builder != null && builder.buttonMarginTop > -1) {
                    ViewUtils.setMarginTop(left, builder.buttonMarginTop)
                    ViewUtils.setMarginTop(right, builder.buttonMarginTop)
                }

                // Only the left button is hidden, so a single-button dialog keeps the right button
                // and its onRight callback.
                if (builder != null && builder.isSingle && left != null) {
                    left.setVisibleReturn(false)
                }

                // Runs after buttonMarginTop. For example, buttonMarginTop 5 with this style on
                // ends with a 23 dp top margin on both buttons.
                if (builder != null && builder.isNewBottomBtnStyle) {
                    ViewUtils.setMarginStart(left, dpIntToPx(10))
                    ViewUtils.setMarginEnd(left, dpIntToPx(10))
                    ViewUtils.setMarginTop(left, dpIntToPx(23))

                    ViewUtils.setMarginStart(right, dpIntToPx(10))
                    ViewUtils.setMarginEnd(right, dpIntToPx(10))
                    ViewUtils.setMarginTop(right, dpIntToPx(23))
                }
                // Because this runs after the first style, turning on both ends with 31 dp top
                // margins.
                if (builder != null && builder.isNewBottomBtnStyleTwo) {
                    ViewUtils.setMarginStart(left, dpIntToPx(10))
                    ViewUtils.setMarginEnd(left, dpIntToPx(10))
                    ViewUtils.setMarginTop(left, dpIntToPx(31))

                    ViewUtils.setMarginStart(right, dpIntToPx(10))
                    ViewUtils.setMarginEnd(right, dpIntToPx(10))
                    ViewUtils.setMarginTop(right, dpIntToPx(31))
                }

                // Visibility is decided last, so hiding a view here holds even though text was
                // already written to it. Without a builder, all three views are hidden.
                if (title != null) title.setVisibleReturn(builder?.isHasTip ?: false)
                if (content != null) content.setVisibleReturn(builder?.isHasContent ?: false)
                if (close != null) close.setVisibleReturn(builder?.isShowClose ?: false)

                // The left button's delegate gets new gradient colours and text colour. A null
                // delegate is skipped.
                if (builder != null && builder.isLeftLightTheme && left != null) {
                    left.delegate?.apply {
                        setGradientColors(Color.parseColor("#6def6d"), Color.parseColor("#00d68a"))
                        setTextColor(Color.parseColor("#FFFFFF"))
                    }
                }
                // Runs last, so the listener sees the final views and can override anything set
                // above.
                builder?.commonBindViewListener?.bind(this)
            }

            // afterDismiss receives this popup once XPopup has finished dismissing it.
            override fun doAfterDismiss() {
                super.doAfterDismiss()
                builder?.commonAlertListener?.afterDismiss(this)
            }

        })
        // The popup is shown before it is returned, so every path through this object displays it
        // immediately.
        asCustom.show()
        return asCustom
    }
}
