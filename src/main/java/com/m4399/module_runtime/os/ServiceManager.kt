/*
 * Provides the 32-bit service manager singleton by answering false to is64, which selects
 * ServiceManagerConnector32.
 */
package com.m4399.module_runtime.os

object ServiceManager : ServiceManagerBase() {
    override fun is64(): Boolean {
        return false
    }
}
