/*
 * Matches any game entity whose id equals the id of the entity given at construction.
 */
package com.mobile.findmodule.viewmodels

import com.mobile.findmodule.entity.FindFilterGameEntity

internal class AddSearchGameFilter(
    private val evicted: FindFilterGameEntity
) : (FindFilterGameEntity) -> Boolean {
    override fun invoke(it: FindFilterGameEntity): Boolean {
        return it.id == evicted.id
    }
}
