/*
 * Provides cached reflective access to methods and fields. Each lookup walks from a class up
 * through its superclasses, tries the direct Class lookups first and then the same lookups invoked
 * through reflection, and stores every hit in fieldCache or methodCache under an XOR-combined hash
 * key. The get and set operators read and write fields by name, and set first clears the final bit
 * through handleFinal. The invoke operator turns its arguments into runtime classes with toType
 * and hands them to findMethod, whose second pass matches primitive parameters against boxed
 * arguments through primitiveToWrapper.
 */
package com.pm.api.ext

import android.os.Build
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Keyed by class hash XOR field name hash; it also holds the accessFlags Field objects that
 * handleFinal finds.
 */
val fieldCache = HashMap<Int, Field>()
val methodCache = HashMap<Int, Method>()

// Cache key built from the class, the method name and either the parameter types or the argument classes
fun getMethodKey(
        clazz: Class<*>, name: String,
        paramTypes: Array<out Class<*>>?, vararg params: Any
): Int {
    // Example: for paramTypes [String, Int] the key is clazz hash ^ name hash ^ 2 ^ String hash ^
    // Int hash; the array size is mixed in only on this branch.
    var key: Int = 0
    key = key xor clazz.hashCode()
    key = key xor name.hashCode()
    if (!paramTypes.isNullOrEmpty()) {
        key = key xor paramTypes.size

        for (p in paramTypes)
            key = key xor p.hashCode()
    } else if (params.isNotEmpty()) {

        // With no explicit types, the runtime classes of the arguments stand in, so a boxed
        // argument contributes its wrapper class.
        for (p in params) {
            key = key xor p.javaClass.hashCode()
        }
    }

    return key
}

@Throws(NoSuchMethodException::class)
fun findMethod(clazz: Class<*>,
               name: String,
               paramTypes: Array<out Class<*>> = emptyArray(),
               vararg params: Any
): Method {
    var classFind: Class<*>? = clazz
    // First pass: looks for the exact signature in paramTypes at each level of the superclass
    // chain.
    while (classFind != null) {

        val key = getMethodKey(
                classFind, name, paramTypes,
                *params
        )

        var method: Method? = methodCache[key]
        // Keys can collide, so a cached entry is accepted only when its name and parameter count
        // match the request.
        if (method != null && (name == method.name)
                && (paramTypes.size == method.parameterTypes.size)
        ) {
            return method
        }
        method = null

        try {
            // getDeclaredMethod finds any visibility but only on this class; getMethod below finds
            // public methods, inherited ones included.
            method = classFind.getDeclaredMethod(name, *paramTypes)

        } catch (e: NoSuchMethodException) {
        }

        if (method == null) {
            try {
                method = classFind.getMethod(name, *paramTypes)
            } catch (e: NoSuchMethodException) {
            }
        }

        if (method == null) {
            try {
                // Same lookups again, called through the Method objects for
                // Class.getDeclaredMethod and Class.getMethod; paramTypes is passed as one
                // argument matching their Class[] parameter.
                method = getDeclaredMethod
                        .invoke(classFind, name, paramTypes) as Method
            } catch (e: Exception) {
            }
        }

        if (method == null) {
            try {
                method = getMethod
                        .invoke(classFind, name, paramTypes) as Method
            } catch (e: Exception) {
            }
        }

        if (method != null) {
            // Made accessible before caching, so a later cache hit can be invoked without another
            // access change.
            if (!method.isAccessible)
                method.isAccessible = true

            methodCache[key] = method
            return method
        }

        classFind = classFind.superclass
    }

    // Fall back to matching methods by name and by the classes of the given arguments
    classFind = clazz
    while (classFind != null) {

        val key = getMethodKey(
                classFind, name, paramTypes,
                params
        )

        val methodDeclared = classFind.declaredMethods
        val methodPublic = classFind.methods

        // Declared methods of this class are tried before public ones, and the first match in
        // array order wins when several overloads accept the arguments.
        for (decl in methodDeclared) {
            if (name != decl.name)
                continue
            val parameterTypes = decl.parameterTypes
            if (parameterTypes.size != params.size)
                continue

            // Example: an int parameter accepts an Integer argument, because
            // int.isAssignableFrom(Integer) is false but primitiveToWrapper(int) is Integer.
            if (parameterTypes.withIndex().all { (index, paramType: Class<*>) ->
                val parameterValueType = params[index].javaClass
                paramType.isAssignableFrom(parameterValueType) || primitiveToWrapper(
                                paramType
                        ) == parameterValueType
                }
            ) {
                if (!decl.isAccessible)
                    decl.isAccessible = true

                methodCache[key] = decl
                return decl
            }
        }

        // Public methods include inherited ones, so a match here may be declared on a superclass.
        for (decl in methodPublic) {
            if (name != decl.name)
                continue
            val parameterTypes = decl.parameterTypes
            if (parameterTypes.size != params.size)
                continue

            if (parameterTypes.withIndex().all { (index, paramType: Class<*>) ->
                val parameterValueType = params[index].javaClass
                paramType.isAssignableFrom(parameterValueType) || primitiveToWrapper(
                                paramType
                        ) == parameterValueType
                }
            ) {
                if (!decl.isAccessible)
                    decl.isAccessible = true
                methodCache[key] = decl
                return decl
            }
        }

        classFind = classFind.superclass
    }
    // Reached only after both passes have run through the whole superclass chain.
    throw NoSuchMethodException("Method $name not found in $clazz and super class")
}

