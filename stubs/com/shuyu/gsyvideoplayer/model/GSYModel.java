// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served by any registry): what a
// player was asked to play.
package com.shuyu.gsyvideoplayer.model;

public class GSYModel {
    private final String url;
    private final boolean looping;
    private final boolean cache;

    public GSYModel(String url, boolean looping, boolean cache) {
        this.url = url;
        this.looping = looping;
        this.cache = cache;
    }

    public String getUrl() {
        return url;
    }

    public boolean isLooping() {
        return looping;
    }

    public boolean isCache() {
        return cache;
    }
}
