/*
 * Builds a title bar by inflating base_view_title under itself. Its centre text, background and
 * right-text colour come from XML attributes and are applied once in initView. Every setter and
 * getter looks up its target child again with findViewById through mView, and no child view
 * references are stored. Six inflated views, the root included, send clicks to onClick, which
 * picks one BaseTitleActionListener method by view id. The listener is optional and can be set or
 * replaced at any time through setAction.
 */
package com.mobile.basemodule.widget.title

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mobile.basemodule.R
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.BaseCustomView

/**
 * Title bar that inflates base_view_title into itself and forwards child clicks to one
 * BaseTitleActionListener.
 */
class TitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), BaseCustomView<String>, View.OnClickListener {

    /**
     * Inflating with a non-null root attaches the layout and returns that root, so this holds the
     * TitleView itself; every child lookup goes through it.
     */
    private lateinit var mView: View
    /**
     * Centre text from title_center; stays empty when the attribute is absent.
     */
    private var mCenterTitle: String = ""
    /**
     * Root background colour; -1 as an ARGB int is opaque white, used when title_backgroundColor
     * is not set. setDarkTheme does not update this field.
     */
    private var bgColor: Int = -1
    /**
     * Receiver of all click callbacks; while null, clicks are ignored.
     */
    private var actionListener: BaseTitleActionListener? = null
    private var rightTextColor = 0

    init {
        // Inflation must come first, because initView and initListener find children through
        // mView.
        mView = LayoutInflater.from(context).inflate(R.layout.base_view_title, this)
        mCenterTitle = ""
        bgColor = -1
        rightTextColor = ContextCompat.getColor(context, R.color.color_162229)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        // The hasValue guard keeps the empty default when the attribute is not given.
        if (ta.hasValue(R.styleable.TitleView_title_center)) {
            mCenterTitle = "${ta.getString(R.styleable.TitleView_title_center)}"
        }
        bgColor = ta.getColor(R.styleable.TitleView_title_backgroundColor, -1)
        rightTextColor = ta.getColor(R.styleable.TitleView_title_rightTextColor, ContextCompat.getColor(context, R.color.color_162229))
        // The TypedArray is recycled only after all three reads; it must not be read after this.
        ta.recycle()
        // The fields are filled above before initView copies them onto the views.
        initView()
        initData()
        initListener()
    }

    /**
     * Only one listener is kept; a new call replaces the previous one and null detaches it.
     */
    fun setAction(listener: BaseTitleActionListener?) {
        actionListener = listener
    }

