/*
 * Hosts one CommonMsgTypeFragment in common_fl_msg_type_content and wires the title bar to it. The
 * centre title comes from the fragment's setTitle, the left icon closes the screen, and the right
 * title calls readAllMsg. Subclasses only choose the fragment through createFragment.
 */
package com.mobile.commonmodule.msg.ui

import android.os.Bundle
import android.view.View
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.commonmodule.R

/**
 * A screen showing one category of messages: its title, "mark all read", and the category's list.
 */
abstract class CommonMsgTypeActivity : BaseActivity() {

    abstract fun createFragment(): CommonMsgTypeFragment

    override fun getLayoutId(): Int = R.layout.common_activity_msg_type

    override fun init(savedInstanceState: Bundle?) {
        // A fragment already in the container, as after recreation, is reused. Otherwise commitNow
        // adds the new one at once, so it is attached before the title bar below calls into it.
        val fragment = supportFragmentManager.findFragmentById(R.id.common_fl_msg_type_content) as? CommonMsgTypeFragment
            ?: createFragment().also {
                supportFragmentManager.beginTransaction().add(R.id.common_fl_msg_type_content, it).commitNow()
            }
        findViewById<TitleView>(R.id.common_tv_msg_type_title).apply {
            setCenterTitle(fragment.setTitle())
            setRightTitle(getString(R.string.clear_all_unread_msg))
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    super.onLeftIconAction(view)
                    finish()
                }

                override fun onRightTitleAction(view: View) {
                    super.onRightTitleAction(view)
                    fragment.readAllMsg()
                }
            })
        }
    }
}
