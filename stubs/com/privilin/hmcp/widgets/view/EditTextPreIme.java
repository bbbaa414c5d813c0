/*
 * Stand-in for the hmcp cloud-game SDK's input field (the SDK isn't served): a plain EditText.
 */
package com.privilin.hmcp.widgets.view;

import android.content.Context;
import android.widget.EditText;

public class EditTextPreIme extends EditText {
    public EditTextPreIme(Context context) {
        super(context);
    }
}
