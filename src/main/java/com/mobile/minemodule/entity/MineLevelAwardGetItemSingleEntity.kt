/*
 * Holds exactly one non-null MineLevelAwardGetItemEntity in a mutable property.
 */
package com.mobile.minemodule.entity

class MineLevelAwardGetItemSingleEntity(
    var item: MineLevelAwardGetItemEntity
) {

}
