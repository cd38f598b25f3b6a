/*
 * Reports the device as online only when the active network declares internet capability. That
 * capability is what the network advertises, not a proven connection.
 */
package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Whether the device is online now.
 */
class ConnectionChecker(private val context: Context) {
    fun isConnected(): Boolean {
        // A missing service or no active network both give false.
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
