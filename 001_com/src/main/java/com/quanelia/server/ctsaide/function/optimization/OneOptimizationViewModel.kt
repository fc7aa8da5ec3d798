/*
 * Drives a two-step optimization run, garbage cleaning and then the WiFi channel step, and reports
 * progress through LiveData fields that the activity observes. start hands the activity to the
 * scanner and asks it whether cleaning can begin. Without storage permission, it asks the view to
 * request that permission, and onStoragePermissionResult runs the same check again afterwards.
 * Steps are chained through messages on one main-looper Handler, so the delays between steps sit
 * in its queue and onCleared drops them. The WiFi step asks for location permission the same way,
 * and each path that reaches a step's end sets finished.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.lifecycle.MutableLiveData
import app.model.DialogModel
import androidx.lifecycle.viewModelScope
import com.torsavio.library.common.utils.PermissionUtils
import com.meet.module_base.BaseConfig
import kotlinx.coroutines.launch

class OneOptimizationViewModel : DialogModel() {
    /**
     * Bound to the main looper, so every step callback runs on the main thread, including the ones
     * that assign LiveData value directly.
     */
    private val handler: Handler
    private val scanner = OptimizationScanner()

    val scanResults
        get() = scanner.scanResults
    val statusMessage = MutableLiveData<String>()
    val optimizationType = MutableLiveData<OneOptimizationType>()
    val finished = MutableLiveData<Boolean>()
    val infoMessage = MutableLiveData<String>()
    val secondaryMessage = MutableLiveData<String>()
    val storagePermissionRequest = MutableLiveData<Boolean>()
    val locationPermissionRequest = MutableLiveData<Boolean>()

    init {
        handler = Handler(Looper.getMainLooper(), ::handleMessage)
    }

    /**
     * Returns false, so the message is not marked handled and Handler.handleMessage also runs,
     * which does nothing by default.
     */
    private fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // Shares its what value, 1069, with the garbage-clean jump, because the two constants
            // alias each other.
            MSG_WHAT_WIFI_CHANNEL_JUMP -> retryWifiChannel()
            MSG_WHAT_EXIT -> finished.postValue(true)
            MSG_WHAT_GC_START -> startWifiChannel()
            MSG_WHAT_WIFI_CHANNEL_START -> startWifiChannel()
        }
        return false
    }

    fun start(activity: OneOptimizationActivity) {
        scanner.setActivity(activity)
        scanner.registerListener()
        // Set before startGc so the view shows the cleaning step while the permission check runs.
        optimizationType.value = OneOptimizationType.GARBAGE_CLEAN

        startGc()
    }

    override fun onCleared() {
        super.onCleared()
        // Drops pending step messages so that no exit or WiFi step fires after the model is
        // cleared.
        handler.removeCallbacksAndMessages(null)
        scanner.release()
    }

    /**
     * With location permission, finished is set 2000 ms later. Without it, a failure text is shown
     * and finished follows after 1000 ms.
     */
    fun checkWifiChannel() {
        val state = PermissionUtils.hasLocationPermission()
        statusMessage.value = ""
        if (state) {
            handler.sendEmptyMessageDelayed(MSG_WHAT_EXIT, MSG_DELAY_EXIT_WIFI_CHANNEL)
        } else {
            statusMessage.value = "未能进行WiFi信道优化"
            handler.sendEmptyMessageDelayed(MSG_WHAT_EXIT, MSG_DELAY_PREPARE_EXIT)
        }
    }

    // Finishes at once when the WiFi channel step is skipped, otherwise moves on to it after a delay.
    private fun checkGcState() {
        if (BaseConfig.skipWifiChannel()) {
            handler.sendEmptyMessage(MSG_WHAT_EXIT)
        } else {
            // Fires after 10000 ms, which is after the scanner's finished row is posted at 5000
            // ms.
            handler.sendEmptyMessageDelayed(MSG_WHAT_WIFI_CHANNEL_JUMP, MSG_DELAY_WIFI_CHANNEL_JUMP)
        }
    }

    private fun startWifiChannel() {
        optimizationType.value = OneOptimizationType.WIFI_CHANNEL
        // Without location permission, the view is asked to request it. retryWifiChannel re-enters
        // this step, and then the check runs again.
        if (!PermissionUtils.hasLocationPermission()) {
            statusMessage.postValue("进行WiFi信道优化\n需授权定位权限 正在授权……")
            locationPermissionRequest.postValue(true)
        } else {
            statusMessage.postValue("")
            checkWifiChannel()
        }
    }

    fun retryWifiChannel() {
        return startWifiChannel()
    }

    /**
     * Second storage check, made after a permission request. If permission is still denied,
     * cleaning is skipped with a failure text and the WiFi step follows after 1000 ms.
     */
    fun onStoragePermissionResult() {
        viewModelScope.launch {
            when (scanner.checkCleanState()) {
                OptimizationScanner.RESULT_IMMEDIATE -> {
                    statusMessage.postValue("")
                    checkGcState()
                }
                OptimizationScanner.RESULT_DELAY -> {
                    statusMessage.postValue("未能进行垃圾清理")
                    handler.sendEmptyMessageDelayed(MSG_WHAT_WIFI_CHANNEL_JUMP, 1000L)
                }
            }
        }
    }

    /**
     * First storage check. On RESULT_DELAY, the view is asked for storage permission instead of
     * cleaning.
     */
    private fun startGc() {
        viewModelScope.launch {
            when (scanner.checkCleanState()) {
                OptimizationScanner.RESULT_IMMEDIATE -> {
                    statusMessage.postValue("")
                    checkGcState()
                }
                OptimizationScanner.RESULT_DELAY -> {
                    statusMessage.postValue("进行垃圾清理\n需授权存储权限,正在授权……")
                    storagePermissionRequest.postValue(true)
                }
            }
        }
    }

    /**
     * The what codes must stay distinct, apart from the alias below, because handleMessage
     * dispatches on them.
     */
    companion object {
        private const val MSG_WHAT_EXIT = 1088
        private const val MSG_DELAY_EXIT_WIFI_CHANNEL = 2000L
        private const val MSG_DELAY_PREPARE_EXIT = 1000L

        private const val MSG_WHAT_GC_START = 1070
        private const val MSG_WHAT_GC_JUMP = 1069
        private const val MSG_DELAY_GC_JUMP = 10000L

        private const val MSG_WHAT_WIFI_CHANNEL_JUMP = MSG_WHAT_GC_JUMP
        private const val MSG_DELAY_WIFI_CHANNEL_JUMP = MSG_DELAY_GC_JUMP

        private const val MSG_WHAT_WIFI_CHANNEL_START = 1071
    }
}
