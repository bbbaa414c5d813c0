/*
 * A multi-line EditText that hands each finished edit to one replaceable listener through a
 * TextWatcher added once in init. setContentText replaces the text and puts the cursor at its end.
 */
package com.mobile.commonmodule.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * A text field of several lines that tells its listener after each change.
 */
class LinesEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnEtTextChangedlistner {
        fun afterTextChanged(editable: Editable)
    }

    private var listener: OnEtTextChangedlistner? = null

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Runs for every change, including the setText in setContentText, so the listener
                // hears changes made in code as well as typing; with no listener the change is
                // dropped.
                listener?.afterTextChanged(s)
            }
        })
    }

    fun setEtTextChangedlistner(listener: OnEtTextChangedlistner?) {
        this.listener = listener
    }

    fun getContentText(): String? = text?.toString()

    fun setContentText(content: String?) {
        setText(content)
        // length() is taken after setText, so "abc" puts the cursor at 3; null content leaves
        // empty text and the cursor at 0.
        setSelection(length())
    }
}
