package com.h4399.mads.listener;

/**
 * 运营平台激励视频广告监听
 *
 */
public interface OnVideoAdListener {
    /**
     * 数据加载完成
     */
    void onLoadSuccess();

    /**
     * 数据加载失败
     * @param msg 失败原因
     */
    void onLoadFailed(String msg);

    /**
     * 视频资源播放完毕
     */
    void onVideoCompleted();

    /**
     * 播放视频是触发
     */
    void onAdShow();

    /**
     * 视频播放发生错误
     */
    void onVideoError(String msg);

    /**
     * 广告关闭
     */
    void onAdClose();

    /**
     * 广告被点击时触发
     */
    void onVideoAdClicked();
}
