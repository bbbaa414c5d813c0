/*
 * Suggested search entry filled by Gson. id, title and img default to empty strings and type
 * defaults to 1.
 */
package com.mobile.gamemodule.entity

import com.google.gson.annotations.SerializedName

class GameSearchHotItem {
	@SerializedName("id")
	var id = ""

	@SerializedName("title")
	var title = ""

	@SerializedName("type")
	var type = 1

	@SerializedName("img")
	var img = ""
}
