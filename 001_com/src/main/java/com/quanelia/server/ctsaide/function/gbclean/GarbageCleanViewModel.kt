/*
 * Holds the state of a junk-file screen, where scanned entries are grouped into categories that
 * the user can check and clean. startScan runs the manager's scan, and initGarbageList then turns
 * its result lists into groups and child items. The toggle methods change check or expand flags,
 * and notifyDataChanged recomputes the group totals from those flags. startClean deletes the
 * checked items. The shared groups and groupMap are read and written inside coroutines on the
 * single-thread executor, and results reach observers only through LiveData posts.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.PhoneLighteningViewModel
import app.clean.model.CleanListGroup
import app.clean.model.GarbageItem
import com.torsavio.library.common.utils.FileSizeUtils
import com.torsavio.library.function.clean.garbage.AppGarbageNameType
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageCleanManager
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import com.torsavio.library.function.clean.garbage.ScanCallback
import com.torsavio.library.function.clean.garbage.deleteGarbage
import com.quanelia.server.ctsaide.R
import ext.contextExt
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class GarbageCleanViewModel : PhoneLighteningViewModel() {

    /**
     * Ordered list of shown groups; a group is appended here only when its children add up to a
     * size above zero.
     */
    companion object

    // 要展示的组
    private val groups = mutableListOf<CleanListGroup>()
    // 每组里的child
    private val groupMap = hashMapOf<CleanListGroup, List<GarbageItem>>()

    /**
     * One worker thread, used as the dispatcher for every coroutine this class launches, so the
     * blocking scan, list building and deletion run in turn and never side by side.
     */
    val executor: ExecutorService = Executors.newSingleThreadExecutor()

    data class GarbageData(val groups: List<CleanListGroup>, val groupMap: HashMap<CleanListGroup, List<GarbageItem>>)
    /**
     * fileSize carries the scanned total for a scan event and the size selected before cleaning
     * for a clean event.
     */
    data class FinishEvent(val opcode: Int, val fileSize: Long?) // 1为扫描，2为清理

    private val refreshTimeLive = MutableLiveData<Long>()
    private val garbageDataLive = MutableLiveData<GarbageData>()
    private val selectedSizeLive = MutableLiveData<Long>()
    private val scanSizeLive = MutableLiveData<Long>()
    private val finishEventLive = MutableLiveData<FinishEvent>()
    private val statusTextLive = MutableLiveData<String>()
    private val sizeTextLive = MutableLiveData<Pair<String, String>>()

    // Log output is stripped; only the message is built
    private fun log(msg: String) {
        // Builds the message into a StringBuilder and drops it, so calls have no visible effect.
        StringBuilder().append(msg).append("")
    }

    // 获取当前分组是否选中
    private fun hasCheckedItem(type: CleanListGroup): Boolean {
        // A missing or empty group counts as unchecked; otherwise a single checked child is enough
        // to return true.
        val items = groupMap[type]
        if (items.isNullOrEmpty()) return false
        return items.any { it.isChecked }
    }

    // 获取当前分组选中的数据大小
    private fun getCheckedSize(type: CleanListGroup): Long {
        // Sums only the checked children; for example, checked items of 10 and 20 with an
        // unchecked item of 5 give 30.
        val items = groupMap[type]
        if (items.isNullOrEmpty()) return 0
        var size = 0L
        items.forEachIndexed { i, item ->
            if (item.isChecked) size += item.data.totalSize
        }
        return size
    }

    // 累加List中的值
    private fun sumSize(list: List<GarbageItem>): Long {
        var size = 0L
        list.forEach {
            size += it.data.totalSize
        }
        return size
    }

    /**
     * Derives each group's isChecked and checkSize from its children, then posts the group list
     * and the grand total of selected bytes.
     */
    private fun notifyDataChanged() {
        viewModelScope.launch(executor.asCoroutineDispatcher()) {
            val listData = mutableListOf<CleanListGroup>()
            var sumSelectedSize = 0L
            groups.forEachIndexed { _, groupData ->
                groupData.isChecked = hasCheckedItem(groupData)
                groupData.checkSize = getCheckedSize(groupData)
                sumSelectedSize += groupData.checkSize
                listData.add(groupData)
            }
            // The posted list is new, but it holds the same group objects and the same groupMap
            // instance, so observers see later flag changes on those objects.
            garbageDataLive.postValue(GarbageData(listData, groupMap))
            selectedSizeLive.postValue(sumSelectedSize)
        }
    }

    /**
     * Maps the manager's name type to display text; a null type or any unlisted type gives an
     * empty string.
     */
    private fun getGarbageName(one: GarbageInfoLevelOne): String {
        return one.appGarbageName?.let {
            when (it) {
                AppGarbageNameType.SYSTEM_GARBAGE -> {
                    this@GarbageCleanViewModel.contextExt().resources.getString(R.string.app_system_garbage)
                }
                AppGarbageNameType.OTHER_ADVERTISING_RUBBISH -> {
                    this@GarbageCleanViewModel.contextExt().resources.getString(R.string.app_other_advertising_rubbish)
                }
                AppGarbageNameType.ADVERTISING_FOR -> {
                    // Ad entries join extName in front of the localized ad hint.
                    one.extName + this@GarbageCleanViewModel.contextExt().resources.getString(R.string.clean_garbage_ad_hint)
                }
                AppGarbageNameType.SYSTEM_CACHE -> {
                    this@GarbageCleanViewModel.contextExt().resources.getString(R.string.app_system_cache)
                }
                AppGarbageNameType.MEMORY_CACHE -> {
                    this@GarbageCleanViewModel.contextExt().resources.getString(R.string.app_memory_cache)
                }
                AppGarbageNameType.APK_NAME -> {
                    one.extName ?: ""
                }
                AppGarbageNameType.APP_NAME -> {
                    // For this type extName is treated as an archive path, and the label is read
                    // from that package.
                    getApkLabel(one.extName)
                }
                else -> {
                    ""
                }
            }
        } ?: ""
    }

    // 切换分组选中状态
    fun toggleGroup(type: CleanListGroup) {
        // Groups without children are left as they are and no refresh is posted.
        val items = groupMap[type]
        if (items.isNullOrEmpty()) return
        // Every child is set to the opposite of the group's current flag, and the group flag means
        // that any child is checked, so a partly checked group is fully unchecked by one tap.
        items.forEachIndexed { _, it ->
            it.isChecked = !type.isChecked
        }
        notifyDataChanged()
    }

    // 切换分组展开状态
    fun toggleGroupExpanded(type: CleanListGroup) {
        type.isExpand = !type.isExpand
        notifyDataChanged()
    }

    // 切换子项选中状态
    fun toggleItem(item: GarbageItem) {
        item.isChecked = !item.isChecked
        notifyDataChanged()
    }

    fun startScan() {
        // The callback is registered before the scan starts, so size and status updates during the
        // scan reach the LiveData.
        GarbageCleanManager
            .getInstance()
            .setScanCallback(object : ScanCallback {
                override fun onIncreaseSizeChange(totalSize: Long) {
                    log("onIncreaseSizeChange: $totalSize")
                    // Ignores the passed increment and formats the manager's running scanned total
                    // instead, posting its first two formatted parts as a pair.
                    val size = GarbageCleanManager.getInstance().getScannedSize()
                    val convertedSizeList = FileSizeUtils.formatSizeParts(size, false)
                    sizeTextLive.postValue(Pair(convertedSizeList[0], convertedSizeList[1]))
                }

                override fun onStatusChange(str: String?) {
                    statusTextLive.postValue(str)
                }

            })
        viewModelScope.launch(executor.asCoroutineDispatcher()) {
            GarbageCleanManager.getInstance().startScan()
            // The finish event is posted 500 ms after startScan returns, carrying the manager's
            // scanned size at that moment.
            delay(500)
            finishEventLive.postValue(FinishEvent(1, GarbageCleanManager.getInstance().getScannedSize()))
            log("garbage scan finish.")
        }
    }

    fun startClean() {
        // The selected total is read on the calling thread before launching, and it is 0 if
        // notifyDataChanged has not posted yet.
        val size = selectedSizeLive.value ?: 0L
        viewModelScope.launch(executor.asCoroutineDispatcher()) {
            statusTextLive.postValue("清理中...")
            val convertedSizeList = FileSizeUtils.formatSizeParts(size, false)
            sizeTextLive.postValue(Pair(convertedSizeList[0], convertedSizeList[1]))
            GarbageCleanManager.getInstance().prepareClean()
            // 扫描的项目
            groups.forEachIndexed { _, group ->
                val childList = groupMap[group]
                childList?.forEachIndexed { index, item ->
                    if (item.isChecked) {
                        deleteGarbage(this@GarbageCleanViewModel.contextExt(), item.data)
                    }
                }
            }
            // The clean finish event follows a fixed 3000 ms wait and reports the size captured at
            // the start, not a measured freed size.
            delay(3000)
            finishEventLive.postValue(FinishEvent(2, size))
            log("garbage clean finish.")
        }
    }

    /**
     * Turns level-one entries into child items that start out checked, skipping every entry whose
     * totalSize is zero or below.
     */
    private fun buildItems(list: List<GarbageInfoLevelOne>, type: CleanItemType): List<GarbageItem> {
        val itemList = mutableListOf<GarbageItem>()
        list.forEachIndexed { index, it ->
            if (it.totalSize > 0) {
                // 初始化子项数据
                itemList.add(
                    GarbageItem(it, true, getGarbageName(it), type)
                )
            }
        }
        return itemList
    }

    /**
     * Builds up to five groups in a fixed order: cache, ad, uninstall residue, install package,
     * other. Each group starts checked and expanded, and only a group with a positive total is
     * added.
     */
    fun initGarbageList() {
        viewModelScope.launch(executor.asCoroutineDispatcher()) {
            val scanSizeMap = hashMapOf<CleanListGroup, Long>()
            var scanSize = 0L

            val garbageManager = GarbageCleanManager.getInstance()

            val cacheGarbageItems = buildItems(garbageManager.getCacheGarbageList(), CleanItemType.CACHE_GARBAGE)
            var size = sumSize(cacheGarbageItems)
            if (size > 0L) {
                // 初始化数据
                val cacheGarbageGroupData = CleanListGroup("缓存垃圾", size, isChecked = true, isExpand = true, R.drawable.drawable_bg_cache_garbage)
                groups.add(cacheGarbageGroupData)
                scanSizeMap.put(cacheGarbageGroupData, size)
                groupMap[cacheGarbageGroupData] = cacheGarbageItems
                scanSize += size
            }

            val adGarbageItems = buildItems(garbageManager.getAdGarbageList(), CleanItemType.AD_GARBAGE)
            size = sumSize(adGarbageItems)
            if (size > 0L) {
                val adGarbageGroupData = CleanListGroup("广告垃圾", size, isChecked = true, isExpand = true, R.drawable.drawable_bg_ad_garbage)
                groups.add(adGarbageGroupData)
                scanSizeMap.put(adGarbageGroupData, size)
                groupMap[adGarbageGroupData] = adGarbageItems

                scanSize += size
            }

            val unloadResidueItems = buildItems(garbageManager.getUnloadResidueList(), CleanItemType.UNLOAD_RESIDUE)
            size = sumSize(unloadResidueItems)
            if (size > 0L) {
                val unloadResidueGroupData = CleanListGroup("卸载残留", size, isChecked = true, isExpand = true, R.drawable.drawable_bg_unload_residue)
                groups.add(unloadResidueGroupData)
                scanSizeMap.put(unloadResidueGroupData, size)
                groupMap[unloadResidueGroupData] = unloadResidueItems

                scanSize += size
            }

            val installGarbageItems = buildItems(garbageManager.getInstallPackageList(), CleanItemType.INSTALL_PACKAGE)
            size = sumSize(installGarbageItems)
            if (size > 0L) {
                val installGarbageGroupData = CleanListGroup("安装包", size, isChecked = true, isExpand = true, R.drawable.drawable_bg_install_package)
                groups.add(installGarbageGroupData)
                scanSizeMap.put(installGarbageGroupData, size)
                groupMap[installGarbageGroupData] = installGarbageItems

                scanSize += size
            }

            val otherGarbageItems = buildItems(garbageManager.getOtherGarbageList(), CleanItemType.OTHER_GARBAGE)
            size = sumSize(otherGarbageItems)
            if (size > 0L) {
                // The other garbage group reuses the cache group's background drawable.
                val otherGarbageGroupData = CleanListGroup("其他垃圾", size, isChecked = true, isExpand = true, R.drawable.drawable_bg_cache_garbage)
                groups.add(otherGarbageGroupData)
                scanSizeMap.put(otherGarbageGroupData, size)
                groupMap[otherGarbageGroupData] = otherGarbageItems

                scanSize += size
            }

            // The posted scan size is the sum of the group totals that were added, for example 300
            // + 0 + 50 + 0 + 0 gives 350.
            scanSizeLive.postValue(scanSize)

            // notifyDataChanged queues a second coroutine on the same single thread, so the first
            // selected-size post comes after the lists above are filled.
            notifyDataChanged()
        }
    }

    /**
     * Reads the app label from an archive file without installing it. A null path gives an empty
     * string, and so does any failure, including an archive that cannot be parsed and leaves info
     * null.
     */
    private fun getApkLabel(apkPath: String?): String {
        if (apkPath == null) return ""
        return try {
            var info: PackageInfo? = null
            val pm: PackageManager = this@GarbageCleanViewModel.contextExt().packageManager
            info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES) //此为APK路径
            val packageManager = this@GarbageCleanViewModel.contextExt().packageManager
            packageManager.getApplicationLabel(info!!.applicationInfo).toString()
        } catch (e: Throwable) {
            ""
        }
    }

    fun getRefreshTimeLive(): MutableLiveData<Long> {
        return refreshTimeLive
    }

    fun getGarbageDataLive(): LiveData<GarbageData> {
        return garbageDataLive
    }

    fun getFinishEventLive(): LiveData<FinishEvent> {
        return finishEventLive
    }

    fun getStatusTextLive(): MutableLiveData<String> {
        return statusTextLive
    }

    fun getSizeTextLive(): MutableLiveData<Pair<String, String>> {
        return sizeTextLive
    }

    fun getSelectedSizeLive(): LiveData<Long> {
        return selectedSizeLive
    }

    /**
     * Posts the current wall-clock time in milliseconds so that observers can redraw time-based
     * text.
     */
    fun refreshTime() {
        refreshTimeLive.postValue(System.currentTimeMillis())
    }

    /**
     * super.onCleared cancels viewModelScope, and the executor is then shut down so that its
     * worker thread can end.
     */
    override fun onCleared() {
        super.onCleared()
        executor.shutdown()
    }
}
