package app.filter

import android.app.Activity

interface ActivityFilter {

    fun isFiltrate(activity: Activity): Boolean

}
