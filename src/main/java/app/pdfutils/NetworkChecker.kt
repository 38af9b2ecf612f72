/*
 * Reports whether the active network offers internet access, using network capabilities from API
 * 23 and the NetworkInfo flags below it; any exception counts as offline.
 */
package app.pdfutils

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkChecker(private val connectivityManager: ConnectivityManager) {
    fun isNetworkAvailable(): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val activeNetwork = connectivityManager.activeNetwork ?: return false
                val capabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
                // Only the declared INTERNET capability is checked, so a network that has not yet
                // been validated still counts as available.
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                return networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable
            }
        } catch (e: Exception) {
            return false
        }
    }
}
