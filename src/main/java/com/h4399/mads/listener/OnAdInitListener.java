package com.h4399.mads.listener;

/**
 * 广告平台初始化监听
 *
 */
public interface OnAdInitListener {
    /**
     * 广告网络初始化成功
     */
    void onAdInitSucceed();

    /**
     * 广告网络初始化失败
     * @param msg 失败原因
     */
    void onAdInitFailed(String msg);
}
