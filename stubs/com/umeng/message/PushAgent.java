// Plain stand-in for the Umeng push SDK's PushAgent: registration fails, no push arrives.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.tag.TagManager;

public class PushAgent {
    private static final PushAgent INSTANCE = new PushAgent();
    private final TagManager tagManager = new TagManager();
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    /**
     * The failure is reported at once, before register returns, while the library reports the
     * outcome later.
     */
    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure("-1", "push sdk not available");
        }
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        this.messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        this.notificationClickHandler = handler;
    }

    public TagManager getTagManager() {
        return tagManager;
    }
}
