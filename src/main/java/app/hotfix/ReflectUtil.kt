package app.hotfix

/** The reflection the hot-fix code uses: a static call by name and a field set through the class chain. */
object ReflectUtil {

    fun invokeStaticMethod(clazz: Class<*>, name: String, vararg args: Any?): Any? {
        val method = clazz.declaredMethods.first { it.name == name && it.parameterTypes.size == args.size }
        method.isAccessible = true
        return method.invoke(null, *args)
    }

    fun setField(target: Any, name: String, value: Any?) {
        var type: Class<*>? = target.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == name }
            if (field != null) {
                field.isAccessible = true
                field.set(target, value)
                return
            }
            type = type.superclass
        }
        throw NoSuchFieldException(name)
    }
}
