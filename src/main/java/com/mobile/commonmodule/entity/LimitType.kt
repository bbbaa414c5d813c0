package com.mobile.commonmodule.entity

/**
 * Anti-addiction limit kinds, the keys of GameLifeCycleEntity.limitTypeMap ("0", "1", "2").
 */
interface LimitType {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Val
}
