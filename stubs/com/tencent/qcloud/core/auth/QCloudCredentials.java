// Plain stand-in for the Tencent Cloud core SDK's QCloudCredentials.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