/**
 * Built on first use; it covers the eight primitive types and not void.
 */
val primitiveWrapperMap: Map<Class<*>, Class<*>> by lazy {
    LinkedHashMap<Class<*>, Class<*>>().apply {
        put(java.lang.Boolean.TYPE, java.lang.Boolean::class.java)
        put(java.lang.Byte.TYPE, java.lang.Byte::class.java)
        put(java.lang.Character.TYPE, java.lang.Character::class.java)
        put(java.lang.Short.TYPE, java.lang.Short::class.java)
        put(java.lang.Integer.TYPE, java.lang.Integer::class.java)
        put(java.lang.Long.TYPE, java.lang.Long::class.java)
        put(java.lang.Double.TYPE, java.lang.Double::class.java)
        put(java.lang.Float.TYPE, java.lang.Float::class.java)
    }
}

/**
 * Non-primitive classes come back unchanged, and null gives null.
 */
fun primitiveToWrapper(cls: Class<*>?): Class<*>? {
    if ((cls != null) && cls.isPrimitive()) {
        return primitiveWrapperMap[cls]
    }
    return cls
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
operator fun Any.set(fieldName: String, value: Any) {
    var classFind: Class<*>? = javaClass
    while (classFind != null) {

        // Each level of the walk has its own key, so a field found on a superclass is cached under
        // that superclass's key.
        val key = classFind.hashCode() xor fieldName.hashCode()

        var field = fieldCache[key]
        // A cached Field with a different name means a key collision, so the lookup is redone.
        if (field == null || fieldName != field.name) {
            field = null

            try {
                field = classFind.getDeclaredField(fieldName)
            } catch (e: NoSuchFieldException) {
            }

            if (field == null) {
                try {
                    field = classFind.getField(fieldName)
                } catch (e: NoSuchFieldException) {
                }
            }

            if (field == null) {
                try {
                    field = getField.invoke(
                            classFind, fieldName
                    ) as Field
                } catch (e: Exception) {
                }
            }

            if (field == null) {
                try {
                    field = getDeclaredField.invoke(
                            classFind, fieldName
                    ) as Field
                } catch (e: Exception) {
                }
            }

            // Not found at this level: retry with the superclass.
            if (field == null) {
                classFind = classFind.superclass
                continue
            }

            if (!field.isAccessible)
                field.isAccessible = true

            fieldCache[key] = field
        }

        // Clears the final bit on API 23 and above before writing; on older versions the field is
        // written unchanged.
        handleFinal(field)

        // For a static field Field.set ignores the receiver.
        field.set(this, value)
        return
    }
    throw NoSuchFieldException("Field $fieldName not found in $classFind and super class")
}

@Throws(IllegalAccessException::class, NoSuchFieldException::class)
operator fun Any.get(fieldName: String): Any? {
    // Same lookup and caching as set, except that it returns the field's value and never touches
    // its modifiers.
    var classFind: Class<out Any?>? = javaClass
    while (classFind != null) {

        val key = classFind.hashCode() xor fieldName.hashCode()

        var field = fieldCache[key]
        if (field == null || fieldName != field.name) {
            field = null

            try {
                field = classFind.getDeclaredField(fieldName)
            } catch (e: NoSuchFieldException) {
            }

            if (field == null) {
                try {
                    field = classFind.getField(fieldName)
                } catch (e: NoSuchFieldException) {
                }
            }

            if (field == null) {
                try {
                    field = getField.invoke(
                            classFind, fieldName
                    ) as Field
                } catch (e: Exception) {
                }
            }

            if (field == null) {
                try {
                    field = getDeclaredField.invoke(
                            classFind, fieldName
                    ) as Field
                } catch (e: Exception) {
                }
            }

            if (field == null) {
                classFind = classFind.superclass
                continue
            }

            if (!field.isAccessible)
                field.isAccessible = true

            fieldCache[key] = field
        }

        // For a static field Field.get ignores the receiver, so the shared value is returned.
        return field.get(this)
    }
    throw NoSuchFieldException("Field $fieldName not found in $classFind and super class")
}

@Throws(NoSuchFieldException::class)
fun findField(clazz: Class<*>?, name: String): Field? {
    // Unlike get and set, this returns the Field itself; a null class skips the loop and throws
    // straight away.
    var classFind = clazz
    while (classFind != null) {

        val key = classFind.hashCode() xor name.hashCode()
        var field = fieldCache[key]
        // Accepts a cached Field only when its name matches, guarding against key collisions.
        if (field != null && name == field.name) {
            return field
        }
        field = null

        try {
            field = classFind.getDeclaredField(name)
        } catch (e: NoSuchFieldException) {
        }

        if (field == null) {
            try {
                field = classFind.getField(name)
            } catch (e: NoSuchFieldException) {
            }
        }

        if (field == null) {
            try {
                field = getField.invoke(
                        classFind, name
                ) as Field
            } catch (e: Exception) {
            }
        }

        if (field == null) {
            try {
                field = getDeclaredField.invoke(
                        classFind, name
                ) as Field
            } catch (e: Exception) {
            }
        }

        if (field != null) {
            if (!field.isAccessible)
                field.isAccessible = true

            fieldCache[key] = field
            return field
        }

        classFind = classFind.superclass
    }
    throw NoSuchFieldException("Field $name not found in $classFind and super class")
}

/**
 * Initialized with the file's other top-level properties; invoking these Method objects is the
 * last fallback every lookup tries after the direct Class calls fail.
 */
val getField: Method = Class::class.java.getDeclaredMethod(
        "getField", String::class.java
)

val getDeclaredField: Method = Class::class.java.getDeclaredMethod(
        "getDeclaredField", String::class.java
)

/**
 * arrayOf<Class<*>>().javaClass is the Class[] class, matching the varargs parameter of
 * Class.getMethod and Class.getDeclaredMethod.
 */
val getMethod: Method = Class::class.java.getDeclaredMethod(
        "getMethod", String::class.java,
        arrayOf<Class<*>>().javaClass
)

val getDeclaredMethod: Method = Class::class.java.getDeclaredMethod(
        "getDeclaredMethod", String::class.java,
        arrayOf<Class<*>>().javaClass
)

/**
 * Primitive arguments arrive boxed, so an Int argument yields Integer.class, not int.
 */
fun toType(vararg params: Any): Array<Class<*>> {
    val array: ArrayList<Class<*>> = ArrayList<Class<*>>(params.size)
    for (element in params) {
        array.add(element.javaClass)
    }
    return array.toArray(arrayOfNulls<Class<*>>(0)) as Array<Class<*>>
}

/**
 * Example: obj("setX", 5) passes [Integer] as the types; the exact lookups miss setX(int), and the
 * second pass of findMethod matches it because the wrapper of int is Integer.
 */
operator fun <T> Any.invoke(
        name: String,
        vararg params: Any
): T? {
    try {
        return findMethod(
                javaClass, name,
                toType(*params), *params
        )
                .invoke(this, *params) as T?
    } catch (e: Exception) {
        // Any failure, whether no method is found or the target throws, is logged and becomes
        // null, so a null result cannot be told apart from a failure.
        log("$e")
        return null
    }
}

// Removes the final modifier from the field's accessFlags so that it can be written
@Throws(IllegalAccessException::class, NoSuchFieldException::class)
fun handleFinal(field: Field) {
    // Below API 23 the field's modifiers are left as they are.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // Searches the class hierarchy of the Field object itself for accessFlags, caching what it
        // finds in fieldCache the same way target fields are cached.
        var classFind: Class<*>? = field.javaClass
        while (classFind != null) {

            val key = classFind.hashCode() xor "accessFlags".hashCode()

            var flagsField = fieldCache[key]
            if (flagsField == null || "accessFlags" != flagsField.name) {
                flagsField = null

                try {
                    flagsField = classFind.getDeclaredField("accessFlags")
                } catch (e: NoSuchFieldException) {
                }

                if (flagsField == null) {
                    try {
                        flagsField = classFind.getField("accessFlags")
                    } catch (e: NoSuchFieldException) {
                    }
                }

                if (flagsField == null) {
                    try {
                        flagsField = getField.invoke(
                                classFind, "accessFlags"
                        ) as Field
                    } catch (e: Exception) {
                    }
                }

                if (flagsField == null) {
                    try {
                        flagsField = getDeclaredField.invoke(
                                classFind, "accessFlags"
                        ) as Field
                    } catch (e: Exception) {
                    }
                }

                if (flagsField == null) {
                    classFind = classFind.superclass
                    continue
                }

                if (!flagsField.isAccessible)
                    flagsField.isAccessible = true

                fieldCache[key] = flagsField
            }

            // Set again on every call, so a Field taken from the cache is also readable.
            flagsField.isAccessible = true
            val flag = flagsField.get(field) as Int
            // Example: flags 0x12 (private final) become 0x02; a field without the final bit is
            // left untouched.
            if (flag and Modifier.FINAL == Modifier.FINAL)
                flagsField.set(field, flag and Modifier.FINAL.inv())
            return
        }
        // Thrown only when no class in the Field object's hierarchy declares accessFlags.
        throw NoSuchFieldException("Field accessFlags not found in $classFind and super class")
    }
}
