/*
 * Runs the garbage scan for the optimization screen and turns its progress into rows in
 * scanResults. checkCleanState starts cleanup on a single background thread when the activity is
 * usable and storage permission is held. It also schedules a finished row 5000 ms later on the
 * main thread. While the scan reports paths, each path replaces the list with a single location
 * row, until the finished row marks the scan done. registerListener attaches this object to the
 * shared manager, and release detaches it.
 */
package com.quanelia.server.ctsaide.function.optimization

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.PermissionUtils
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageScanListener
import com.torsavio.library.function.filemanager.control.FileDataProvider
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class OptimizationScanner internal constructor() : GarbageScanListener {
    private var activity: FragmentActivity? = null

    val scanResults = MutableLiveData<List<OneOptimizationInfo>>()

    /**
     * Set once the finished row is added. Later path callbacks are then dropped so they cannot
     * overwrite that row.
     */
    private val scanDone = AtomicBoolean()

    /**
     * Has a single thread, so repeated checks queue their cleanup runs instead of overlapping.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setActivity(value: FragmentActivity) {
        activity = value
    }

    fun registerListener() {
        // Cleared so that a re-registered scanner shows path rows again.
        scanDone.set(false)
        GarbageCleanManager.getInstance().setScanListener(this)
    }

    fun release() {
        activity = null
        // Swaps in a no-op listener so the shared manager stops calling this object.
        GarbageCleanManager.getInstance().setScanListener(emptyListener)
        GarbageCleanManager.release()
        // shutdown lets an already queued cleanup finish but refuses new ones.
        executor.shutdown()
    }

    /**
     * Returns RESULT_ERROR for a missing or invalid activity, RESULT_DELAY without storage
     * permission, and RESULT_IMMEDIATE once cleanup is queued.
     */
    fun checkCleanState(): Int {
        val current = activity
        var result = RESULT_ERROR
        if (current != null && SystemInfo.isActivityValid(current)) {
            result = if (PermissionUtils.hasStoragePermission()) {
                executor.execute(::runCleanup)
                RESULT_IMMEDIATE
            } else {
                RESULT_DELAY
            }
        }

        if (result == RESULT_IMMEDIATE) {
            mainHandler.postDelayed(::appendFinishedMessage, MSG_DELAY_EXIT_SCAN)
        }

        return result
    }

    private fun runCleanup() {
        // File data is loaded before the scan starts, both on the executor thread.
        FileDataProvider.getInstance().loadData()
        GarbageCleanManager.getInstance().startScan()
    }

    /**
     * Appends to whatever list is current. For example, a single location row becomes that row
     * plus the finished row.
     */
    private fun appendFinishedMessage() = synchronized(scanDone) {
        scanDone.set(true)

        val currentList = scanResults.value?.toMutableList() ?: mutableListOf()
        val item = OneOptimizationInfo("检测完成，自动帮您清理……", null)
        currentList.add(item)
        scanResults.postValue(currentList)
    }

    // Shows only the latest scanned location until the scan is marked done.
    private fun postDetectingLocation(location: String) = synchronized(scanDone) {
        // Checked under the same lock that appendFinishedMessage holds, so no location row is
        // posted after the done flag is set.
        if (scanDone.get()) {
            return
        }

        val item = OneOptimizationInfo("检测位置:$location", null)
        scanResults.postValue(mutableListOf(item))
    }

    override fun onScanPath(path: String?) {
        if (path != null) {
            postDetectingLocation(path)
        }
    }

    /**
     * Sizes are not shown as rows.
     */
    override fun onScanSize(size: Long) {}

    companion object {
        /**
         * Plain Int codes that the view model's when branches compare against.
         */
        const val RESULT_DELAY = 2
        const val RESULT_IMMEDIATE = 1
        const val RESULT_ERROR = 0

        private const val MSG_DELAY_EXIT_SCAN = 5000L

        private val emptyListener = object : GarbageScanListener {
            override fun onScanPath(path: String?) {}
            override fun onScanSize(size: Long) {}
        }
    }
}
