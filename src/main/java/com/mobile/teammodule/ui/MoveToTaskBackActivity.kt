/*
 * Shows a counter that updates once a second, and on back sends the whole task to the background
 * instead of closing. init starts an RxJava Flowable on the main thread that writes each value to
 * a TextView and the log. Its Disposable is kept so onDestroy can stop it. The other lifecycle
 * overrides only log.
 */
package com.mobile.teammodule.ui

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.mobile.basemodule.base.BaseActivity
import com.mobile.teammodule.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Flowable

import java.util.concurrent.TimeUnit

/**
 * 按返回键时将任务移到后台
 */
class MoveToTaskBackActivity:BaseActivity(){
    /**
     * Kept so onDestroy can stop the ticks. It stays null if init never ran.
     */
    var timerDisposable: Disposable? = null

    override fun init(savedInstanceState: Bundle?) {
        // Because back does not finish this screen, tapping this view is how the UI closes it.
        findViewById<TextView>(R.id.test).setOnClickListener { finish() }
        // The values run from 0 with 10000 ticks, no initial delay and a 1 second period, so 0
        // shows at once and 9999 comes last, after which NoOpAction runs.
        timerDisposable =Flowable.intervalRange(0,10000,0,1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(Consumer {
                findViewById<TextView>(R.id.fuck).setText("\uD83D\uDE04"+it.toString(), TextView.BufferType.SPANNABLE)
                LogUtils.d("倒计时--》"+it)
            })
            .doOnComplete(NoOpAction)
            .subscribe()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogUtils.d("fuck-->onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("fuck-->onDestroy")
        // Without this, ticks would keep arriving and updating views after the activity is
        // destroyed.
        timerDisposable?.dispose()
    }
    /**
     * This returns true for every key, so no key reaches default handling. Only the first back
     * press acts, and held-key repeats are ignored.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null
                && event.repeatCount == 0) {
            moveTaskToBack(true)
        }
        return true
    }
    override fun onPause() {
        super.onPause()
        LogUtils.d("fuck-->onPause")
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d("fuck-->onRestart")
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("fuck-->onResume")
    }

    override fun onStart() {
        super.onStart()
        LogUtils.d("fuck-->onStart")
    }

    override fun onStop() {
        super.onStop()
        LogUtils.d("fuck-->onStop")
    }

    override fun getLayoutId(): Int=R.layout.activity_team_main

}
