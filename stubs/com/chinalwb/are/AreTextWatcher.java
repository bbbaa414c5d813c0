/*
 * Stand-in for the rich-text editor library (com.chinalwb.are): a text watcher whose callers
 * override only afterTextChanged; flag is theirs to mark that they have acted once.
 */
package com.chinalwb.are;

import android.text.TextWatcher;

public abstract class AreTextWatcher implements TextWatcher {

    protected boolean flag = false;

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
