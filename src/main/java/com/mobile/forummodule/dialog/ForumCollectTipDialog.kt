/*
 * Shows a bottom-sheet guide after a post is collected, or only a success toast when the guide is
 * not due. showTip reads a config switch and a per-user flag from DaoMmkv. If the flag is still
 * set, it shows the dialog and then clears the flag, so later collects fall back to the toast. The
 * dialog cannot be cancelled, so only its two buttons close it, and it loads its guide image while
 * it is being built.
 */
package com.mobile.forummodule.dialog

import android.content.Context
import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.constant.Constant
import com.mobile.basemodule.dialog.BaseAlertDialog
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.setClickListener
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.CommonConfigManager
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.forummodule.R

class ForumCollectTipDialog(context: Context) : BaseAlertDialog(context) {

    init {
        // Back presses and outside taps do not close the guide; the user must tap the acknowledge
        // button or the close icon.
        setCancelable(false)
        setBottomStyle(true)

        mView.findViewById<View>(R.id.forum_tv_collect_know).setClickListener {
            dismiss()
        }
        mView.findViewById<View>(R.id.forum_ic_collect_close).setClickListener {
            dismiss()
        }

        // The guide image is loaded as WebP from a fixed path in Constant, once per dialog
        // instance.
        ImageLoadHelp.Builder().loadPathWebp(mView.findViewById<SimpleDraweeView>(R.id.forum_collect_tip_img),
            Constant.forumImgCollectGuidePath, true)
    }

    override fun getLayoutRes(): Int {
        return R.layout.forum_dialog_collect_tip
    }

    companion object {
        // "1": the tip is tracked per post id, "2": tracked once per user; otherwise only a toast is shown
        fun showTip(context: Context, id: String) {
            when (CommonConfigManager.getInstance().shareUrl) {
                "1" -> {
                    // The flag is cleared only after the dialog is shown, so the next call with
                    // the same uid and id takes the toast branch.
                    if (DaoMmkv.getForumCollectionTip(ZennoRioUtils.getUid(), id)) {
                        ForumCollectTipDialog(context).show()
                        DaoMmkv.setForumCollectionTip(ZennoRioUtils.getUid(), false, id)
                    } else {
                        ToastHelper.show(R.string.forum_detail_collect_success_text)
                    }
                }
                "2" -> {
                    // Same flow as "1", but the same fixed id is used for every post, so one flag
                    // covers all of this user's collects.
                    if (DaoMmkv.getForumCollectionTip(ZennoRioUtils.getUid(), "")) {
                        ForumCollectTipDialog(context).show()
                        DaoMmkv.setForumCollectionTip(ZennoRioUtils.getUid(), false, "")
                    } else {
                        ToastHelper.show(R.string.forum_detail_collect_success_text)
                    }
                }
                else -> {
                    ToastHelper.show(R.string.forum_detail_collect_success_text)
                }
            }
        }
    }
}
