/*
 * Activity that, when created, shows the activity_find_main layout and hands RxJavaUtils.doTask a
 * callback typed to String, whose onDoTask returns a fixed string.
 */
package com.mobile.findmodule;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mobile.basemodule.utils.RxJavaUtils;
import com.mobile.findmodule.entity.FindIndexItem;

public class FindMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView follows super.onCreate so the AppCompat delegate is set up before the
        // layout is installed.
        setContentView(R.layout.activity_find_main);
        FindIndexItem findIndexItem = new FindIndexItem();

        RxJavaUtils.doTask(new RxJavaUtils.DoTaskCallback<String>() {

            @Override
            public String onDoTask() {
                return "fuck";
            }

            @Override
            public void onTaskCompleted(String result) {

            }

        });

    }

}
