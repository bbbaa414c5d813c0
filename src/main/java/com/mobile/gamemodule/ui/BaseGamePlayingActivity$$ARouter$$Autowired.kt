package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.template.ISyringe
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * ARouter finds this class by the name "<target class>$$ARouter$$Autowired", for the playing
 * screens through their superclass.
 */
class `BaseGamePlayingActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any) {
        val substitute = target as BaseGamePlayingActivity
        substitute.mGameInfo = substitute.intent.getParcelableExtra<GameDetailRespEntity>("param") ?: substitute.mGameInfo
    }
}
