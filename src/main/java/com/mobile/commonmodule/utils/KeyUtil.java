/*
 * Loads native-lib when the class is first used and exposes two native string getters.
 */
package com.mobile.commonmodule.utils;

public class KeyUtil {

    static {
        System.loadLibrary("native-lib");
    }

    public static native String getKeyPart();

    public static native String getIvPart();


}
