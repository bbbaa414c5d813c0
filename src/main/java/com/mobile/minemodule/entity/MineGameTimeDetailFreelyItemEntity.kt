/*
 * Wraps a nullable MineGameTimeDetailItemEntity in data. The field carries no Gson key annotation.
 */
package com.mobile.minemodule.entity

class MineGameTimeDetailFreelyItemEntity {
    
    var data: MineGameTimeDetailItemEntity? = null
    
}
