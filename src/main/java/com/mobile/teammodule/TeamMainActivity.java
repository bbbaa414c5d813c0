/*
 * An activity that only shows the activity_team_main layout, with no other setup in onCreate.
 */
package com.mobile.teammodule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class TeamMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_main);
    }
}
