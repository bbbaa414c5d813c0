/*
 * Draws a video block inside editable text as an image span. The block has a background bitmap
 * clipped to rounded corners, an overlay chosen by upload state, an optional cover bitmap, a
 * delete icon, play and cover-change buttons after a successful upload, a title area below the
 * video row, and a border. Each draw records hit rectangles that handleTouch later tests against
 * ACTION_UP coordinates to call the VideoActionListener, so taps only work after a draw.
 * setUploadProgress, markFailed and markUploadSuccess change the upload state and ask the listener
 * to refresh. toHtml writes the fields into a video tag.
 */
package com.chinalwb.are.spans;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chinalwb.are.R;
import com.chinalwb.are.UploadStatus;
import com.chinalwb.are.Util;
import com.chinalwb.are.VideoActionListener;

import java.text.DecimalFormat;

public class AreVideoSpan extends ImageSpan implements TouchableSpan, HtmlConvertible {

    private String glideLoadPath;
    private String localPath;
    private long duration = 0;
    private long width = 0;
    private long height = 0;
    private String uploadSpeed = "";
    private String uploadTypeMsg = "";
    private String coverUrl = "";
    private String uploadId = "";
    private String coverPath = "";
    private String lastCoverPath = "";

    private BitmapDrawable deleteIcon;

    private BitmapDrawable playIcon;

    private BitmapDrawable uploadFailedIcon;

    private String serverUrl;
    private Context context;
    private Bitmap thumbnail;
    private Bitmap coverBitmap;
    private Bitmap lastCoverBitmap;

    private VideoActionListener videoListener;

    /**
     * Hit rectangles in canvas coordinates, filled in while drawing and kept between draws; a
     * rectangle stays empty until its element is first drawn.
     */
    private final Rect playBounds = new Rect();
    private final Rect deleteBounds = new Rect();
    private final Rect coverBounds = new Rect();
    private final Rect retryBounds = new Rect();
    private final Rect titleBounds = new Rect();
    private final Rect imageBounds = new Rect();
    private final Path clipPath = new Path();

    private Paint borderPaint = new Paint();
    private int borderWidth = 1;
    private TextPaint titlePaint = new TextPaint();
    private final TextPaint maskPaint = new TextPaint();
    private Paint coverButtonPaint = new Paint();
    private Paint buttonTextPaint = new Paint();
    private String title = "";
    private String transcoding = "0";

    /**
     * Height of the video row measured from the span's top; the overlays, buttons and cover use
     * it, and the title area starts below it. It defaults to 0, so callers set it before drawing.
     */
    public float rowHeight = 0;
    /**
     * Two decimals for the progress label, for example 42.5 becomes "42.50".
     */
    DecimalFormat percentFormat = new DecimalFormat("0.00");

    //视频上传状态
    private UploadStatus uploadStatus = UploadStatus.NONE;
    /**
     * Upload percentage from 0 to 100; the progress bar width is bounds.width() * progress / 100.
     */
    private Float progress = 0f; //进度条

    /**
     * The drawable bounds are set to the bitmap's size, and every draw helper takes its width and
     * height from these bounds. The context field is assigned before initPaints because dpToPx
     * reads it.
     */
    public AreVideoSpan(Context context, Bitmap drawable, Bitmap thumbnail, String localPath, String serverUrl) {
        super(context, drawable, ImageSpan.ALIGN_CENTER);
        maskPaint.setAntiAlias(true);
        this.context = context;
        this.thumbnail = thumbnail;
        this.localPath = localPath; //文件本地路径
        this.serverUrl = serverUrl; //文件线上路径
        Drawable dw = getDrawable();
        dw.setBounds(0, 0, drawable.getWidth(), drawable.getHeight());
        initPaints(this.context);
    }

    /**
     * The icon sits at the top right edge. Its hit rectangle is widened by 30 px to the left,
     * right and below for easier tapping. For example, with width 1000 and a 60 px icon, iconX is
     * 940 and the hit area runs from 910 to 1030.
     */
    private void drawDelIcon(Canvas canvas, int top, Rect bounds, @NonNull Paint paint) {
        if (deleteIcon != null) {
            Bitmap deleteIconBitmap = deleteIcon.getBitmap();
            int iconX = bounds.width() - deleteIconBitmap.getWidth();
            deleteBounds.left = iconX - 30;
            deleteBounds.top = top;
            deleteBounds.right = (int) (iconX + deleteIconBitmap.getWidth() + 30);
            deleteBounds.bottom = (int) (top + deleteIconBitmap.getHeight() + 30);
            canvas.drawBitmap(
                deleteIconBitmap,
                iconX,
                top,
                paint);
        }
    }

