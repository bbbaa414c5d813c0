/*
 * Bottom menu on the post detail page with rows for the user's own posts, their collections,
 * feedback, and cancel. Each navigation row runs its navigation inside a login check and closes
 * the menu straight away.
 */
package com.mobile.forummodule.dialog

import android.content.Context
import android.view.View
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.setClickListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.CommonLoginCheckUtils
import com.mobile.forummodule.R

/**
 * 帖子详情更多弹窗
 */
class ForumDetailMoreDialog(context: Context, private val mForumId: String) : BaseAlertDialog(context) {

    init {
        setBottomStyle(true)

        // The listeners need mView, which BaseAlertDialog has already inflated from getLayoutRes
        // by the time this init block runs.
        initListener()
    }

    override fun getLayoutRes(): Int {
        return R.layout.forum_dialog_detail_more
    }

    fun initListener() {
        mView.findViewById<View>(R.id.forum_dialog_tv_my_publish).setClickListener {
            // Navigation runs only inside the checkLogin callback. The dismiss below is outside
            // it, so the menu closes whether or not the check lets navigation go ahead.
            CommonLoginCheckUtils.checkLogin(context) {
                Navigator.getInstance().getForumNavigator().openMinePublish()
            }
            dismiss()
        }
        mView.findViewById<View>(R.id.forum_dialog_tv_my_collection).setClickListener {
            CommonLoginCheckUtils.checkLogin(context) {
                Navigator.getInstance().getForumNavigator().openMineCollection()
            }
            dismiss()
        }
        mView.findViewById<View>(R.id.forum_dialog_tv_feedback).setClickListener {
            CommonLoginCheckUtils.checkLogin(context) {
                Navigator.getInstance().getMineNavigator().openFeedback()
            }
            dismiss()
        }
        // Cancel only closes the menu.
        mView.findViewById<View>(R.id.forum_dialog_tv_cancel).setClickListener {
            dismiss()
        }
    }
}
