/*
 * Marks a title item: the constructor takes type then item and passes them to
 * MineMallDressBaseEntity as item, type.
 */
package com.mobile.minemodule.entity

class MineMallDressTitleEntity(type: String, item: MineMallDressCommonEntity) :
    MineMallDressBaseEntity(item,type){
}
