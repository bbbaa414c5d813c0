package com.mobile.minemodule.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.widget.title.TitleActionListener
import com.mobile.basemodule.widget.title.TitleView
import com.mobile.minemodule.R

/**
 * 游戏时长明细: the title over MineGameTimeDetailFragment; tag asks it to scroll to the gold item.
 */
@Route(path = "/mine/game_time_detail")
class MineGameTimeDetailActivity : BaseActivity() {

    @Autowired(name = "param")
    @JvmField
    var mParam: Int = 0

    @Autowired(name = "tag")
    @JvmField
    var mToGold: Boolean = false

    override fun getLayoutId(): Int = R.layout.mine_activity_game_time_detail

    override fun init(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        findViewById<TitleView>(R.id.mine_tv_game_time_detail_title).apply {
            setCenterTitle(getString(R.string.mine_game_time_detail_title))
            setAction(object : TitleActionListener {
                override fun onLeftIconAction(view: View) {
                    finish()
                }
            })
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.mine_fl_game_time_detail_content, MineGameTimeDetailFragment.newInstance(mToGold))
                .commitAllowingStateLoss()
        }
    }
}
