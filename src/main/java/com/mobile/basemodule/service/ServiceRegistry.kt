/*
 * Keeps one shared instance of each module's service behind its interface, so code anywhere in the
 * app can reach a module's behaviour without depending on that module's classes. Every field is a
 * public var created when the object is first used, and it can be reassigned to swap in another
 * implementation.
 */
package com.mobile.basemodule.service

import com.mobile.cloudgames.service.AppService
import com.mobile.commonmodule.service.CommonServiceImpl
import com.mobile.emulatorlinkmodule.service.EmulatorLinkService
import app.game.service.GameServiceImpl
import app.h5.service.H5GameServiceImpl
import com.mobile.minemodule.service.MineService
import com.mobile.virtualmodule.service.MiniGameServiceImpl
import com.mobile.socialmodule.service.SocialServiceImpl
import com.mobile.teammodule.service.TeamServiceImpl
import com.mobile.virtualmodule.service.VirtualServiceImpl
import com.mobile.appstoremodule.service.AppstoreServiceImpl
import emulator.EmulatorService
import kotlin.jvm.JvmField

/**
 * All fields are built in declaration order on first access, so a constructor that throws makes
 * the whole object fail to initialise.
 */
object ServiceRegistry {

    @JvmField
    var mAppService: IAppService = AppService()

    /**
     * Calls through this field use ITeamService's defaults wherever TeamServiceImpl does not
     * override them.
     */
    @JvmField
    var mTeamService: ITeamService = TeamServiceImpl()

    @JvmField
    var mForumService: IForumService = com.mobile.forummodule.ForumServiceImpl()

    @JvmField
    var mGameService: IGameService = GameServiceImpl()

    @JvmField
    var mH5GameService: IH5GameService = H5GameServiceImpl()

    @JvmField
    var mMineService: IMineService = MineService()

    @JvmField
    var mCommentService: ICommentService = app.comment.service.CommentServiceImpl()

    @JvmField
    var mEmulatorService: IEmulatorService = EmulatorService()

    @JvmField
    var mEmulatorLinkService: IEmulatorLinkService = EmulatorLinkService()

    @JvmField
    var mVirtualService: IVirtualService = VirtualServiceImpl()

    @JvmField
    var mAppStoreService: IAppstoreService = AppstoreServiceImpl()

    @JvmField
    var mSocialService: ISocialService = SocialServiceImpl()

    @JvmField
    var mCommonService: ICommonService = CommonServiceImpl()

    @JvmField
    var mMiniGameService: IMiniGameService = MiniGameServiceImpl()
}
