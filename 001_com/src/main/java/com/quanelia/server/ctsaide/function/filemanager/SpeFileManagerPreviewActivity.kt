/*
 * Shows a swipeable preview of the file list held by FileManagerDataProvider for one media type,
 * lets the user mark pages as selected, and deletes the marked files. start puts the media type,
 * position, source and id into the intent, and initialize reads them back. initialize then
 * attaches a MediaPagerAdapter to the pager and observes the shared fileItems data, so each
 * emission reloads the adapter and jumps to the starting page. Selection is stored on the FileItem
 * objects themselves, and updatePage and updateSelectionUi redraw the index, check mark and totals
 * from them. Deleting goes through a confirm dialog, removes the files, updates the media index,
 * reloads the provider's list for the same type and closes the screen, logging analytics events
 * tagged with the source or type name along the way.
 */
package com.quanelia.server.ctsaide.function.filemanager

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.AppEntry
import base.BaseActivity
import base.BaseViewModel
import com.zenralix.base2.ktx.toEventParams
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.ClickUtils
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.deleteFromMediaStore
import com.torsavio.library.function.filemanager.extensions.rescanFolder
import com.quanelia.server.ctsaide.R
import com.simplemobiletools.commons.extensions.c
import com.simplemobiletools.commons.extensions.l0
import com.simplemobiletools.commons.helpers.b
import app.databinding.BaseFileViewBinding
import logger.Logger
import app.model.FileItem
import org.json.JSONObject
import java.io.File

open class SpeFileManagerPreviewActivity : BaseActivity<BaseViewModel, BaseFileViewBinding>() {
    /**
     * Created in initialize before the observer is registered; every other method dereferences it
     * with !!, so they rely on initialize having run first.
     */
    private var adapter: MediaPagerAdapter? = null
    /**
     * Index of the page shown; set by the page-change listener and by showPreviewList, and read by
     * onSelectClicked to find which item to toggle.
     */
    private var currentPosition = 0
    private var mediaType: String? = ""
    private var previewId: Int? = null
    private var loadingDialog: ActivityDialogHelper? = null
    private var source: String? = ""
    /**
     * Analytics label derived from mediaType in initialize; it stays empty for unknown types.
     */
    private var typeName = ""


    companion object {
        private val TAG: String? = SpeFileManagerPreviewActivity::class.simpleName
        /**
         * The extra keys written here must match those read in initialize; the activity is started
         * for a result with request code 0.
         */
        fun start(ctx: Activity, mediaType: String?, position: Int, source: String?, id: Int) {
            val intent = Intent(ctx, SpeFileManagerPreviewActivity::class.java)
            intent.apply {
                putExtra("media_type", mediaType)
                putExtra("id", id)
                putExtra("position", position)
                putExtra("source", source)
            }
            ctx.startActivityForResult(intent, 0)
        }
    }

