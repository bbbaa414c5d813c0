/*
 * Holds the introduce response that Gson fills from the "ad_theme", "proposal_list" and "ad_list"
 * keys, and lets it travel between Android components as a Parcelable. writeToParcel writes theme
 * first, then each list as a presence flag, a size and its elements. CREATOR.createFromParcel
 * reads back in that same order, so the two sides must change together. isNewStyle picks the
 * layout from theme.
 */
package com.mobile.gamemodule.entity

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import app.markers.ClassMarker
import com.google.gson.annotations.SerializedName

@ClassMarker
data class GameDetailIntroduceRespEntity(
    @SerializedName("ad_theme")
    var theme: String? = null,
    @SerializedName("proposal_list")
    var list: MutableList<GameIntroduceModeCommonItem>? = null,
    @SerializedName("ad_list")
    var bannerList: MutableList<GameIntroduceBannerItem>? = null,
) : Parcelable {
    companion object {
        const val TYPE_ITEM_V = "1" //新样式意向详情 v 布局
        const val TYPE_ITEM_H = "2" //h 布局

        @JvmField
        val CREATOR = object : Parcelable.Creator<GameDetailIntroduceRespEntity> {
            override fun createFromParcel(parcel: Parcel): GameDetailIntroduceRespEntity {
                return GameDetailIntroduceRespEntity(
                    parcel.readString(),
                    if(parcel.readInt() == 0) null else ArrayList<GameIntroduceModeCommonItem>().apply {
                        repeat(parcel.readInt()){
                            // Each element is read by the item's own CREATOR, which must consume
                            // exactly what its writeToParcel wrote, or the banner list that
                            // follows is misread.
                            add(GameIntroduceModeCommonItem.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if(parcel.readInt() == 0) null else ArrayList<GameIntroduceBannerItem>().apply {
                        repeat(parcel.readInt()){
                            add(GameIntroduceBannerItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GameDetailIntroduceRespEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true only when theme equals "2" (TYPE_ITEM_H); null, empty, "1" or any other value
     * give false.
     */
    fun isNewStyle(): Boolean {
       return !TextUtils.isEmpty(theme) && theme == TYPE_ITEM_H
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(theme)
        // A null list writes just 0; otherwise a list of two items writes 1, 2 and then both
        // items.
        if(list == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            list!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if(bannerList == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(bannerList!!.size)
            bannerList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
