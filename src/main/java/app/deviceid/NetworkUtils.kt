/*
 * Returns the device's first usable IP address of the requested family by scanning every interface
 * that is up and not loopback through java.net. It also returns the Android release string.
 */
package app.deviceid

import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import java.util.Locale

object NetworkUtils {

    fun getLocalIpAddress(useIPv4: Boolean): String {
        try {
            val interfaces = NetworkInterface.getNetworkInterfaces()
            val addrs = LinkedList<InetAddress>()
            while (interfaces.hasMoreElements()) {
                val intf = interfaces.nextElement()
                // 过滤掉未启用的和回环的网络接口
                if (!intf.isUp || intf.isLoopback) continue
                val addresses = intf.inetAddresses
                // addFirst reverses the order, so the last address of the last interface
                // enumerated is examined first.
                while (addresses.hasMoreElements()) addrs.addFirst(addresses.nextElement())
            }

            for (addr in addrs) {
                if (addr.isLoopbackAddress) continue

                val sAddr = addr.hostAddress
                // IPv6 text always contains colons, so an address without ':' is taken to be IPv4.
                val isIPv4 = sAddr.indexOf(':') < 0

                if (useIPv4) {
                    if (isIPv4)
                        return sAddr
                } else {
                    if (!isIPv4) {
                        val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                        return if (delim < 0) sAddr.uppercase(Locale.getDefault()) else sAddr.substring(0, delim).uppercase(Locale.getDefault())
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }

        // Reached when no address of the wanted family exists or when enumeration throws.
        return ""
    }

    /**
     * 获取手机的版本
     */
    fun getAndroidVersion(): String {
        return android.os.Build.VERSION.RELEASE
    }

}