    private int dpToPx(float dp) {
        return Util.dpToPx(context, dp);
    }

    /**
     * The button spans from 84 dp to 12 dp short of the right edge and ends 12 dp above the bottom
     * of the video row. Its hit rectangle starts at the span's top, so a tap anywhere in that
     * column above the button also counts, and handleTouch tests it before the play rectangle.
     */
    private void drawCoverButton(Canvas canvas, int top, Rect bounds) {
        int buttonPadding = dpToPx(12);
        int buttonLeft = bounds.width() - dpToPx(84);
        float buttonTop = top + rowHeight - dpToPx(35);
        int buttonRight = bounds.width() - dpToPx(12);
        float buttonBottom = top + rowHeight - dpToPx(12);
        // 带圆角的背景
        canvas.drawRoundRect(buttonLeft, buttonTop, buttonRight, buttonBottom, buttonPadding, buttonPadding, coverButtonPaint);
        coverBounds.left = buttonLeft;
        coverBounds.top = top;
        coverBounds.right = buttonRight;
        coverBounds.bottom = (int) buttonBottom;
        // 白色的文字
        float baseY = top + rowHeight - dpToPx(12) - dpToPx(7);
        String textStr = "更换封面";
        canvas.drawText(textStr, bounds.width() - dpToPx(84) + dpToPx(12), baseY, buttonTextPaint);
    }

    /**
     * In draw this runs after the status overlay, so a loaded cover paints over the progress or
     * retry overlay.
     */
    private void drawCoverImage(final Canvas canvas, int top, Rect bounds, final Paint paint) {
        if (!TextUtils.isEmpty(coverPath) && coverBitmap != null) {
            canvas.drawBitmap(
                coverBitmap,
                bounds.left,
                top,
                paint
            );
        }
    }

