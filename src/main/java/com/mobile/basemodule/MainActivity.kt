package com.mobile.basemodule

import android.os.Bundle

/**
 * The base module's own page, routed at /base/activity: its layout (activity_base_main) and
 * nothing more; no code gives its two buttons an action.
 */
class MainActivity : com.mobile.basemodule.base.BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_base_main

    override fun init(savedInstanceState: Bundle?) {
    }
}
