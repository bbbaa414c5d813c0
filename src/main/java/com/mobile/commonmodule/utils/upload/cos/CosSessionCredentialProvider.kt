package com.mobile.commonmodule.utils.upload.cos

/** The COS session credentials, under the name the macro upload gives them. */
typealias CosSessionCredentialProvider = SessionCredentialProvider
