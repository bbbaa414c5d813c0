package com.mobile.gamemodule.adapter

import com.mobile.basemodule.adapter.BaseAdapter
import com.mobile.basemodule.adapter.ViewHolder
import com.mobile.gamemodule.R

/**
 * The detail tip card's exchange codes, one a row; the row's copy icon is an item child click.
 */
class GameDetailExchangeCodeAdapter : BaseAdapter<String>(R.layout.game_item_detail_exchang_code) {

    override fun convert(helper: ViewHolder, item: String) {
        helper.setText(R.id.game_tv_detail_exchange_code_content, item)
        helper.addOnClickListener(R.id.game_iv_detail_exchange_code_copy)
    }
}
