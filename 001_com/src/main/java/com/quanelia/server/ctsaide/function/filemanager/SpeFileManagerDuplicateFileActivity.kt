/*
 * Shows groups of duplicate files in a two-column grid, lets the user mark the extra copies in
 * each group, and deletes the marked files after a confirmation dialog. FileDataProvider's
 * LiveData feeds onDuplicatesLoaded, which replaces the adapter items and carries the old
 * selection over by group key and file path. selectedGroups and selectedFiles are kept in step
 * with the checked flags on DuplicateItem and FileItem by the item listener, applySelectAll,
 * onResume and deletion. refreshDeleteView runs after each of these to update the size label and
 * the delete button. The page also loads a standalone ad and a banner ad.
 */
package com.quanelia.server.ctsaide.function.filemanager

import app.adapter.FolderItemAdapter
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.AppEntry
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.setupStatusBar
import com.zenralix.base2.ktx.toEventParams
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.AdsSdk
import com.zenralix.uniads.LoadedAds
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.torsavio.library.common.utils.ClickUtils
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsLoader
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import app.databinding.ScreenBaseBinding
import logging.Logger
import app.model.DuplicateItem
import app.model.FileItem
import org.json.JSONObject
import uniads.AdsCallback
import uniads.AdsLoadListener
import uniads.BannerAds
import uniads.StandaloneAds
import viewmodel.PhoneLighteningViewModel
import java.io.File

