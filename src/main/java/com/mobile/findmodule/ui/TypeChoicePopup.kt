package com.mobile.findmodule.ui

import android.view.Gravity
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.AttachPopupView
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setSingleClickListener
import com.mobile.findmodule.R
import com.mobile.findmodule.databinding.FindLayoutFilterTypeBinding
import com.mobile.findmodule.interfaces.mvi.FindMatchResultIntent
import com.mobile.findmodule.viewmodels.FindMatchResultViewmodel

/**
 * The sort choice under the match result's header: one row per filter type of the page's state,
 * the selected one in the main colour; a tap on a row sorts the list by it and closes the popup.
 */
class TypeChoicePopup(private val activity: FindMatchResultActivity) : AttachPopupView(activity) {

    override fun getImplLayoutId(): Int = R.layout.find_layout_filter_type

    override fun onCreate() {
        super.onCreate()
        val binding = FindLayoutFilterTypeBinding.bind(popupImplView)
        val root = binding.finFilterTypeContentRoot
        root.orientation = android.widget.LinearLayout.VERTICAL
        root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // The page's own view model (the provider keeps one per activity).
        val viewModel = ViewModelProvider(activity)[FindMatchResultViewmodel::class.java]
        val state = viewModel.uiState.value ?: return
        state.filterTypeList.forEachIndexed { index, name ->
            root.addView(TextView(context).apply {
                text = name
                gravity = Gravity.CENTER_VERTICAL
                setPadding(12.dpIntToPx(), 8.dpIntToPx(), 12.dpIntToPx(), 8.dpIntToPx())
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        if (index == state.filterType) R.color.color_00df69 else R.color.color_162229
                    )
                )
                setSingleClickListener {
                    dismiss()
                    viewModel.dispatch(FindMatchResultIntent.UpdateFilterTypeIntent(index))
                }
            })
        }
    }
}
