/*
 * Maps an interface type to one service object. Registering the same class again replaces the
 * earlier object, and lookups return null when nothing is registered.
 */
package com.zennorio.paas

import java.util.concurrent.ConcurrentHashMap

/**
 * 服务注册表：SDK 内各服务按接口类型注册，使用处按类型取出，未注册时取到 null
 */
class ServiceLocator private constructor() {

    /**
     * A ConcurrentHashMap lets threads register and look up services concurrently.
     */
    private val services = ConcurrentHashMap<Class<*>, Any>()

    /**
     * The cast is unchecked, so the stored object is trusted to match the key type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getService(clazz: Class<T>): T? = services[clazz] as T?

    fun <T> get(clazz: Class<T>): T? = getService(clazz)

    fun <T : Any> registerService(clazz: Class<T>, service: T) {
        services[clazz] = service
    }

    fun unregister(clazz: Class<*>) {
        services.remove(clazz)
    }

    companion object {
        @JvmField
        val instance = ServiceLocator()

        fun <T> getService(clazz: Class<T>): T? = instance.getService(clazz)

        @JvmStatic
        fun <T : Any> register(clazz: Class<T>, service: T) = instance.registerService(clazz, service)
    }
}
