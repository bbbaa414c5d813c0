/*
 * Wraps an input connection so that an input method's single-character backward delete arrives as
 * a DEL key press, and lets a listener intercept DEL key-down events before they reach the wrapped
 * connection. deleteSurroundingText(1, 0) becomes a down/up pair of key events. These go through
 * sendKeyEvent, where the listener can consume the key-down by returning true.
 */
package com.chinalwb.are;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

public class MyInputConnection extends InputConnectionWrapper implements InputConnection {

    public MyInputConnection(InputConnection target, boolean mutable) {
        super(target, mutable);
    }

    private OnCommitTextListener deleteListener;


    public void setDeleteListener(OnCommitTextListener onCommitTextListener){
        deleteListener = onCommitTextListener;
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        return super.commitText(text, newCursorPosition);
    }


    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // Only the exact case of one char before and none after is turned into key events; any
        // other delete request passes to the wrapped connection unchanged.
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                    && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }
        return super.deleteSurroundingText(beforeLength, afterLength);
    }


    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // See if the key event means we're deleting a single char
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            // Tell the listener
            if(deleteListener != null){
                // A true result consumes the key-down, but the key-up is still forwarded to the
                // wrapped connection.
                if(deleteListener.onDeleteClick()){
                    return true;
                }
            }
        }

        return super.sendKeyEvent(event);
    }

    /**
     * Returning true from onDeleteClick means the delete was handled and must not reach the
     * editor.
     */
    public interface OnCommitTextListener {
        boolean onDeleteClick();
    }
}
