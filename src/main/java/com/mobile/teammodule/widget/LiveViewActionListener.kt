/*
 * Defines the callbacks a live-video view sends out for orientation, danmaku, reload, mute, voice,
 * title, touch, playback and message or meme events. Each one has an empty default body, so an
 * implementer overrides only the ones it needs.
 */
package com.mobile.teammodule.widget

import android.view.MotionEvent
import com.mobile.commonmodule.entity.CommonMemeItemEntity

interface LiveViewActionListener {

	//全屏非全屏
	fun orientationChangeCallBack(isVertical:Boolean) {}

	//弹幕开关
	fun danmakuSwitchActionCallBack() {}

	//重新加载
	fun reloadActionCallBack() {}

	//静音开关
	fun muteSwitchActionCallBack() {}

	fun onSetHolder(isVertical:Boolean,showtitle:Boolean) {}

	//音量开关
	fun voiceSwitchActionCallBack() {}

	//展示标题
	fun titleStyleActionCallBack(isVertical:Boolean,show:Boolean) {}

	//点击屏幕
	fun onTouchActionCallback(ev: MotionEvent){}

	fun onVideoPlaying(isVertical:Boolean,showtitle:Boolean){}

	//发送消息
	fun sendMsgCallBack(msg:String){}

	//发送表情
	fun sendMeme(item: CommonMemeItemEntity){}
}
