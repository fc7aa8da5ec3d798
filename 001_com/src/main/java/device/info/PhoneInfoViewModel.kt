/*
 * Gathers device hardware and network details and publishes them as a SpePhoneDetail through
 * LiveData. collectDetail takes battery capacity from a LockerEvent, computes screen diagonal,
 * resolution, storage totals and used space, then asks getNetSnapshot for network type, IP and
 * BSSID before posting the result. The type string (WIFI, 2G to 5G or NONE) is resolved first and
 * decides which IP and BSSID lookups run. Observers read results through getDetailLiveData or
 * getDetail.
 */
package device.info

import android.app.ActivityManager
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.view.WindowManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.PhoneLighteningViewModel
import app.ext.getContext
import app.network.NetworkUtil
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.MemoryUtils
import com.torsavio.library.common.utils.StorageUtils
import com.torsavio.library.function.locker.event.LockerEvent
import com.quanelia.server.ctsaide.function.detection.SpePhoneDetail
import com.quanelia.server.ctsaide.function.network.NetWorkState
import com.quanelia.server.ctsaide.util.SizeFormatter
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException
import java.text.DecimalFormat
import kotlin.math.pow
import kotlin.math.sqrt

class PhoneInfoViewModel : PhoneLighteningViewModel() {

    /**
     * Only collectDetail writes this, and callers only get it as read-only LiveData.
     */
    private val detailLiveData = MutableLiveData<SpePhoneDetail>()

    /**
     * 根据网络类型获取对应的 IP 地址
     * @param netType 网络类型，"WIFI"、"2G"~"5G"、"NONE"
     * @return 对应的 IP 地址字符串
     */
    private fun getIpByNetType(netType: String): String {
        // WIFI reads the address from WifiManager, any cellular type scans network interfaces, and
        // NONE gives an empty string.
        return when {
            netType == "WIFI" -> getWifiIp(getContext()) ?: ""
            netType != "NONE" -> getLocalIpv4() ?: ""
            else -> ""
        }
    }

