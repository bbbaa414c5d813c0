/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): what the editor's media spans
 * report (a tap on a part of a video card, a link to edit, a span to redraw); each does nothing
 * unless the editor's screen overrides it.
 */
package com.chinalwb.are;

import android.text.style.ImageSpan;

import com.chinalwb.are.spans.AreLinkSpan;

public abstract class VideoActionListener {

    public void removeVideo(String path) {
    }

    public void removeImg(String path) {
    }

    public void updateVideoCover(String path) {
    }

    public void updateVideoTitle(String path, String currentTitle) {
    }

    public void playVideo(String path) {
    }

    public void reUpload(String path, String uploadId, boolean isVideo, boolean isFinishTranscoding) {
    }

    public void onRequestRefresh(String path, ImageSpan span) {
    }

    public void updateLink(AreLinkSpan span) {
    }
}
