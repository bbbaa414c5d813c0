/*
 * Hosts the activity_game_main layout, setting it as content on creation and adding no other
 * behaviour.
 */
package com.mobile.gamemodule.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mobile.gamemodule.R

class GameMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_main)
    }
}
