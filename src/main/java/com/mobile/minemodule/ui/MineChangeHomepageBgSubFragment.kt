/*
 * Shows one kind of homepage background (type "1", "2" or "3", read from arguments) in a
 * two-column grid and keeps a single selected item that it reports through mCallback. The
 * presenter loads each page and answers through getSuccess or getFail, which store the response in
 * mEntity and rebuild the header, footer and list from it. For type "3" a footer driven by
 * mEntity.status lets the user pick one cropped image from the gallery. onActivityResult turns
 * that image into a local list item and sets the status to "6", after which the status view sends
 * it to submitReview. begin must run initView, initData (which attaches the presenter) and
 * initListener before onLazyLoad triggers the first refresh.
 */
package com.mobile.minemodule.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.lazyload.LazyLoadable
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.luck.picture.lib.PicturePathUtil
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.PictureConfig
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.base.list.BaseListFragment
import com.mobile.basemodule.base.list.PageIndicator
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.ViewUtils
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.findFirstIndexed
import com.mobile.basemodule.utils.setClickWithDelay
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.basemodule.utils.tint
import com.mobile.basemodule.widget.EmptyView
import com.mobile.commonmodule.navigator.Navigator
import com.mobile.commonmodule.widget.NewExcludeFontPaddingTextView
import com.mobile.minemodule.R
import com.mobile.minemodule.adapter.MineChangeHomepageSubAdapter
import com.mobile.minemodule.contract.MineChangeHomepageSubContract
import com.mobile.minemodule.databinding.MineLayoutChangeHomepageBgSubFootBinding
import com.mobile.minemodule.databinding.MineLayoutChangeHomepageBgSubHeadBinding
import com.mobile.minemodule.entity.MineChangeHomepageSubBean
import com.mobile.minemodule.entity.MineChangeHomepageSubRespEntity
import com.mobile.minemodule.presenter.MineChangeHomepageSubPresenter
import com.mobile.commonmodule.utils.CommonPictureImageEngine

