/*
 * Provides the 64-bit service manager singleton by answering true to is64, which selects
 * ServiceManagerConnector64.
 */
package com.m4399.module_runtime.os

object ServiceManager64 : ServiceManagerBase() {
    override fun is64(): Boolean {
        return true
    }
}
