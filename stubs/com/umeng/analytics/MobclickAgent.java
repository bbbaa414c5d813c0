// Plain stand-in for the Umeng analytics SDK's MobclickAgent: records nothing.
package com.umeng.analytics;

public final class MobclickAgent {
    private MobclickAgent() {
    }

    public static void onProfileSignIn(String uid) {
    }

    public static void onProfileSignOff() {
    }
}
