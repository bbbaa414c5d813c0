package hotfix

/**
 * Reflection helpers of the hot-fix code: each returns null where the class or method can't be
 * found or the call fails.
 */
fun Any.loadClassByName(name: String): Class<*>? = try {
    Class.forName(name, false, javaClass.classLoader)
} catch (e: Throwable) {
    null
}

@Suppress("UNCHECKED_CAST")
fun <T> Class<*>.invokeStaticMethod(name: String): T? = try {
    getDeclaredMethod(name).apply { isAccessible = true }.invoke(null) as T?
} catch (e: Throwable) {
    null
}

fun <T> Class<*>.invokeStaticForResult(name: String): T? = invokeStaticMethod(name)

@Suppress("UNCHECKED_CAST")
fun <T> Any.invokeForResult(name: String): T? = try {
    javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this) as T?
} catch (e: Throwable) {
    null
}
