/*
 * Stand-in for the hmcp cloud-game SDK's resource manager (the SDK isn't served). The SDK loads its
 * resources from a plugin package; here, after init, the resources are the host app's own, which
 * hold the SDK's drawables and strings. Before init there are none.
 */
package com.privilin.hmcp.business;

import android.content.Context;
import android.content.res.Resources;

public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    private Resources resources;

    public static ResourceManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String pluginPath) {
        this.resources = context.getApplicationContext().getResources();
    }

    public Resources getResources() {
        return resources;
    }

    public static String getString(int id) {
        Resources res = INSTANCE.resources;
        return res == null ? "" : res.getString(id);
    }
}
