/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a span that handles the taps on
 * it (the editor hands it the touch in its text layout's coordinates).
 */
package com.chinalwb.are.spans;

import android.text.Editable;
import android.view.MotionEvent;

public interface TouchableSpan {
    void handleTouch(MotionEvent event, Editable editable);
}
