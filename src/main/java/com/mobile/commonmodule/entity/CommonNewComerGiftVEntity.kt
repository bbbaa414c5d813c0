package com.mobile.commonmodule.entity

/**
 * Another subtype of CommonNewComerGiftBaseEntity, passing its item straight through.
 */
class CommonNewComerGiftVEntity(item: CommonNewComerGiftItemEntity) : CommonNewComerGiftBaseEntity(item)
