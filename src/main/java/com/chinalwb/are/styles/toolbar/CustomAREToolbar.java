/*
 * Adds emoji, image, video and link controls to a rich-text editor toolbar, and serves as the
 * place where callers find and update media spans inside the bound editor text. init inflates the
 * layout, setView then finds the views, setStyle builds the four style objects around those views,
 * and the keyboard and delete-button listeners are wired. bindToolbar later gives the editor to
 * the image and video styles. Most public methods find a span by its path by scanning every span
 * of that type in the current Editable, then change its upload, cover or title state, and for
 * visible changes redraw it through updateSpan. The insert methods add a one-shot text watcher
 * that runs a callback once the new span shows up in the text.
 */
package com.chinalwb.are.styles.toolbar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.arch.core.util.Function;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.AreTextWatcher;
import com.chinalwb.are.R;
import com.chinalwb.are.Util;
import com.chinalwb.are.VideoActionListener;
import com.chinalwb.are.spans.AreImageSpan;
import com.chinalwb.are.spans.AreLinkSpan;
import com.chinalwb.are.spans.AreVideoSpan;
import com.chinalwb.are.styles.ARE_Emoji;
import com.chinalwb.are.styles.ARE_Image;
import com.chinalwb.are.styles.ARE_Link;
import com.chinalwb.are.styles.ARE_Video;

public class CustomAREToolbar extends ARE_Toolbar {

    /**
     * Label that updateImgCountTip fills with "count/max" text; it is hidden whenever the count
     * passed in is zero or less.
     */
    public TextView tvImgNumTip;

    /**
     * Denominator shown in the image count label; it is set by setImgMax and stays zero until
     * then.
     */
    private int maxImgCount;

    /**
     * Attached to each link span that insertLink creates while this is non-null, and forwarded to
     * the video and image styles by setSpanOperateListenerListener.
     */
    private VideoActionListener mOperateListener;

    /**
     * Callbacks that setAreMultimediaSelectListener hands to each of the four style objects; the
     * toolbar itself only stores and forwards the listener.
     */
    public interface ARE_multimediaSelectListener {
        void onEmojiDisable();

        void onPicSelect(boolean isSelect);

        void onVideoSelect(boolean isSelect);

        void onLinkInsert(boolean isSelect);
    }

    /**
     * Stays null until setAreMultimediaSelectListener runs; it is kept so the same instance can be
     * passed to every style.
     */
    protected ARE_multimediaSelectListener mMultimediaListener;

    /**
     * All three constructors only delegate to the parent class.
     */
    public CustomAREToolbar(Context context) {
        super(context);
    }

    public CustomAREToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomAREToolbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Scans every image span in the current text and returns the first one in the array from
     * getSpans whose path equals the argument, or null when none match. The span's path is the
     * receiver of equals, so a null argument just fails to match. With duplicate paths, only the
     * first span in that array is ever found, read or changed.
     */
    private AreImageSpan getImgSpanByPath(String path) {
        AreImageSpan[] areImageSpans = getAllImgSpan();
        if (areImageSpans != null) {
            for (AreImageSpan imageSpan : areImageSpans) {
                if (imageSpan.getPath().equals(path)) {
                    return imageSpan;
                }
            }
        }
        return null;
    }

    /**
     * Same scan as for images, but it matches on the video span's local path. Because of this,
     * updateVideoPath changes the key under which the span is found later.
     */
    private AreVideoSpan getVideoSpanByPath(String path) {
        AreVideoSpan[] areVideoSpans = getAllVideoSpan();
        if (areVideoSpans != null) {
            for (AreVideoSpan videoSpan : areVideoSpans) {
                if (videoSpan.getLocalPath().equals(path)) {
                    return videoSpan;
                }
            }
        }
        return null;
    }

