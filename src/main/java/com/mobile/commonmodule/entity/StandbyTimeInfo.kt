/*
 * Describes one standby time option whose integer flags are read as booleans: isChecked and
 * isDefault test for 1, isTypeTwo tests for 2, and a null flag counts as false.
 */
package com.mobile.commonmodule.entity

data class StandbyTimeInfo(
        var minute: Int? = null,
        var tag: String? = null,
        var type: Int? = null,
        var default: Int? = null,
        var check: Int = 0) {

    fun isChecked(): Boolean {
        return check == 1
    }

    fun isDefault(): Boolean {
        return default == 1
    }

    fun isTypeTwo(): Boolean {
        return type == 2
    }

    // Stores the flag as 1 (checked) or 0 (unchecked)
    fun setChecked(checked: Boolean) {
        check = if (checked) 1 else 0
    }
}
