// Plain stand-in for the Umeng crash SDK's UMCrash: custom logs go nowhere.
package com.umeng.umcrash;

public final class UMCrash {
    private UMCrash() {
    }

    public static void generateCustomLog(Throwable e, String type) {
    }

    public static void generateCustomLog(String e, String type) {
    }
}
