// Plain stand-in for ijkplayer's IMediaPlayer (not served by any registry; a native video decoder
// that can't run here). Only the type is used: the GSYVideoPlayer stand-in hands none out.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
}
