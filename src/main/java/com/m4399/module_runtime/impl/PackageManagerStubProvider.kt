/*
 * Converts the binder the registry holds for the service name into an IPackageManager via the
 * nested Stub class's asInterface, called by reflection.
 */
package com.m4399.module_runtime.impl

import android.os.IBinder
import com.m4399.module_runtime.server.pm.IPackageManager
import runtime.BinderProvider
import runtime.BinderRegistry

/**
 * 通过反射调用 Stub.asInterface 将远端 Binder 转为接口。
 */
class PackageManagerStubProvider(private val registry: BinderRegistry, private val serviceName: String) :
    BinderProvider {
	/**
	 * The registry is queried on every call rather than once, so each retry sees the current
	 * binder.
	 */
	override fun provide(): Any {
		return Class.forName(IPackageManager::class.java.name + "\$Stub")
			.getMethod("asInterface", IBinder::class.java)
			.invoke(null, registry.getService(serviceName)) as IPackageManager
	}
}
