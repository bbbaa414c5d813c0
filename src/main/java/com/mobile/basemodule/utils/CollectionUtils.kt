/*
 * Checks collections without failing on null: a null collection counts as empty with size 0.
 * CollectionUtil.isEmpty forwards to CollectionUtils.isEmpty, so both give the same answer.
 */
package com.mobile.basemodule.utils

/**
 * 集合判空与大小, null 当作空集合
 */
object CollectionUtils {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = collection == null || collection.isEmpty()

    @JvmStatic
    fun isNotEmpty(collection: Collection<*>?): Boolean = !isEmpty(collection)

    @JvmStatic
    fun getSize(collection: Collection<*>?): Int = collection?.size ?: 0
}

object CollectionUtil {
    @JvmStatic
    fun isEmpty(collection: Collection<*>?): Boolean = CollectionUtils.isEmpty(collection)
}
