package com.mobile.gamemodule.ui

import android.os.Bundle
import android.text.TextUtils

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ColorUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.entity.GameDetailExtraInfo
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.presenter.GameDetailPresenter

import java.util.ArrayList
import kotlin.jvm.JvmField

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View,
        GetShareDataContract.View, VipInfoContract.View, VirtualGameObserver,
        GameStateObserver, AppstoreObserver, FullscreenListener,
        CoroutineScope by MainScope() {
    var binding: GameActivityGameDetailBinding? = null

    var mEntity: GameDetailRespEntity? = null
    var mExtraInfo: GameDetailExtraInfo? = null

    var showCreate = false

    private val mPresenter: GameDetailPresenter = GameDetailPresenter()

    @JvmField
    @Autowired(name = "game_item_id")
    var mGameItemID = ""

    var mTabTitles: ArrayList<String> = ArrayList()

    var isVip = false

    override fun showLoading() {
        mViewExpansionDelegate.showLoading()
    }

    /**
     * Runs on the main thread. It only reacts to events whose "id" matches this page's game.
     * Events for other games are ignored.
     */
    @Subscriber(tag = "game_detail_update_tip", mode = ThreadMode.MAIN)
    fun updateTip(bundle: Bundle) {
        val id = mGameItemID
        // A missing "id" yields an empty string, which the empty check below rejects.
        val updateId: String = bundle.getString("id", "")
        // The empty check also stops a match when mGameItemID was never injected and is still "".
        if (!TextUtils.isEmpty(updateId) && updateId == id)
            mPresenter.getTipData("102", updateId, this@GameDetailActivity)
    }

    /**
     * Any defaultType outside 0..4 keeps the initial colours, which are the same as case 0.
     */
    private fun updateStartPlayAction(defaultType: Int) {
        var progressButtonBackground = ColorUtils.getColor(R.color.color_2AC975_10)
        var progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayTextColor = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayTextCoverColor = ColorUtils.getColor(R.color.color_2AC975)
        var startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)

        when (defaultType) {
            // Repeats the initial values, so case 0 and unmatched types look the same.
            0 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_2AC975_10)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_2AC975)
                startPlayTextColor = ColorUtils.getColor(R.color.color_2AC975)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_2AC975)
                startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)
            }
            1 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_FFB816_10)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_FFB816)
                startPlayTextColor = ColorUtils.getColor(R.color.color_FFB816)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_FFB816)
                startPlayBackground = ColorUtils.getColor(R.color.color_ffffff)
            }
            2 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_10_ffc016)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_563B31)
                startPlayTextColor = ColorUtils.getColor(R.color.color_563B31)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_ffc016)
                startPlayBackground = ColorUtils.getColor(R.color.color_FFE0CA)
            }
            3 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_eff0f4)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_eff0f4)
                startPlayTextColor = ColorUtils.getColor(R.color.color_eff0f4)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.color_9EA9B0)
                startPlayBackground = ColorUtils.getColor(R.color.color_9EA9B0)
            }
            4 -> {
                progressButtonBackground = ColorUtils.getColor(R.color.color_b1bdc5)
                progressButtonBackgroundTwo = ColorUtils.getColor(R.color.color_b1bdc5)
                startPlayTextColor = ColorUtils.getColor(R.color.color_b1bdc5)
                startPlayTextCoverColor = ColorUtils.getColor(R.color.white)
                startPlayBackground = ColorUtils.getColor(R.color.white)
            }
        }
        // Values go to the setters by position, not by name: the text-cover colour becomes the
        // text colour, and the background becomes the text cover colour. Keep this pairing when
        // adding a state. If binding is null, nothing is applied.
        binding?.gameTvDetailGamePlay?.apply {
            setTextColor(startPlayTextCoverColor)
            updateGradientColor(progressButtonBackgroundTwo, startPlayTextColor)
            setTextCoverColor(startPlayBackground)
            setProgressBtnBackgroundSecondColor(progressButtonBackground)
        }

    }
}
