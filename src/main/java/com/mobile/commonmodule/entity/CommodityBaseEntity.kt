package com.mobile.commonmodule.entity

/**
 * 商城商品详情的公共部分，各类商品详情由此派生
 */
open class CommodityBaseEntity
