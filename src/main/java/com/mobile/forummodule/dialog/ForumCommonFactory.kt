/*
 * Builds the forum module's XPopup dialogs: a video-title editor with a live character counter, a
 * bottom sheet for picking what to publish, a two-page tag picker, and a title-plus-URL link
 * editor. Each public function builds an anonymous CenterPopupView or BottomPopupView, wires the
 * views of its layout in onCreate and shows it; results leave only through the caller's callback
 * or through Navigator. The tag picker changes the ForumPushRespEntity it is given: it clears the
 * checks, swaps in deep copies of earlier picks, and checks defaults before any page is built. The
 * private helpers at the bottom serve that flow and the Finish button's enabled state.
 */
package com.mobile.forummodule.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.core.CenterPopupView
import com.mobile.basemodule.utils.ToastHelper
import com.mobile.basemodule.utils.onSingleClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.commonmodule.listener.DefaultOnPageChangeListener
import com.mobile.commonmodule.model.AppDataBase
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.widget.LengthLimitFilter
import com.mobile.commonmodule.widget.MaxLengthInputFilter
import com.mobile.forummodule.R
import com.mobile.forummodule.adapter.PushSelectTagViewpagerAdapter
import com.mobile.forummodule.entity.ForumPushRespEntity
import com.mobile.forummodule.entity.ForumPushSelectTagEntity
import com.mobile.forummodule.entity.SelectTagResultEntiy
import com.mobile.forummodule.utils.ForumCommonUtils
import com.mobile.forummodule.widget.SelectTagView
import ad.listener.SimpleTextWatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Holds no fields; every call builds a fresh popup, so no state carries over between dialogs
 * except what callers pass in.
 */
object ForumCommonFactory {

    //刷新视频标题限制字数
    private fun refreshVideoLimit(maxLimit: Int, contentView: View) {
        // Counts the title's length as String.trim would, ignoring leading and trailing chars with
        // code <= 0x20. For "  ab " (length 5) startIndex ends at 2 and endIndex at 3, so the
        // label reads "2 / 32".
        val content = contentView.findViewById<EditText>(R.id.forum_et_edit_video_content).text.toString()
        var startIndex = 0
        var endIndex = content.length - 1
        var isCodeBlank = false
        // The index i only bounds the loop to content.length passes. Until the first non-blank
        // char is found, startIndex moves forward; after that, endIndex moves back until a
        // non-blank char stops it.
        for (i in 0..endIndex) {
            if (!isCodeBlank) {
                val isBlankCode = content[startIndex].code <= 0x20
                if (!isBlankCode) {
                    // isCodeBlank turns true at the first non-blank char, which switches the loop
                    // from trimming the front to trimming the back.
                    isCodeBlank = true
                } else {
                    startIndex++
                }
            } else {
                val isBlankCode = content[endIndex].code <= 0x20
                if (isBlankCode) {
                    endIndex--
                } else {
                    break
                }
            }
        }
        // An empty string skips the loop, and an all-blank one pushes startIndex to length; both
        // give subSequence(n, n), a count of 0.
        val contentSize = content.subSequence(startIndex, endIndex + 1).toString().length
        contentView.findViewById<TextView>(R.id.forum_tv_edit_video_limit).text = String.format("%d / $maxLimit", contentSize)
    }

