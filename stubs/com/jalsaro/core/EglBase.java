// Plain stand-in for the X4 streaming SDK's WebRTC EGL base: no GL context is made here.
package com.jalsaro.core;

public interface EglBase {
    interface Context {
    }
}
