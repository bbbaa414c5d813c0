/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a picture in the editor's text,
 * with its upload state drawn over it (a progress bar while it uploads, a mask that offers a retry
 * when it failed) and a delete mark in its corner; written from the editor's calls.
 */
package com.chinalwb.are.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.chinalwb.are.UploadStatus;
import com.chinalwb.are.Util;
import com.chinalwb.are.VideoActionListener;

public class AreImageSpan extends ImageSpan implements TouchableSpan, HtmlConvertible {

    public enum ImageType {
        URI,
        URL,
        RES
    }

    private final Context context;
    private final String path;
    private final ImageType imageType;
    private String serverUrl;
    private UploadStatus uploadStatus = UploadStatus.NONE;
    private float progress = 0f;
    private VideoActionListener operateListener;
    private final Rect deleteBounds = new Rect();
    private final Rect retryBounds = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AreImageSpan(Context context, Bitmap bitmap, String path, ImageType imageType) {
        super(context, bitmap, ImageSpan.ALIGN_BASELINE);
        this.context = context;
        this.path = path;
        this.imageType = imageType;
        getDrawable().setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public String getPath() {
        return path;
    }

    public ImageType getImageType() {
        return imageType;
    }

    public void setOperateListener(VideoActionListener listener) {
        this.operateListener = listener;
    }

    public boolean isUploading() {
        return uploadStatus == UploadStatus.UPLOADING;
    }

    public boolean isUploadFail() {
        return uploadStatus == UploadStatus.FAILURE;
    }

    public void setUploadProgress(float progress) {
        this.progress = progress;
        uploadStatus = UploadStatus.UPLOADING;
        refresh();
    }

    public void onUploadFail() {
        uploadStatus = UploadStatus.FAILURE;
        refresh();
    }

    public void onUploadSuccess(String url) {
        serverUrl = url;
        uploadStatus = UploadStatus.SUCCESS;
        refresh();
    }

    private void refresh() {
        if (operateListener != null) operateListener.onRequestRefresh(path, this);
    }

    /** src: the uploaded address, else the local path (uri); the size is the picture's as shown. */
    @Override
    public String toHtml() {
        String src = TextUtils.isEmpty(serverUrl) ? path : serverUrl;
        Rect bounds = getDrawable().getBounds();
        return "<img src=\"" + TextUtils.htmlEncode(String.valueOf(src)) + "\" uri=\""
            + TextUtils.htmlEncode(String.valueOf(path)) + "\" width=\"" + bounds.width()
            + "\" height=\"" + bounds.height() + "\" />";
    }

    @Override
    public void handleTouch(MotionEvent event, Editable editable) {
        if (operateListener == null || event.getAction() != MotionEvent.ACTION_UP) return;
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (deleteBounds.contains(x, y)) {
            operateListener.removeImg(path);
        } else if (uploadStatus == UploadStatus.FAILURE && retryBounds.contains(x, y)) {
            operateListener.reUpload(path, "", false, false);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint textPaint) {
        super.draw(canvas, text, start, end, x, top, y, bottom, textPaint);
        Rect bounds = getDrawable().getBounds();
        int left = (int) x;
        int imageTop = bottom - bounds.height();
        int right = left + bounds.width();
        if (uploadStatus == UploadStatus.UPLOADING || uploadStatus == UploadStatus.FAILURE) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x88000000);
            canvas.drawRect(left, imageTop, right, bottom, paint);
            retryBounds.set(left, imageTop, right, bottom);
            paint.setColor(Color.parseColor("#00df69"));
            if (uploadStatus == UploadStatus.UPLOADING) {
                canvas.drawRect(left, bottom - Util.dpToPx(context, 2), left + bounds.width() * progress / 100f, bottom, paint);
            }
            paint.setColor(Color.WHITE);
            paint.setTextSize(Util.dpToPx(context, 13));
            String label = uploadStatus == UploadStatus.UPLOADING ? ((int) progress) + "%" : "上传失败，点击重试";
            canvas.drawText(label, left + (bounds.width() - paint.measureText(label)) / 2, imageTop + bounds.height() / 2f, paint);
        }
        int size = Util.dpToPx(context, 20);
        deleteBounds.set(right - size, imageTop, right, imageTop + size);
        paint.setColor(0x88000000);
        canvas.drawCircle(deleteBounds.centerX(), deleteBounds.centerY(), size / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(Util.dpToPx(context, 2));
        int inset = size / 3;
        canvas.drawLine(deleteBounds.left + inset, deleteBounds.top + inset, deleteBounds.right - inset, deleteBounds.bottom - inset, paint);
        canvas.drawLine(deleteBounds.right - inset, deleteBounds.top + inset, deleteBounds.left + inset, deleteBounds.bottom - inset, paint);
    }
}
