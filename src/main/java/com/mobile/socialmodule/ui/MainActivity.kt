/*
 * Shows the activity_main layout when created and does no other setup.
 */
package com.mobile.socialmodule.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mobile.socialmodule.R

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

    }
}
