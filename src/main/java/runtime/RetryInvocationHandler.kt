package runtime

import core.Logger
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Calls a service of the server process through the object the provider gives. A remote failure
 * drops that object, runs onRetry with the number of the failed try and tries again with a fresh
 * one, at most MAX_RETRY_TIMES times; any other failure is thrown as the service threw it.
 */
open class RetryInvocationHandler<T>(
    private val clazz: Class<T>,
    private val provider: BinderProvider
) : InvocationHandler {

    @Volatile
    private var service: Any? = null

    /** Sets the object the next call goes to; null makes the next call ask the provider. */
    fun updateService(service: Any?) {
        this.service = service
    }

    open fun onRetry(times: Int) {
        Logger.w("retry ${clazz.simpleName}, time $times")
    }

    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? {
        val failure = RemoteCallException("call ${clazz.simpleName}.${method.name} failed")
        for (times in 1..MAX_RETRY_TIMES) {
            try {
                val target = service ?: provider.provide().also { service = it }
                return method.invoke(target, *(args ?: emptyArray()))
            } catch (e: Throwable) {
                if (!e.isRemoteFailure()) throw (e as? InvocationTargetException)?.targetException ?: e
                failure.addSuppressed(e)
                service = null
                onRetry(times)
            }
        }
        throw failure
    }

    companion object {
        const val MAX_RETRY_TIMES = 5
    }
}
