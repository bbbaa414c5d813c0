package com.mobile.minemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe

/**
 * Fills MineGameTimeDetailActivity's @Autowired fields from its intent's extras; a missing extra keeps the field.
 */
class `MineGameTimeDetailActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val substitute = target as MineGameTimeDetailActivity
        val extras = substitute.intent.extras ?: return
        substitute.mParam = extras.getInt("param", substitute.mParam)
        substitute.mToGold = extras.getBoolean("tag", substitute.mToGold)
    }
}
