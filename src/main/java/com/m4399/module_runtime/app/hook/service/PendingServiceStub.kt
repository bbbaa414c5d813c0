/*
 * Declares a Service whose onBind always returns null, so a bind to it receives no binder.
 */
package com.m4399.module_runtime.app.hook.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

class PendingServiceStub : Service() {


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
