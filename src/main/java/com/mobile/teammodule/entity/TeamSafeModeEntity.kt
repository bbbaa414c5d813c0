/*
 * Gson holder for the team safety settings, keeping all three values as raw nullable strings from
 * the reply.
 */
package com.mobile.teammodule.entity

import com.google.gson.annotations.SerializedName

class TeamSafeModeEntity {

	//安全模式信息
	@SerializedName("safe_mode")
	var safetyModeDefState:String? = null

	//保护模式信息
	@SerializedName("save_mode")
	var safetyState:String? = null

	@SerializedName("safe_gallery_layout")
	var safetyConfig:String? = null

}
