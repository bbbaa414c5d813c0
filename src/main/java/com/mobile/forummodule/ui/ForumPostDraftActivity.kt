/*
 * Each visible piece has a matching round trip through the presenter. fetchData leads to
 * getSuccess for the list, getTotalSize leads to getTotalSizeSuccess for the title, and
 * deleteDrafts leads to deleteSuccess. The selection state has three parts: mManageMode,
 * mSelectAll and each draft's own select flag. updateBottom turns that state into the bottom bar's
 * text and icon. The title and bottom bars are view-binding layouts added to rootView in begin,
 * and they must exist before setManageMode runs. Opening a draft passes its HTML through
 * RuntimeDataStore, and the route carries only the key.
 */
package com.mobile.forummodule.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.XPopup
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.list.BaseListActivity
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.manager.RuntimeDataStore
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.loadImage
import com.mobile.basemodule.utils.setDebouncedClick
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.widget.EmptyView
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.forummodule.R
import com.mobile.forummodule.contract.ForumPostDraftContract
import com.mobile.forummodule.databinding.ForumLayoutDraftBottomBinding
import com.mobile.forummodule.databinding.ForumLayoutDraftTitleBinding
import com.mobile.forummodule.entity.ForumPostDraftEntity
import com.mobile.forummodule.presenter.ForumPostDraftPresenter

/**
 * The draft box: the posts this user saved unsent, newest first, 20 a page (paged by time). A draft
 * opens the post editor on it; a long press offers to delete it; the manage mode selects drafts
 * (or all) and deletes them together.
 */
@Route(path = "/forum/post_draft")
class ForumPostDraftActivity : BaseListActivity<ForumPostDraftEntity>(), ForumPostDraftContract.View {

    /**
     * Filled by ARouter.inject in begin. It is used as the forum for drafts that carry no forumID.
     */
    @Autowired(name = "id")
    @JvmField
    var mForumId: String = ""

    private val mPresenter = ForumPostDraftPresenter()
    private lateinit var mTitle: ForumLayoutDraftTitleBinding
    private lateinit var mBottom: ForumLayoutDraftBottomBinding
    private var mManageMode = false
    private var mSelectAll = false
    /**
     * Read on every use, so each request uses the current user's id.
     */
    private val uid get() = ServiceRegistry.mCommonService.getUid()

    /**
     * Kept as a field so the activity can reach its data directly; generateAdapter returns this
     * same instance.
     */
    private val adapter = object : BaseAdapter<ForumPostDraftEntity>(R.layout.forum_item_post_draft) {
        override fun convert(helper: ViewHolder, item: ForumPostDraftEntity) {
            helper.getView<ImageView>(R.id.forum_iv_post_draft_item_select).apply {
                // convert reads mManageMode, so a mode change needs the full notify that
                // setManageMode performs.
                setVisibleReturn(mManageMode)
                isSelected = item.isSelect()
            }
            helper.setText(R.id.forum_tv_post_draft_item_type, item.typeMsg)
            helper.setText(R.id.forum_tv_post_draft_item_title, item.title)
            helper.setText(R.id.forum_tv_post_draft_item_content, item.content)
            helper.setText(R.id.forum_tv_post_draft_item_time, item.timeMsg)
            helper.getView<RadiusImageView>(R.id.forum_iv_post_draft_item_icon).apply {
                // The icon view is hidden for an empty icon, but loadImage is still called on it.
                setVisibleReturn(!item.icon.isNullOrEmpty())
                loadImage(item.icon)
            }
            helper.getView<View>(R.id.forum_iv_post_draft_item_play_icon).setVisibleReturn(item.isIncludeVideo())
        }
    }

    override fun generateAdapter(): BaseQuickAdapter<ForumPostDraftEntity, ViewHolder> = adapter

