package com.mobile.commonmodule.navigator

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.basemodule.constant.BundleKeys
import com.mobile.commonmodule.constant.RouteConstants
import com.mobile.commonmodule.entity.GameCheckRespEntity
import com.mobile.gamemodule.entity.GameDetailRespEntity

/**
 * The game module's screens.
 */
class GameNavigator {

    /** Lets callers reach this navigator as navigator() as well as navigator. */
    operator fun invoke() = this

    fun openGameDetail(gid: String, autoStart: Boolean = false) {
        ARouter.getInstance().build("/game/detail")
            .withString("game_item_id", gid)
            .withBoolean("action", autoStart)
            .navigation()
    }

    /**
     * The detail page as the main screen's deep link opens it: uri is the link-play room link
     * (its huid and gid join the room), auto switches to the link-play tab. The page's route holds
     * no slot for the other arguments.
     */
    fun openGameDetail(
        gid: String, shouldStart: Boolean, isTeamGame: Boolean, needRequestGameObj: Boolean,
        needReRequestGameObj: Boolean, qqGroup: String?, mAction: String?, mActionMD5: String?,
        uri: Uri?, auto: Boolean, type: String?, themeName: String?
    ) {
        ARouter.getInstance().build("/game/detail")
            .withString("game_item_id", gid)
            .withBoolean("action", shouldStart)
            .withParcelable("game_linkplay_room_info", uri)
            .withBoolean("game_auto_go_link", auto)
            .navigation()
    }

    /** The detail page as the float window opens it: isFromFloat is the page's "from" flag. */
    fun openGameDetail(gid: String, isFromQueue: Boolean, isLinkPlay: Boolean, isFromFloat: Boolean, checkInfo: GameCheckRespEntity?) {
        ARouter.getInstance().build("/game/detail")
            .withString("game_item_id", gid)
            .withBoolean("action", isFromQueue)
            .withBoolean("game_auto_go_link", isLinkPlay)
            .withBoolean("from", isFromFloat)
            .withParcelable("game_check_info", checkInfo)
            .navigation()
    }

    /**
     * fromLinkPlay opens the page on its link-play tab; checkInfo and extra (the queue type) are
     * the start check the page goes on with.
     */
    fun gameDetail(
        gid: String?, autoStart: Boolean = false, fromLinkPlay: Boolean = false,
        checkInfo: GameCheckRespEntity? = null, extra: String? = null
    ) {
        ARouter.getInstance().build("/game/detail")
            .withString("game_item_id", gid ?: "")
            .withBoolean("action", autoStart)
            .withBoolean("game_auto_go_link", fromLinkPlay)
            .withParcelable("game_check_info", checkInfo)
            .withString("extra", extra)
            .navigation()
    }

    /** A game that a mini-game process checked opens its detail page with that check. */
    fun openGame(autoStart: Boolean, gid: String?, checkInfo: GameCheckRespEntity?, extra: String?) =
        gameDetail(gid, autoStart, checkInfo = checkInfo, extra = extra)

    /**
     * Back to the playing screen of the running game; the screen reads the game from the playing
     * state the callers take it from. isAliGame picks the mobile playing screen.
     */
    fun openGamePlaying(game: GameDetailRespEntity, isAliGame: Boolean) {
        ARouter.getInstance()
            .build(if (isAliGame) RouteConstants.GAME_MOBILE_PLAY else RouteConstants.GAME_PLAY)
            .navigation()
    }

    fun navigateToGame(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    fun backToGame(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    /**
     * Back to the running playing screen with what a login page hands it (the login's "id" and
     * "param"): the screen takes it as a new intent, the login result (type 1). isAliGame picks the
     * mobile playing screen.
     */
    fun startGame(extras: Bundle, type: Int, isAliGame: Boolean) {
        ARouter.getInstance()
            .build(if (isAliGame) RouteConstants.GAME_MOBILE_PLAY else RouteConstants.GAME_PLAY)
            .with(extras)
            .withInt("type", type)
            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation()
    }

    /** Back to the running game from a page opened while it played (the game service's playing info). */
    fun returnToGame(game: Parcelable, isAliGame: Boolean) {
        (game as? GameDetailRespEntity)?.let { openGamePlaying(it, isAliGame) }
    }

    fun openGame(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    fun toGamePlaying(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    fun startGame(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    fun openZennoRio(game: GameDetailRespEntity, isAliGame: Boolean) = openGamePlaying(game, isAliGame)

    /**
     * A collection game's page: game is its collection, cmdParam the page's last command (read as
     * "code"), startGid the game to start on it (read as "extra"), isLinkPlay (the game is played
     * in a link-play room) read as "type".
     */
    fun openCollectionGame(game: GameDetailRespEntity?, cmdParam: String, startGid: String, isLinkPlay: Boolean) {
        ARouter.getInstance().build(RouteConstants.GAME_COLLECTION)
            .withParcelable("param", game)
            .withString("code", cmdParam)
            .withString("extra", startGid)
            .withBoolean("type", isLinkPlay)
            .navigation()
    }

    /** An emulator link game's playing screen: gid read as "id", linkPlay (played in a link-play room) as "type". */
    fun openEmulatorLinkPlaying(gid: String, linkPlay: Boolean) {
        ARouter.getInstance().build(RouteConstants.EMULATOR_LINK_PLAY)
            .withString("id", gid)
            .withBoolean("type", linkPlay)
            .navigation()
    }

    /**
     * The pictures viewer at position: isVerticalPic (read as "extra") locks it portrait, else
     * landscape; orientation and setDestroyOrientation ("virtual_orientation",
     * "virtual_is_set_orientation") give the orientation to restore when it closes. The route holds
     * no slot for the tapped view or the last flag.
     */
    fun openImagePreview(
        context: Context, pics: ArrayList<String>, position: Int, view: View?, orientation: Int,
        isVerticalPic: Boolean, setDestroyOrientation: Boolean, lastFlag: Boolean
    ) {
        ARouter.getInstance().build(RouteConstants.GAME_KEYS_INTRODUCE_SHOW)
            .withSerializable("param", pics)
            .withInt("position", position)
            .withBoolean("extra", isVerticalPic)
            .withInt("virtual_orientation", orientation)
            .withBoolean("virtual_is_set_orientation", setDestroyOrientation)
            .navigation(context)
    }

    fun openThematic(id: String) {
        ARouter.getInstance().build("/game/thematic")
            .withString("thematic_id", id)
            .navigation()
    }

    fun openNewThematic(id: String) {
        ARouter.getInstance().build("/game/new_thematic")
            .withString("thematic_id", id)
            .navigation()
    }

    /** The report screen's game report (type 8), about the game gid. */
    fun openGameReport(gid: String) {
        ARouter.getInstance().build("/team/report_room")
            .withInt(BundleKeys.type, 8)
            .withString(BundleKeys.teamReportGid, gid)
            .navigation()
    }

    // The other names callers open a game's screens by.

    fun toGameDetail(gid: String, autoAction: Boolean = false, alternatePlay: Boolean = false) =
        openGameDetail(gid, autoAction || alternatePlay)

    fun startGameDetail(gid: String, autoStart: Boolean = false) = openGameDetail(gid, autoStart)

    fun navigateToGame(gid: String) = openGameDetail(gid)

    fun openGame(gid: String) = openGameDetail(gid)

    fun startGame(gid: String, autoStart: Boolean) = openGameDetail(gid, autoStart)

    fun openGameThematicPage(id: String) = openThematic(id)
}