    //编辑视频标题
    fun showEditVideoTitleDialog(content: String, context: Context, callback: (String) -> Unit) {
        // The same limit feeds the input filter and the counter label, so the two always agree.
        val maxLimit = 32
        XPopup.Builder(context).asCustom(object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.forum_dialog_edit_video_title
            }

            override fun onCreate() {
                super.onCreate()
                contentView.findViewById<EditText>(R.id.forum_et_edit_video_content)?.let { etContent ->
                    etContent.filters = arrayOf(MaxLengthInputFilter(maxLimit))
                    // The watcher is attached before setText, so loading the initial text already
                    // updates the counter.
                    etContent.addTextChangedListener(object : SimpleTextWatcher() {
                        override fun afterTextChanged(p0: Editable?) {
                            super.afterTextChanged(p0)
                            refreshVideoLimit(maxLimit, contentView)
                        }
                    })
                    etContent.setText(content)
                    // Puts the caret at the end of the preloaded title.
                    etContent.setSelection(content.length)
                }
                contentView.findViewById<RadiusTextView>(R.id.forum_tv_edit_video_title_save)?.let { tvSave ->
                    tvSave.onSingleClick {
                        dismiss()
                        // The callback gets the untrimmed text, while the counter shows the
                        // trimmed length.
                        callback.invoke(contentView.findViewById<EditText>(R.id.forum_et_edit_video_content)?.text.toString())
                    }
                }
                contentView.findViewById<RadiusTextView>(R.id.forum_tv_edit_video_title_cancel)?.let { tvCancel ->
                    tvCancel.onSingleClick {
                        dismiss()
                    }
                }
                // Sets the counter once more after all wiring, so the label is filled even before
                // any edit.
                refreshVideoLimit(maxLimit, contentView)
            }
        }).show()
    }

    //显示选择发布类型弹窗
    fun showSelectPushTypeDialog(context: Context, forumID: String) {
        // The sheet is built and shown only when checkLogin runs this block.
        ForumCommonUtils.checkLogin(context) {
            XPopup.Builder(context).enableDrag(false).asCustom(object : BottomPopupView(context) {
                override fun getImplLayoutId(): Int {
                    return R.layout.forum_dialog_select_push_type
                }

                // Suppresses the lint warning for the Disposable returned by subscribe, which is
                // not kept.
                @SuppressLint("CheckResult")
                override fun onCreate() {
                    super.onCreate()
                    // Counts the current uid's drafts on the io scheduler and delivers the count
                    // on the main thread. The draft entry gets its click handler only inside this
                    // success branch; on error the count is just logged.
                    AppDataBase.getInstance(context).draftDao().getTotalSize(ZennoRioUtils.getUid()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ size ->
                        contentView?.also {
                            it.findViewById<TextView>(R.id.forum_tv_push_select_draft)?.also { tv ->
                                if (size > 0) {
                                    // Counts above 99 show as "99+", so 150 displays "99+" while 7
                                    // is passed to the format as the Int 7.
                                    tv.text = StringUtils.getString(R.string.forum_post_draft_box_size_format, if (size > 99) "99+" else size)
                                } else {
                                    tv.text = StringUtils.getString(R.string.forum_post_draft_box_size_format_empty)
                                }
                            }
                        }
                        findViewById<TextView>(R.id.forum_tv_push_select_draft).onSingleClick {
                            dismiss()
                            ForumCommonUtils.checkLogin(context) {
                                // A non-zero count opens the draft list for forumID; zero only
                                // shows the empty-box toast.
                                if (size > 0) {
                                    ForumCommonUtils.checkLogin(context) {
                                        Navigator.getInstance().getForumNavigator().openPostDraft(forumID)
                                    }
                                } else {
                                    ToastHelper.show(R.string.forum_post_draft_box_empty)
                                }
                            }
                        }
                    }, {
                        LogUtils.d(it)
                    })

                    findViewById<ImageView>(R.id.forum_iv_push_select_close).onSingleClick {
                        dismiss()
                    }

                    findViewById<TextView>(R.id.forum_tv_push_select_post).onSingleClick {
                        dismiss()
                        ForumCommonUtils.checkLogin(context) {
                            // The post, video and ask entries pass "1", "2" and "3" to openPush,
                            // each after closing the sheet and checking login.
                            Navigator.getInstance().getForumNavigator().openPush("1", forumID)
                        }
                    }

                    findViewById<TextView>(R.id.forum_tv_push_select_video).onSingleClick {
                        dismiss()
                        ForumCommonUtils.checkLogin(context) {
                            Navigator.getInstance().getForumNavigator().openPush("2", forumID)
                        }
                    }

                    findViewById<TextView>(R.id.forum_tv_push_select_ask).onSingleClick {
                        dismiss()
                        ForumCommonUtils.checkLogin(context) {
                            Navigator.getInstance().getForumNavigator().openPush("3", forumID)
                        }
                    }
                }

            }).show()
        }
    }

    //显示选择标签弹窗
    fun showSelectTagDialog(context: Context, resp: ForumPushRespEntity, lastSelect: SelectTagResultEntiy?, tagName: String, callback: (SelectTagResultEntiy) -> Unit) {
        // Resets every check in resp in place, so checks left over from an earlier showing of the
        // picker don't carry into this one.
        clearSelections(resp.gameList)
        clearSelections(resp.plateList)

        // Each earlier pick replaces the resp entry with the same id, so the lists hold deep
        // copies of those picks with whatever checked state the copies carry.
        if (lastSelect?.game != null) {
            replaceSelectedTag(resp, lastSelect.game, true)
        }
        if (lastSelect?.plate != null) {
            replaceSelectedTag(resp, lastSelect.plate, false)
        }

        // Defaults go in after clearing, which would otherwise wipe them. They apply only to a
        // category that had no earlier pick.
        selectDefaultTags(lastSelect, resp)

        // Pages are added plate first, then game, so with both lists present plate is page 0 and
        // game is page 1; with one list the single page is 0.
        val viewList = arrayListOf<View>()

        XPopup.Builder(context).enableDrag(false).asCustom(object : BottomPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.forum_dialog_select_tag
            }

            override fun onCreate() {
                super.onCreate()
                val tvFinish = findViewById<TextView>(R.id.forum_tv_select_tag_finish)
                val viewPager = findViewById<ViewPager>(R.id.forum_stb_select_tag_viewpager)
                val tvPlate = findViewById<TextView>(R.id.forum_tv_select_tag_plate)
                val tvGame = findViewById<TextView>(R.id.forum_tv_select_tag_game)

                viewPager.addOnPageChangeListener(object : DefaultOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        updateTitleStatus(tvPlate, tvGame, position)
                    }
                })

                // A null or empty plate list hides its tab, adds no page and leaves plateList
                // null.
                val plateList = (if (resp.plateList.isNullOrEmpty()) null else resp.plateList)?.also {
                    tvPlate.setVisibleReturn(true)
                }?.let {
                    SelectTagView(context).apply {
                        isGame = false
                        // The callback given to setData recomputes the Finish button from resp's
                        // lists, not from the page's own data.
                        setData(it) {
                            updateFinishEnable(tvFinish, resp)
                        }
                        viewList.add(this)
                    }
                } ?: run {
                    tvPlate.setVisibleReturn(false)
                    null
                }
                val gameList = (if (resp.gameList.isNullOrEmpty()) null else resp.gameList)?.also {
                    tvGame.setVisibleReturn(true)
                }?.let {
                    SelectTagView(context).apply {
                        isGame = true
                        setData(it) {
                            updateFinishEnable(tvFinish, resp)
                        }
                        viewList.add(this)
                    }
                } ?: run {
                    tvGame.setVisibleReturn(false)
                    null
                }
                // The game tab's label is a fixed prefix followed by tagName.
                findViewById<TextView>(R.id.forum_tv_select_tag_game).text = "所属$tagName"
                val viewPagerAdapter = PushSelectTagViewpagerAdapter(viewList)
                viewPager.adapter = viewPagerAdapter
                // Styles the tabs for the starting page. With only a game page, position 0 and a
                // hidden plate tab make the game tab active.
                updateTitleStatus(tvPlate, tvGame, viewPager.currentItem)
                updateFinishEnable(tvFinish, resp)
                tvPlate.onSingleClick {
                    viewPager.setCurrentItem(0, true)
                }
                tvGame.onSingleClick {
                    // count - 1 is the game page whether one or two pages exist.
                    viewPager.setCurrentItem(viewPagerAdapter.count - 1, true)
                }
                tvFinish.onSingleClick {
                    // For each page, any top-level tag that is checked, or has a checked sub-tag,
                    // is deep-copied into game or plate. If several qualify, the last one in
                    // adapter order wins, and a category with none stays null.
                    SelectTagResultEntiy().also { entiy ->
                        run stop@{
                            viewList.forEach { view ->
                                if (view !is SelectTagView) {
                                    return@forEach
                                }
                                view.mAdapter.data.forEach { tag ->
                                    if (tag.isCheck() || tag.datas?.find { it.isCheck() } != null) {
                                        if (view.isGame) {
                                            entiy.game = tag.deepCopy()
                                        } else {
                                            entiy.plate = tag.deepCopy()
                                        }
                                    }
                                }
                            }
                        }
                        // Unlike the other dialogs, this one invokes the callback before
                        // dismissing.
                        callback.invoke(entiy)
                        dismiss()
                    }
                }
            }
        }).show()
    }

    //显示编辑视频url和标题弹窗
    fun updateLink(context: Context, title: String, url: String, callback: ((title: String, url: String) -> Unit)? = null) {
        // Back presses and outside touches can't close this dialog; only Save or Cancel does.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false).asCustom(object : CenterPopupView(context) {
            override fun getImplLayoutId(): Int {
                return R.layout.forum_dialog_edit_link
            }

            override fun onCreate() {
                super.onCreate()
                val etTitle = contentView.findViewById<EditText>(R.id.forum_et_edit_video_title)
                val etUrl = contentView.findViewById<EditText>(R.id.forum_et_edit_video_url)
                etTitle?.also {
                    // The title is limited to 42 and the URL to 255 through LengthLimitFilter, set
                    // before the initial text is loaded.
                    it.filters = arrayOf(LengthLimitFilter(42, "", false))
                }
                etUrl?.also {
                    it.filters = arrayOf(LengthLimitFilter(255, "", false))
                }
                etTitle?.also {
                    it.setText(title)
                    it.setSelection(title.length)
                }
                etUrl?.also {
                    it.setText(url)
                    it.setSelection(url.length)
                }
                contentView.findViewById<RadiusTextView>(R.id.forum_tv_edit_link_save)?.onSingleClick {
                    val editTitle = etTitle?.text.toString()
                    val editUrl = etUrl?.text.toString()
                    // Checks run in order: empty title, empty URL, then RegexUtils.isURL. The
                    // first failure shows its toast and leaves the dialog open.
                    if (TextUtils.isEmpty(editTitle)) {
                        ToastHelper.show(R.string.forum_push_update_link_title_empty_tip)
                        return@onSingleClick
                    }
                    if (TextUtils.isEmpty(editUrl)) {
                        ToastHelper.show(R.string.forum_push_update_link_url_empty_tip)
                        return@onSingleClick
                    }
                    if (!RegexUtils.isURL(editUrl)) {
                        ToastHelper.show(R.string.forum_push_update_link_url_error_tip)
                        return@onSingleClick
                    }
                    dismiss()
                    callback?.invoke(editTitle, editUrl)
                }
                contentView.findViewById<RadiusTextView>(R.id.forum_tv_edit_link_cancel)?.onSingleClick {
                    dismiss()
                }
            }
        }).show()
    }

    //清空全部选择
    private fun clearSelections(list: List<ForumPushSelectTagEntity>?) {
        // Unchecks each top-level tag and each of its sub-tags; a null list is a no-op.
        list?.forEach { tag ->
            tag.setCheck(false)
            tag.datas?.forEach {
                it.setCheck(false)
            }
        }
    }

    //检查是否选择
    private fun checkSelect(list: List<ForumPushSelectTagEntity>?) = list?.takeIf { it.isNotEmpty() }?.let { listTag ->
        var isCheck = false
        run stop@{
            listTag.forEach { tag ->
                if (tag.isCheck()) {
                    isCheck = true
                    // Leaves the scan at the first checked top-level tag. A checked sub-tag sets
                    // the flag but the scan goes on, which gives the same result.
                    return@stop
                }
                tag.datas?.forEach { subTag ->
                    if (subTag.isCheck()) {
                        isCheck = true
                    }
                }
            }
        }
        isCheck
    } ?: true

    //更新完成按钮可用状态
    private fun updateFinishEnable(tvFinish: TextView, entity: ForumPushRespEntity) {
        // Both categories must pass. With an empty gameList and a plate list with nothing checked,
        // this gives true && false, so Finish stays disabled.
        tvFinish.isEnabled = checkSelect(entity.gameList) && checkSelect(entity.plateList)
    }

    //更新标题状态
    private fun updateTitleStatus(tvPlate: TextView, tvGame: TextView, position: Int) {
        // Position 0 is the plate page while the plate tab is visible. Otherwise the game tab is styled as active.
        if (position == 0 && tvPlate.visibility == View.VISIBLE) {
            // The active tab gets the dark colour and fake bold, and the other gets the grey
            // colour without bold.
            tvPlate.setTextColor(ColorUtils.getColor(R.color.color_162229))
            tvPlate.paint.isFakeBoldText = true
            tvGame.setTextColor(ColorUtils.getColor(R.color.color_9EA9B0))
            tvGame.paint.isFakeBoldText = false
        } else {
            tvGame.setTextColor(ColorUtils.getColor(R.color.color_162229))
            tvGame.paint.isFakeBoldText = true
            tvPlate.setTextColor(ColorUtils.getColor(R.color.color_9EA9B0))
            tvPlate.paint.isFakeBoldText = false
        }
    }

    //选择默认版块和游戏
    private fun selectDefaultTags(entiy: SelectTagResultEntiy?, entity: ForumPushRespEntity) {
        if (entiy?.game == null) {
            // find checks only the first tag marked as default select; a list with no default
            // stays fully unchecked.
            entity.gameList?.find { it.isDefaultSelect() }?.also {
                it.setCheck(true)
            }
        }
        if (entiy?.plate == null) {
            entity.plateList?.find { it.isDefaultSelect() }?.also {
                it.setCheck(true)
            }
        }
    }


    //替换为编辑指定的标签
    private fun replaceSelectedTag(entity: ForumPushRespEntity, targetTag: ForumPushSelectTagEntity?, game: Boolean) {
        // A null target leaves resp unchanged.
        targetTag ?: return
        if (game) {
            // Matches by id and overwrites that slot in place. The cast only changes the static
            // type, so this needs the list to be mutable at runtime; with no matching id nothing
            // changes.
            entity.gameList?.find { it.id == targetTag.id }?.let { dTag ->
                (entity.gameList as MutableList<ForumPushSelectTagEntity>)[entity.gameList!!.indexOf(dTag)] = targetTag.deepCopy()
            }
        } else {
            // Same replacement for the plate list, keyed by the same id match.
            entity.plateList?.find { it.id == targetTag.id }?.let { dTag ->
                (entity.plateList as MutableList<ForumPushSelectTagEntity>)[entity.plateList!!.indexOf(dTag)] = targetTag.deepCopy()
            }
        }
    }
}
