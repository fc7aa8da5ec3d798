/*
 * Collects the package names of installed apps that are not system apps, are not stopped and are
 * not this app. It then posts the list to a LiveData that an activity observes. Only appNamesLive
 * is filled in the code shown.
 */
package com.quanelia.server.ctsaide.function.clean.accelerate

import android.app.Application
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.AppEntry
import java.util.Random

class AppListViewModel : ViewModel() {

    private val appNamesLive = MutableLiveData<ArrayList<String>>()
    private val iconLive = MutableLiveData<Drawable>()
    private val progressLive = MutableLiveData<Int>()

    private val random = Random()

    private val appIcons = MutableLiveData<List<Drawable>>()

    fun getAppNamesLive() = appNamesLive

    /**
     * Runs synchronously on the caller's thread. postValue delivers the result to observers on the
     * main thread later, so calling it off the main thread also works.
     */
    fun loadUserApps() {
        // AppEntry.sdkConfig must be an Application here, or the cast throws ClassCastException.
        val packageManager = (AppEntry.sdkConfig as Application).packageManager
        val installedApplications = packageManager.getInstalledApplications(0)

        val appInfoList = ArrayList<ApplicationInfo>(10)
        for (i in 0 until installedApplications.size) {
            val info = installedApplications[i]
            // A zero FLAG_SYSTEM bit marks an app installed by the user.
            val isUserApp = (info.flags and ApplicationInfo.FLAG_SYSTEM) == 0
            // 是否为未更新过的系统应用
            val isNotUpdatedSystemApp = (info.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0
            // 是否已停止运行
            val isStopped = (info.flags and ApplicationInfo.FLAG_STOPPED) != 0
            // 是否本应用
            val isOwn = info.packageName == (AppEntry.sdkConfig as Application).packageName
            // All four conditions must hold, so the list can come out empty; an empty list is
            // still posted.
            if (isUserApp && isNotUpdatedSystemApp && !isStopped && !isOwn) {
                appInfoList.add(info)
            }
        }

        //开始获取应用包名
        val resultList = ArrayList<String>(appInfoList.size)
        appInfoList.forEach {
            resultList.add(it.packageName)
        }
        appNamesLive.postValue(resultList)
    }

    companion object
}
