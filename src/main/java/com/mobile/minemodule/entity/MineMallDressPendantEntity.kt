/*
 * Marks a pendant item: the constructor takes type then item and hands them to
 * MineMallDressBaseEntity in item, type order.
 */
package com.mobile.minemodule.entity

class MineMallDressPendantEntity(type: String, item: MineMallDressCommonEntity) :
    MineMallDressBaseEntity(item,type){
}
