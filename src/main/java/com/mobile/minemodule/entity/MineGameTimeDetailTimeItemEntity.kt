/*
 * Carries one MineGameTimeDetailItemEntity in data, which defaults to null until it is assigned.
 */
package com.mobile.minemodule.entity

class MineGameTimeDetailTimeItemEntity {
    
    var data: MineGameTimeDetailItemEntity? = null
    
}
