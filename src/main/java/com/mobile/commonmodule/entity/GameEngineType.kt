package com.mobile.commonmodule.entity

/**
 * Exact string match: null, " 1" or "01" fail every check in this file.
 */
val String?.isType1: Boolean
    get() {
        return this == "1"
    }

val String?.isType6: Boolean
    get() {
        return this == "6"
    }

/**
 * Matches either "3" or "1", so it overlaps isType3 and isType1.
 */
val String?.isType3OrType1: Boolean
    get() {
        return this == "3" || this == "1"
    }

val String?.isType2: Boolean
    get() {
        return this == "2"
    }

val String?.isType10: Boolean
    get() {
        return this == "10"
    }

val String?.isType5: Boolean
    get() {
        return this == "5"
    }

val String?.isType7: Boolean
    get() {
        return this == "7"
    }

val String?.isType3: Boolean
    get() {
        return this == "3"
    }

val String?.isType4: Boolean
    get() {
        return this == "4"
    }

val String?.isType8: Boolean
    get() {
        return this == "8"
    }
