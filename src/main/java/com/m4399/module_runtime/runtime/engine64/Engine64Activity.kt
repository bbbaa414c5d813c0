/*
 * Bare activity that removes its window decor background on creation, so nothing is painted behind
 * its content.
 */
package com.m4399.module_runtime.runtime.engine64

import android.app.Activity
import android.os.Bundle

class Engine64Activity: Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.background = null
    }
}
