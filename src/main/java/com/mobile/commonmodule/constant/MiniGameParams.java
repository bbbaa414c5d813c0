/*
 * Names used for mini-game data: the mini-game package name plus lookup keys for game id, share
 * details, package and version, download URLs, size and MD5, and account and login values.
 * Interface fields are implicitly public static final, so the explicit modifiers change nothing.
 */
package com.mobile.commonmodule.constant;

/**
 * 小游戏参数
 */

public interface MiniGameParams {

    /**
     * Unlike the other constants, this is a package name value rather than a lookup key.
     */
    String MINI_GAME_PACKAGE_NAME = "com.mobile.cloudgames.minigame";

    public static final String GID_KEY = "gid";

    public static final String SHARE_LINK_KEY = "shareLink";

    public static final String SHARE_TITLE_KEY = "shareTitle";

    public static final String SHARE_SUMMARY_KEY = "shareSummary";

    public static final String SHARE_PIC_KEY = "sharePic";

    public static final String PACKAGE_KEY = "package";

    public static final String VERSION_CODE_KEY = "versionCode";

    /**
     * The key text is "sparegameDownUrl" with a lower-case g. String keys must match exactly,
     * including case.
     */
    public static final String SPARE_GAME_DOWN_URL_KEY = "sparegameDownUrl";

    public static final String GAME_DOWN_URL_KEY = "gameDownUrl";

    public static final String AUTH_TOKEN_KEY = "authToken";

    public static final String SIZE_KEY = "size";

    /**
     * Upper-case "MD5", unlike the camel-case keys around it, so lookups must use this exact
     * casing.
     */
    public static final String MD5_KEY = "MD5";

    public static final String ACCOUNT_KEY = "account";

    public static final String NICK_NAME_KEY = "nickName";

    public static final String LOGIN_SIG_KEY = "loginSig";

    public static final String MINI_GAME_ID_KEY = "miniGameID";

    public static final String MINI_GAME_NAME_KEY = "miniGameName";
}
