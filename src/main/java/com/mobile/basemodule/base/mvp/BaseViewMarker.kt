package com.mobile.basemodule.base.mvp

/**
 * 标记接口
 */
interface BaseViewMarker
