package com.mobile.commonmodule.navigator

/**
 * Entry to every module's navigator. Callers reach it as Navigator.instance or
 * Navigator.getInstance(), and each navigator as a property or through its getter.
 */
class Navigator private constructor() {

    @get:JvmName("mainNavigator")
    val mainNavigator: MainNavigator by lazy { MainNavigator() }

    @get:JvmName("commonNavigator")
    val commonNavigator: CommonNavigator by lazy { CommonNavigator() }

    @get:JvmName("mineNavigator")
    val mineNavigator: MineNavigator by lazy { MineNavigator() }

    @get:JvmName("gameNavigator")
    val gameNavigator: GameNavigator by lazy { GameNavigator() }

    @get:JvmName("teamNavigator")
    val teamNavigator: TeamNavigator by lazy { TeamNavigator() }

    @get:JvmName("socialNavigator")
    val socialNavigator: SocialNavigator by lazy { SocialNavigator() }

    @get:JvmName("findNavigator")
    val findNavigator: FindNavigator by lazy { FindNavigator() }

    @get:JvmName("forumNavigator")
    val forumNavigator: ForumNavigator by lazy { ForumNavigator() }

    @get:JvmName("commentNavigator")
    val commentNavigator: CommentNavigator by lazy { CommentNavigator() }

    @get:JvmName("searchNavigator")
    val searchNavigator: SearchNavigator by lazy { SearchNavigator() }

    @get:JvmName("loginNavigation")
    val loginNavigation: LoginNavigation by lazy { LoginNavigation() }

    // The short names some callers use for the same navigators.
    val mine: MineNavigator
        get() = mineNavigator

    val game: GameNavigator
        get() = gameNavigator

    val team: TeamNavigator
        get() = teamNavigator

    val common: CommonNavigator
        get() = commonNavigator

    /** The virtual games' login opens its web pages through this name. */
    val commonService: CommonNavigator
        get() = commonNavigator

    val social: SocialNavigator
        get() = socialNavigator

    val forum: ForumNavigator
        get() = forumNavigator

    /** The news ("zx") links open the find module's detail pages. */
    val newsNavigator: FindNavigator
        get() = findNavigator

    /** The router the app service and the process receiver open games by. */
    fun getRouter(): GameNavigator = gameNavigator

    fun getMainNavigator(): MainNavigator = mainNavigator

    fun getCommonNavigator(): CommonNavigator = commonNavigator

    fun getMineNavigator(): MineNavigator = mineNavigator

    fun getGameNavigator(): GameNavigator = gameNavigator

    fun getTeamNavigator(): TeamNavigator = teamNavigator

    fun getSocialNavigator(): SocialNavigator = socialNavigator

    /** The chats are the social module's. */
    fun getMessageNavigator(): SocialNavigator = socialNavigator

    fun getFindNavigator(): FindNavigator = findNavigator

    fun getForumNavigator(): ForumNavigator = forumNavigator

    fun getCommentNavigator(): CommentNavigator = commentNavigator

    fun getLoginNavigation(): LoginNavigation = loginNavigation

    fun getSearchNavigator(): SearchNavigator = searchNavigator

    /** The link-play room's game button opens the search through this name. */
    fun getGameSkip(): SearchNavigator = searchNavigator

    companion object {
        @get:JvmName("instance")
        val instance: Navigator by lazy { Navigator() }

        @JvmStatic
        fun getInstance(): Navigator = instance
    }
}
