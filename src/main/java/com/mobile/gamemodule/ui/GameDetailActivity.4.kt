package com.mobile.gamemodule.ui

import com.alibaba.android.arouter.facade.annotation.Route
import com.mobile.basemodule.base.BaseActivity
import com.mobile.basemodule.interfaces.AppstoreObserver
import com.mobile.basemodule.interfaces.VirtualGameObserver
import com.mobile.basemodule.service.ServiceRegistry
import com.mobile.basemodule.utils.dpIntToPx
import com.mobile.basemodule.utils.setVisibleReturn
import com.mobile.commonmodule.contract.GetShareDataContract
import com.mobile.commonmodule.contract.VipInfoContract
import com.mobile.commonmodule.entity.isType10
import com.mobile.commonmodule.entity.isType2
import com.mobile.commonmodule.entity.isType3OrType1
import com.mobile.commonmodule.entity.isType4
import com.mobile.commonmodule.entity.isType5
import com.mobile.commonmodule.entity.isType6
import com.mobile.commonmodule.entity.isType7
import com.mobile.commonmodule.entity.isType8
import com.mobile.commonmodule.widget.FullscreenListener
import com.mobile.gamemodule.R
import com.mobile.gamemodule.contract.GameDetailContract
import com.mobile.gamemodule.databinding.GameActivityGameDetailBinding
import com.mobile.gamemodule.entity.GameDetailRespEntity
import com.mobile.gamemodule.interfaces.GameStateObserver
import com.mobile.gamemodule.strategy.GamePlayingManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/game/detail")
class GameDetailActivity : BaseActivity(), GameDetailContract.View, GetShareDataContract.View, VipInfoContract.View, VirtualGameObserver, GameStateObserver, AppstoreObserver, FullscreenListener, CoroutineScope {

    var binding: GameActivityGameDetailBinding? = null
    var mEntity: GameDetailRespEntity? = null

