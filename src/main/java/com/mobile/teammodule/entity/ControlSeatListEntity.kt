/*
 * Wraps the control-seat list the server returns; the list may be null.
 */
package com.mobile.teammodule.entity

class ControlSeatListEntity(var list: List<ControlSeatEntity>? = null)
