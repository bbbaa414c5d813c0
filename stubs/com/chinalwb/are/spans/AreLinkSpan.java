/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a link in the editor's text, drawn
 * as the link mark and its (shortened) name; a tap on it asks the editor's screen to edit it.
 * Written from the toolbar's insertLink.
 */
package com.chinalwb.are.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.chinalwb.are.R;
import com.chinalwb.are.VideoActionListener;

public class AreLinkSpan extends ImageSpan implements TouchableSpan, HtmlConvertible {

    private final Context context;
    private final String showName;
    private final String title;
    private final String url;
    private final int iconSize;
    private final int gap;
    private final int textHeight;
    private final float textSize;
    private VideoActionListener operateListener;

    /**
     * drawable sizes the span (icon + gap + name); showName is what it draws, title the full
     * name and url the address it links to.
     */
    public AreLinkSpan(Context context, Drawable drawable, String showName, String title, String url,
                       int textWidth, int iconSize, int gap, int textHeight, float textSize,
                       int paddingLeft, int verticalAlignment) {
        super(drawable, verticalAlignment);
        this.context = context;
        this.showName = showName;
        this.title = title;
        this.url = url;
        this.iconSize = iconSize;
        this.gap = gap;
        this.textHeight = textHeight;
        this.textSize = textSize;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setOperateListener(VideoActionListener listener) {
        this.operateListener = listener;
    }

    @Override
    public String toHtml() {
        return "<a href=\"" + TextUtils.htmlEncode(String.valueOf(url)) + "\">"
            + TextUtils.htmlEncode(String.valueOf(title)) + "</a>";
    }

    @Override
    public void handleTouch(MotionEvent event, Editable editable) {
        if (operateListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            operateListener.updateLink(this);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable icon = context.getResources().getDrawable(R.drawable.link);
        int iconTop = y - textHeight + (textHeight - iconSize) / 2;
        icon.setBounds((int) x, iconTop, (int) x + iconSize, iconTop + iconSize);
        icon.draw(canvas);
        Paint textPaint = new Paint(paint);
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.parseColor("#14A2BC"));
        canvas.drawText(showName, x + iconSize + gap, y, textPaint);
    }
}
