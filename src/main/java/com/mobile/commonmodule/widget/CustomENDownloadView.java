/*
 * Subclass of ENDownloadView that forwards both constructors unchanged and adds a package-visible
 * isNormalStyle flag, initialized to true.
 */
package com.mobile.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;

import moe.codeest.enviews.ENDownloadView;

public class CustomENDownloadView extends ENDownloadView{

    boolean isNormalStyle = true;

    public CustomENDownloadView(Context context) {
        super(context);
    }

    public CustomENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
