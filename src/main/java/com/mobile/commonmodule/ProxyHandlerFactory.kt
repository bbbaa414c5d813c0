package com.mobile.commonmodule

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Handlers for java.lang.reflect.Proxy listeners that a caller delegates to and overrides only in
 * part: each call that is not overridden does nothing and returns the default value of its type.
 */
object ProxyHandlerFactory {

    private val NO_OP = InvocationHandler { proxy, method, args -> defaultResult(proxy, method, args) }

    private fun defaultResult(proxy: Any, method: Method, args: Array<out Any?>?): Any? =
        when (method.name) {
            "equals" -> proxy === args?.getOrNull(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> proxy.javaClass.name
            else -> when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Short.TYPE -> 0.toShort()
                java.lang.Byte.TYPE -> 0.toByte()
                java.lang.Character.TYPE -> 0.toChar()
                else -> null
            }
        }

    @JvmStatic
    fun noOpHandler(): InvocationHandler = NO_OP

    @JvmStatic
    fun createInvocationHandler(): InvocationHandler = NO_OP

    @JvmStatic
    fun invocationHandler(): InvocationHandler = NO_OP

    @JvmStatic
    fun getInvocationHandler(): InvocationHandler = NO_OP

    @JvmStatic
    fun createHandler(): InvocationHandler = NO_OP
}
