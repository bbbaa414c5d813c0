/*
 * Binds CommonH5LoginInfo rows that show an avatar, names, a quick-login label and a delete
 * button. Row 0 is handled apart from the rest: it shows the current user's avatar, always gets a
 * quick label and cannot be deleted. The other rows get a quick label only when their uid matches
 * the last-login uid stored in DaoMmkv. Confirming a delete removes the account through the game
 * service, drops the row and saves the remaining rows to DaoMmkv, leaving row 0 out of what is
 * saved.
 */
package com.mobile.virtualmodule.adapter

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.Headers
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.lxj.xpopup.core.BasePopupView
import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.removeItem
import com.mobile.basemodule.widget.radius.RadiusImageView
import com.mobile.basemodule.xpop.AlertPopFactory
import com.mobile.basemodule.xpop.AlertPopListenerAdapter
import com.mobile.commonmodule.entity.CommonH5LoginInfo
import com.mobile.commonmodule.utils.ZennoRioUtils
import com.mobile.commonmodule.utils.DaoMmkv
import com.mobile.virtualmodule.R

class VirtualGameLoginAdapter : BaseAdapter<CommonH5LoginInfo>{
	/**
	 * Every avatar request built in loadIcon sends this Referer header.
	 */
	private val headers = Headers {
		val map = HashMap<String, String>()
		map["Referer"] = " http://www.4399.com/"
		map
	}
	constructor(listData: ArrayList<CommonH5LoginInfo>):super(R.layout.item_virtual_game_login,listData)
	/**
	 * Row 0 always shows the current user's avatar from ZennoRioUtils, not the item's own. Any
	 * exception while building the request is only printed.
	 */
	private fun loadIcon(loginInfo: CommonH5LoginInfo, ivAvatar: RadiusImageView,position: Int) {
		try {
			var url = loginInfo.avatar
			if (position == 0) url = ZennoRioUtils.getAvatar()
			val glideUrl = GlideUrl(url, headers)

			val placeholderLoading = ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_default_avatar_loading, null)
			val placeholderError = ResourcesCompat.getDrawable(mContext.resources, R.drawable.ic_default_error, null)
			Glide.with(mContext).load(glideUrl).transform(CircleCrop()).placeholder(placeholderLoading).error(placeholderError).into(ivAvatar)

		} catch (e: Exception) {
			e.printStackTrace()
			Glide.with(mContext).clear(ivAvatar)
			ivAvatar.setImageResource(R.drawable.ic_default_error)
		}
	}

	/**
	 * Only forwards to the game service; this adapter's list is not changed here.
	 */
	fun removeAccount(uid:String) {
		ServiceRegistry.mGameService.removeAccount(uid)
	}

	override fun convert(viewHolder: ViewHolder, loginInfo: CommonH5LoginInfo) {
		// The delete icon's visibility depends on whether this is row 0. The click handler checks
		// the position again, so row 0 never opens the popup.
		viewHolder.setGone(R.id.img_delete,viewHolder.adapterPosition != 0)
		loadIcon(loginInfo,viewHolder.getView(R.id.item_virtual_game_login_iv_avatar),viewHolder.adapterPosition)
		var lastLoginInfo = DaoMmkv.virtualH5LoginLastInfo
		// True for row 0 and for any row whose uid equals the stored last-login uid.
		val showQuick = lastLoginInfo == loginInfo.uid || viewHolder.adapterPosition == 0
		viewHolder.setText(R.id.tv_user_name,loginInfo.display_name ?: "")
				.setText(R.id.tv_account,loginInfo.username ?: "")
				.setVisible(R.id.tv_h5_login_quick,showQuick)

		// Suffix rules: row 0, or a row with an access token, gets "(<type>快捷登录)". A row without a
		// token gets "(<type>登录)" when its type name is non-empty, and otherwise no suffix.
		var extraStr = ""
		if (showQuick) {
			if (viewHolder.adapterPosition != 0) {
				if (loginInfo.access_token.isNullOrEmpty()) {
					if (loginInfo.getLoginTypeName().isNotEmpty()) {
						extraStr = "(${loginInfo.getLoginTypeName()}登录)"
					}
				} else {
					extraStr = "(${loginInfo.getLoginTypeName()}快捷登录)"
				}
			} else {
				extraStr = "(${loginInfo.getLoginTypeName()}快捷登录)"
			}

			// Row 0, when it is not the last login, shows only "(<type>)". Every other shown label
			// wraps extraStr in the virtual_game_last_login string.
			val displayQuickStr = if (viewHolder.adapterPosition == 0 && lastLoginInfo != loginInfo.uid) "(${loginInfo.getLoginTypeName()})"
			else mContext.getString(R.string.virtual_game_last_login,extraStr)
			viewHolder.setText(R.id.tv_h5_login_quick,displayQuickStr)
		}
		viewHolder.getView<ImageView>(R.id.img_delete).setOnClickListener {
			// The position is read at click time rather than bind time, so it reflects rows
			// removed since this row was bound.
			if (viewHolder.adapterPosition != 0) {
				AlertPopFactory.showPopup(mContext,
						AlertPopFactory.Builder()
								.setContentString(mContext.getString(R.string.virtual_game_delete_login_msg))
								.setCommonAlertListener(object : AlertPopListenerAdapter() {
									override fun onRight(pop: BasePopupView) {
										super.onRight(pop)
										val uid = loginInfo.uid
										// An empty or null uid skips the service call, but the row
										// is still removed locally.
										if (uid.isNullOrEmpty().not()) removeAccount(uid ?: "")
										removeItem(loginInfo)
										// 更新数据
										val list = arrayListOf<CommonH5LoginInfo>()
										data.forEachIndexed { index, loginInfo ->
											if (index != 0) list.add(loginInfo)
										}
										DaoMmkv.setH5LoginInfo(list)
									}
								}))

			}

		}
	}
}