    /**
     * Wires the emoji panel's clear button to send a full delete key down and up pair to the
     * editor, so it removes whatever a backspace press would remove at the cursor.
     */
    private void initListener() {
        findViewById(R.id.custom_iv_are_rteEmojiPanel_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Simulates a press of the delete key (KEYCODE_DEL)
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                // Nothing is sent while no editor is bound.
                if (getEditText() != null) {
                    getEditText().onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                    getEditText().onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                }
            }
        });
    }

    /**
     * Posts the work to the editor's message queue, so the watcher is removed and the callback
     * runs after the current afterTextChanged dispatch has returned rather than during it.
     * requestLayout makes the editor measure the new span again. The callback always receives an
     * empty string as its input.
     */
    private void onSpanAdded(final AREditText edt, final TextWatcher watcher, final Function function) {
        edt.post(new Runnable() {
            @Override
            public void run() {
                edt.requestLayout();
                edt.removeTextChangedListener(watcher);
                function.apply("");
            }
        });
    }

    /**
     * Must run after setView, since each style is built around a view that setView assigns; the
     * emoji and link styles also receive this toolbar. All four are then added to the parent's
     * style list.
     */
    private void setStyle() {
        mEmojiStyle = new ARE_Emoji(mEmojiImageView, this);
        mImageStyle = new ARE_Image(mRteInsertImage);
        mVideoStyle = new ARE_Video(mRteInsertVideo);
        mLinkStyle = new ARE_Link(mRteInsertLink, this);

        mStylesList.add(mEmojiStyle);
        mStylesList.add(mImageStyle);
        mStylesList.add(mVideoStyle);
        mStylesList.add(mLinkStyle);
    }

    /**
     * Assigns views found in the layout inflated by init, including fields held by the parent
     * class; the lookups return null if init has not inflated the layout first.
     */
    private void setView() {
        mEmojiImageView = findViewById(R.id.custom_iv_are_rteEmoji);
        mEmojiPanelContainer = findViewById(R.id.custom_ll_are_rteEmojiPanel);
        mRteInsertImage = findViewById(R.id.custom_iv_are_rteInsertImage);
        mRteInsertImageParent = findViewById(R.id.custom_fl_are_rteInsertImage_parent);

        mRteInsertVideo = findViewById(R.id.custom_iv_are_rteInsertVideo);
        mRteInsertLink = findViewById(R.id.custom_iv_are_rteInsertLink);

        tvImgNumTip = findViewById(R.id.custom_tv_are_rteInsertImage_count);
    }

    /**
     * Only the image and video styles are given the editor directly here; both must already exist,
     * so setStyle has to run before this.
     */
    @Override
    protected void bindToolbar() {
        mImageStyle.setEditText(getEditText());
        mVideoStyle.setEditText(getEditText());
    }

    /**
     * Returns the number of image spans in the editor.
     */
    public int checkImgCount() {
        // Counts every image span in the whole text, whatever its upload state.
        AreImageSpan[] areImageSpans = getAllImgSpan();
        return areImageSpans.length;
    }

    /**
     * Returns whether any image span is still uploading.
     */
    public boolean checkImgSpanUploading() {
        // Checks the whole array without stopping early; it returns true if at least one span
        // reports uploading, and false when the text has no image spans.
        AreImageSpan[] areImageSpans = getAllImgSpan();
        boolean isLoading = false;
        for (AreImageSpan imageSpan : areImageSpans) {
            if (imageSpan.isUploading()) {
                isLoading = true;
            }
        }
        return isLoading;
    }

    /**
     * Returns whether any image span failed to upload.
     */
    public boolean checkImgSpanUploadFail() {
        // True if at least one image span reports a failed upload; an empty text gives false.
        AreImageSpan[] areImageSpans = getAllImgSpan();
        boolean isLoadFail = false;
        for (AreImageSpan imageSpan : areImageSpans) {
            if (imageSpan.isUploadFail()) {
                isLoadFail = true;
            }
        }
        return isLoadFail;
    }

    /**
     * Returns the number of video spans in the editor.
     */
    public int checkVideoCount() {
        // Counts every video span in the whole text.
        AreVideoSpan[] areVideoSpans = getAllVideoSpan();
        return areVideoSpans.length;
    }

    /**
     * Returns whether any video cover is still uploading.
     */
    public boolean checkVideoCoverUploading() {
        // The test used is hasLocalCover, so true means at least one video span still reports a
        // local cover.
        AreVideoSpan[] areVideoSpans = getAllVideoSpan();
        boolean isLoading = false;
        for (AreVideoSpan videoSpan : areVideoSpans) {
            if (videoSpan.hasLocalCover()) {
                isLoading = true;
            }
        }
        return isLoading;
    }

    /**
     * Returns whether any video span is still uploading.
     */
    public boolean checkVideoSpanUploading() {
        AreVideoSpan[] areVideoSpans = getAllVideoSpan();
        boolean isLoading = false;
        for (AreVideoSpan videoSpan : areVideoSpans) {
            if (videoSpan.isUploading()) {
                isLoading = true;
            }
        }
        return isLoading;
    }

    /**
     * Returns whether any video span failed to upload.
     */
    public boolean checkVideoSpanUploadFail() {
        AreVideoSpan[] areVideoSpans = getAllVideoSpan();
        boolean isLoadFail = false;
        for (AreVideoSpan videoSpan : areVideoSpans) {
            if (videoSpan.isUploadFailed()) {
                isLoadFail = true;
            }
        }
        return isLoadFail;
    }

    /**
     * Returns needsCover of the span found for this path, or false when no span matches.
     */
    public boolean checkDefaultVideoCoverUpload(String videoPath) {
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        boolean isUpload = false;
        if (areVideoSpan != null) {
            isUpload = areVideoSpan.needsCover();
        }
        return isUpload;
    }

    /**
     * Clears the cover of the video span with the given path.
     */
    public void clearVideoCover(String videoPath) {
        // restoreCover changes what the span draws, so updateSpan redraws it with auto-scroll
        // paused; a path that matches nothing does nothing.
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        if (areVideoSpan != null) {
            areVideoSpan.restoreCover();
            updateSpan(areVideoSpan);
        }
    }

    /**
     * Marks the transcoding state of the video span with the given path.
     */
    public void finishTranscoding(String oldVideoPath, Boolean isTranscoding) {
        // Null or empty paths return before any scan; a path with no matching span is also
        // ignored.
        if (!TextUtils.isEmpty(oldVideoPath)) {
            AreVideoSpan areVideoSpan = getVideoSpanByPath(oldVideoPath);
            if (areVideoSpan != null) {
                areVideoSpan.setTranscoded(isTranscoding);
            }
        }
    }

    /**
     * Each of these three getters reads the whole current text at call time, so later edits are
     * not reflected in an array already returned. They dereference getEditText directly, so an
     * editor must be bound first.
     */
    public AreImageSpan[] getAllImgSpan() {
        Editable editable = getEditText().getText();
        return editable.getSpans(0, editable.length(), AreImageSpan.class);
    }

    /**
     * Video spans are passed to updateSpan(ImageSpan), so they are ImageSpans and appear in this
     * result together with any other ImageSpan in the text.
     */
    public ImageSpan[] getAllMediaSpan() {
        Editable editable = getEditText().getText();
        return editable.getSpans(0, editable.length(), ImageSpan.class);
    }

    public AreVideoSpan[] getAllVideoSpan() {
        Editable editable = getEditText().getText();
        return editable.getSpans(0, editable.length(), AreVideoSpan.class);
    }

    /**
     * Returns the span's thumbnail, or null when the path is null or empty or matches no span.
     */
    public Bitmap getDefaultBitmap(String videoPath) {
        if (!TextUtils.isEmpty(videoPath)) {
            AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
            if (areVideoSpan != null) {
                return areVideoSpan.getThumbnail();
            }
        }
        return null;
    }

    @Override
    public void init() {
        // Passing true attaches the inflated views under this toolbar, so findViewById in setView
        // can reach them. The order of the calls below matters, because setStyle reads the views
        // that setView assigns.
        LayoutInflater.from(mContext).inflate(R.layout.are_custom_toolbar, this, true);
        setOrientation(VERTICAL);
        setView();
        setStyle();
        initKeyboard();
        initListener();
    }

    /**
     * Inserts an image and calls the function once its span has been added.
     */
    public void insertImage(final String imgPath, final Function function) {
        // Closes the emoji panel and clears its flag first, so the next toggleEmojiPanel call
        // treats the panel as closed.
        mEmojiPanelContainer.setVisibility(View.GONE);
        mEmojiShownNow = false;
        // The image goes in before the watcher is added, so the watcher only sees later text
        // changes; the callback fires on the first such change after which a span with this path
        // exists.
        mImageStyle.insertImage(imgPath, AreImageSpan.ImageType.URL);
        getEditText().addTextChangedListener(new AreTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // flag belongs to the watcher. Setting it makes the watcher ignore further changes
                // until the posted task in onSpanAdded removes it, so the callback runs at most
                // once.
                if (!flag) {
                    AreImageSpan areImageSpan = getImgSpanByPath(imgPath);
                    if (areImageSpan != null) {
                        flag = true;
                        onSpanAdded(getEditText(), this, function);
                    }
                }
            }
        });
    }

    /**
     * Shows or hides the container that holds the insert-image button, so the count label inside
     * it changes visibility with it.
     */
    public void insertImageVisiable(boolean isShow) {
        mRteInsertImageParent.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Inserts a link span at the selection, or replaces an existing one.
     *
     * @param linkUrl       link address
     * @param linkNameOrUrl text shown for the link
     * @param areLinkSpan   span to replace, or null to insert at the selection
     */
    public void insertLink(String linkUrl, String linkNameOrUrl, AreLinkSpan areLinkSpan) {
        // Builds a one-character link span sized to hold an icon plus shortened text, then puts it
        // either at the current selection or over an existing link's range. Nothing happens when
        // no editor is bound.
        AREditText areEditText = getEditText();

        if (areEditText != null) {
            int textHeight = 0;
            int singleTextLength = 0;
            String overLapName = linkNameOrUrl;

            // Display text is capped at 10 characters plus "...": "abcdefghijklmn" becomes
            // "abcdefghij...". The full name and the URL are still passed to the span separately.
            if (linkNameOrUrl.length() > 10) {
                overLapName = linkNameOrUrl.substring(0, 10) + "...";
            }

            // Zero-width placeholder that carries the link span
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("\u200b");

            Editable editable = areEditText.getEditableText();

            int selectionStart;
            int selectionEnd;
            // Without an existing span, the link replaces the selected text, or goes in at the
            // cursor when start equals end. With one, it replaces the range that span covers.
            if (areLinkSpan == null) {
                selectionStart = areEditText.getSelectionStart();
                selectionEnd = areEditText.getSelectionEnd();
            } else {
                selectionStart = editable.getSpanStart(areLinkSpan);
                selectionEnd = editable.getSpanEnd(areLinkSpan);
            }

            // Pixel size of the link icon, used for both the icon's bounds and its share of the
            // total width.
            int bitmapSize = Util.dpToPx(mContext, 14.0F);
            Drawable mapDrawable = mContext.getResources().getDrawable(R.drawable.link);
            mapDrawable.setBounds(0, 0, bitmapSize, bitmapSize);

            TextPaint textPaint = new TextPaint();
            float textSize = areEditText.getTextSize();
            textPaint.setTextSize(textSize);
            // Width in pixels of the shortened name drawn at the editor's own text size.
            singleTextLength = (int) textPaint.measureText(overLapName);
            // Gap between the icon and the text
            int paddingDistance = Util.dpToPx(mContext, 6.0F);
            Rect bounds = new Rect();
            textPaint.getTextBounds(overLapName, 0, overLapName.length(), bounds);
            // Height of the shortened name's ink bounds, which sets the height of the bitmap
            // below.
            textHeight = bounds.height();
            // Fall back to the text size when the measured height is empty
            if (textHeight <= 0) {
                textHeight = (int) textSize;
            }

            // Nothing is drawn onto the bitmap here; it and the bounds only fix the drawable's
            // size at icon plus text plus gap wide and textHeight tall. For example, a 28 px icon,
            // a 12 px gap and text measured at 100 px give a 140 px wide drawable.
            Bitmap bitmap = Bitmap.createBitmap(bitmapSize + singleTextLength + paddingDistance, textHeight, Bitmap.Config.ARGB_4444);
            BitmapDrawable drawable = new BitmapDrawable(Resources.getSystem(), bitmap);
            drawable.setBounds(0, 0, bitmapSize + singleTextLength + paddingDistance, textHeight);

            AreLinkSpan imageSpan2 = new AreLinkSpan(mContext,
                    drawable,
                    overLapName,
                    linkNameOrUrl,
                    linkUrl,
                    singleTextLength,
                    bitmapSize,
                    paddingDistance,
                    textHeight,
                    textSize,
                    areEditText.getPaddingLeft(),
                    2
            );

            if (mOperateListener != null) {
                imageSpan2.setOperateListener(mOperateListener);
            }
            // The link span covers only the single zero-width character, so deleting that
            // character removes the link.
            spannableStringBuilder.setSpan(imageSpan2, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // replace copies the builder's text and its link span into the editor at
            // selectionStart, so the new link ends up one character long.
            editable.setSpan(spannableStringBuilder, selectionStart, selectionEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            editable.replace(selectionStart, selectionEnd, spannableStringBuilder);

            // When an existing link is being edited, the old span object is detached after the new
            // one is in place.
            if (areLinkSpan != null) {
                editable.removeSpan(areLinkSpan);
            }
        }
    }

    /**
     * Shows or hides the insert-link button alone.
     */
    public void insertLinkVisiable(boolean isShow) {
        mRteInsertLink.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Inserts a video and calls the function once its span has been added.
     */
    public void insertVideo(String videoCoverUrl, final String videoUrl, String transPathVideo,
                            long duration, String videoTitle, final Function function) {
        // Inserts through the video style first, then adds a one-shot watcher in the same way as
        // insertImage.
        mVideoStyle.insertVideo(videoCoverUrl, videoUrl, transPathVideo, duration, videoTitle);
        getEditText().addTextChangedListener(new AreTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                if (!flag) {
                    // The match is on local path, so the new span must report videoUrl from
                    // getLocalPath for the callback to run; otherwise the watcher stays attached
                    // and keeps checking on every edit.
                    AreVideoSpan areVideoSpan = getVideoSpanByPath(videoUrl);
                    if (areVideoSpan != null) {
                        flag = true;
                        onSpanAdded(getEditText(), this, function);
                    }
                }
            }
        });
    }


    /**
     * Shows or hides the insert-video button alone.
     */
    public void insertVideoVisiable(boolean isShow) {
        mRteInsertVideo.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * Reads the span's range, detaches the span, then selects the range shifted one position right
     * and sends a delete key. For a span on 5..6, the selection becomes 6..7 and the delete key
     * acts on that range.
     */
    public void removeImg(String path) {
        AreImageSpan areImageSpan = getImgSpanByPath(path);
        if (areImageSpan != null) {
            Editable editable = getEditText().getEditableText();
            int start = editable.getSpanStart(areImageSpan);
            int end = editable.getSpanEnd(areImageSpan);
            getEditText().getText().removeSpan(areImageSpan);
            // getSpanStart and getSpanEnd return -1 for a span not attached to this text; in that
            // case no selection or key press happens.
            if (start >= 0 && end >= 0) {
                getEditText().setSelection(start + 1, end + 1);
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                if (getEditText() != null) {
                    // Simulates a delete key press to remove the leftover character
                    getEditText().onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                    getEditText().onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                }
            }
        }
    }

    /**
     * Removes the text covered by the given span.
     *
     * @param span span
     */
    public void removeSpan(Object span) {
        // Deletes the characters the span covers, not just the span object; a span not attached to
        // this text gives -1 positions and is left alone.
        AppCompatEditText editText = getEditText();
        if (editText != null) {
            Editable editable = editText.getText();

            int end = editable.getSpanEnd(span);
            int start = editable.getSpanStart(span);
            if (end > -1 && start > -1) {
                editable.replace(start, end, "");
            }
        }
    }

    /**
     * Same sequence as removeImg, with the span found by its local video path.
     */
    public void removeVideo(String path) {
        AreVideoSpan areVideoSpan = getVideoSpanByPath(path);
        if (areVideoSpan != null) {
            Editable editable = getEditText().getEditableText();
            int start = editable.getSpanStart(areVideoSpan);
            int end = editable.getSpanEnd(areVideoSpan);
            getEditText().getText().removeSpan(areVideoSpan);
            if (start >= 0 && end >= 0) {
                getEditText().setSelection(start + 1, end + 1);
                KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                if (getEditText() != null) {
                    // Simulates a delete key press to remove the leftover character
                    getEditText().onKeyDown(KeyEvent.KEYCODE_DEL, keyEventDown);
                    getEditText().onKeyUp(KeyEvent.KEYCODE_DEL, keyEventUp);
                }
            }
        }
    }

    /**
     * Forwards the listener to all four styles, so it must be called after init has built them in
     * setStyle.
     */
    public void setAreMultimediaSelectListener(ARE_multimediaSelectListener areMultimediaSelectListener) {
        mMultimediaListener = areMultimediaSelectListener;
        mImageStyle.setMultimediaSelectListener(areMultimediaSelectListener);
        mVideoStyle.setMultimediaSelectListener(mMultimediaListener);
        mEmojiStyle.setMultimediaSelectListener(mMultimediaListener);
        mLinkStyle.setMultimediaSelectListener(mMultimediaListener);
    }


    /**
     * Passes the emoji list straight to the emoji style.
     */
    public void setEmojiList(String[] emojiList) {
        mEmojiStyle.setEmojiList(emojiList);
    }

    /**
     * Only changes the denominator used the next time updateImgCountTip runs.
     */
    public void setImgMax(int imgMax) {
        maxImgCount = imgMax;
    }

    /**
     * Link spans that already exist keep the listener they got when created; only links made later
     * by insertLink pick up this one. It is also forwarded to the video and image styles.
     */
    public void setSpanOperateListenerListener(VideoActionListener operateListenerListener) {
        mOperateListener = operateListenerListener;
        mVideoStyle.setOperateListener(operateListenerListener);
        mImageStyle.setOperateListener(mOperateListener);
    }


    /**
     * Sets the upload id only when both the job id and the path are non-empty and a span matches.
     */
    public void setUpLoadID(String videoPath, String jobId) {
        if (!TextUtils.isEmpty(jobId) && !TextUtils.isEmpty(videoPath)) {
            AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
            if (areVideoSpan != null) {
                areVideoSpan.setUploadId(jobId);
            }
        }
    }

    /**
     * Switches between the emoji panel and the soft keyboard.
     *
     * @param isByClickEmoji whether triggered by a click on the emoji button
     */
    @Override
    public void toggleEmojiPanel(boolean isByClickEmoji ) {
        // Four cases, chosen by keyboard state and trigger. With the keyboard up, an emoji click
        // hides it and shows the panel at keyboard height, while any other trigger keeps the
        // panel's space but makes it INVISIBLE. With the keyboard down, an emoji click swaps
        // between panel and keyboard, while any other trigger removes the panel with GONE and
        // resets the icon.
        if (mKeyboardShownNow) {
            if( isByClickEmoji ) {
                mKeyboardShownNow = false;
                mHideEmojiWhenHideKeyboard = false;
                Util.hideKeyboard(mContext.getCurrentFocus(), mContext );
                // The panel takes the stored keyboard height before it becomes visible.
                initEmojiPanelHeight( mKeyboardHeight );
                mEmojiPanelContainer.setVisibility(View.VISIBLE);
                mEmojiShownNow = true;
                mEmojiImageView.setImageResource(R.drawable.are_ic_keyboard_enable);
            }
            else {
                initEmojiPanelHeight( mKeyboardHeight );
                // INVISIBLE still takes up layout space, unlike the GONE used when the keyboard is
                // down.
                mEmojiPanelContainer.setVisibility(View.INVISIBLE);
                mEmojiShownNow = false;
            }
        } else {
            if( isByClickEmoji ) {
                if (mEmojiShownNow) { // Emoji panel is open: switch back to the keyboard
                    mKeyboardShownNow = true;
                    showKeyboard(getEditText());
                    mEmojiShownNow = false;
                    mEmojiImageView.setImageResource(R.drawable.are_bg_toolbar_emoji);
                }
                else { // Nothing is open: show the emoji panel
                    initEmojiPanelHeight( mKeyboardHeight );
                    mEmojiPanelContainer.setVisibility(View.VISIBLE);
                    mEmojiShownNow = true;
                    mEmojiImageView.setImageResource(R.drawable.are_ic_keyboard_enable);
                }
            } else {
                mEmojiPanelContainer.setVisibility(View.GONE);
                mEmojiShownNow = false;
                mEmojiImageView.setImageResource(R.drawable.are_bg_toolbar_emoji);
            }

        }
    }

    /**
     * Each button's selected state mirrors the enabled flag. Disabling also closes the emoji panel
     * through the non-click path of toggleEmojiPanel, which hides it as INVISIBLE or GONE
     * depending on whether the keyboard is shown.
     */
    public void updateActionEnable(boolean isEnable) {
        mEmojiImageView.setSelected(isEnable);
        mRteInsertImage.setSelected(isEnable);
        mRteInsertVideo.setSelected(isEnable);
        mRteInsertLink.setSelected(isEnable);
        if (!isEnable) {
            toggleEmojiPanel(false);
        }
    }

    /**
     * Only delegates to the parent.
     */
    @Override
    public void updateAllSpan() {
        super.updateAllSpan();
    }

    /**
     * For count 3 and a max of 9, the label reads "3/9"; a count of zero or less hides it,
     * whatever the max is.
     */
    public void updateImgCountTip(int count) {
        if (count > 0) {
            tvImgNumTip.setVisibility(VISIBLE);
            tvImgNumTip.setText(count + "/" + maxImgCount);
        } else {
            tvImgNumTip.setVisibility(GONE);
        }
    }

    /**
     * Unlike several video setters, these three image updates do not call updateSpan, and a path
     * that matches no span is ignored.
     */
    public void updateLoadImageFail(String imgPath) {
        AreImageSpan areImageSpan = getImgSpanByPath(imgPath);
        if (areImageSpan != null) {
            areImageSpan.onUploadFail();
        }
    }

    public void updateLoadImageProgress(String imgPath, float progress) {
        AreImageSpan areImageSpan = getImgSpanByPath(imgPath);
        if (areImageSpan != null) {
            areImageSpan.setUploadProgress(progress);
        }
    }

    public void updateLoadImageSuccess(String imgPath, String url) {
        AreImageSpan areImageSpan = getImgSpanByPath(imgPath);
        if (areImageSpan != null) {
            areImageSpan.onUploadSuccess(url);
        }
    }
    /**
     * Marks the video span as failed to upload.
     */
    public void updateLoadVideoFail(String videoPath) {
        // Marks the matching span as failed; nothing is redrawn here, and an unknown path is
        // ignored.
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        if (areVideoSpan != null) {
            areVideoSpan.markFailed();
        }
    }

/**
 * Updates the upload progress of the video span.
 */
    public void updateLoadVideoProgress(String type,String videoPath, float progress, String filePath) {
        // The type and file path are passed straight through to the span along with the progress
        // value.
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        if (areVideoSpan != null) {
            areVideoSpan.setUploadProgress(type,progress, filePath);
        }
    }

    /**
 * Marks the video span as uploaded.
 */
    public void updateLoadVideoSuccess(String videoPath, String url) {
        // Records the uploaded URL on the matching span; an unknown path is ignored.
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        if (areVideoSpan != null) {
            areVideoSpan.markUploadSuccess(url);
        }
    }

    /**
     * Turns off the scroll view's auto-scroll while the editor redraws the span, then turns it
     * back on 50 ms later on the editor's queue. If no editor is bound, nothing happens and
     * auto-scroll is not touched.
     */
    public void updateSpan(ImageSpan span) {
        AREditText areEditText = getEditText();
        if (areEditText != null) {
            if (getAreScrollView() != null) {
                getAreScrollView().setAutoScroll(false);
            }
            areEditText.updateSpan(span);
            areEditText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getAreScrollView() != null) {
                        getAreScrollView().setAutoScroll(true);
                    }
                }
            }, 50 );
        }
    }

    /**
     * Sets a new cover on the video span.
     */
    public void updateVideoCover(String videoPath, String endCoverPath, final Function function) {
        // loadCover reports completion through a callback, and only then is the span redrawn and
        // the caller's function given an empty string. Empty paths or no matching span mean the
        // function is never called.
        if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(endCoverPath)) {
            final AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
            if (areVideoSpan != null) {
                areVideoSpan.loadCover(endCoverPath, new Function() {
                    @Override
                    public Object apply(Object input) {
                        updateSpan(areVideoSpan);
                        function.apply("");
                        return null;
                    }
                });
            }
        }
    }

