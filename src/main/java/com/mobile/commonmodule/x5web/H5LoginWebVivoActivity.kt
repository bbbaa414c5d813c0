package com.mobile.commonmodule.x5web

import com.alibaba.android.arouter.facade.annotation.Route

/**
 * The web login page of the vivo channel's build: the same page under its own route, so the game
 * can close either one when the login ends.
 */
@Route(path = "/common/h5_login_web_vivo")
class H5LoginWebVivoActivity : H5LoginWebActivity()
