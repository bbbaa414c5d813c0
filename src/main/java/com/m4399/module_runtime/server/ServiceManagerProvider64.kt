/*
 * Provider whose service binder is the one exposed by ServiceManager64.
 */
package com.m4399.module_runtime.server

import android.os.IBinder

import com.m4399.module_runtime.os.ServiceManager64

class ServiceManagerProvider64: ServiceManagerProvider() {
    override fun getServiceBinder(): IBinder {
        return ServiceManager64.asBinder();
    }
}
