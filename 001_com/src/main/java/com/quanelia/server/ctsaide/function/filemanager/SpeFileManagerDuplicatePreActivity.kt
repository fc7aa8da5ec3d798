/*
 * Previews one group of duplicate files, chosen by MD5, and deletes the copies the user picks. The
 * activity observes the shared FileDataProvider's duplicate list, and onDuplicatesLoaded finds the
 * group matching fileMd5. It rebuilds the adapter as the DuplicateItem header followed by that
 * group's FileItems and seeds selectedFiles from their flags. The header and row listeners change
 * the flags and selectedFiles together, then refresh the size label, the header check and the
 * list. The delete button asks for confirmation in a dialog; deleteFiles then removes the files on
 * a background thread and refreshes the provider.
 */
package com.quanelia.server.ctsaide.function.filemanager

import app.adapter.FileItemAdapter
import app.adapter.SelectFolderAdapter
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppEntry
import base.BaseActivity
import base.BaseViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.base2.ktx.setupActivity
import com.zenralix.base2.ktx.toBundle
import com.zenralix.base2.widget.TitleBar
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickGuard
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import databinding.SpeFileManagerDuplicatePreBinding
import logging.Logger
import app.model.DuplicateItem
import app.model.FileItem
import org.json.JSONObject
import java.io.File

class SpeFileManagerDuplicatePreActivity : BaseActivity<BaseViewModel, SpeFileManagerDuplicatePreBinding>() {

    private lateinit var adapter: MultiTypeAdapter
    private lateinit var fileDataProvider: FileDataProvider

    private var dialogHelper: ActivityDialogHelper? = null
    /**
     * Files checked for deletion. The listeners and onDuplicatesLoaded keep it matched to each
     * FileItem's isSelected flag, and updateDeleteButton and deleteFiles read it.
     */
    private val selectedFiles = ArrayList<FileItem>()

    private lateinit var fileMd5: String

