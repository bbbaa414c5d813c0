// Plain stand-in for the hmcp cloud-game SDK's token helper: an MD5 over the joined fields.
package com.privilin.hmcp.utils;

import com.blankj.utilcode.util.EncryptUtils;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String generateCToken(String pkg, String userId, String userToken, String bid, String channel, String accessKey) {
        return EncryptUtils.encryptMD5ToString(pkg + userId + userToken + bid + channel + accessKey).toLowerCase();
    }
}
