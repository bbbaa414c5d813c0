// Plain stand-in for the Tencent GME voice chat SDK's AuthBuffer: issues no room signature (empty buffer).
package com.tencent.av.sig;

public class AuthBuffer {
    private static final AuthBuffer INSTANCE = new AuthBuffer();

    public static AuthBuffer getInstance() {
        return INSTANCE;
    }

    public byte[] genAuthBuffer(int appId, String roomId, String openId, String key) {
        return new byte[0];
    }
}
