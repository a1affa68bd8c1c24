/*
 * Answers a getNetworkType call by sorting the device's active connection into a label and
 * reporting it through the caller's optional callbacks. invoke gets the connectivity service from
 * the app context, and networkType maps the NetworkInfo type and, for mobile data, its radio
 * subtype to a string. On both paths complete receives the same object that success or fail got,
 * and is called after it.
 */
package uts.sdk.modules.DCloudUniGetNetworkType

import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import io.dcloud.uts.UTSAndroid

/** Reads the active network from the ConnectivityManager and answers success (or fail), then complete. */
class GetNetworkTypeLambda : (GetNetworkTypeOptions) -> Unit {
    override fun invoke(options: GetNetworkTypeOptions) {
        val manager = UTSAndroid.getAppContext()?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing app context and a service that is not a ConnectivityManager both end here,
        // because the safe call and the safe cast each yield null; error code 1 is the only
        // failure this class reports.
        if (manager == null) {
            val fail = GetNetworkTypeFail(1, "getNetworkType:fail connectivity service is unavailable")
            options.fail?.invoke(fail)
            options.complete?.invoke(fail)
            return
        }
        val result = GetNetworkTypeSuccess(networkType(manager))
        options.success?.invoke(result)
        options.complete?.invoke(result)
    }

    /**
     * activeNetworkInfo and the NetworkInfo type constants are deprecated, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private fun networkType(manager: ConnectivityManager): String {
        val info = manager.activeNetworkInfo
        // No active network, or one that is not yet connected, reports none rather than a type.
        if (info == null || !info.isConnected) return "none"
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> "wifi"
            ConnectivityManager.TYPE_ETHERNET -> "ethernet"
            // Mobile data is graded by its radio subtype; for example NETWORK_TYPE_HSPA gives 3g,
            // and any subtype not listed gives unknown.
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2g"
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3g"
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4g"
                TelephonyManager.NETWORK_TYPE_NR -> "5g"
                else -> "unknown"
            }
            else -> "unknown"
        }
    }
}
