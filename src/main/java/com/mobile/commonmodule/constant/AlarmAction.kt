/*
 * Holds one string key, shared through a companion object, for alarm actions.
 */
package com.mobile.commonmodule.constant

class AlarmAction {
    companion object{

        val TEENAGER_ANTI_ADDICTION:String = "teenager_anti_addiction"
    }
}
