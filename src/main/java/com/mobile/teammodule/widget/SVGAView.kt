/*
 * Plays queued gift animations one at a time. A 100 ms timer runs on the main thread and checks
 * four things: no animation is running, no decode is pending, the view is attached and the queue
 * has a gift. When all hold, it takes the next gift, decodes its animation from the gift's URL and
 * starts it. The playing flag covers the gap between starting a decode and its callback, and the
 * view's animating state covers playback. Polling starts in the constructor and stops in release,
 * which detaching from the window calls.
 */
package com.mobile.teammodule.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import com.mobile.teammodule.entity.MessageGift
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.net.MalformedURLException
import java.net.URL
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * 动画播放控件
 */
open class SVGAView(context: Context) : SVGAImageView(context) {
    @Volatile
    private var playing = false

    /**
     * 队列
     */
    private val gifts = LinkedList<MessageGift>()

    //轮询器
    private lateinit var pollingDisposable: Disposable

    //解析器
    private val parser = SVGAParser(context)

    //队列是否为空
    val isQueueEmpty: Boolean
        get() = gifts.isEmpty()

    /**
     * Each animation plays once and is cleared when it stops, so the view is blank between gifts;
     * polling starts here but plays nothing until the view is attached.
     */
    init {
        loops = 1
        clearsAfterStop = true
        scaleType = ImageView.ScaleType.FIT_XY
        startPolling()
    }

    override fun onDetachedFromWindow() {
        release()
        super.onDetachedFromWindow()
    }

    /**
     * 礼物入队
     */
    fun enqueueGift(it: MessageGift) {
        gifts.add(it)
    }

    /**
     * 播放下一个礼物动画
     */
    private fun playNextGift() {
        // poll returns null on an empty queue, in which case nothing happens.
        val gift = gifts.poll()
        if (gift != null) {
            playing = true
            val callback = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // Cleared before startAnimation; from then on isAnimating keeps the tick from
                    // starting the next gift until playback ends.
                    playing = false
                    val drawable = SVGADrawable(videoItem)
                    setImageDrawable(drawable)
                    startAnimation()
                }

                override fun onError() {
                    playing = false
                }
            }
            // A malformed trends_image drops this gift and frees the slot for the next tick.
            val url = try {
                URL(gift.gift?.trends_image)
            } catch (ignored: MalformedURLException) {
                playing = false
                return
            }
            parser.decodeFromURL(url, callback)
        }
    }

    /**
     * 循环播放礼物
     */
    @SuppressLint("CheckResult")
    private fun startPolling() {
        Observable.interval(0L, 100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(Consumer<Disposable> {
                pollingDisposable = it
            })
            .subscribe {
                // Together these checks make gifts play strictly one after another, and queued
                // gifts wait while the view is off screen.
                if (!isAnimating && !playing && isAttachedToWindow && !gifts.isEmpty()) {
                    playNextGift()
                }
            }
    }


    /**
     * 释放
     */
    fun release() {
        // pollingDisposable is assigned in doOnSubscribe during init, so it is set here; polling
        // never restarts afterwards, so a released view plays no further gifts.
        pollingDisposable.dispose()
        gifts.clear()
        callback = null
        stopAnimation(true)
    }

    fun addGift(message: MessageGift) {
        gifts.add(message)
    }
}