    /** 设置标题内容 */
    fun setCenterTitle(text: String) {
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).setText(text)
    }

    /** 设置标题加粗 */
    fun setCenterTitleBold(bold: Boolean) {
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
    }

    /** 设置标题Color */
    fun setCenterTitleColor(textcolor: Int) {
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).setTextColor(textcolor)
    }

    /**
     * Returns the live view, so callers can change it beyond what the setters offer.
     */
    fun getCenterTextView(): TextView = mView.findViewById(R.id.base_tv_title_center_title)

    /** 设置左边文字内容 */
    fun setLeftTitle(text: String) {
        // Besides the text, this forces the left title VISIBLE.
        mView.findViewById<TextView>(R.id.base_tv_title_left_title)?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
    }

    /** 设置深色或浅色主题 */
    fun setDarkTheme(isDark: Boolean) {
        // These locals shadow the bgColor field, which keeps its XML value.
        val bgColor = if (isDark) Color.parseColor("#282828") else Color.parseColor("#ffffff")
        val textColor = if (isDark) Color.parseColor("#ffffff") else Color.parseColor("#162229")

        mView.findViewById<ConstraintLayout>(R.id.base_cl_title_root).setBackgroundColor(bgColor)
        mView.findViewById<ImageView>(R.id.base_iv_title_left_icon).setImageResource(if (isDark) R.mipmap.base_ic_back_arrow_white else R.mipmap.base_ic_back_arrow)

        mView.findViewById<TextView>(R.id.base_tv_title_left_title).setTextColor(textColor)
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).setTextColor(textColor)
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextColor(textColor)
        // Also resets the right title size to 15dp, overriding any earlier setRightTitleSize.
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)

        // Only the CheckBox text colour changes; the right icon is left as it is.
        mView.findViewById<CheckBox>(R.id.base_cb_title_right).setTextColor(textColor)
    }

    /** 设置左边图标颜色 */
    fun setLeftIconColor(color: Int) {
        val left_icon = mView.findViewById<ImageView>(R.id.base_iv_title_left_icon)
        val drawable = left_icon.drawable
        // Passes the icon's current drawable and the colour to tint and shows whatever it returns.
        val tint = tint(drawable, color)
        mView.findViewById<ImageView>(R.id.base_iv_title_left_icon).setImageDrawable(tint)
    }

    /** 设置左边Icon */
    fun setLeftIcon(imResurce: Int) {
        mView.findViewById<ImageView>(R.id.base_iv_title_left_icon).setImageResource(imResurce)
    }

    /** 设置左边图标是显示或者隐藏 */
    fun setLeftIconVisiable(show: Boolean) {
        // INVISIBLE keeps the icon's space in the layout; setLeftIconGone removes it. Left-icon
        // clicks are registered on base_v_title_finish, whose visibility this does not change.
        mView.findViewById<ImageView>(R.id.base_iv_title_left_icon).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /** 设置左边图标是显示或者隐藏 */
    fun setLeftIconGone(show: Boolean) {
        mView.findViewById<ImageView>(R.id.base_iv_title_left_icon).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    /** 设置右边文字内容 */
    fun setRightTitle(text: String) {
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).text = text
    }

    fun getRightTextView(): TextView = mView.findViewById(R.id.base_tv_title_right_title)

    /**
     * The JvmName renames are needed because the default accessors would clash on the JVM with the
     * explicit getRightTextView(), setRightTitle(String), setRightTitleColor(Int) and
     * setRightTitleSize(Float).
     */
    @get:JvmName("rightTextViewOf")
    val rightTextView: TextView
        get() = getRightTextView()

    /* The right text's content, colour and size (dp) as properties */
    @get:JvmName("rightTitleOf")
    @set:JvmName("rightTitleOf")
    var rightTitle: String
        get() = getRightTextView().text.toString()
        set(value) = setRightTitle(value)

    @get:JvmName("rightTitleColorOf")
    @set:JvmName("rightTitleColorOf")
    var rightTitleColor: Int
        get() = getRightTextView().currentTextColor
        set(value) = setRightTitleColor(value)

    /**
     * textSize is in pixels, so dividing by density gives dp: 15dp at density 3 is 45px and reads
     * back as 15. A size set in sp with font scale 1.3 does not round-trip: 16sp at density 2 is
     * 41.6px and reads as 20.8.
     */
    @get:JvmName("rightTitleSizeOf")
    @set:JvmName("rightTitleSizeOf")
    var rightTitleSize: Float
        get() = getRightTextView().textSize / resources.displayMetrics.density
        set(value) = setRightTitleSize(value)

    /** 设置右边文字颜色内容 */
    fun setRightTitleColor(textcolor: Int) {
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextColor(textcolor)
    }

    /** 设置右边文字大小内容 */
    fun setRightTitleSize(size: Float) {
        // The unit is always dp, so the user's font scale is ignored; the two-argument overload
        // takes any unit.
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextSize(TypedValue.COMPLEX_UNIT_DIP, size)
    }

    /** 设置右边文字大小内容 */
    fun setRightTitleSize(unit: Int, size: Float) {
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextSize(unit, size)
    }

    /** 设置右边文字可点击 */
    fun setRightTextEnable(enable: Boolean) {
        // A disabled view does not call its OnClickListener, so this also stops
        // onRightTitleAction.
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).isEnabled = enable
    }

    /** 设置右边Icon */
    fun setRightIcon(imResurce: Int) {
        // Sets the background rather than the image source, then makes the icon VISIBLE.
        mView.findViewById<ImageView>(R.id.base_iv_title_right_icon).setBackgroundResource(imResurce)
        setRightIconVisiable(true)
    }

    fun getRightImageview(): ImageView = mView.findViewById<ImageView>(R.id.base_iv_title_right_icon)

    /** 设置右边图标红点是显示或者隐藏 */
    fun setRightIconPointVisiable(show: Boolean) {
        mView.findViewById<View>(R.id.base_iv_title_right_icon_point).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /** 设置右边图标是显示或者隐藏 */
    fun setRightIconVisiable(show: Boolean) {
        // INVISIBLE keeps the icon's layout space; setRightIconGone collapses it.
        mView.findViewById<ImageView>(R.id.base_iv_title_right_icon).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    /** 设置右边图标是显示或者隐藏 */
    fun setRightIconGone(show: Boolean) {
        mView.findViewById<ImageView>(R.id.base_iv_title_right_icon).visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setRightIconPadding(padding: Int) {
        // The same value in pixels on all four sides.
        mView.findViewById<ImageView>(R.id.base_iv_title_right_icon).setPadding(padding, padding, padding, padding)
    }

    /** 背景色 */
    fun changeBackgroundColor(color: Int) {
        mView.findViewById<ConstraintLayout>(R.id.base_cl_title_root).setBackgroundColor(color)
    }

    fun getContentRootView(): View {
        return mView.findViewById(R.id.base_cl_title_root)
    }

    fun setRightCheckButton(res: Int, padding: Int, size: Int) {
        // size is passed as both width and height.
        ViewUtils.setLeftDrawableSized(context, mView.findViewById<TextView>(R.id.base_cb_title_right), res, padding, size, size)
    }

    fun setRightCheckText(text: String) {
        // Targets base_tv_title_right_title, the same view as setRightTitle, not the CheckBox.
        // Empty text removes it with GONE, and any other text shows it.
        mView.findViewById<TextView>(R.id.base_tv_title_right_title)?.apply {
            this.text = text
            visibility = if (text.isEmpty()) GONE else VISIBLE
        }
    }

    fun setRightCheckListener(listener: CompoundButton.OnCheckedChangeListener) {
        // Replaces any previous listener on the CheckBox; these changes do not go through
        // actionListener.
        mView.findViewById<CheckBox>(R.id.base_cb_title_right).setOnCheckedChangeListener(listener)
    }

    fun setRightChecked(enable: Boolean) {
        // CompoundButton notifies the checked-change listener only when the state actually
        // changes, so setting the current value fires nothing.
        mView.findViewById<CheckBox>(R.id.base_cb_title_right).isChecked = enable
    }

    fun getRightChecked(): Boolean = mView.findViewById<CheckBox>(R.id.base_cb_title_right).isChecked

    override fun initListener() {
        // The CheckBox is not registered here; its changes arrive only through
        // setRightCheckListener.
        mView.findViewById<TextView>(R.id.base_tv_title_left_title).setOnClickListener(this)
        mView.findViewById<View>(R.id.base_v_title_finish).setOnClickListener(this)
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setOnClickListener(this)
        mView.findViewById<ImageView>(R.id.base_iv_title_right_icon).setOnClickListener(this)
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).setOnClickListener(this)
        // The root gets clicks that no child with its own listener has taken, and these lead to
        // onTitleAction.
        mView.findViewById<ConstraintLayout>(R.id.base_cl_title_root).setOnClickListener(this)
    }

    override fun initData() {

    }

    override fun setData(entity: String?) {
    }


    override fun initView() {
        // Applies the attribute values once; later setters change the views directly and leave
        // these fields as they are.
        mView.findViewById<TextView>(R.id.base_tv_title_center_title).text = mCenterTitle
        changeBackgroundColor(bgColor)
        mView.findViewById<TextView>(R.id.base_tv_title_right_title).setTextColor(rightTextColor)
    }

    override fun onClick(v: View?) {
        // A null view or an id outside the six registered ones matches no branch and is ignored,
        // as is any click while actionListener is null.
        when (v?.id) {
            R.id.base_tv_title_left_title -> {
                actionListener?.onLeftTitleAction(v)
            }

            R.id.base_v_title_finish -> {
                actionListener?.onLeftIconAction(v)
            }

            R.id.base_tv_title_right_title -> {
                actionListener?.onRightTitleAction(v)
            }

            R.id.base_iv_title_right_icon -> {
                actionListener?.onRightIconAction(v)
            }

            R.id.base_tv_title_center_title -> {
                actionListener?.onCenterAction(v)
            }

            R.id.base_cl_title_root -> {
                actionListener?.onTitleAction(v)
            }
        }
    }
}
