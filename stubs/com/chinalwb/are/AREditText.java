/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): the editor's text field. It hands
 * a tap on a media or link span to that span, asks its delete listener before a delete key removes
 * anything, redraws a span on request and writes its content as HTML (text escaped, a line break
 * as <br>, each span as its own HTML). Written from the editor's callers.
 */
package com.chinalwb.are;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import com.chinalwb.are.spans.HtmlConvertible;
import com.chinalwb.are.spans.TouchableSpan;

public class AREditText extends AppCompatEditText {

    private MyInputConnection.OnCommitTextListener commitTextListener;

    public AREditText(Context context) {
        super(context);
    }

    public AREditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AREditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Asked before a delete key acts: true means the listener handled it and nothing is deleted. */
    public void setOnCommitTextListener(MyInputConnection.OnCommitTextListener listener) {
        this.commitTextListener = listener;
    }

    private boolean deleteHandled() {
        return commitTextListener != null && commitTextListener.onDeleteClick();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection target = super.onCreateInputConnection(outAttrs);
        if (target == null) return null;
        MyInputConnection connection = new MyInputConnection(target, true);
        connection.setDeleteListener(this::deleteHandled);
        return connection;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteHandled()) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Layout layout = getLayout();
        Editable text = getText();
        if (layout != null && text != null) {
            int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
            int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
            int line = layout.getLineForVertical(y);
            int offset = layout.getOffsetForHorizontal(line, x);
            for (int at : new int[]{offset, offset - 1}) {
                if (at < 0 || at >= text.length()) continue;
                TouchableSpan[] spans = text.getSpans(at, at + 1, TouchableSpan.class);
                if (spans.length > 0) {
                    MotionEvent local = MotionEvent.obtain(event);
                    local.setLocation(x, y);
                    spans[0].handleTouch(local, text);
                    local.recycle();
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    /** Sets the span again over its range, so the text lays it out and draws it anew. */
    public void updateSpan(Object span) {
        Editable text = getText();
        if (text == null || span == null) return;
        int start = text.getSpanStart(span);
        int end = text.getSpanEnd(span);
        if (start < 0 || end < 0) return;
        int flags = text.getSpanFlags(span);
        text.removeSpan(span);
        text.setSpan(span, start, end, flags);
    }

    public String getHtml() {
        Editable text = getText();
        return text == null ? "" : toHtml(text);
    }

    /** The content's HTML after topHtml (what stands above the editor, e.g. a top video). */
    public String getHtml(String topHtml) {
        return (topHtml == null ? "" : topHtml) + getHtml();
    }

    static String toHtml(Spanned text) {
        StringBuilder html = new StringBuilder();
        int i = 0;
        while (i < text.length()) {
            HtmlConvertible[] spans = text.getSpans(i, i + 1, HtmlConvertible.class);
            HtmlConvertible startsHere = null;
            for (HtmlConvertible span : spans) {
                if (text.getSpanStart(span) == i) {
                    startsHere = span;
                    break;
                }
            }
            if (startsHere != null) {
                html.append(startsHere.toHtml());
                i = Math.max(i + 1, text.getSpanEnd(startsHere));
                continue;
            }
            char c = text.charAt(i);
            if (c == '\n') {
                html.append("<br>");
            } else if (c != '\u200b') {
                html.append(TextUtils.htmlEncode(String.valueOf(c)));
            }
            i++;
        }
        return html.toString();
    }
}
