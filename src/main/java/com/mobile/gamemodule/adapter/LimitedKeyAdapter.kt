/*
 * Lists the keys that safety mode limits, one row per key with its name and a delete button.
 */
package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.basemodule.widget.radius.RadiusTextView
import com.mobile.gamemodule.R
import com.mobile.gamemodule.entity.GameLinkPlaySafetyMode

class LimitedKeyAdapter : BaseAdapter<GameLinkPlaySafetyMode.LimitKey>(R.layout.item_key_limited) {

    override fun convert(holder: ViewHolder, item: GameLinkPlaySafetyMode.LimitKey) {
        // The name is set only if the text view exists in the layout.
        holder.itemView.findViewById<RadiusTextView?>(R.id.tv_limit_key_name)?.text = item.name
        // Delete taps are reported through the adapter's item child click listener rather than
        // handled here.
        holder.addOnClickListener(R.id.tv_delete_limit_key)
    }
}