    /**
     * 获取本地 IPv4 地址
     * @return 本地 IPv4 地址字符串，如果获取失败返回 null
     */
    private fun getLocalIpv4(): String? {
        // Returns the first non-loopback IPv4 address in interface enumeration order, so with
        // several active interfaces the pick depends on that order; IPv6 addresses are skipped,
        // and a SocketException leads to null.
        try {
            val en = NetworkInterface.getNetworkInterfaces()
            while (en.hasMoreElements()) {
                val networkInterface = en.nextElement()
                val enumIpAddress = networkInterface.inetAddresses
                while (enumIpAddress.hasMoreElements()) {
                    val address = enumIpAddress.nextElement()
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress.toString()
                    }
                }
            }
        } catch (e: SocketException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取 WiFi BSSID
     * @param netType 网络类型
     * @return WiFi BSSID 字符串，如果非 WiFi 网络或获取失败返回空字符串
     */
    private fun getWifiBssidIfWifi(netType: String): String {
        // Only WIFI yields a BSSID; NONE and every cellular type give an empty string.
        return when {
            netType == "WIFI" -> getWifiBssid()
            netType == "NONE" -> ""
            else -> ""
        }
    }

    /**
     * 获取移动网络类型
     * @param activeNetWorkInfo 当前活跃的网络信息
     * @return 移动网络类型字符串 "5G", "4G", "3G", "2G", "NONE"
     */
    private fun getMobileNetType(activeNetWorkInfo: NetworkInfo?): String {
        // Null network info skips the lookup and leaves null, which maps to NONE, as does any code
        // outside 2 to 5.
        val netWorkType: Int? = activeNetWorkInfo?.let {
            NetworkUtil.getMobileType(getContext(), it)
        }
        return when (netWorkType) {
            2 -> "2G"
            3 -> "3G"
            4 -> "4G"
            5 -> "5G"
            else -> "NONE"
        }
    }

    /**
     * 获取当前网络状态的快照
     * @return NetworkSnapshot 包含网络类型、IP 地址和 WiFi BSSID 的数据类
     */
    private fun getNetSnapshot(): NetworkSnapshot {
        val connectivityManager = getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The type is resolved once and shared by both lookups below, so IP and BSSID describe the
        // same kind of network.
        val netType = getNetType(connectivityManager)
        val bestBssid = getWifiBssidIfWifi(netType)
        val bestIp = getIpByNetType(netType)
        return NetworkSnapshot(netType, bestIp, bestBssid)
    }

    /**
     * 获取当前网络类型
     * @param connectivityManager 系统的连接管理器
     * @return 网络类型字符串 "WIFI", "NONE", "2G", "3G", "4G", "5G"
     */
    private fun getNetType(connectivityManager: ConnectivityManager): String {
        return when (NetworkUtil.getNetState(getContext())) {
            NetWorkState.WIFI -> "WIFI"
            // Cellular state still reports NONE when there is no active network info or its
            // generation is unrecognised.
            NetWorkState.CELLULAR -> {
                val active = connectivityManager.activeNetworkInfo
                active?.let { netWorkInfo -> this.getMobileNetType(netWorkInfo) } ?: "NONE"
            }
            else -> "NONE"
        }
    }

    /**
     * 获取屏幕尺寸（英寸）
     * @param context 应用上下文
     * @return 屏幕尺寸（英寸）字符串
     */
    private fun getScreenSize(context: Context): String {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        wm.defaultDisplay.getRealSize(point)

        val dm = context.resources.displayMetrics
        // Each axis in inches is pixels divided by that axis's dpi, and the diagonal follows by
        // Pythagoras: 1080 px at 400 dpi is 2.7 in, 2400 px at 400 dpi is 6.0 in, so sqrt(7.29 +
        // 36) ≈ 6.58.
        val ww: Float = (point.x / dm.xdpi).toDouble().pow(2.0).toFloat()
        val wh: Float = (point.y / dm.ydpi).toDouble().pow(2.0).toFloat()
        val inch = sqrt((ww + wh).toDouble()).toFloat()
        // The .00 pattern keeps two decimals, drops a leading zero below one and uses the default
        // locale's decimal separator, so 6.5795 prints as 6.58.
        return DecimalFormat(".00").format(inch)
    }

    /**
     * 获取设备的总内存大小
     * @param context 应用上下文
     * @return 格式化后的总内存大小
     */
    fun getTotalMemory(context: Context): String {
        // ActivityManager's totalMem is tried first; any exception, including the explicit one
        // when the service is missing, falls back to MemoryUtils.
        val totalMemory = try {
            val myActivityManager = (context.applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?: throw NullPointerException("null cannot be cast to non-null type android.app.ActivityManager")
            val myMemInfo = ActivityManager.MemoryInfo()
            myActivityManager.getMemoryInfo(myMemInfo)
            myMemInfo.totalMem
        } catch (e: Exception) {
            MemoryUtils.getTotalMemory()
        }
        return SizeFormatter.INSTANCE.formatSize(totalMemory, false)
    }

    /**
     * 获取 WiFi 的 IP 地址
     * @param context 应用上下文
     * @return WiFi 的 IP 地址字符串
     */
    fun getWifiIp(context: Context): String {
        // A missing WifiManager or connection info throws inside the try and, like any other
        // exception, ends as an empty string.
        return try {
            val ipAddress = (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.ipAddress
                ?: throw NullPointerException("null cannot be cast to non-null type android.net.wifi.WifiManager")
            formatIp(ipAddress)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 获取 WiFi 的 BSSID
     * @return WiFi 的 BSSID 字符串
     */
    private fun getWifiBssid(): String {
        val wifiManager = getContext().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wifiManager.connectionInfo
        return if (wifiInfo != null) wifiInfo.bssid else ""
    }

    /**
     * 格式化 IP 地址
     * @param ip 原始 IP 地址（整数形式）
     * @return 格式化后的 IP 地址字符串（IPv4格式）
     */
    private fun formatIp(ip: Int): String {
        // WifiManager keeps the first octet in the lowest byte, so bytes are read from low to
        // high: 0x0101A8C0 becomes 192.168.1.1.
        return "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"
    }

    /**
     * 收集手机的详细信息
     * @param info 提供电池容量的锁屏事件信息
     */
    fun collectDetail(info: LockerEvent) {
        // The battery level is truncated to a whole number and labelled mAh.
        val batteryCapacity = "${info.getBatteryLevel().toInt()}mAh"
        val screenSize = getScreenSize(getContext())
        val resolution = "${SystemInfo.n(getContext())}x${SystemInfo.m(getContext())}"

        StorageUtils.run {
            // Used storage is total minus available ROM, in whatever units StorageUtils returns.
            getTotalRom().let { totalRom ->
                val realUseRom = totalRom - getAvailableRom()
                SizeFormatter.INSTANCE.run {

                    val (netType, bestIp, bestBssid) = getNetSnapshot()

                    // Mask 2063 (1|2|4|8|2048) lets the class fill version, model, CPU, cores and "健康".
                    val detail = SpePhoneDetail(
                        null, null, null, null,
                        screenSize, resolution,
                        formatSize(totalRom, false), totalRom,
                        formatSize(realUseRom, false), realUseRom,
                        batteryCapacity, null,
                        bestIp, bestBssid, netType,
                        getTotalMemory(getContext()), 2063, null
                    )

                    // postValue may be called off the main thread; if several posts land before
                    // the main thread runs, observers only see the last.
                    detailLiveData.postValue(detail)
                }
            }
        }

    }

    /**
     * 获取手机的详细信息
     * @return 当前的 SpePhoneDetail 数据
     */
    fun getDetail() = detailLiveData.value

    /**
     * 获取手机详细信息的 LiveData
     */
    fun getDetailLiveData(): LiveData<SpePhoneDetail> = detailLiveData

}
