// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): told
// each time a player starts on a video. This stand-in has no decoder, so mediaPlayer is null.
package com.shuyu.gsyvideoplayer.player;

import com.shuyu.gsyvideoplayer.model.GSYModel;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerInitSuccessListener {
    void onPlayerInitSuccess(IMediaPlayer mediaPlayer, GSYModel dataSource);
}
