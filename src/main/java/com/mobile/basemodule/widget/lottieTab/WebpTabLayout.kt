/*
 * Builds a row of equal-width bottom tabs and shows one fragment of a list at a time. setTabData
 * adds every fragment hidden to the container, inflates one tab per entity and selects tab 0. A
 * tab click goes to onTabClick, which reports a reselect, or asks the enable check and then calls
 * setCurrentTab. setCurrentTab shows the fragment of the same index, hides the rest and calls
 * updateTabs, which picks each tab's icon from its entity, its selection and its back-to-top flag.
 */
package com.mobile.basemodule.widget.lottieTab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.mobile.basemodule.databinding.BaseLayoutWebpTabBottomBinding

/**
 * Bottom tab bar: one tab per [WebpTabEntity], each switching the fragment of the same index in
 * the container it was given.
 */
class WebpTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val tabs = ArrayList<BaseLayoutWebpTabBottomBinding>()
    private var entities: List<WebpTabEntity> = emptyList()
    private var fragments: List<Fragment> = emptyList()
    private var fragmentManager: FragmentManager? = null
    /**
     * One flag per tab, sized in setTabData.
     */
    private var showBackTop = BooleanArray(0)
    /**
     * -1 means no tab is selected yet.
     */
    private var currentTab = -1
    private var selectListener: CustomOnTabSelectListener? = null
    private var enableCheck: ((Int) -> Boolean)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setTabData(
        entities: ArrayList<WebpTabEntity>,
        activity: FragmentActivity,
        containerViewId: Int,
        fragments: ArrayList<Fragment>
    ) {
        this.entities = entities
        this.fragments = fragments
        fragmentManager = activity.supportFragmentManager.also { manager ->
            val transaction = manager.beginTransaction()
            fragments.forEach { transaction.add(containerViewId, it).hide(it) }
            // The add is committed at once so the fragments already exist when setCurrentTab's own
            // transaction shows one of them.
            transaction.commitNowAllowingStateLoss()
        }
        removeAllViews()
        tabs.clear()
        // A new array clears every back-to-top flag left from earlier tab data.
        showBackTop = BooleanArray(entities.size)
        entities.forEachIndexed { index, entity ->
            val tab = BaseLayoutWebpTabBottomBinding.inflate(LayoutInflater.from(context), this, false)
            tab.tvTabTitle.text = entity.title
            tab.root.setOnClickListener { onTabClick(index) }
            addView(tab.root, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
            tabs.add(tab)
        }
        // Resetting to -1 keeps setCurrentTab(0) from being skipped when tab 0 was already current
        // from earlier data.
        currentTab = -1
        setCurrentTab(0)
    }

    fun setCurrentTab(index: Int) {
        // An index outside the entities, including any index while there are none, is ignored, as
        // is the current tab.
        if (index !in entities.indices || index == currentTab) {
            return
        }
        currentTab = index
        fragmentManager?.beginTransaction()?.let { transaction ->
            fragments.forEachIndexed { i, fragment ->
                if (i == index) transaction.show(fragment) else transaction.hide(fragment)
            }
            transaction.commitAllowingStateLoss()
        }
        updateTabs()
    }

    fun setTabVisiable(visible: Boolean, index: Int) {
        tabs.getOrNull(index)?.root?.visibility = if (visible) VISIBLE else GONE
    }

    fun setOnTabSelectListener(listener: CustomOnTabSelectListener) {
        selectListener = listener
    }

    fun setOnTabSelectEnableCheckListener(check: (Int) -> Boolean) {
        enableCheck = check
    }

    fun updateTabTitle(index: Int, title: String) {
        tabs.getOrNull(index)?.tvTabTitle?.text = title
    }

    fun updateShowBackTopStatus(show: Boolean, index: Int) {
        if (index in showBackTop.indices) {
            showBackTop[index] = show
            updateTabs()
        }
    }

    private fun onTabClick(index: Int) {
        if (index == currentTab) {
            selectListener?.onTabReselect(index)
        } else if (enableCheck?.invoke(index) != false) {
            setCurrentTab(index)
            selectListener?.onTabSelect(index)
        }
    }

    private fun updateTabs() {
        tabs.forEachIndexed { index, tab ->
            val entity = entities[index]
            val selected = index == currentTab
            tab.tvTabTitle.isSelected = selected
            when {
                // The back-to-top icon replaces the animated one only on the selected tab whose
                // flag is set.
                selected && showBackTop[index] -> tab.ivTabIcon.setActualImageResource(entity.backTopIcon)
                selected -> tab.ivTabIcon.setImageURI("asset:///${entity.selectedWebp}")
                else -> tab.ivTabIcon.setActualImageResource(entity.unselectedIcon)
            }
        }
    }
}
