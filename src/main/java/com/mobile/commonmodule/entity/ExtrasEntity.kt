/*
 * Holds an Int flags value and an optional MapEntity, both mutable.
 */
package com.mobile.commonmodule.entity

data class ExtrasEntity(var mFlags: Int = 0, var mMap: MapEntity? = null) {
}
