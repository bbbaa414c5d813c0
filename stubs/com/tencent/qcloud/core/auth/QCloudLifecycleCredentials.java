// Plain stand-in for the Tencent Cloud core SDK's QCloudLifecycleCredentials.
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials extends QCloudCredentials {
    boolean isValid();
}