/**
 * Changes the file path of the video span.
 */
    public void updateVideoPath(String videoPath, String filePath) {
        // After this the span is found by filePath rather than videoPath, since video lookups
        // compare against the local path.
        if (!TextUtils.isEmpty(videoPath) && !TextUtils.isEmpty(filePath)) {
            AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
            if (areVideoSpan != null) {
                areVideoSpan.setLocalPath(filePath);
            }
        }
    }

    /**
     * Changes the title of the video span.
     */
    public void updateVideoSpanTitle(String videoPath, String videoTitle) {
        // Setting the title changes what the span draws, so it is redrawn right away.
        AreVideoSpan areVideoSpan = getVideoSpanByPath(videoPath);
        if (areVideoSpan != null) {
            areVideoSpan.setTitle(videoTitle);
            updateSpan(areVideoSpan);
        }
    }

/**
 * Marks the cover of the video span as uploaded.
 */
    public void videoCoverUploadSuccess(String coverPath, String oldVideoPath) {
        // Records the cover address only when both paths are non-empty and a span matches; nothing
        // is redrawn.
        if (!TextUtils.isEmpty(oldVideoPath) && !TextUtils.isEmpty(coverPath)) {
            AreVideoSpan areVideoSpan = getVideoSpanByPath(oldVideoPath);
            if (areVideoSpan != null) {
                areVideoSpan.setCoverUrl(coverPath);
            }
        }
    }
}
