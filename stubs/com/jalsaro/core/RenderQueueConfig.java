// Plain stand-in for the X4 streaming SDK's render queue setting.
package com.jalsaro.core;

public final class RenderQueueConfig {
    public static int maxRenderQueueSize = 1;

    private RenderQueueConfig() {
    }
}
