package com.mobile.commonmodule.adapter

import android.text.TextUtils
import com.facebook.drawee.view.SimpleDraweeView
import com.mobile.basemodule.adapter.ItemViewDelegate
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.utils.ImageLoadHelp
import com.mobile.basemodule.utils.setVisibleOrInvisible
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.R
import com.mobile.commonmodule.entity.CommonMemeItemEntity

//表情包子项
class MemeSubAdapter : ItemViewDelegate<CommonMemeItemEntity>() {
    var style: String? = null
    override fun getItemViewType() = R.layout.common_item_meme_sub

    override fun convert(holder: ViewHolder, data: CommonMemeItemEntity){
        // A null url makes the icon invisible, so it keeps its space. An empty url
        // leaves the view visible but starts no load.
        holder.itemView.findViewById<SimpleDraweeView>(R.id.common_iv_meme_sub_meme_icon).apply {
            data.url?.let { url ->
                if (!TextUtils.isEmpty(url)) {
                    ImageLoadHelp.Builder()
                        .loadWebp(this, url, true)
                }
                setVisibleReturn(this, true)
            } ?: run {
                setVisibleOrInvisible(this, false)
            }
        }
    }
}
