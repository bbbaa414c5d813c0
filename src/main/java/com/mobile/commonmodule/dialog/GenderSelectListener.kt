package com.mobile.commonmodule.dialog

/**
 * The gender the user picked in CommonSelectGenderDialog.
 */
interface GenderSelectListener {
    fun onMale()

    fun onFemale()

    fun onCancel()
}
