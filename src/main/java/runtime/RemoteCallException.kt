package runtime

import android.os.RemoteException
import java.lang.reflect.InvocationTargetException

/** A call to the server process that failed on each try; the failures are its suppressed ones. */
class RemoteCallException(message: String) : RuntimeException(message)

/** True when the call failed because the other process or its binder went away. */
fun Throwable.isRemoteFailure(): Boolean {
    val cause = if (this is InvocationTargetException) targetException else this
    return cause is RemoteException || cause?.cause is RemoteException
}
