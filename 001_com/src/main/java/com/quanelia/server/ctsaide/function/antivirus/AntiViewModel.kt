/*
 * Scans user-installed packages and sends each one's package name and signature to a remote check
 * service. It keeps the package names that the response reports as flagged. startScan runs the
 * scan and posts each app's label and icon to scanItem as it goes. It posts scanFinishTime only
 * when at least one package is flagged; every other outcome, including an exception, posts null to
 * dangers instead. loadDangers and startOpt read the stored virusPackages, so they produce empty
 * lists unless a scan that flagged packages has run first.
 */
package com.quanelia.server.ctsaide.function.antivirus

import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenralix.base2.ktx.launchWithStart
import com.zenralix.matrix.HttpClient
import com.quanelia.server.ctsaide.util.AppInfoHelper
import extensions.appContext
import kotlinx.coroutines.delay
import nano.CheckVirus
import prefs.PreferenceHelper
import viewmodel.PhoneLighteningViewModel

class AntiViewModel : PhoneLighteningViewModel() {
    /**
     * Receives null when a scan finds nothing or fails, and the labelled list built by startOpt
     * otherwise.
     */
    val dangers = MutableLiveData<List<AppDangerInfo>?>()
    /**
     * Set only by a scan whose response lists flagged packages; read by loadDangers and startOpt.
     */
    private var virusPackages: List<String>? = null
    val scanItem = MutableLiveData<CheckingAppInfo>()
    val optDangers = MutableLiveData<List<AppDangerInfo>?>()
    val scanFinishTime = MutableLiveData<Long>()
    val optFinishTime = MutableLiveData<Long>()

    private fun log(msg: String) {
    }

    private fun doScan() {
        try {
            log("doScan")
            val installedApps: List<PackageInfo?>? = PackageHelper.getInstalledPackages2()
            log("installedApps:$installedApps")
            if (installedApps.isNullOrEmpty()) {
                setDangersNone()
                return
            }
            var list = ArrayList<CheckVirus.AppInfo>()
            installedApps.forEach {
                // Sleeps 100 ms for every entry, including null and system entries, so fifty
                // installed packages add about five seconds of blocking to the scan.
                SystemClock.sleep(100)
                if (it == null) return@forEach
                // System apps are neither sent for checking nor shown through scanItem.
                if (PackageHelper.isSystemApp(it)) return@forEach
                val item = CheckVirus.AppInfo()
                item.packageName = it.packageName
                item.signature = AppInfoHelper.loadAppSignature(it.packageName)
                list.add(item)
                val appName: String? = AppInfoHelper.loadAppLabel(it.packageName)
                val appLogo: Drawable? = AppInfoHelper.loadAppIcon(it.packageName)
                // postValue works off the main thread; if several items are posted before
                // observers run, they see only the latest one.
                scanItem.postValue(CheckingAppInfo(appName, appLogo))
            }
            log("list:$list")
            if (list.isEmpty()) {
                setDangersNone()
                return
            }

            val request = CheckVirus.CheckVirusRequest()
            request.appInfos = list.toTypedArray()
            val response = requestVirusCheck(request)
            log("response:$response")
            if (response == null) {
                setDangersNone()
                return
            }
            val result = response.b()
            if (result == null) {
                setDangersNone()
                return
            }
            val virusList = result.results
            if (virusList == null || virusList.isEmpty()) {
                setDangersNone()
                return
            }
            // Copies the reported names into a new list before scanFinishTime is posted, so
            // virusPackages is already set when observers react.
            virusPackages = ArrayList<String>().apply {
                virusList.forEach {
                    add(it)
                }
            }
            scanFinishTime.postValue(System.currentTimeMillis())
        } catch (t: Throwable) {
            t.printStackTrace()
            setDangersNone()
        }
    }

    /**
     * Reads the endpoint from preferences under virus_check_url, falling back to the default; any
     * exception from the request is caught and yields null, which doScan treats as no dangers.
     */
    private fun requestVirusCheck(request: CheckVirus.CheckVirusRequest): HttpClient.e<CheckVirus.CheckVirusResponse>? {
        return try {
            HttpClient.f(
                appContext(),
                PreferenceHelper.get(appContext()).getPreferences().getString("virus_check_url", "https://api.example/cm/check-virus")!!,
                request,
                CheckVirus.CheckVirusResponse::class.java
            )
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Posts whatever list it is given; the default null marks the outcome with no dangers.
     */
    private fun setDangersNone(list: List<AppDangerInfo>? = null) {
        dangers.postValue(list)
    }

    fun finishOpt() {
        optFinishTime.postValue(System.currentTimeMillis())
    }

    /**
     * Wraps each stored package name in AppDangerInfo with the default message and posts the list
     * to optDangers; with no stored names it posts an empty list.
     */
    fun loadDangers() {
        this.viewModelScope.launchWithStart {
            val list = ArrayList<AppDangerInfo>()
            virusPackages?.forEach {
                list.add(AppDangerInfo(it))
            }
            optDangers.postValue(list)
        }
    }

    fun startScan() {
        this.viewModelScope.launchWithStart {
            doScan()
        }
    }

    /**
     * Waits three seconds, then builds one entry per flagged package with its app label placed
     * before the uninstall message, and posts the list through dangers. If loadAppLabel returns
     * null, string concatenation puts the text null before the message.
     */
    fun startOpt() {
        this.viewModelScope.launchWithStart {
            delay(3000)

            val list = ArrayList<AppDangerInfo>()
            virusPackages?.forEach {
                val appName = AppInfoHelper.loadAppLabel(it)
                list.add(AppDangerInfo(it, appName + "需要卸载，请尽快处理"))
            }
            setDangersNone(list)
        }
    }
}
