/*
 * Asks the connectivity service for the active network and returns its type name, or NONE when the
 * service or the network is missing or the network isn't connected.
 */
package util

import android.content.Context
import android.net.ConnectivityManager

class NetworkUtil {
    companion object {
        /** 当前网络的类型名（WIFI、MOBILE 等），未联网时为 "NONE" */
        fun getNetworkType(context: Context): String {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            val info = manager?.activeNetworkInfo
            return if (info != null && info.isConnected) info.typeName else "NONE"
        }
    }
}
