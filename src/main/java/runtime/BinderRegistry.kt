package runtime

import android.os.IBinder
import android.os.IInterface
import java.util.concurrent.ConcurrentHashMap

/**
 * A process's table of the runtime's services, keyed by service name: binderCache holds the
 * service objects published in this process, retryBinderCache the retrying proxies handed out
 * for the services of the server process. getService finds a service's binder through the
 * connection.
 */
class BinderRegistry {
    val binderCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val retryBinderCache: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    val connection = Connection()

    fun getService(name: String): IBinder? = connection.getService(name)

    /**
     * The link to the published services. A binder once found is kept while it is alive, also
     * when binderCache is cleared; reconnect drops the dead ones, so the next call for such a
     * service looks it up again.
     */
    inner class Connection {
        private val binders = ConcurrentHashMap<String, IBinder>()

        fun getService(name: String): IBinder? =
            binders[name]?.takeIf { it.isBinderAlive } ?: lookup(name)?.also { binders[name] = it }

        private fun lookup(name: String): IBinder? = when (val service = binderCache[name]) {
            is IBinder -> service
            is IInterface -> service.asBinder()
            else -> null
        }

        fun reconnect() {
            binders.values.removeIf { !it.isBinderAlive }
        }
    }
}