    override fun initialize() {
        source = intent!!.getStringExtra("source")
        mediaType = intent!!.getStringExtra("media_type")
        // Falls back to -1 when the caller passed no position.
        val position = intent.getIntExtra("position", -1)
        previewId = intent.getIntExtra("id", -1)

        adapter = MediaPagerAdapter(mediaType)
        (binding.viewPager as ViewPager).adapter = adapter
        (binding.viewPager as ViewPager).addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updatePage(position)
                setCurrentPosition(position)
            }
        })
        // Example: "media_type_video" becomes "video"; any other value, including null, becomes an
        // empty string.
        typeName = when (mediaType) {
            "media_type_image" -> "picture"
            "media_type_audio" -> "audio"
            "media_type_video" -> "video"
            "media_type_doc" -> "document"
            "media_type_bigfile" -> "big_file"
            else -> ""
        }
        var body = JSONObject().put("source", source).put("type", typeName)
        Analytics.getInstance(AppEntry.sdkConfig).logEvent("event_file_preview_click", body.toEventParams())
        // Every emission calls showPreviewList with the position captured from the intent, so a
        // reload jumps back to the starting page rather than to the page last viewed.
        FileManagerDataProvider.getInstance()
            .fileItems
            .observe(this@SpeFileManagerPreviewActivity, Observer {
                showPreviewList(this@SpeFileManagerPreviewActivity, position, it)
            })

        binding.ivBack.setOnClickListener {
            onBackClicked(this, it)
        }

        binding.ivSelect.setOnClickListener {
            onSelectClicked(this, it)
        }
        binding.llDelete.setOnClickListener {
            onDeleteClicked(this, it)
        }

    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_fm_preview
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun onBackClicked(activity: SpeFileManagerPreviewActivity, view: View) {
        activity.finish()
    }

    /**
     * Toggles the checked flag of the item on the current page. The selection event is logged only
     * when an item goes from unchecked to checked. Any exception, such as a null item, is printed
     * and the click is dropped before the UI is updated.
     */
    private fun onSelectClicked(activity: SpeFileManagerPreviewActivity, view: View) {
        try {
            val currentItem = activity.adapter!!.getItem(currentPosition)
            val isSelected = currentItem!!.isChecked()
            if (!isSelected) {
                var body = JSONObject().put("type", activity.typeName)
                Analytics.getInstance(AppEntry.sdkConfig)
                    .logEvent("event_file_selected_click", body.toEventParams())
            }
            currentItem.setChecked(!isSelected)
            activity.binding.setIsSelected(!isSelected)
            activity.updateSelectionUi()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDeleteClicked(activity: SpeFileManagerPreviewActivity, view: View) {
        // Clicks that ClickUtils judges too fast are dropped. Nothing happens when no item is
        // checked. Otherwise the click and dialog-show events are logged and the confirm dialog is
        // shown; its callbacks receive the same body, so every event carries the same type.
        if (!ClickUtils.getInstance()!!.isFastClick(view)) {
            val selectCount = activity.adapter!!.getItems()!!.count { it.isChecked() }
            if (selectCount > 0) {
                val body = JSONObject().put("type", activity.typeName)
                Analytics.getInstance(AppEntry.sdkConfig)
                    .logEvent("event_file_delete_click", body.toEventParams())
                Analytics.getInstance(AppEntry.sdkConfig)
                    .logEvent("event_file_delete_dialog_show", body.toEventParams())
                DeleteConfirmDialog.showDialog(
                    activity,
                    activity.getString(R.string.delete_dialog_title),
                    activity.getString(R.string.delete_dialog_content), { onDeleteConfirmed(body, activity, it) },
                    { onDeleteCancelled(body, it) })
            }
        }
    }

    /**
     * Called from the dialog's confirm callback; exceptions while deleting are printed rather than
     * rethrown.
     */
    private fun onDeleteConfirmed(body: JSONObject, activity: SpeFileManagerPreviewActivity, view: View) {
        Logger.d("delete files")
        Analytics.getInstance(AppEntry.sdkConfig)
            .logEvent("event_file_delete_dialog_confirm", body.toEventParams())
        try {
            deleteSelectedFiles()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDeleteCancelled(body: JSONObject, view: View) {
        Analytics.getInstance(AppEntry.sdkConfig)
            .logEvent("event_file_delete_dialog_cancel", body.toEventParams())
    }

    private fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * 删除选择的文件
     */
    private fun deleteSelectedFiles() {
        setLoading(false)
        var spaceSize = 0L
        var deleteList: MutableList<FileItem> = mutableListOf()
        var pathList = mutableListOf<String>()
        // Example: items of 10 and 20 bytes are checked, and the second file exists but cannot be
        // deleted; spaceSize ends at 10 and deleteList holds only the first item.
        adapter!!.getItems()!!.forEach { item ->
            pathList.add(item.getFileInfo().getPath())
            if (item.isChecked()) {
                spaceSize += item.getFileInfo().getSize()
                deleteList.add(item)
                val file = File(item.getFileInfo().getPath())
                // A checked item counts toward spaceSize whether or not the file existed, but one
                // that could not be deleted is neither counted nor cleared.
                if (file.exists() && !file.delete()) {
                    spaceSize -= item.getFileInfo().getSize()
                    deleteList.remove(item)
                }
            }
        }
        // For each deleted item, its parent folder is rescanned and its media store entry removed,
        // each only when an application context is available; its path is then set to an empty
        // string if it is still checked.
        b {
            deleteList.forEach {
                this.applicationContext?.also { context ->
                    context.rescanFolder(it.getFileInfo().getParentPath())
                }
                this.applicationContext?.also { context ->
                    context.deleteFromMediaStore(it.getFileInfo().getPath())
                }
                if (it.isChecked()) {
                    it.getFileInfo().setPath("")
                }
            }
            // Reloads the provider's list for this media type, shows the freed space, dismisses
            // the loading dialog and finishes; getType() must be non-null here or the !! throws.
            runOnUiThread {
                refreshMediaType(getType()!!)
                l0("${spaceSize.c()} 空间已经释放")
                dismissLoading()
                finish()
            }
        }
    }

    /**
     * A null or empty list closes the screen. Example: with five items, position 3 shows page 3
     * and records it; position 7 shows page 0 and does not itself assign currentPosition before
     * updatePage reads it.
     */
    private fun showPreviewList(
        activity: SpeFileManagerPreviewActivity,
        position: Int,
        list: List<FileItem>?
    ) {
        if (list == null || list.isEmpty()) {
            activity.finish()
            return
        }
        adapter!!.setItems(list)
        if (position < list.size) {
            binding.viewPager.setCurrentItem(position, false)
            activity.currentPosition = position
        } else {
            binding.viewPager.setCurrentItem(0, false)
        }
        activity.updatePage(activity.currentPosition)

    }

    /**
     * Example: position 2 in a five-page adapter shows "3/5". The position must be a valid index
     * into the adapter's items, from which the check mark and totals are redrawn.
     */
    private fun updatePage(position: Int) {
        binding.tvIndex.text = "${position + 1}/${adapter!!.count}"
        val fileItem = adapter!!.getItems()!![position]
        binding.setIsSelected(fileItem.isChecked())
        updateSelectionUi()
    }

    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }

    /**
     * 设置loading状态
     */
    private fun setLoading(loading: Boolean) {
        // Does nothing once the activity is no longer alive; the dialog helper is created on first
        // use and reused afterwards.
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if (loadingDialog == null) {
            loadingDialog = ActivityDialogHelper(this@SpeFileManagerPreviewActivity)
        }
        loadingDialog!!.show(loading)
    }
    /**
     * 获得当前预览的type
     */
    fun getType(): String? {
        return mediaType
    }
    /**
     * 刷新不同的类型数据
     */
    private fun refreshMediaType(type: String) {
        // Unknown types reload nothing.
        when (type) {
            "media_type_image" -> {
                FileDataProvider.getInstance().loadImages()
            }
            "media_type_video" -> {
                FileDataProvider.getInstance().loadVideos()
            }
            "media_type_audio" -> {
                FileDataProvider.getInstance().loadAudios()
            }
            "media_type_doc" -> {
                FileDataProvider.getInstance().loadDocs()
            }
            "media_type_bigfile" -> {
                FileDataProvider.getInstance().loadBigFiles()
            }
        }
    }

    /**
     * Recomputes the totals across all items, not only the current page. Example: checked items of
     * 1,000 and 2,500 bytes give a count of 2 and 3,500 bytes, shown through the string resources;
     * the delete icon switches to its active image only when the count is above zero.
     */
    private fun updateSelectionUi() {
        val items = adapter!!.getItems()!!
        var selectSpace = 0L
        var selectSize = 0
        items.forEach { item ->
            if (item.isChecked()) {
                selectSize++
                selectSpace += item.getFileInfo().getSize()
            }
        }

        binding.tvSelectCount.text = getString(R.string.selected_count, selectSize)
        binding.tvSelectSize.text = getString(R.string.selected_size, selectSpace.c())

        if (selectSize > 0) {
            binding.ivDelete.setImageResource(R.mipmap.icon_file_raw)
        } else {
            binding.ivDelete.setImageResource(R.mipmap.icon_file_raw_un_raw)
        }
    }

}
