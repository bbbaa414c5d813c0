/*
 * Collects user names and gift strings: names are skipped if already present, while gifts keep
 * every entry, duplicates included.
 */
package com.mobile.commonmodule.entity

class CommonOfflineGiftEntity {

	val userNames: ArrayList<String> = arrayListOf()
	val gifts: ArrayList<String> = arrayListOf()

	fun addUserName(user: String) {
		if (!userNames.contains(user))
			userNames.add(user)
	}

	fun addGifts(gift: ArrayList<String>) {
		gifts.addAll(gift)
	}

	fun isGiftsEmpty(): Boolean {
		return gifts.isEmpty()
	}
}