    /**
     * Picks the start button's label, icon and action from mEntity. The checks run in order:
     * special status, then playable, then subscribable. Nothing happens when mEntity is null, and
     * if no check matches the button is left as it was.
     */
    private fun refreshLauncher(
        ignoreLoading: Boolean = false,
        speed: String? = null,
        virtualDownloading: Boolean = false
    ) {
        mEntity?.let {
            binding?.gameBtnPickNode?.setVisibleReturn(gameStartManager.canPickNode())
            binding?.gameIvPickNode?.setVisibleReturn(gameStartManager.canPickNode())
            updateLuckyBagStatus()
            if (mEntity?.isSpecialStatus() == true) {
                binding?.gameTvDetailGamePlay?.let { btnStartPlay ->
                    btnStartPlay.clearOther()
                    btnStartPlay.setNormalStyle(getString(R.string.game_start_unavailable))
                }
                // Special status always uses action 4 with the unavailable label, whatever the
                // game type.
                updateStartPlayAction(4)
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            } else if (it.canPlay()) {
                var imageDrawableId = R.mipmap.game_ic_game_detail_game_type_second
                if (isType3OrType1(it.game_type)) {
                    imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud
                }

                val text = when {
                    isType4(it.game_type) || isType6(it.game_type) -> {
                        // Virtual and app-store games resolve the button state in a coroutine
                        launch(Dispatchers.Main) {
                            updateStartPlayAction(true)
                            binding?.gameTvDetailGamePlay?.let { btn ->
                                btn.isEnabled = true
                                // Download speed replaces the label only while downloading and
                                // when loading is not ignored. A null speed shows as empty text.
                                if (virtualDownloading && !ignoreLoading) {
                                    btn.setSmallText(speed ?: "", 13F)
                                } else {
                                    // post runs the icon update after the current pass, so it is
                                    // applied after the setNormalStyle call that follows it.
                                    btn.post {
                                        binding?.gameTvDetailGamePlay?.setIcon(
                                            imageDrawableId,
                                            dpIntToPx(25),
                                            dpIntToPx(25)
                                        )
                                    }
                                    btn.setNormalStyle(getString(R.string.game_start_play))
                                }
                                btn.setVisibleReturn(true)
                            }
                        }
                        // This return skips the shared setNormalStyle below, because the coroutine
                        // sets the text itself once it runs. Without it, the branch would also
                        // have to yield a String.
                        return
                    }
                    isType3OrType1(it.game_type) -> {
                        binding?.gameTvDetailGamePlay?.clearOther()
                        // High-config games override the cloud icon chosen above and use action 2
                        // instead of the default action.
                        if (it.isHighConfigGame()) {
                            updateStartPlayAction(2)
                            imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud_high
                        } else {
                            imageDrawableId = R.mipmap.game_ic_game_detail_game_type_cloud
                            updateStartPlayAction(true)
                        }
                        binding?.gameTvDetailGamePlay?.isEnabled = true
                        val manager = GamePlayingManager
                        when {
                            // The queuing and continue labels apply only when no game is running
                            // and the tracked game is this entity. Otherwise the default cloud
                            // start label is shown.
                            !manager.state().isRunning() && manager.state().isQueued() && manager.state().isCurrentGame(
                                mEntity
                            ) -> binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.common_game_queuing))
                            !manager.state().isRunning() && manager.state().isLaunched() && manager.state().isCurrentGame(
                                mEntity
                            ) -> {
                                binding?.gameTvDetailGamePlay?.setSmallText("", 13F)
                                binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.common_continue_game))
                            }
                            else -> {
                                binding?.gameTvDetailGamePlay?.post {
                                    binding?.gameTvDetailGamePlay?.setIcon(
                                        imageDrawableId,
                                        dpIntToPx(25),
                                        dpIntToPx(25)
                                    )
                                }
                                binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.game_start_play_with_cloud))
                            }
                        }
                        binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
                        // The cloud branch sets its own label, so it returns before the shared
                        // setNormalStyle at the end.
                        return
                    }
                    else -> {
                        updateStartPlayAction(true)
                        binding?.gameTvDetailGamePlay?.isEnabled = true
                        // Types not listed below keep an empty title and the default icon.
                        var title = ""
                        when {
                            isType8(it.game_type) -> {
                                imageDrawableId = R.mipmap.game_ic_game_detail_game_type_wx
                                title = getString(R.string.game_start_wx_mini_program)
                            }
                            isType5(it.game_type)
                                    || isType2(it.game_type)
                                    || isType10(it.game_type) -> {
                                imageDrawableId = R.mipmap.game_ic_game_detail_game_type_second
                                title = getString(R.string.game_start_play)
                            }
                        }
                        binding?.gameTvDetailGamePlay?.post {
                            binding?.gameTvDetailGamePlay?.setIcon(
                                imageDrawableId,
                                dpIntToPx(25),
                                dpIntToPx(25)
                            )
                        }
                        title
                    }
                }
                // Only the last branch of the when above reaches this point, because the other two
                // return.
                binding?.gameTvDetailGamePlay?.setNormalStyle(text)
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            } else if (it.subscribeStatus()) {
                // The scene name is shown in parentheses as the small text. Types not listed fall
                // back to the cloud title.
                val scene = when {
                    isType6(mEntity?.game_type) -> getString(R.string.game_start_play_title_appstore)
                    isType2(mEntity?.game_type) || isType10(mEntity?.game_type) || isType4(mEntity?.game_type) || isType5(mEntity?.game_type) -> getString(R.string.game_start_play_title_quick_play)
                    isType8(mEntity?.game_type) || isType7(mEntity?.game_type) -> getString(R.string.game_start_book_title_mini_games)
                    else -> getString(R.string.game_start_play_title_cloud)
                }
                binding?.gameTvDetailGamePlay?.apply {
                    clearOther()
                    setSmallText("($scene)", 13F)
                }
                var icon = R.mipmap.game_ic_game_detail_game_type_book
                // A high-config game that is not yet booked gets the high-config book icon and
                // action 2. Any booked game uses action 3.
                if (it.isHighConfigGame()) {
                    if (it.isBooked()) {
                        updateStartPlayAction(3)
                    } else {
                        icon = R.mipmap.game_ic_game_detail_game_type_book_high
                        updateStartPlayAction(2)
                    }
                } else {
                    updateStartPlayAction(if (it.isBooked()) 3 else 1)
                }
                updateHighLabel()
                if (it.isBooked()) {
                    binding?.gameTvDetailGamePlay?.setNormalStyle(getString(R.string.game_start_booked))
                } else {
                    binding?.gameTvDetailGamePlay?.let { btn ->
                        btn.setIcon(icon, dpIntToPx(25), dpIntToPx(25))
                        btn.setNormalStyle(getString(R.string.game_start_book_game))
                    }
                }
                binding?.gameTvDetailGamePlay?.setVisibleReturn(true)
            }
        }
    }

    private fun startPlayActionAnimation() {
        binding?.gameTvDetailGamePlayActionAnimation?.start()
    }

    /** 重启游戏 */
    private fun restartVirtualGame() {
        // This is a new scope, separate from the activity's own, so the restart job is not
        // cancelled with it. If mEntity or its virtual is null, nothing is restarted.
        CoroutineScope(Dispatchers.IO).launch {
            mEntity?.virtual?.run {
                ServiceRegistry.mVirtualService.restartGame(this@GameDetailActivity, package_name)
            }
        }
    }

}
