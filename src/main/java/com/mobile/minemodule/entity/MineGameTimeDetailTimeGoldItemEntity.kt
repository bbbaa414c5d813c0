/*
 * Holds one nullable MineGameTimeDetailItemEntity in its data field, which starts as null.
 */
package com.mobile.minemodule.entity

class MineGameTimeDetailTimeGoldItemEntity {
    
    var data: MineGameTimeDetailItemEntity? = null
    
}
