/*
 * Supplies temporary session credentials to the COS SDK. The five mutable fields start as the
 * constructor arguments, and the lifecycle provider base class asks for them whenever it needs new
 * credentials.
 */
package com.mobile.commonmodule.utils.upload.cos

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class SessionCredentialProvider(
        tmpSecretId: String,
        tmpSecretKey: String,
        sessionToken: String,
        startTime: Long,
        expiredTime: Long
) : BasicLifecycleCredentialProvider() {

    var secretId: String = tmpSecretId
    var secretKey: String = tmpSecretKey
    var sessionToken: String = sessionToken
    var startTime: Long = startTime
    var expiredTime: Long = expiredTime

    /**
     * Reads the fields when called, so changing them before the next fetch changes the credentials
     * returned.
     */
    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        return SessionQCloudCredentials(secretId, secretKey, sessionToken, startTime, expiredTime)
    }

}
