/*
 * Final holder class for one static helper that takes a CustomPopupWindow listener.
 */
package com.mobile.commonmodule.widget;

public final class PopupUtils {

    public static void bindPopupListener(CustomPopupWindow.CustomPopupWindowListener listener) {
    }
}
