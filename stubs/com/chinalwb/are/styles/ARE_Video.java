/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the video button (a tap asks the
 * listener for a video) and the insertion of a video card at the cursor: a 16:9 video area (the
 * video's first frame when it can be read) above its title.
 */
package com.chinalwb.are.styles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chinalwb.are.Util;
import com.chinalwb.are.spans.AreVideoSpan;

public class ARE_Video extends ARE_ABS_Style {

    public ARE_Video(ImageView imageView) {
        super(imageView);
    }

    @Override
    protected void onClick(boolean enabled) {
        if (mListener != null) mListener.onVideoSelect(enabled);
    }

    /**
     * coverUrl: the cover to load (may be empty); videoPath: the local file the card is known by;
     * serverPath: the uploaded address when the video is already up (an http address), else unused.
     */
    public void insertVideo(String coverUrl, String videoPath, String serverPath, long duration, String title) {
        if (mEditText == null) return;
        int width = contentWidth();
        int rowHeight = width * 9 / 16;
        Bitmap card = Bitmap.createBitmap(width, rowHeight + Util.dpToPx(mEditText.getContext(), 56), Bitmap.Config.ARGB_8888);
        card.eraseColor(Color.parseColor("#F2F4F5"));
        Bitmap thumbnail = null;
        try {
            thumbnail = videoPath == null ? null : ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (RuntimeException ignored) {
            // an unreadable file has no first frame
        }
        if (thumbnail != null) {
            new Canvas(card).drawBitmap(thumbnail, null, new Rect(0, 0, width, rowHeight), null);
        }
        String server = serverPath != null && serverPath.startsWith("http") ? serverPath : null;
        AreVideoSpan span = new AreVideoSpan(mEditText.getContext(), card, thumbnail, videoPath, server);
        span.rowHeight = rowHeight;
        span.setDuration(duration);
        span.setTitle(title);
        span.setGlideLoadPath(coverUrl);
        span.setVideoListener(mOperateListener);
        if (!TextUtils.isEmpty(coverUrl)) {
            span.loadCover(coverUrl, input -> {
                mEditText.updateSpan(span);
                return null;
            });
        }
        insertSpan(span);
    }
}