@SuppressLint("NonConstantResourceId")
class MineChangeHomepageBgSubFragment : BaseListFragment<MineChangeHomepageSubBean>(),
	MineChangeHomepageSubContract.View, LazyLoadable {

	companion object {

		/**
		 * The type is stored under the "type" key that mType reads back; only "1", "2" and "3"
		 * match isLifelong, isSystem and isCustom, so any other value matches none of those
		 * branches.
		 */
		fun newInstance(type: String): MineChangeHomepageBgSubFragment {
			return MineChangeHomepageBgSubFragment().apply {
				arguments = Bundle().apply {
					putString("type", type)
				}
			}
		}
	}

	/**
	 * Read once and cached; with no arguments or no "type" key the fragment behaves as type "2".
	 */
	private val mType by lazy { arguments?.getString("type") ?: "2" }

	/**
	 * Holds the last successful response and is set to null on failure, which hides the footer.
	 * Its status is also changed locally ("4" to "7" on an item tap, and any picked image to "6")
	 * until the next fetch replaces it.
	 */
	var mEntity: MineChangeHomepageSubRespEntity? = null

	/**
	 * Inflated against the root view without attaching it; it becomes the adapter header only for
	 * type "1" when isStarOn() is false, and always for type "3".
	 */
	val mHeadView by lazy {
		LayoutInflater.from(requireContext())
			.inflate(R.layout.mine_layout_change_homepage_bg_sub_head, getRootView(), false)
	}

	/**
	 * Attached to the root view only for type "3" in initView; updateFootView decides whether it
	 * is visible.
	 */
	val mFootView by lazy {
		LayoutInflater.from(requireContext())
			.inflate(R.layout.mine_layout_change_homepage_bg_sub_foot, getRootView(), false)
	}

	private val mFootBinding by lazy { MineLayoutChangeHomepageBgSubFootBinding.bind(mFootView) }

	private val mHeadBinding by lazy { MineLayoutChangeHomepageBgSubHeadBinding.bind(mHeadView) }

	var mPresenter: MineChangeHomepageSubPresenter = MineChangeHomepageSubPresenter()

	/**
	 * Both drawables get their bounds in initView; a Drawable's bounds start at zero, and
	 * ImageSpan draws with those bounds.
	 */
	val headDrawable: Drawable = ResourceUtils.getDrawable(R.mipmap.mine_ic_change_homepage_bg_point)

	val footDrawable: Drawable =
		ResourceUtils.getDrawable(R.mipmap.common_ic_arrow_right).tint(ColorUtils.getColor(R.color.color_4B75AC))

	/**
	 * Holds the item last chosen in any tab, as passed in through setData; updateCheck compares
	 * its type with mType.
	 */
	var currentSelectBgItem: MineChangeHomepageSubBean? = null

	/**
	 * A bean passed in here is kept even while the fragment is detached, so the updateCheck call
	 * in getSuccess can apply it later. A String only triggers a refresh, and only while the
	 * fragment is added.
	 */
	override fun <T> setData(data: T) {
		super.setData(data)
		(data as? MineChangeHomepageSubBean)?.let {
			currentSelectBgItem = it
			if (isAdded) updateCheck()
		}
		if (data is String && isAdded) {
			LogUtils.dTag("temp", "更新")
			onRefresh()
		}
	}

	/**
	 * Shows the first-load indicator for every type except "3".
	 */
	override fun initShowLoading(): Boolean = !isCustom()

	/**
	 * Clears this list's selection when the chosen item belongs to another type, so only one tab
	 * shows a check. Data index 2 with one header becomes adapter position 3; the
	 * "check_status_update" payload lets the adapter rebind only part of the row.
	 */
	private fun updateCheck() {
		if (currentSelectBgItem != null && currentSelectBgItem?.type != mType) {
			mAdapter.data.findFirstIndexed { it.isSelect }?.let { (index, it) ->
				it.isSelect = false
				mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount, "check_status_update")
			}
		}
	}

	override fun setupEmptyView(emptyView: EmptyView?) {}

	override fun onLazyLoad() {
		onRefresh()
	}

	fun initData() {
		mPresenter.init(this)
	}

	fun initView() {
		// Sets the arrow to 5x8 dp and the point to 8x8 dp, the sizes used by the image spans in
		// getSuccess.
		footDrawable.setBounds(0, 0, 5.dpIntToPx(), 8.dpIntToPx())
		headDrawable.setBounds(0, 0, 8.dpIntToPx(), 8.dpIntToPx())
		//底部
		if (isCustom()) {
			getRootView().addView(mFootView)
			mFootView.setVisibleReturn(false)
		}
		setRefreshEnable(false)
		// Type "3" gets no empty or error page and no load-more, so only its first page is ever
		// requested.
		if (isCustom()) {
			setShowEmptyPage(false)
			setShowErrorPage(false)
			setLoadMoreEnable(false)
		}
		if (isLifelong()) {
			setNomoreDataMsg(getString(R.string.mine_change_homepage_bg_lifelong_nomore))
		}
		setNoMoreDataLine(R.drawable.common_shape_nomoredata_line_short)
		ViewUtils.setMargins(mRecyclerView, 10.dpIntToPx(), 0, 10.dpIntToPx(), 0)
		// Cells get 3 dp on each side. The header row, recognised by containing the head text
		// view, gets 6 dp on the left for types "1" and "3". Types "2" and "1" put 13 dp under
		// every cell. For type "3" the header has 7 dp below it and other rows have 6 dp above.
		mRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(
				outRect: Rect,
				view: View,
				parent: RecyclerView,
				state: RecyclerView.State
			) {
				var paddingLeft = 3.dpIntToPx()
				var paddingRight = 3.dpIntToPx()
				if (isSystem()) {
					outRect.top = 0
					outRect.bottom = 13.dpIntToPx()
				} else if (isLifelong()) {
					outRect.top = 0
					outRect.bottom = 13.dpIntToPx()
					if (view.findViewById<NewExcludeFontPaddingTextView?>(R.id.mine_tv_change_homepage_bg_sub_head_text) != null) {
						paddingLeft = 6.dpIntToPx()
					}
				} else if (isCustom()) {
					if (view.findViewById<NewExcludeFontPaddingTextView?>(R.id.mine_tv_change_homepage_bg_sub_head_text) != null) {
						outRect.bottom = 7.dpIntToPx()
						outRect.top = 0.dpIntToPx()
						paddingLeft = 6.dpIntToPx()
					} else {
						outRect.top = 6.dpIntToPx()
						outRect.bottom = 0.dpIntToPx()
					}
				}
				outRect.left = paddingLeft
				outRect.right = paddingRight
			}
		})
	}

	fun isLifelong() = mType == "1"

	fun isSystem() = mType == "2"

	fun isCustom() = mType == "3"

	fun initListener() {
		// Opens the gallery only when the host is a BaseActivity and the status is "1", "6" or
		// "7". It allows one image, cropped to 360:265, and the result returns to onActivityResult
		// under CHOOSE_REQUEST.
		mFootBinding.mineTvChangeHomepageBgSubFootUploadAction.setClickWithDelay {
			(activity as? BaseActivity)?.let {
				mEntity?.status?.let { status ->
					if (status == "1" || status == "6" || status == "7") {
						PictureSelector.create(this@MineChangeHomepageBgSubFragment).openGallery(PictureMimeType.ofImage()).imageEngine(CommonPictureImageEngine).maxSelectNum(1)
							.isEnableCrop(true).withAspectRatio(360, 265).forResult(PictureConfig.CHOOSE_REQUEST)
					}
				}
			}
		}
		// Sends the first local item's icon and id for review, with nulls sent as empty strings;
		// nothing happens if the list has no local item.
		mFootBinding.mineTvChangeHomepageBgSubFootStatus.setClickWithDelay {
			mAdapter.data.findFirstIndexed { it.isLocal }?.second?.let {
				mPresenter.submitReview(it.icon ?: "", it.id ?: "", this)
			}
		}
		// Keeps the selection single by clearing the old item before marking the tapped one.
		// Stamping the tapped item with mType lets other tabs' updateCheck tell that the choice
		// was made here.
		mAdapter.setOnItemClickListener { adapter, view, position ->
			mAdapter.data.findFirstIndexed { it.isSelect }?.let { (index, it) ->
				it.isSelect = false
				mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount, "check_status_update")
			}
			mAdapter.data.getOrNull(position)?.let {
				it.isSelect = true
				it.type = mType
				mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount, "check_status_update")
				mCallback?.call(it)
				// In status "4", tapping an item changes the local status to "7"; the footer then
				// shows the replace text and the upload button opens the gallery again.
				if (isCustom() && "4" == mEntity?.status) {
					mEntity?.status = "7"
					updateFootView()
				}
			}

		}
	}

	/**
	 * Maps the status to the upload button's text, gradient, text colour and stroke. Only status
	 * "6" shows the status view and a 1 dp stroke; an unknown status leaves empty text and
	 * all-white colours. For other types, or with no response, the footer is hidden.
	 */
	private fun updateFootView() {
		if (isCustom() && mEntity != null) {
			mFootView.setVisibleReturn(true)
			val showUploadBtn: Boolean
			var bgStartColror = ColorUtils.getColor(R.color.white)
			var bgEndColror = ColorUtils.getColor(R.color.white)
			var textColor = ColorUtils.getColor(R.color.white)
			var upLoadText: String = ""
			var lineSize = 0
			when (mEntity?.status) {
				"1" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_upload_img)
					bgStartColror = ColorUtils.getColor(R.color.color_6def6d)
					bgEndColror = ColorUtils.getColor(R.color.color_00d68a)
					textColor = ColorUtils.getColor(R.color.white)
				}

				"2" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_reviewing)
					bgStartColror = ColorUtils.getColor(R.color.color_eff0f4)
					bgEndColror = ColorUtils.getColor(R.color.color_eff0f4)
					textColor = ColorUtils.getColor(R.color.color_9EA9B0)
				}

				"3" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_tomonth)
					bgStartColror = ColorUtils.getColor(R.color.color_eff0f4)
					bgEndColror = ColorUtils.getColor(R.color.color_eff0f4)
					textColor = ColorUtils.getColor(R.color.color_9EA9B0)
				}

				"4" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_check_replace)
					bgStartColror = ColorUtils.getColor(R.color.color_6def6d_40)
					bgEndColror = ColorUtils.getColor(R.color.color_00d68a_40)
					textColor = ColorUtils.getColor(R.color.white)
				}

				"5" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_today)
					bgStartColror = ColorUtils.getColor(R.color.color_eff0f4)
					bgEndColror = ColorUtils.getColor(R.color.color_eff0f4)
					textColor = ColorUtils.getColor(R.color.color_9EA9B0)
				}

				"6" -> {
					showUploadBtn = true
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_re_upload)
					bgStartColror = ColorUtils.getColor(R.color.white)
					bgEndColror = ColorUtils.getColor(R.color.white)
					textColor = ColorUtils.getColor(R.color.color_2AC975)
					lineSize = 1.dpIntToPx()
				}

				"7" -> {
					showUploadBtn = false
					upLoadText = getString(R.string.mine_change_homepage_bg_custom_upload_img_replace)
					bgStartColror = ColorUtils.getColor(R.color.color_6def6d)
					bgEndColror = ColorUtils.getColor(R.color.color_00d68a)
					textColor = ColorUtils.getColor(R.color.white)
				}

				else -> {
					showUploadBtn = false
				}
			}
			mFootBinding.mineTvChangeHomepageBgSubFootStatus.setVisibleReturn(showUploadBtn)
			// The colours are applied only when the view's delegate is non-null; the text is set
			// either way.
			mFootBinding.mineTvChangeHomepageBgSubFootUploadAction?.run {
				text = upLoadText
				delegate?.run {
					setStrokeWidth(lineSize, false)
					setGradientColors(bgStartColror, bgEndColror)
					setTextColor(textColor)
				}
			}
		} else {
			mFootView.setVisibleReturn(false)
		}
	}

	override fun begin() {
		initView()
		initData()
		initListener()
	}

	/**
	 * The first page sends "0" as the cursor, and later pages send the previous response's lastId,
	 * or "" if there is no response.
	 */
	override fun fetchData(page: Int) {
		super.fetchData(page)
		mPresenter.getData(
			if (page == PageIndicator.START) "0" else mEntity?.lastId ?: "",
			mType,
			this
		)
	}

	/**
	 * The footer is rebuilt before the list, and updateCheck runs after setData so that it clears
	 * the selection among the newly loaded items.
	 */
	override fun getSuccess(entity: MineChangeHomepageSubRespEntity) {
		mEntity = entity
		updateFootView()
		setData(entity.list, true)
		updateCheck()
		if (isLifelong()) {
			// For type "1", every load reports the jump target to the callback as a Pair of
			// jumpType and url.
			if (mCallback != null) {
				mCallback?.call(Pair(entity.jumpType ?: "", entity.url ?: ""))
			}
			// The header with the clickable buy link, which runs the same jump through
			// mGameService, is shown only while isStarOn() is false; otherwise the header is
			// removed.
			if (!entity.isStarOn()) {
				mAdapter.setHeaderView(mHeadView)
				SpanUtils.with(mHeadBinding.mineTvChangeHomepageBgSubHeadText)
					.appendImage(headDrawable, ImageSpan.ALIGN_BASELINE).appendSpace(4.dpIntToPx())
					.append(entity.headTitle ?: "")
					.setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
					.setFontSize(11.dpIntToPx(), false).appendSpace(4.dpIntToPx())
					.append(getString(R.string.mine_welfare_goto_buy_vip))
					.setClickSpan(object : ClickableSpan() {
						override fun onClick(widget: View) {
							ServiceRegistry.mGameService.commonAction2(
								entity.jumpType ?: "",
								entity.url ?: ""
							)
						}

						override fun updateDrawState(ds: TextPaint) {
							// Keeps the link text without an underline.
							ds.isUnderlineText = false
						}
					})
					.setForegroundColor(ColorUtils.getColor(R.color.color_4B75AC))
					.setFontSize(11.dpIntToPx(), false).appendSpace(2.dpIntToPx())
					.appendImage(footDrawable, ImageSpan.ALIGN_BASELINE).create()
			} else {
				mAdapter.removeAllHeaderView()
			}
		} else if (isCustom()) {
			// For type "3" the header always shows headTitle. The footer text gets the point image
			// and buy link only while isStarOn() is false.
			mAdapter.setHeaderView(mHeadView)
			SpanUtils.with(mHeadBinding.mineTvChangeHomepageBgSubHeadText)
				.append(entity.headTitle ?: "")
				.setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
				.setFontSize(11.dpIntToPx(), false).create()

			if (entity.isStarOn()) {
				SpanUtils.with(mFootBinding.mineTvChangeHomepageBgSubFootText)
					.append(entity.bottomMsg ?: "")
					.setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
					.setFontSize(11.dpIntToPx(), false).create()
			} else {
				SpanUtils.with(mFootBinding.mineTvChangeHomepageBgSubFootText)
					.appendImage(headDrawable, ImageSpan.ALIGN_BASELINE).appendSpace(4.dpIntToPx())
					.append(entity.bottomMsg ?: "")
					.setForegroundColor(ColorUtils.getColor(R.color.color_656b70))
					.setFontSize(11.dpIntToPx(), false).appendSpace(4.dpIntToPx())
					.append(getString(R.string.mine_welfare_goto_buy_vip))
					.setClickSpan(object : ClickableSpan() {
						override fun onClick(widget: View) {
							ServiceRegistry.mGameService.commonAction2(
								entity.jumpType ?: "",
								entity.url ?: ""
							)
						}

						override fun updateDrawState(ds: TextPaint) {
							ds.isUnderlineText = false
						}
					})
					.setForegroundColor(ColorUtils.getColor(R.color.color_4B75AC))
					.setFontSize(11.dpIntToPx(), false).appendSpace(2.dpIntToPx())
					.appendImage(footDrawable, ImageSpan.ALIGN_BASELINE).create()
			}
		}
	}

	/**
	 * Marks the load as failed and clears the response, which hides the footer.
	 */
	override fun getFail() {
		updateFail()
		mEntity = null
		updateFootView()
	}

	override fun generateAdapter(): BaseQuickAdapter<MineChangeHomepageSubBean, ViewHolder> {
		// The adapter is told whether this is the type "3" list.
		return MineChangeHomepageSubAdapter(isCustom())
	}

	override fun generateLayoutManager(): RecyclerView.LayoutManager {
		return GridLayoutManager(requireContext(), 2)
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only type "3" handles a picked image.
		if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
			if (isCustom()) {
				PictureSelector.obtainMultipleResult(data)?.let {
					it.forEach { localMedia ->
						val iconPath: String? = PicturePathUtil.getPath(localMedia)
						val item = MineChangeHomepageSubBean()
						item.icon = iconPath
						item.isLocal = true
						item.isSelect = true
						item.type = mType
						// In status "6" the existing local item gets the new path and is selected,
						// and the new item is not added to the list. In status "7" the selected
						// item is removed and the new item, keeping its id, goes to the front.
						// Otherwise the selection is cleared and the new item is inserted at the
						// front.
						if ("6" == mEntity?.status) {
							mAdapter.data.findFirstIndexed { it.isSelect }?.let { (index, it) ->
								it.isSelect = false
								mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount, "check_status_update")
							}

							mAdapter.data.findFirstIndexed { it.isLocal }?.let { (index, it) ->
								it.icon = iconPath
								it.isSelect = true
								mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount)
							}
						} else if (mEntity?.status == "7") {
							mAdapter.data.findFirstIndexed { it.isSelect }
								?.let { (index, it) ->
									item.id = it.id
									mAdapter.remove(index)
								}
							mAdapter.addData(0, item)
						} else {
							mAdapter.data.findFirstIndexed { it.isSelect }
								?.let { (index, it) ->
									it.isSelect = false
									mAdapter.notifyItemChanged(index + mAdapter.headerLayoutCount, "check_status_update")
								}
							mAdapter.addData(0, item)
						}
						// Any pick sets the status to "6", so the footer shows the status view for
						// submitting. The callback receives the newly built item in every branch.
						mEntity?.status = "6"
						updateFootView()
						mCallback?.call(item)
					}
				}
			}
		}
	}

	/**
	 * Reloads so that the list and footer take the status the server now reports.
	 */
	override fun submitReviewSuccess() {
		onRefresh()
	}

	override fun submitReviewFail() {

	}

}
