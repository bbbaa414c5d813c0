/*
 * Open base that wraps one new-comer gift item for subclasses to extend.
 */
package com.mobile.commonmodule.entity

open class CommonNewComerGiftBaseEntity(
        var commonItem : CommonNewComerGiftItemEntity
) {

}