class SpeFileManagerDuplicateFileActivity : BaseTaskRunActivity<PhoneLighteningViewModel,
        ScreenBaseBinding>() {

    /**
     * Banner held after a successful load so releaseBannerAd can recycle it; null when none is
     * shown.
     */
    private var bannerAd: BannerAds? = null

    /**
     * Created in setupUi; its items are always the DuplicateItem list last delivered by
     * FileDataProvider.
     */
    private var adapter: MultiTypeAdapter? = null
    private lateinit var fileDataProvider: FileDataProvider

    /**
     * True when the count of selected groups equals the adapter's item count; it picks the header
     * icon state and what the next tap on iconImage does.
     */
    private var allSelected = false

    /**
     * Group whose preview screen was opened; onResume re-reads its file flags on return, because
     * the preview may have checked or unchecked files.
     */
    private var pendingGroup: DuplicateItem? = null

    /**
     * Created on first showProgress and reused until onDestroy releases it.
     */
    private var progressDialog: ActivityDialogHelper? = null

    /**
     * Holds the groups whose checked flag is set; the delete button is enabled only while this
     * list is not empty.
     */
    private val selectedGroups = mutableListOf<DuplicateItem>()
    /**
     * Files marked for deletion; refreshDeleteView sums their sizes, so this list must match the
     * checked files or the shown size is wrong.
     */
    private val selectedFiles = mutableListOf<FileItem>()

    override fun getViewModelClass(): Class<PhoneLighteningViewModel> =
        PhoneLighteningViewModel::class.java

    override fun getLayoutId(): Int = R.layout.app_activity_duplicate_file

    override fun getPageNameConfig(): AdsPageNameConfig = AdsPageNameConfig()

    override fun setupUi() {
        setupStatusBar(this)
        binding.titleBar.setTitle("重复文件")
        // The delete header stays disabled until refreshDeleteView finds at least one selected
        // group.
        binding.listHeader.isEnabled = false

        val sharedPreferences = AppEntry.sdkConfig.getSharedPreferences(
                "data", Context.MODE_PRIVATE
        )
        // The hint row shows until the user taps the hint text once, which stores the flag in the
        // "data" preferences.
        val isPrompt = sharedPreferences.getBoolean("is_prompt_dupliate_file", false)

        if (!isPrompt) {
            binding.actionRow.visibility = View.VISIBLE
        } else {
            binding.actionRow.visibility = View.GONE
        }

        binding.hintText.setOnClickListener {
            sharedPreferences.edit().putBoolean("is_prompt_dupliate_file", true).apply()
            binding.actionRow.visibility = View.GONE
        }

        // Toggles select-all; the selection event is logged only when going from not-all to all
        // selected.
        binding.iconImage.setOnClickListener {
            if (!allSelected) {
                val extData = JSONObject()
                        .put("source", "feature")
                        .put("type", "duplicate_file")
                Analytics.get(AppEntry.sdkConfig)
                        .logEvent("event_file_selected_click", extData.toEventParams())
            }
            applySelectAll(!allSelected)
        }

        AdsLoader.getInstance().load(this, "file_manager_standalone", object : AdsLoadListener<StandaloneAds> {
            override fun onLoadFailure() {
            }

            override fun onLoadSuccess(list: LoadedAds<StandaloneAds>) {
                // The ad may finish loading after the user has left, so it is shown only while the
                // activity is still alive.
                if (SystemInfo.isActivityAlive(this@SpeFileManagerDuplicateFileActivity)) {
                    AdsManager.show(
                            this@SpeFileManagerDuplicateFileActivity,
                            "file_manager_standalone"
                    )
                }
            }
        })

        val adapterAction = object : FileActionListener<DuplicateItem> {
            override fun onFileSelected(item: DuplicateItem?) {
                // The group's own flag still holds its old state here; it is flipped only near the
                // end, after the lists are updated.
                if (item!!.isChecked()) {
                    selectedGroups.remove(item)
                    item.getFiles().forEach {
                        it.setChecked(false)
                    }
                    selectedFiles.removeAll(item.getFiles())
                } else {
                    val extData = JSONObject()
                            .put("source", "feature")
                            .put("type", "duplicate_file")
                    Analytics.get(AppEntry.sdkConfig)
                            .logEvent("event_file_selected_click", extData.toEventParams())

                    // The size shown comes from selectedFiles, while deleteSelectedFiles walks
                    // selectedGroups and removes the checked files of each group.
                    selectedGroups.add(item)
                    // The first file of a group is kept, the others are marked for deletion
                    item.getFiles().forEachIndexed { index, fileItem ->
                        if (index > 0) {
                            fileItem.setChecked(true)
                            selectedFiles.add(fileItem)
                        } else {
                            selectedFiles.remove(fileItem)
                        }
                    }
                }
                // Counted before the group flag flips, from the list sizes; e.g. 3 groups shown
                // and this tap adds the third to selectedGroups gives true.
                allSelected = adapter!!.items.size == selectedGroups.size
                refreshDeleteView()
                binding.setSelected(allSelected)
                // Flipping the group flag last keeps it matching its membership in selectedGroups,
                // which was changed in the branch above.
                item.setChecked(!item.isChecked())
                adapter!!.notifyDataSetChanged()
            }

            override fun onFileAction(item: DuplicateItem?, position: Int) {
                // Stored before launching so onResume knows which group to reconcile when this
                // screen comes back.
                pendingGroup = item
                SpeFileManagerDuplicatePreActivity.launch(
                        this@SpeFileManagerDuplicateFileActivity,
                        item!!.getKey(),
                        item.isChecked()
                )
            }
        }
        adapter = MultiTypeAdapter()
        adapter!!.register(
                DuplicateItem::class,
                FolderItemAdapter(adapterAction)
        )
        // Two columns, one cell per duplicate group.
        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerList.layoutManager = layoutManager
        binding.recyclerList.adapter = adapter
        binding.setSelected(allSelected)
        fileDataProvider = FileDataProvider.getInstance()
        // Observing with this activity as owner stops updates after destroy; each emission
        // rebuilds the list and the selection.
        fileDataProvider.getDuplicateFileData().observe(
                this,
                Observer {
                    onDuplicatesLoaded(it)
                }
        )
        // Asks the provider to rescan; the result arrives through the observer above.
        fileDataProvider.refresh()

        binding.listHeader.setOnClickListener {
            onDeleteClick(it)
        }

        val extData = JSONObject().put("source", "feature").put("type", "duplicate_file")
        Analytics.get(AppEntry.sdkConfig).logEvent("event_file_page_show", extData.toEventParams())
        loadBannerAd()
    }

    private fun onDeleteClick(view: View) {
        // Repeated taps arriving too fast are dropped, so only one dialog opens.
        if (ClickUtils.getInstance()!!.isFastClick(view)) {
            return
        }
        val extData = JSONObject().put("type", "dulicate_file")
        Analytics.get(AppEntry.sdkConfig)
                .logEvent("event_file_delete_click", extData.toEventParams())
        Analytics.get(AppEntry.sdkConfig)
                .logEvent("event_file_delete_dialog_show", extData.toEventParams())
        // The first lambda runs on confirm and starts deletion; the second only logs the cancel.
        DeleteConfirmDialog.showDialog(
                this@SpeFileManagerDuplicateFileActivity,
                getString(R.string.ac_feature_delete_duplicate_file_dialog_title),
                getString(R.string.ac_feature_delete_duplicate_file_dialog_desc),
                {
                    Analytics.get(AppEntry.sdkConfig)
                            .logEvent("event_file_delete_dialog_confirm", extData.toEventParams())
                    Logger.debug("delete files")
                    try {
                        deleteSelectedFiles()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    Analytics.get(AppEntry.sdkConfig)
                            .logEvent("event_file_delete_dialog_cancel", extData.toEventParams())
                }
        )
    }

    private fun deleteSelectedFiles() {
        // Not cancelable, so the user cannot leave the dialog while files are being removed.
        showProgress(false)
        // File deletion runs off the main thread; UI work is sent back through runOnUiThread
        // below.
        ensureBackgroundThread {
            var sumFileSize: Long = 0
            // Each file has its own try, so one exception does not stop the remaining deletions.
            // The toast reports only the size of files that were actually deleted.
            selectedGroups.forEach { item ->
                item.getFiles().forEach { fileItem ->
                    if (fileItem.isChecked()) {
                        try {
                            // Only files whose own flag is checked are removed, so the first copy
                            // of each group, left unchecked by selection, survives.
                            val file = File(fileItem.getFileInfo().path)
                            if (file.exists() && file.delete()) {
                                sumFileSize += fileItem.getFileInfo().size
                            }
                            // The MediaStore entry is removed once the file is gone from disk,
                            // including when it was already missing.
                            if (!file.exists()) {
                                applicationContext?.deleteFromMediaStore(fileItem.getFileInfo().path!!)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            // Starts a rescan so the observer drops groups that no longer have duplicates, or
            // finishes the page when none remain.
            fileDataProvider.refresh()

            // Selection lists are cleared on the UI thread after deletion, since the same lists
            // are read by UI code.
            runOnUiThread {
                dismissProgress()
                selectedGroups.clear()
                selectedFiles.clear()
                refreshDeleteView()
                Toaster.show(
                        this@SpeFileManagerDuplicateFileActivity,
                        "${sumFileSize.formatSize()} 空间已经释放"
                )
            }
        }
    }

    private fun dismissProgress() {
        progressDialog?.dismiss()
    }

    private fun showProgress(cancelable: Boolean) {
        // Does nothing once the activity is finishing or gone, so no dialog is attached to a dead
        // window.
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if (progressDialog == null) {
            progressDialog = ActivityDialogHelper(this)
        }
        progressDialog!!.show(cancelable)
    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume; on first start pendingGroup is null and only the adapter and
            // size label refresh.
            pendingGroup?.let { group ->
                selectedGroups.remove(group)
                var hasSelected = false
                Logger.debug("duplicateFileData remove")
                // The group's files are all removed from selectedFiles and only the ones still
                // checked are added back, so changes made in the preview replace the old marks.
                group.getFiles().forEach {
                    selectedFiles.remove(it)
                    if (it.isChecked()) {
                        hasSelected = true
                        selectedFiles.add(it)
                    }
                }
                // E.g. if the preview unchecks both marked files of a three-file group,
                // hasSelected stays false and the group leaves selectedGroups.
                group.setChecked(hasSelected)
                if (group.isChecked()) {
                    selectedGroups.add(group)
                }
            }
            pendingGroup = null
            adapter?.notifyDataSetChanged()
            refreshDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseBannerAd()
        // Triggers a rescan so other screens using the shared provider see the state after
        // deletions made here.
        fileDataProvider.refresh()

        if (progressDialog != null) {
            progressDialog!!.release()
            progressDialog = null
        }
    }

    private fun onDuplicatesLoaded(list: List<DuplicateItem>?) {
        Logger.debug("duplicateFileData observe()")
        // An empty result with the page alive closes it, as there is nothing left to show.
        if (list.isNullOrEmpty() && SystemInfo.isActivityAlive(this)) {
            finish()
        } else {
            // Carry the previous selection over to the new data
            val originalSelectedGroups = mutableListOf<DuplicateItem>()
            originalSelectedGroups.addAll(this.selectedGroups)
            // Paths are collected instead of objects because the new list holds fresh FileItem
            // instances; e.g. old group "A" with p2 and p3 checked, new group "A" holding p1 and
            // p3, ends with only p3 checked.
            val originalSelectedFile = HashSet<String?>()
            selectedFiles.forEach {
                if (it.isChecked()) {
                    originalSelectedFile.add(it.getFileInfo().path)
                }
            }
            this.selectedGroups.clear()
            this.selectedFiles.clear()
            var find: Boolean
            var findPendingGroup = false

            list!!.forEach { item ->
                find = false
                for (originalSelectedGroup in originalSelectedGroups) {
                    // A group counts as selected again only when some previously selected group
                    // has the same key.
                    if (originalSelectedGroup.getKey() == item.getKey()) {
                        find = true
                    }
                }
                item.setChecked(find)
                if (item.isChecked()) {
                    selectedGroups.add(item)
                    item.getFiles().forEach { fileItem ->
                        if (originalSelectedFile.contains(fileItem.getFileInfo().path)) {
                            fileItem.setChecked(true)
                            selectedFiles.add(fileItem)
                        }
                    }
                }

                val pending = pendingGroup
                // If the opened group's key is not in the new data, pendingGroup is dropped so
                // onResume does not restore a group that no longer exists.
                if (pending != null && pending.getKey() == item.getKey()) {
                    findPendingGroup = true
                }
            }
            if (!findPendingGroup) {
                pendingGroup = null
            }
            adapter!!.items = list
            // The action text shows how many duplicate groups were found.
            binding.actionText.text = getString(R.string.ac_feature_duplicate_action, list.size)
            adapter!!.notifyDataSetChanged()
            refreshDeleteView()
        }
    }

    private fun refreshDeleteView() {
        Logger.debug("checkDeleteView")
        // Enabled only when a group is selected; the size itself comes from selectedFiles.
        binding.listHeader.isEnabled = selectedGroups.size != 0

        if (selectedGroups.size == 0) {
            // No selection shows a fixed "0KB" in white; otherwise the summed size shows in the
            // highlight color.
            binding.detailText.text = "0KB"
            binding.detailText.setTextColor(Color.parseColor("#ffffff"))
        } else {
            // E.g. marked files of 1 MB and 3 MB give a total of 4 MB, formatted by formatSize.
            var sumFileSize: Long = 0
            selectedFiles.forEach {
                sumFileSize += it.getFileInfo().size
            }
            binding.detailText.text = sumFileSize.formatSize()
            binding.detailText.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }

    /**
     * The task runner has no work here; it passes doNothing with a 0 argument under the
     * "file_manage" name.
     */
    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo =
            BaseTaskRunActivity.RunnableInfo({ doNothing() }, 0, "file_manage")

    private fun applySelectAll(isAllSelected: Boolean) {
        allSelected = isAllSelected
        binding?.setSelected(isAllSelected)
        // Assumes the adapter holds only DuplicateItem, the single type registered in setupUi.
        val groups = adapter!!.items as List<DuplicateItem>
        groups.forEach {
            it.setChecked(isAllSelected)
        }
        // Select-all rebuilds both lists from scratch: every group, and every file after the first
        // in each group.
        if (isAllSelected) {
            selectedGroups.clear()
            selectedFiles.clear()
            selectedGroups.addAll(groups)
            groups.forEach { item ->
                item.getFiles().forEachIndexed { index, fileItem ->
                    fileItem.setChecked(index > 0)
                    if (index > 0) {
                        selectedFiles.add(fileItem)
                    }
                }
            }
        } else {
            // Clearing the flags of the previously selected files and groups first leaves no
            // checked item outside the emptied lists.
            selectedFiles.forEach { it.setChecked(false) }
            selectedGroups.forEach { it.setChecked(false) }
            selectedGroups.clear()
            selectedFiles.clear()
        }
        refreshDeleteView()
        adapter!!.notifyDataSetChanged()
    }

    private fun loadBannerAd() {
        // No load is attempted when this banner placement is switched off.
        if (!AdsManager.isEnabled("file_manager_banner_express")) {
            return
        }

        val builder = AdsSdk.getInstance().createLoader("file_manager_banner_express")
        builder?.let {
                // Width is the screen width less 20 dp; height -1 is passed as given.
                it.setAdsSize(SystemInfo.getScreenWidth(applicationContext) - SystemInfo.dpToPx(this, 20), -1)
                // When the ad network dismisses the banner, it is removed from the container and
                // recycled.
                it.setExtension(UniAdsExtensions.BANNER_DISMISS, object : UniAdsExtensions.DismissListener {
                    override fun getActivity(): FragmentActivity {
                        return this@SpeFileManagerDuplicateFileActivity
                    }

                    override fun onDismiss(reason: String) {
                        releaseBannerAd()
                    }

                })
                it.setLoadListener(object : AdsLoadListener<BannerAds> {

                    override fun onLoadFailure() {

                    }

                    override fun onLoadSuccess(ads: LoadedAds<BannerAds>) {
                        // A banner arriving after the page closed is released at once instead of
                        // being attached.
                        if (!SystemInfo.isActivityAlive(this@SpeFileManagerDuplicateFileActivity)) {
                            ads.release()
                            return
                        }
                        bannerAd = ads.get()

                        showBannerAd(bannerAd)
                    }
                })
                it.load()
        }
    }

    private fun showBannerAd(bannerAd: BannerAds?): Boolean {
        // Returns true only when a non-expired ad was put into the container; otherwise the
        // container is left untouched.
        if (bannerAd != null && !bannerAd.isExpired()) {
            bannerAd.registerCallback(object : AdsCallback {
                override fun onAdDismiss(ads: UniAds) {
                    releaseBannerAd()
                }

                override fun onAdInteraction(ads: UniAds) {

                }

                override fun onAdShow(ads: UniAds) {

                }
            })
            // Clearing first leaves at most one banner view in the container.
            binding.frameContainer.removeAllViews()
            binding.frameContainer.addView(bannerAd.getAdsView())
            return true
        }
        return false
    }

    private fun releaseBannerAd() {
        // bannerAd is null after the first call, so later calls only clear the container again.
        binding.frameContainer.removeAllViews()
        bannerAd?.recycle()
        bannerAd = null
    }

    override fun onPrepareBack() {
        super.onPrepareBack()
        // Logs the page close before the back navigation proceeds.
        val extData = JSONObject().put("source", "feature").put("type", "duplicate_file")
        Analytics.get(AppEntry.sdkConfig).logEvent("event_file_page_close", extData.toEventParams())
    }

    companion object Launcher {
        /**
         * The source is passed as an intent extra; the caller's context starts the activity.
         */
        fun launch(ctx: Context, source: String) {
            val intent = Intent(ctx, SpeFileManagerDuplicateFileActivity::class.java).apply {
                putExtra("source", source)
            }
            ctx.startActivity(intent)
        }
    }

    fun doNothing() {
    }
}
