/*
 * Base class that pairs a dress item with a type string; it is open for subclassing.
 */
package com.mobile.minemodule.entity

open class MineMallDressBaseEntity(var item: MineMallDressCommonEntity, var type: String) {}
