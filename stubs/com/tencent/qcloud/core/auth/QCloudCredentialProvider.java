// Plain stand-in for the Tencent Cloud core SDK's QCloudCredentialProvider.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials();
}