    /**
     * The bitmap is scaled to fill the whole span from x = 0, including the title area below the
     * video row.
     */
    private void drawBackgroundImage(Canvas canvas, int top, Rect bounds) {
        Drawable drawable = getDrawable();
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();

            if (bitmap != null) {
                imageBounds.left = 0;
                imageBounds.top = top;
                imageBounds.right = bounds.width();
                imageBounds.bottom = top + bounds.height();
                canvas.drawBitmap(bitmap, null, imageBounds, null);
            }
        }
    }

    /**
     * The icon is centred horizontally in the span and vertically within rowHeight. For example,
     * with width 1000, a 100 px icon and rowHeight 600 at top 0, it is drawn at (450, 250).
     */
    private void drawPlayButton(Canvas canvas, int top, Rect bounds, Paint paint) {
        if (playIcon != null) {
            Bitmap playIconBitmap = playIcon.getBitmap();
            int playIconLeft = (bounds.width() - playIconBitmap.getWidth()) / 2;
            int playIconTop = (int) (top + (rowHeight - playIconBitmap.getHeight()) / 2.0f);

            playBounds.left = playIconLeft;
            playBounds.top = playIconTop;
            playBounds.right = (int) (playIconLeft + playIconBitmap.getWidth());
            playBounds.bottom = (int) (playIconTop + playIconBitmap.getHeight());

            canvas.drawBitmap(
                playIconBitmap,
                playIconLeft,
                playIconTop,
                paint);
        }
    }

    /**
     * Strokes a rounded rectangle with a 10 dp radius around the whole span, with its left edge
     * inset by the border width.
     */
    private void drawBorder(Canvas canvas, int top, Rect bounds) {
        int padding = dpToPx(10);
        canvas.drawRoundRect(
            borderWidth,
            top,
            bounds.width(),
            top + bounds.height(),
            padding,
            padding,
            borderPaint
        );
    }

    /**
     * An empty title draws a placeholder in a lighter colour. The text wraps to the span width
     * minus 24 dp. It starts 17 dp below the video row for a single line and 8 dp for two or more
     * lines. The title hit rectangle runs from the row bottom to the line bottom.
     */
    private void drawTitle(Canvas canvas, int top, int bottom, Rect bounds) {
        titlePaint.setTextSize(dpToPx(14));
        titlePaint.setAntiAlias(true);
        if (TextUtils.isEmpty(title)) {
            titlePaint.setColor(Color.parseColor("#B1bdc5"));
        } else {
            titlePaint.setColor(Color.parseColor("#162229"));
        }
        int padding = dpToPx(12);
        // 创建一个新的StaticLayout对象
        StaticLayout staticLayout = new StaticLayout(
            TextUtils.isEmpty(title) ? "视频标题(选填)" : title, titlePaint, bounds.width() - 2 * padding,
            Layout.Alignment.ALIGN_NORMAL, 1.0f, dpToPx(1f), false
        );
        // 设置画布的translate，以便文本可以在指定位置显示
        canvas.save();
        int gap = (staticLayout.getLineCount() < 2) ? dpToPx(17) : dpToPx(8);
        canvas.translate(padding, top + rowHeight + gap);
        staticLayout.draw(canvas);
        canvas.restore();
        titleBounds.left = bounds.left;
        titleBounds.top = top + (int) rowHeight;
        titleBounds.right = bounds.width();
        titleBounds.bottom = bottom;
    }

    /**
     * Dims the video row and makes the whole row the retry hit area. The failure icon and text are
     * centred as one group.
     */
    private void drawRetryOverlay(Canvas canvas, int top, Rect bounds, Paint paint) {
        maskPaint.setColor(0x88000000);
        canvas.drawRect(0, top, bounds.width(), top + rowHeight, maskPaint);
        retryBounds.left = 0;
        retryBounds.top = top;
        retryBounds.right = bounds.width();
        retryBounds.bottom = (int) (top + rowHeight);
        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setTextSize(dpToPx(14));
        String errStr = "上传中断，点击继续上传";
        int iconSize = dpToPx(15);
        int iconPadding = dpToPx(6);
        // 根据图标大小和文本计算起始位置，实现居中
        float iconTop = top + (rowHeight - iconSize) / 2;
        // The group width is the text width plus the icon size and gap. For example, with width
        // 1000, text 300, icon 45 and gap 18, the icon starts at 318.5 and the text at 381.5.
        float textStart = (bounds.width() - maskPaint.measureText(errStr) - iconSize - iconPadding) / 2;
        float iconStart = textStart;
        textStart += iconSize + iconPadding;
        // This centres the text vertically in the row. With ascent -30 and descent 8, the baseline
        // is 11 px below the row's middle.
        float baseY = (rowHeight / 2) - ((maskPaint.descent() / 2) + (maskPaint.ascent() / 2)) + top;

        canvas.drawText(errStr, textStart, baseY, maskPaint);

        if (uploadFailedIcon != null) {
            uploadFailedIcon.setBounds(
                (int) iconStart,
                (int) iconTop,
                (int) iconStart + iconSize,
                (int) (iconTop + iconSize));
            uploadFailedIcon.draw(canvas);
        }
    }

    private void drawSuccessOverlay(Canvas canvas, int top, Rect bounds) {

    }

    /**
     * Dims the video row, draws a green bar 2 dp tall along its bottom edge, and writes the status
     * label inside it.
     */
    private void drawUploadingProgress(Canvas canvas, int top, Rect bounds) {
        maskPaint.setColor(0x88000000);
        canvas.drawRect(0, top, bounds.width(), top + rowHeight, maskPaint);
        maskPaint.setStyle(Paint.Style.STROKE);
        maskPaint.setStrokeWidth(dpToPx(3));
        maskPaint.setColor(0x88FFFFFF);

        if (progress > 0) {
            maskPaint.setStyle(Paint.Style.FILL);
            maskPaint.setColor(Color.parseColor("#00df69"));
            // The bar's width scales with progress; at 25 and a width of 1000 it ends at x = 250.
            canvas.drawRect(0, top + rowHeight - dpToPx(2), bounds.width() * (progress / 100), top + rowHeight, maskPaint);
        }

        maskPaint.setColor(0xFFFFFFFF);
        maskPaint.setStyle(Paint.Style.FILL);
        maskPaint.setTextSize(dpToPx(13));
        // While progress is zero or less, a fixed preparing label is shown. Otherwise the label
        // reads typeMsg + "42.50%   " + speed.
        String percentStr = (progress <= 0) ? "视频准备中" : uploadTypeMsg + percentFormat.format(progress) + "%   " + uploadSpeed;
        canvas.drawText(percentStr, dpToPx(12), top + rowHeight - dpToPx(13), maskPaint);
    }

    //是否是上传失败的视频
    public boolean isUploadFailed() {
        return uploadStatus == UploadStatus.FAILURE;
    }

    public boolean isUploading() {
        return uploadStatus == UploadStatus.UPLOADING;
    }

    /**
     * Only ACTION_UP is handled. The rectangles are tested in the order delete, cover, title,
     * play, retry, and the first one containing the point wins. Coordinates are compared directly
     * with the canvas positions recorded by the last draw.
     */
    public void handleTouch(MotionEvent event, Editable editable) {
        if (videoListener == null) {
            return;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (deleteBounds.contains((int) event.getX(), (int) event.getY())) {
                //删除icon点击
                videoListener.removeVideo(localPath);
            } else if (coverBounds.contains((int) event.getX(), (int) event.getY())) {
                //更新封面
                videoListener.updateVideoCover(localPath);
            } else if (titleBounds.contains((int) event.getX(), (int) event.getY())) {
                //更新标题
                videoListener.updateVideoTitle(localPath, title);
            } else if (playBounds.contains((int) event.getX(), (int) event.getY())) {
                //播放
                videoListener.playVideo(localPath);
            } else if (retryBounds.contains((int) event.getX(), (int) event.getY())) {
                //继续上传
                if (uploadStatus == UploadStatus.FAILURE)
                    videoListener.reUpload(localPath, uploadId, true, isTranscoded());
            }
        }
    }

    /**
     * coverPath switches to the new path at once, and the previous path is kept in case
     * restoreCover is needed. When the bitmap arrives, the old cover becomes the "last" cover only
     * if both its bitmap and its path existed. The new bitmap is scaled to span width by
     * rowHeight, then the function is called with "" so the caller can redraw.
     */
    public void loadCover(String path, final Function function) {
        final String lastCoverpathTemp = coverPath;
        coverPath = path;
        SimpleTarget coverResource = new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                if (null == bitmap) {
                    return;
                }
                //设置上一个封面、封面数据
                if (null != coverBitmap && !TextUtils.isEmpty(lastCoverpathTemp)) {
                    lastCoverPath = lastCoverpathTemp;
                    lastCoverBitmap = coverBitmap;
                }
                coverBitmap = Util.scaleBitmap(bitmap, getDrawable().getBounds().width(), (int) rowHeight);
                function.apply("");
            }
        };
        Glide.with(context)
            .asBitmap()
            .load(coverPath)
            .into(coverResource);
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * Loads the delete, upload-failed and play icons; each draw helper skips its icon while that
     * icon is null.
     */
    public void loadIcons(Context context) {
        deleteIcon = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.are_ic_multimedia_delete);
        uploadFailedIcon = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.are_ic_upload_failed);
        playIcon = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.are_ic_video_play_normal);
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setGlideLoadPath(String path) {
        this.glideLoadPath = path;
    }

    public void setVideoListener(VideoActionListener onRemoveListener) {
        this.videoListener = onRemoveListener;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setHeight(long height) {
        this.height = height;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setWidth(long width) {
        this.width = width;
    }

    /**
     * Each state setter below also asks the listener to refresh this span, which is how the new
     * overlay gets drawn.
     */
    public void markFailed() {
        uploadStatus = UploadStatus.FAILURE;
        if (videoListener != null) {
            videoListener.onRequestRefresh(localPath, this);
        }
    }

    public void setUploadProgress(String typeMsg, float progress, String uploadSpeed) {
        this.uploadTypeMsg = typeMsg;
        this.uploadSpeed = uploadSpeed;
        uploadStatus = UploadStatus.UPLOADING;
        this.progress = progress;
        if (videoListener != null) {
            videoListener.onRequestRefresh(localPath, this);
        }
    }

    /**
     * Once serverUrl is set, toHtml uses it as src and getVideoType reports SERVER.
     */
    public void markUploadSuccess(String url) {
        serverUrl = url;
        uploadStatus = UploadStatus.SUCCESS;
        if (videoListener != null) {
            videoListener.onRequestRefresh(localPath, this);
        }
    }

    /**
     * src is the server URL when one is set, otherwise the local path. String values are
     * HTML-escaped through attr, while width, height and duration are written as plain numbers.
     */
    @Override
    public String toHtml() {
        StringBuffer sb = new StringBuffer();
        sb.append("<video src=\"").append(attr(TextUtils.isEmpty(serverUrl) ? localPath : serverUrl)).append("\" uri=\"").append(attr(localPath)).append("\" ");
        sb.append("video_title_tag");
        sb.append("=\"").append(attr(title)).append("\" ");
        sb.append("video_cover_tag");
        sb.append("=\"").append(attr(coverUrl)).append("\" ");
        sb.append("video_width_tag");
        sb.append("=\"").append(width).append("\" ");
        sb.append("video_height_tag");
        sb.append("=\"").append(height).append("\" ");
        sb.append("video_glide_load_path_tag");
        sb.append("=\"").append(attr(glideLoadPath)).append("\" ");
        sb.append("video_transcoding_tag");
        sb.append("=\"").append(attr(transcoding)).append("\" ");
        sb.append("upload_id_tag");
        sb.append("=\"").append(attr(uploadId)).append("\" ");
        sb.append("video_duration_tag");
        sb.append("=\"").append(duration).append("\" controls=\"controls\">").append("</video>");
        return sb.toString();
    }

    /**
     * String.valueOf turns null into the text "null" before escaping, so an unset field such as
     * glideLoadPath is written as "null".
     */
    private static String attr(String value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Drawing order matters. Background, overlay and cover are clipped to a rounded rectangle with
     * a 10 dp radius. The canvas is restored before the icons, buttons, title and border, so those
     * are not clipped.
     */
    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float xStart, int top, int y, int bottom, @NonNull Paint paint) {
        Log.e("--video>", "y:" + y);
        Drawable b = getDrawable();
        Rect bounds = b.getBounds();
        int transCanvasSize = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ? 1 : 2;
        // This shifts the block down within the line. For example, with a line from 0 to 1100 and
        // a span height of 1000, top becomes 50 on Android Q and later (half the slack) and 100
        // before Q (all of it).
        top += (bottom - top - bounds.height()) / transCanvasSize;
        canvas.save();
        clipPath.reset();
        clipPath.addRoundRect(
            0,
            top,
            bounds.width(),
            top + bounds.height(),
            dpToPx(10),
            dpToPx(10),
            Path.Direction.CCW
        );
        canvas.clipPath(clipPath);
        drawBackgroundImage(canvas, top, bounds);
        switch (uploadStatus) {
            case UPLOADING:
                drawUploadingProgress(canvas, top, bounds);
                break;
            case SUCCESS:
                drawSuccessOverlay(canvas, top, bounds);
                break;
            case FAILURE:
                drawRetryOverlay(canvas, top, bounds, paint);
                break;
            case NONE:
            default:
                break;
        }
        drawCoverImage(canvas, top, bounds, paint);

        canvas.restore();
        drawDelIcon(canvas, top, bounds, paint);
        // The play and cover buttons, and their hit rectangles, are only drawn and updated in the
        // SUCCESS state.
        if (uploadStatus == UploadStatus.SUCCESS) {
            drawPlayButton(canvas, top, bounds, paint);
            drawCoverButton(canvas, top, bounds);
        }
        drawTitle(canvas, top, bottom, bounds);
        drawBorder(canvas, top, bounds);
    }

    /**
     * True when no cover URL is set but a thumbnail is available.
     */
    public boolean needsCover() {
        return TextUtils.isEmpty(coverUrl) && thumbnail != null;
    }

    /**
     * transcoding is kept as the text "1" or "0" so toHtml can write it directly.
     */
    public boolean isTranscoded() {
        return "1".equals(transcoding);
    }

    /**
     * Reverts to the cover in place before the last completed loadCover, or clears the cover if
     * there was none.
     */
    public void restoreCover() {
        //还原封面数据
        if (null != lastCoverBitmap && !TextUtils.isEmpty(lastCoverPath)) {
            coverPath = lastCoverPath;
            coverBitmap = lastCoverBitmap;
        } else {
            coverPath = "";
            coverBitmap = null;
        }
    }

    /**
     * True when a cover path is set and coverUrl does not start with "http".
     */
    public boolean hasLocalCover() {
        return !TextUtils.isEmpty(coverPath) && !coverUrl.startsWith("http");
    }

    public enum VideoType {
        LOCAL,
        SERVER,
        UNKNOWN
    }

    public void setTranscoded(Boolean transcoded) {
        this.transcoding = transcoded ? "1" : "0";
    }

    public Bitmap getThumbnail() {
        return thumbnail;
    }

    public String getLocalPath() {
        return localPath;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A server URL takes priority over the local path.
     */
    public VideoType getVideoType() {
        if (!TextUtils.isEmpty(serverUrl)) {
            return VideoType.SERVER;
        } else if (!TextUtils.isEmpty(localPath)) {
            return VideoType.LOCAL;
        }
        return VideoType.UNKNOWN;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    /**
     * Called from the constructor. buttonTextPaint's size is set here once, while titlePaint and
     * maskPaint have their sizes and colours set again at each draw.
     */
    public void initPaints(Context context) {
        loadIcons(context);
        borderPaint.setColor(Color.parseColor("#eff0f4")); // 灰色边框
        borderPaint.setStyle(Paint.Style.STROKE); // 只画边框不填充
        borderPaint.setStrokeWidth(borderWidth); // 边框宽度
        maskPaint.setColor(0x88000000);
        titlePaint.setStyle(Paint.Style.FILL);
        coverButtonPaint.setColor(0x88000000);
        buttonTextPaint.setColor(Color.parseColor("#ffffff"));
        buttonTextPaint.setStyle(Paint.Style.FILL);
        buttonTextPaint.setTextSize(dpToPx(12));
    }
}
