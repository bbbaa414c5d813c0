/*
 * A progress dialog built from DialogProgressBinding. The Builder collects a theme, a message,
 * dimming and the back-key choice. build() applies them to a new dialog. By default back does not
 * close it and the background is dimmed.
 */
package com.mobile.basemodule.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StyleRes
import com.mobile.basemodule.databinding.DialogProgressBinding

/**
 * 加载框: 转圈图和一行可选文字
 */
class CustomProgressDialog private constructor(context: Context, @StyleRes theme: Int) : Dialog(context, theme) {

    class Builder(private val context: Context) {
        /**
         * 0 passed to Dialog makes it use the context's default dialog theme.
         */
        private var theme = 0
        private var message: String? = null
        private var dim = true
        private var cancelable = false

        fun setTheme(@StyleRes theme: Int) = apply { this.theme = theme }

        fun setMessage(message: String?) = apply { this.message = message }

        fun noDim() = apply { dim = false }

        /** Whether back closes the dialog (a tap outside never does). */
        fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        /**
         * Each call creates a new dialog, so one Builder can produce several.
         */
        fun build(): CustomProgressDialog {
            val dialog = CustomProgressDialog(context, theme)
            val binding = DialogProgressBinding.inflate(LayoutInflater.from(context))
            binding.tvLoadingmsg.text = message
            // A null or empty message hides the text row, leaving the spinner alone.
            binding.tvLoadingmsg.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
            dialog.setContentView(binding.root)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(false)
            if (!dim) {
                // The window can be null, hence the safe call; a dim amount of 0 leaves the screen
                // behind the dialog undimmed.
                dialog.window?.setDimAmount(0f)
            }
            return dialog
        }
    }
}