    override fun getLayoutId(): Int {
        return R.layout.app_activity_duplicate_preview_file
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initView() {
        setupActivity(this)
        binding.titleBar.setTitle("重复文件")
        binding.titleBar.setOnStartClickListener(object : TitleBar.StartClickListener {
            override fun onClick(v: android.view.View?) = finish()
        })
        // Throws if the extra is absent, so the activity must be started with a file_md5 extra, as
        // launch does.
        fileMd5 = intent.getStringExtra("file_md5")!!
        // Stays disabled until updateDeleteButton sees at least one selected file.
        binding.btnDelete.isEnabled = false
        val jsonObject: JSONObject = JSONObject().put("source", "feature")
            .put("type", "duplicate_file")
        Analytics.tracker(AppEntry.sdkConfig)
            .track("event_file_preview_click", jsonObject.toBundle())
        // Checking the group selects every copy except the first one; unchecking clears all
        val groupItemListener: FileActionListener<DuplicateItem> = object : FileActionListener<DuplicateItem> {
            override fun onFileAction(duplicateGroup: DuplicateItem?, action: Int) {
                // The list holds the header at index 0 and the files after it, so this sublist is
                // only the files. The branch reads the header flag as it stands when the callback
                // runs, and updateHeaderCheck then recomputes that flag.
                val items: List<Any> = adapter.items.subList(1, adapter.items.size)
                if (duplicateGroup!!.isSelected) {
                    items.forEach {
                        (it as FileItem).isSelected = false
                    }
                    selectedFiles.clear()
                } else {
                    selectedFiles.clear()
                    for (i in items.indices) {
                        val it = items[i] as FileItem
                        if (i == 0) {
                            it.isSelected = false
                        } else {
                            it.isSelected = true
                            selectedFiles.add(it)
                        }
                    }
                }
                updateDeleteButton()
                updateHeaderCheck()
                adapter.notifyDataSetChanged()
            }

            override fun onFileSelected(file: DuplicateItem?) {
            }
        }
        val fileItemListener: FileActionListener<FileItem> = object : FileActionListener<FileItem> {
            override fun onFileAction(file: FileItem?, action: Int) {
                // isSelected is read before it is flipped below, so a selected row is removed from
                // selectedFiles and an unselected one is added; the select event is tracked only
                // when a row is checked.
                if (file!!.isSelected) {
                    selectedFiles.remove(file)
                } else {
                    val jsonObject: JSONObject = JSONObject().put("source", "feature")
                        .put("type", "duplicate_file")
                    Analytics.tracker(AppEntry.sdkConfig)
                        .track("event_file_selected_click", jsonObject.toBundle())
                    selectedFiles.add(file)
                }
                file.isSelected = !file.isSelected
                updateDeleteButton()
                updateHeaderCheck()
                adapter.notifyDataSetChanged()
            }

            override fun onFileSelected(file: FileItem?) {
            }
        }
        fileDataProvider = FileDataProvider.instance()
        // Each value the provider emits rebuilds the list through onDuplicatesLoaded; observing
        // with this activity ties delivery to its lifecycle.
        fileDataProvider.getDuplicateFileData().observe(this) {
            onDuplicatesLoaded(this, it)
        }
        adapter = MultiTypeAdapter()
        // Rows are bound by item class, so FileItem rows and the DuplicateItem header use
        // different binders, each with its own listener.
        adapter.register(FileItem::class.java, FileItemAdapter(fileItemListener))
        adapter.register(DuplicateItem::class.java, SelectFolderAdapter(groupItemListener))

        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter

        binding.btnDelete.setOnClickListener {
            // Taps that ClickGuard reports as repeated are ignored, so a burst of taps opens only
            // one dialog.
            val clickGuard: ClickGuard = ClickGuard.getInstance()!!
            if (clickGuard.isRepeatedClick(it)) {
                return@setOnClickListener
            }
            val jsonObject: JSONObject = JSONObject().put("type", "dulicate_file")
            Analytics.tracker(AppEntry.sdkConfig)
                .track("event_file_delete_click", jsonObject.toBundle())
            Analytics.tracker(AppEntry.sdkConfig)
                .track("event_file_delete_dialog_show", jsonObject.toBundle())
            DeleteConfirmDialog.showDialog(this, getString(R.string.app_file_activity_content),
                getString(R.string.app_file_fliter_delete_content), { v ->
                    Logger.log("delete files")
                    Analytics.tracker(AppEntry.sdkConfig)
                        .track("event_file_delete_dialog_confirm", jsonObject.toBundle())
                    // Only exceptions thrown while deleteFiles starts are caught here; the work
                    // inside its background block runs outside this try.
                    try {
                        deleteFiles()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                { v -> Analytics.tracker(AppEntry.sdkConfig)
                    .track("event_file_delete_dialog_cancel", jsonObject.toBundle()) })
        }
    }

    /**
     * Off the main thread, deletes each selected file from MediaStore and from disk, removes it
     * from the adapter list on the UI thread and reloads the provider. It then reports the summed
     * size on the UI thread; that sum also counts files that were already gone from disk, but not
     * files that could not be deleted.
     */
    fun deleteFiles() {
        showDialogHelper(false)
        ensureBackgroundThread {
            var totalSize = 0L
            for (file in selectedFiles) {
                totalSize += file.fileInfo.size
                applicationContext?.let {
                    it.deleteFromMediaStore(file.fileInfo.path)
                }
                File(file.fileInfo.path).let {
                    if (it.exists() && !it.delete()) {
                        // Not deleted: it stays in the list and is not counted as freed.
                        totalSize -= file.fileInfo.size
                        continue
                    }
                }
                runOnUiThread {
                    (adapter.items as ArrayList<Any>).remove(file)
                    adapter.notifyDataSetChanged()
                }
            }
            // Runs after the loop on the background thread; the provider's new data reaches this
            // screen through the observer set in initView.
            fileDataProvider.refresh()
            runOnUiThread {
                toast(totalSize.formatSize() + " 空间已经释放")
                dismissDialog()
            }
        }
    }

    fun dismissDialog() {
        if (dialogHelper != null) {
            dialogHelper!!.dismiss()
        }
    }

    /**
     * Does nothing once the activity is no longer alive. Otherwise the helper is created once and
     * reused, and dismissDialog acts only if it exists.
     */
    fun showDialogHelper(cancelable: Boolean) {
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if (dialogHelper == null) {
            dialogHelper = ActivityDialogHelper(this)
        }
        dialogHelper!!.show(cancelable)
    }

    private fun updateDeleteButton() {
        binding.btnDelete.isEnabled = selectedFiles.size != 0
        if (selectedFiles.size == 0) {
            binding.tvSize.text = "0KB"
            binding.tvSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            // Example: selected files of 1,000 and 3,000 bytes give 4,000, which formatSize turns
            // into the label text.
            var totalSize = 0L
            for (file in selectedFiles) {
                totalSize += file.fileInfo.size
            }
            binding.tvSize.text = totalSize.formatSize()
            binding.tvSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }
    }

    private fun updateHeaderCheck() {
        // Preconditions: index 0 is the DuplicateItem header and at least one file follows. The
        // header is checked only when the first file is unchecked and every other file is checked,
        // which matches what the header tap selects. With four files, the first off and the other
        // three on, count is 3 and 3 + 1 == 4.
        val items: List<Any> = adapter.items.subList(1, adapter.items.size)
        if ((items[0] as FileItem).isSelected) {
            (adapter.items[0] as DuplicateItem).isSelected = false
        } else {
            var count = 0
            for (c in items) {
                if ((c as FileItem).isSelected) {
                    count++
                }
            }
            if (count + 1 == items.size) {
                (adapter.items[0] as DuplicateItem).isSelected = true
            } else {
                (adapter.items[0] as DuplicateItem).isSelected = false
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    companion object {
        /**
         * Starts the preview for a result with request code 0; the MD5 chooses which duplicate
         * group is shown.
         */
        fun launch(ctx: Activity, file_md5: String, isChecked: Boolean) {
            val starter: Intent = Intent(ctx, SpeFileManagerDuplicatePreActivity::class.java)
            starter.putExtra("file_md5", file_md5)
            starter.putExtra("is_checked", isChecked)
            ctx.startActivityForResult(starter, 0)
        }

        private fun onDuplicatesLoaded(activity: SpeFileManagerDuplicatePreActivity, duplicates: List<DuplicateItem>) {
            Logger.log("file md5:%s", activity.fileMd5);
            var group: DuplicateItem? = null
            // The loop does not stop at a match, so if several groups share the MD5, the last one
            // is used.
            for (gp in duplicates) {
                if (gp.md5 == activity.fileMd5) {
                    group = gp
                }
            }
            if (group != null) {
                var totalSize = 0L
                for (file in group.files) {
                    totalSize += file.fileInfo.size
                }
                // selectedFiles is rebuilt from the files' own isSelected flags, so earlier
                // selections survive a reload only through those flags.
                activity.selectedFiles.clear()
                val items: MutableList<Any> = ArrayList()
                items.add(group)
                for (file in group.files) {
                    if (file.isSelected) {
                        activity.selectedFiles.add(file)
                    }
                    items.add(file)
                }
                // The header goes first so that the sublist from index 1, used by the listeners
                // and updateHeaderCheck, is exactly the files.
                activity.adapter.items = items
                activity.adapter.notifyDataSetChanged()
                activity.updateDeleteButton()
                activity.updateHeaderCheck()
            }
            // When no group matches fileMd5, the screen closes instead of showing an empty list.
            if (group == null) {
                activity.finish()
            }
        }

    }
}
