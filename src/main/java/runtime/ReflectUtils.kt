package runtime

/** Reflection helpers of the runtime. */
object ReflectUtils {

    /** Wraps target in the view type, a class whose one constructor takes the object it reads. */
    fun <T> wrap(type: Class<T>, target: Any): T =
        type.getConstructor(Any::class.java).newInstance(target)
}
