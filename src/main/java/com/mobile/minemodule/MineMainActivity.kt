/*
 * Activity whose only work on creation is the superclass setup followed by inflating the
 * activity_mine_main layout.
 */
package com.mobile.minemodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class MineMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_main)
    }
}
