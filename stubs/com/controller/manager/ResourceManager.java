// Plain stand-in for the WR streaming SDK's ResourceManager (holds no resources).
package com.controller.manager;

public final class ResourceManager {
    private ResourceManager() {
    }

    public static void clear() {
    }
}
