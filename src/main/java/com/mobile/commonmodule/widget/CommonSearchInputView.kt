/*
 * Search bar view that inflates its own layout and reports back taps, search requests and each
 * text change through optional callbacks. The action button and the keyboard's search key both go
 * through getSearchContent, so they deliver the same value. That value can fall back to the hint
 * when mHinSearch is set. The edit text is looked up by id on each use rather than held in a
 * field.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import ad.listener.SimpleTextWatcher
import com.mobile.basemodule.widget.ClearEditText
import com.mobile.commonmodule.R

class CommonSearchInputView : ConstraintLayout {

    var backCallBack: (() -> Unit)? = null
    var searchCallBack: ((String) -> Unit)? = null
    /**
     * When true, an empty search uses the field's hint as the query.
     */
    var mHinSearch: Boolean = false

    var inputCallBack: ((String) -> Unit)? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Inflating with this view as root attaches the layout, so mView is set before initView
        // and initListener look up children in it.
        mView = LayoutInflater.from(context).inflate(R.layout.common_view_search_input, this)
        initView()
        initData()
        initListener()
    }

    private val mView: View


    private fun initData() {


    }

    private fun initListener() {


        mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit)
            .addTextChangedListener(object : SimpleTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // Reports every edit with leading and trailing characters up to space removed,
                    // so " ab " is reported as "ab".
                    inputCallBack?.invoke(s.toString().trim { it <= ' ' })
                }
            })

        mView.findViewById<TextView>(R.id.common_tv_common_search_action).setOnClickListener {
            val searchContent = getSearchContent()
            searchCallBack?.invoke(searchContent)
        }


        mView.findViewById<ImageView>(R.id.common_iv_common_search_back).setOnClickListener {
            backCallBack?.invoke()
        }

        mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit)
            .setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val searchContent = getSearchContent()
                    searchCallBack?.invoke(searchContent)

                    return@setOnEditorActionListener true
                }
                return@setOnEditorActionListener false
            }

    }

    private fun initView() {
        val searchEditView = mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit)
        // Makes the keyboard show the search action that the editor listener checks for.
        searchEditView.imeOptions = EditorInfo.IME_ACTION_SEARCH


    }

    public fun getContentView(): EditText {
        return mView.findViewById<EditText>(R.id.common_et_common_search_edit)
    }


    fun getSearchContent(): String {
        val searchContent =
            mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit).text?.trim()
                .toString()
        // For example, text "  " with hint " cats " and mHinSearch true trims to empty, so the
        // method returns "cats".
        if (mHinSearch && TextUtils.isEmpty(searchContent)) {
            return mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit).hint?.trim()
                .toString()
        }
        return searchContent

    }

    fun setSearchActionColor(@ColorInt color: Int) {
        val searchEditView = mView.findViewById<TextView>(R.id.common_tv_common_search_action)
        if (null != searchEditView) {
            searchEditView.setTextColor(color)
        }
    }

    fun setSearchContent(string: String) {
        mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit).setText(string)
        mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit)
            .text?.length?.let {
                mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit)
                    .setSelection(it)
            }
    }

    fun setHint(string: String) {
        mView.findViewById<ClearEditText>(R.id.common_et_common_search_edit).hint = string

    }

}