    override fun begin() {
        // Injection comes first, so mForumId is set before any draft can open.
        ARouter.getInstance().inject(this)
        mPresenter.init(this)
        mTitle = ForumLayoutDraftTitleBinding.inflate(LayoutInflater.from(this), rootView, false)
        // Index 0 places the title above the list; the bottom bar is appended after it.
        rootView.addView(mTitle.root, 0)
        mBottom = ForumLayoutDraftBottomBinding.inflate(LayoutInflater.from(this), rootView, false)
        rootView.addView(mBottom.root)
        mTitle.forumTvPostDraftTitle.setAction(object : TitleActionListener {
            override fun onLeftIconAction(view: View) = finish()
            override fun onRightTitleAction(view: View) = setManageMode(!mManageMode)
        })
        mBottom.forumVPostDraftBottomSelectAllAction.setDebouncedClick { selectAll(!mSelectAll) }
        mBottom.forumIvPostDraftBottomDelete.setDebouncedClick {
            // Nothing is sent when no draft is selected. The selected drafts are copied into a new
            // list before being sent.
            adapter.data.filter { it.isSelect() }.takeIf { it.isNotEmpty() }?.let { deleteDrafts(it.toMutableList()) }
        }
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            if (mManageMode) {
                item.setSelect(!item.isSelect())
                // The click position counts data rows only, so the header count is added to reach
                // the adapter position.
                adapter.notifyItemChanged(position + adapter.headerLayoutCount)
                updateBottom()
            } else {
                openDraft(item)
            }
        }
        adapter.setOnItemLongClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let {
                XPopup.Builder(this).asCustom(SingleDeleteDialog(this, it)).show()
            }
            // Returning true consumes the long press, so no click follows it.
            true
        }
        // Starting out of manage mode sets the right title, hides the bottom bar and clears every
        // selection before the first load.
        setManageMode(false)
        onRefresh()
    }

    private fun openDraft(item: ForumPostDraftEntity) {
        // A null HTML is stored as "". The editor receives only the key and reads the content back
        // under it.
        RuntimeDataStore.put("htmlContentKey", item.htmlContent ?: "")
        // The arguments are the draft's type, its own forum or else mForumId, true, its
        // customPostID, the key, its top video and its title.
        Navigator.getInstance().getForumNavigator().openPush(
            item.type ?: "", item.forumID ?: mForumId, true, item.customPostID,
            "htmlContentKey", item.topVideoContent, item.title
        )
    }

    private fun setManageMode(manage: Boolean) {
        mManageMode = manage
        mTitle.forumTvPostDraftTitle.setRightTitle(
            getString(if (manage) R.string.forum_post_draft_finish else R.string.forum_post_draft_manager)
        )
        mBottom.root.setVisibleReturn(manage)
        // Leaving manage mode deselects everything. Entering it keeps the current flags and only
        // refreshes the bottom bar.
        if (!manage) selectAll(false) else updateBottom()
        adapter.notifyDataSetChanged()
    }

    private fun selectAll(select: Boolean) {
        // mSelectAll follows only the select-all toggle; selecting every row one by one does not
        // set it.
        mSelectAll = select
        adapter.data.forEach { it.setSelect(select) }
        adapter.notifyDataSetChanged()
        updateBottom()
    }

    private fun updateBottom() {
        // For example, with 3 of 5 drafts selected, the delete text is formatted with "3".
        val count = adapter.data.count { it.isSelect() }
        mBottom.forumIvPostDraftBottomSelectAll.isSelected = mSelectAll
        mBottom.forumIvPostDraftBottomDelete.text = getString(R.string.forum_post_draft_delete_format, count.toString())
    }

    fun deleteDrafts(drafts: MutableList<ForumPostDraftEntity>) {
        mPresenter.deleteDraft(uid, drafts)
    }

    override fun fetchData(page: Int) {
        super.fetchData(page)
        // Pages follow the time of the last draft shown.
        val lastTime = if (page == PageIndicator.START) Long.MAX_VALUE else adapter.data.lastOrNull()?.time ?: Long.MAX_VALUE
        // The current select-all state goes along with the request.
        mPresenter.getData(uid, lastTime, mSelectAll)
        // The total is re-read only on the first page.
        if (page == PageIndicator.START) mPresenter.getTotalSize(uid)
    }

    override fun setupEmptyView(emptyView: EmptyView?) {
        emptyView?.setEmptyText(getString(R.string.forum_post_draft_box_empty))
        emptyView?.setSubTextVisibility(false)
    }

    override fun getSuccess(data: MutableList<ForumPostDraftEntity>) {
        // A page of 20 or more is taken to mean more may follow. If exactly 20 drafts remain, one
        // more request comes back with fewer and ends the paging.
        setData(data, data.size >= 20)
        updateBottom()
    }

    override fun getFail() {
        updateFail()
    }

    override fun deleteSuccess(customPostIDs: MutableList<String>) {
        // Drafts are matched by customPostID against the ids the presenter reports as deleted.
        adapter.data.removeAll { it.customPostID in customPostIDs }
        adapter.notifyDataSetChanged()
        // After a delete the total is re-read for the title. When no loaded draft remains, manage
        // mode ends and the list reloads from the first page.
        mPresenter.getTotalSize(uid)
        if (adapter.data.isEmpty()) {
            setManageMode(false)
            onRefresh()
        } else {
            updateBottom()
        }
    }

    override fun getTotalSizeSuccess(size: Long) {
        // A size of 0 or less uses the empty title format.
        mTitle.forumTvPostDraftTitle.setCenterTitle(
            if (size > 0) getString(R.string.forum_post_draft_box_size_format, size.toString())
            else getString(R.string.forum_post_draft_box_size_format_empty)
        )
    }
}

/** The single-draft sheet's delete: the draft goes, and the sheet closes. */
internal fun SingleDeleteDialog.confirmDeleteAction(item: ForumPostDraftEntity, activity: ForumPostDraftActivity): (() -> Unit)? = {
    dismiss()
    activity.deleteDrafts(mutableListOf(item))
}

/**
 * Cancel only closes the sheet, and the draft stays.
 */
internal fun SingleDeleteDialog.cancelDeleteAction(): (() -> Unit)? = { dismiss() }
