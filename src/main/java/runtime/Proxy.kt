package runtime

import java.lang.reflect.InvocationHandler

/** A view of a java.lang.reflect.Proxy instance, made by ReflectUtils.wrap: its handler. */
class Proxy(private val target: Any) {
    fun handler(): InvocationHandler = java.lang.reflect.Proxy.getInvocationHandler(target)
}
