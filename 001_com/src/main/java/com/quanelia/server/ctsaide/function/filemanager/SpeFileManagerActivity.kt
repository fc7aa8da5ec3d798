/*
 * Shows one kind of local media (images, videos, audio, documents or large files, picked by the
 * media type extra) as a list split into per-folder tabs, and lets the user select and delete
 * items. setupUi chooses the adapter and layout, subscribes to the matching FileDataProvider
 * LiveData and starts its load. Each emission goes through groupMediaByFolder, which rebuilds
 * mediaByFolder and then calls setupTabs, whose tab selection fills the MultiTypeAdapter.
 * Selection state lives in three places that must agree: each FileItem.isSelected flag, the
 * selectedItems list and the selectAll flag, which also drives binding.setShowTabs. Deletion runs
 * on a background thread, edits mediaByFolder and the adapter list, then rebuilds or retitles the
 * tabs on the UI thread.
 */
package com.quanelia.server.ctsaide.function.filemanager

import app.adapter.FileItemAdapter2
import app.adapter.OtherFileItemAdapter
import analytics.Analytics
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.initActivityContent
import com.zenralix.base2.ktx.toEventParams
import com.zenralix.matrix.SystemInfo
import com.zenralix.uniads.LoadedAds
import com.zenralix.uniads.UniAds
import com.zenralix.uniads.UniAdsExtensions
import com.zenralix.uniads.UniAdsLoader
import com.torsavio.library.common.utils.ClickUtils
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.control.FileManagerDataProvider
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.deleteDBPath
import com.torsavio.library.function.filemanager.extensions.updateDirectoryPath
import com.torsavio.library.function.filemanager.models.Medium
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdLoader
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.simplemobiletools.commons.extensions.formatSize
import com.simplemobiletools.commons.extensions.getStorageDirectories
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.extensions.sdCardPath
import com.simplemobiletools.commons.extensions.toast
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import constants.AppConfig
import app.databinding.TabsFragmentBinding
import log.Logger
import app.model.FileItem
import org.json.JSONObject
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import uniads.AdsCallback
import uniads.AdsLoadListener
import uniads.ExpressAds
import uniads.StandaloneAds
import viewmodel.PhoneLighteningViewModel
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates

/**
 * Open for subclassing; implements the EasyPermissions callbacks that onRequestPermissionsResult
 * forwards to.
 */
open class SpeFileManagerActivity : BaseTaskRunActivity<PhoneLighteningViewModel, TabsFragmentBinding>(), EasyPermissions.PermissionCallbacks {
    /**
     * Read from the launch intent in setupUi (-1 when absent) and only passed on to the preview
     * screen; Delegates.notNull makes any read before setupUi throw.
     */
    var id: Int by Delegates.notNull()
    /**
     * Null until setupUi creates it; its items are replaced on every tab selection, and selection,
     * select-all and deletion all work on that same list, so the many !! uses rely on setupUi
     * having run.
     */
    var adapter: MultiTypeAdapter? = null
        private set
    /**
     * The shared provider whose LiveData lists feed groupMediaByFolder; set in setupUi.
     */
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Set to baseContext in setupUi; used for config, storage paths, database path updates and
     * toasts.
     */
    private lateinit var context: Context
    /**
     * True when every item of the current adapter list is selected; recomputed after each toggle
     * and reset to false whenever a tab is selected.
     */
    private var selectAll: Boolean = false
    /**
     * Created lazily by showHelper and reused; shown as a blocking dialog while deleteFiles runs.
     */
    private var helper: ActivityDialogHelper? = null
    /**
     * Banner ad held from a successful load until releaseAd recycles it on close, dismiss or
     * onDestroy.
     */
    private var nativeAd: ExpressAds? = null

    /**
     * Analytics "source" field, taken from the launch intent.
     */
    private var source: String? = ""

    /**
     * Expected to be one of the five "media_type_*" strings; any other value registers no item
     * binder and starts no load.
     */
    var mediaType: String? = ""
        private set

    /**
     * Key "" holds the full list behind the All tab; every other key is a first-level folder name
     * under internal storage. It is edited on the background thread in deleteFiles and read on the
     * UI thread.
     */
    private var mediaByFolder: ConcurrentHashMap<String, ArrayList<Medium>> = ConcurrentHashMap()
    /**
     * Tag of the last selected tab, "" meaning All; deleteFiles picks its update branch from it.
     */
    private var currentFolder = ""

    /**
     * The FileItem objects the user has selected; these are the same wrappers held by the adapter,
     * so removeAll on the adapter list matches them.
     */
    private var selectedItems = ArrayList<FileItem>()

    /**
     * Analytics "type" label: "video", "picture", "voice", "document", or empty for large files.
     */
    var fileType = ""
        private set

    /**
     * Logs the page-close event with source and type when the user backs out.
     */
    override fun onPrepareBack() {
        super.onPrepareBack()
        val o = JSONObject().put("source", source).put("type", fileType)
        Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_page_close", o.toEventParams())

    }

    /**
     * Observes before loading so the provider's emission reaches groupMediaByFolder; later loads
     * from reloadMedia emit to the same observer and regroup everything.
     */
    private fun observeImages() {
        fileDataProvider.imageList.observe(this) {
            groupMediaByFolder(it)
        }
        fileDataProvider.loadImages()
    }

    /**
     * Requests a banner only when AdsManager allows the slot and a request builder is returned;
     * the width is the screen width minus 20dp and the height is passed as -1.
     */
    private fun loadBannerAd() {
        val slotConfig = AdsManager.shouldShowAd("file_manager_banner_express")
        if (slotConfig) {
            val builder = UniAdsLoader.getInstance().createRequest("file_manager_banner_express")
            if (builder != null) {
                builder.setAdsSize(SystemInfo.getScreenWidth(applicationContext) - SystemInfo.dpToPx(this, 20), -1)

                // Closing the ad from its own close control frees it through releaseAd, the same
                // path as a dismiss callback.
                builder.setExtension(UniAdsExtensions.CLOSE_LISTENER,
                    object : UniAdsExtensions.CloseListener() {
                        override fun getActivity(): FragmentActivity? {
                            return this@SpeFileManagerActivity
                        }

                        override fun onClose(msg: String) {
                            releaseAd()
                        }
                    }
                )
                builder.setListener(object : AdsLoadListener<ExpressAds?> {
                    override fun onLoadFailure() {
                    }

                    // A load that finishes after the activity is gone is released at once instead
                    // of shown.
                    override fun onLoadSuccess(ads: LoadedAds<ExpressAds?>) {
                        if (!SystemInfo.isActivityAlive(this@SpeFileManagerActivity)) {
                            ads.release()
                            return
                        }
                        nativeAd = ads.get()
                        showNativeAd(nativeAd)
                    }
                })
                builder.load()
            }
        }
    }

    private fun observeVideos() {
        fileDataProvider.videoList.observe(this) {
            groupMediaByFolder(it)
        }
        fileDataProvider.loadVideos()
    }

    /**
     * Rebuilds the whole map on each emission. Example with internal storage at
     * /storage/emulated/0: parentPath /storage/emulated/0/DCIM/Camera and /storage/emulated/0/DCIM
     * both map to "DCIM", so they share one tab. On an empty list finish() is requested but the
     * method goes on and builds an All tab with size zero.
     */
    private fun groupMediaByFolder(media: List<Medium>) {
        if (media.isEmpty()) {
            finish()
        }
        mediaByFolder.clear()
        // A copy, so later removals from the All list do not touch the list the provider emitted.
        mediaByFolder[""] = ArrayList(media)

        for (m in media) {
            val path = extractFolderName(m.parentPath)
            // A file in the storage root has no folder tab; "" is the All list, which holds it already.
            if (path == "") {
                continue
            }
            if (mediaByFolder.containsKey(path)) {
                mediaByFolder[path]!!.add(m)
            } else {
                mediaByFolder[path] = arrayListOf(m)
            }
        }

        setupTabs()
    }

    /**
     * Reissues the load for the current media type; the result arrives through the observer set up
     * in setupUi, which regroups media and rebuilds the tabs. deleteFiles calls it from its
     * background thread.
     */
    fun reloadMedia() {
        when (mediaType) {
            "media_type_doc" -> {
                fileDataProvider.loadDocs()
            }

            "media_type_bigfile" -> {
                fileDataProvider.loadBigFiles()
            }

            "media_type_audio" -> {
                fileDataProvider.loadAudios()
            }

            "media_type_image" -> {
                fileDataProvider.loadImages()
            }

            "media_type_video" -> {
                fileDataProvider.loadVideos()
            }
        }
    }

    /**
     * Returns true only when an unexpired ad was placed; the casts assume the ExpressAds instance
     * is also a UniAds.
     */
    private fun showNativeAd(nativeAd: ExpressAds?): Boolean {
        if (nativeAd != null && !(nativeAd as UniAds).isExpired()) {
            (nativeAd as UniAds).registerCallback(object : AdsCallback {
                override fun onAdShow(ads: UniAds) {
                }

                override fun onAdClick(ads: UniAds) {
                }

                override fun onAdDismiss(ads: UniAds) {
                    releaseAd()
                }
            })

            // Clears any earlier ad view so only one banner sits in the container.
            binding.container.removeAllViews()
            binding.container.addView(nativeAd.getAdsView())
            return true
        }
        return false
    }

    /**
     * Does nothing once the activity is finishing or destroyed; deleteFiles passes false so the
     * dialog cannot be dismissed mid-delete.
     */
    private fun showHelper(cancelable: Boolean) {
        if (!SystemInfo.isActivityAlive(this)) {
            return
        }
        if (helper == null) {
            helper = ActivityDialogHelper(this)
        }
        helper!!.show(cancelable)
    }

    /**
     * Clears the tabs, then adds the All tab with the total size, then one tab per folder in the
     * map's iteration order, which ConcurrentHashMap does not fix. Selecting tab 0 afterwards
     * fires onTabSelected, which is what actually fills the adapter.
     */
    private fun setupTabs() {
        context.config.reload()
        binding.tabs.removeAllTabs()
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
                val tag = tab.tag as String
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Resets selection, then wraps each Medium of the chosen folder in a fresh FileItem,
            // so selection flags never carry over between tabs. A tag missing from the map leaves
            // the adapter as it was.
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 点击tab
                selectedItems.clear()
                updateSelectionBar()
                selectAll = false
                binding.setShowTabs(selectAll)
                val tag = tab.tag as String
                currentFolder = tag
                // 从 mediaByFolder 获取相应的数据并更新 adapter
                if (mediaByFolder.containsKey(tag)) {
                    var items = ArrayList<FileItem>()
                    for (item in mediaByFolder[tag]!!) {
                        items.add(FileItem(item))
                    }
                    // Footer shows the item count of the chosen tab, worded per media type.
                    if (mediaType == "media_type_video") {
                        binding.footerText.text = getString(R.string.whatsapp_num_videos, items.size)
                    } else if (mediaType == "media_type_image") {
                        binding.footerText.text = getString(R.string.whatsapp_num_images, items.size)
                    } else if (mediaType == "media_type_doc") {
                        binding.footerText.text = getString(R.string.whatsapp_num_docs, items.size)
                    } else if (mediaType == "media_type_audio") {
                        binding.footerText.text = getString(R.string.whatsapp_num_audios, items.size)
                    } else if (mediaType == "media_type_bigfile") {
                        binding.footerText.text = getString(R.string.whatsapp_num_files, items.size)
                    }

                    adapter!!.items = items
                    adapter!!.notifyDataSetChanged()
                }
            }
        })

        // 动态基于父路径创建新的 tabs
        if (mediaByFolder.size != 0) {
            // Example: three files of 1,048,576 bytes each give allSize 3,145,728, shown through
            // formatSize in the all_size string.
            var allSize = 0L
            for (m in mediaByFolder[""]!!) {
                allSize += m.size
            }
            val tab = binding.tabs.newTab()
                .setText(getString(R.string.all_size, allSize.formatSize()))
            tab.setTag("")
            binding.tabs.addTab(tab)
            for ((folderName, mediaItems) in mediaByFolder) {
                if (folderName == "") {
                    continue
                }
                var size = 0L
                for (m in mediaItems) {
                    size += m.size
                }
                val tab = binding.tabs.newTab()
                    .setText("${folderName}${"".format(size.formatSize())}")
                tab.setTag(folderName)
                binding.tabs.addTab(tab)
            }
        } else {
            val tab = binding.tabs.newTab().setText(getString(R.string.all_size, ""))
            tab.setTag("")
            mediaByFolder[""] = ArrayList()
            binding.tabs.addTab(tab)
        }
        // Runs 100 ms later on the tab view's queue; both branches above add at least one tab, so
        // index 0 exists.
        binding.tabs.postDelayed({ binding.tabs.getTabAt(0)!!.select() }, 100)
    }

    /**
     * Recomputes the byte total of one folder (or All for "") and rewrites the title of the first
     * tab whose tag matches; the tag must be present in mediaByFolder because of the !! below.
     */
    private fun updateTabTitle(tag: String) {
        val tab = mediaByFolder[tag]
        for (i in 0..binding.tabs.tabCount) {
            var t = binding.tabs.getTabAt(i)!!
            if (t.tag == tag) {
                var tabSize = 0L
                for (medium in tab!!) {
                    tabSize += medium.size
                }
                if (tag != "") {
                    t.setText("${tag}${"".format(tabSize.formatSize())}")
                } else {
                    t.setText("${getString(R.string.all_size, tabSize.formatSize())}")
                }
                break
            }
        }
    }


    /**
     * Hands the result to EasyPermissions, which calls back onPermissionsGranted or
     * onPermissionsDenied on this activity.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, *arrayOf<Any>(
                this
            )
        )
    }

    /**
     * When the user has ticked "don't ask again", the app settings dialog is opened so storage
     * access can be granted there.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        context.toast(R.string.permission_granted)
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {

    }

    /**
     * On return, for example from the preview screen, selectedItems is rebuilt from the isSelected
     * flags and selectAll recomputed; any exception in this pass is printed and swallowed.
     */
    override fun onResume() {
        super.onResume()
        try {
            var remove = ArrayList<FileItem>()
            if (adapter != null) {
                selectedItems.clear()
                for (item in adapter!!.items as List<FileItem>) {
                    if (item.isSelected) {
                        // Selected items with an empty path are removed from the list instead of
                        // being counted as selected.
                        if (item.medium.path.length > 0) {
                            selectedItems.add(item)
                        } else {
                            remove.add(item)
                        }
                    }
                }
            }
            var list = (adapter!!.items as ArrayList<FileItem>)

            list.removeAll(remove)

            adapter!!.items = list
            // Example: 5 items with 5 selected gives true; an empty list with no selection also
            // gives true.
            val needSelect = adapter!!.items.size == selectedItems.size
            selectAll = needSelect
            binding.setShowTabs(selectAll)
            updateSelectionBar()
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Order matters: intent extras are read first because the ad slot, adapter binder, titles and
     * data load all depend on mediaType, and the observer is attached before each load is started.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setupUi() {
        initActivityContent()
        context = baseContext


        // Runs on a background thread and only updates config, so it does not delay the rest of
        // setup.
        checkOTGPath()

        mediaType = intent.getStringExtra(KEY_MEDIA_TYPE)

        id = intent.getIntExtra(KEY_ID, -1)

        source = intent.getStringExtra(KEY_SOURCE)

        // The standalone ad is shown only if the activity is still alive when loading finishes; a
        // failed load is ignored.
        AdLoader.getInstance().load(this, "file_manager_standalone", object : AdsLoadListener<StandaloneAds?> {
            override fun onLoadFailure() {

            }

            override fun onLoadSuccess(ads: LoadedAds<StandaloneAds?>) {
                if (SystemInfo.isActivityAlive(this@SpeFileManagerActivity)) {
                    AdsManager.showAd(this@SpeFileManagerActivity, "file_manager_standalone")
                }
            }
        })


        fileDataProvider = FileDataProvider.getInstance()
        adapter = MultiTypeAdapter()
        // Shared by both item binders: a tap on the selection control calls onFileSelected, a tap
        // on the item calls onFileAction.
        val listener = object : FileActionListener<FileItem> {

            // Reads isSelected before flipping it, so a selected item is removed and an unselected
            // one added and logged.
            override fun onFileSelected(item: FileItem?) {
                if (item!!.isSelected) {
                    selectedItems.remove(item)
                } else {
                    selectedItems.add(item)
                    val o = JSONObject().put("source", source).put("type", fileType)
                    Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_selected_click", o.toEventParams())
                }
                // Example: 4 items with 3 selected, tapping the fourth makes selectedItems 4 long,
                // so selectAll becomes true.
                selectAll = adapter!!.items.size == selectedItems.size
                updateSelectionBar()
                binding.setShowTabs(selectAll)
                item.isSelected = !item.isSelected
                adapter!!.notifyDataSetChanged()
            }

            // Publishes the whole current list to the shared FileManagerDataProvider LiveData
            // before starting the preview, so pos indexes into the same list the preview pages
            // through.
            override fun onFileAction(item: FileItem?, pos: Int) {
                val data: MutableLiveData<List<FileItem>> = FileManagerDataProvider.getInstance().fileItems
                data.value = adapter!!.items as List<FileItem>
                SpeFileManagerPreviewActivity.start(
                    this@SpeFileManagerActivity,
                    mediaType,
                    pos,
                    source, id
                )
            }
        }

        // Images and videos use a 3-column grid with FileItemAdapter2; audio, documents and large
        // files use a vertical list with OtherFileItemAdapter.
        if ((mediaType == "media_type_image") || (mediaType == "media_type_video")) {
            if (mediaType == "media_type_video") {
                fileType = "video"
                binding.titleBar.setTitle(R.string.videos)
                observeVideos()
            } else if (mediaType == "media_type_image") {
                fileType = "picture"
                binding.titleBar.setTitle(R.string.images)
                observeImages()
            }
            adapter!!.register(FileItem::class, FileItemAdapter2(listener, mediaType))
            val layoutManager = GridLayoutManager(this, 3)
            binding.list.layoutManager = layoutManager
        } else if ((mediaType == "media_type_audio")
            || (mediaType == "media_type_doc") ||
            (mediaType == "media_type_bigfile")
        ) {
            adapter!!.register(FileItem::class, OtherFileItemAdapter(listener))
            val layoutManager2 = LinearLayoutManager(this)
            binding.list.layoutManager = layoutManager2
            when (mediaType) {
                "media_type_audio" -> {
                    binding.titleBar.setTitle(R.string.audios)
                    fileType = "voice"
                    fileDataProvider.audioList.observe(this) {
                        groupMediaByFolder(it)
                    }

                    FileDataProvider.getInstance().loadAudios()
                }

                "media_type_doc" -> {
                    binding.titleBar.setTitle(R.string.docs)
                    fileType = "document"
                    fileDataProvider.docList.observe(this) {
                        groupMediaByFolder(it)
                    }

                    FileDataProvider.getInstance().loadDocs()
                }

                "media_type_bigfile" -> {
                    binding.titleBar.setTitle(R.string.files_title)
                    fileType = ""
                    fileDataProvider.bigFileList.observe(this) {
                        groupMediaByFolder(it)
                    }

                    FileDataProvider.getInstance().loadBigFiles()
                }

                else -> {

                }
            }
        }

        // Logged after fileType is set so the event carries the type.
        val o = JSONObject().put("source", source).put("type", fileType)
        Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_page_show", o.toEventParams())
        binding.list.adapter = adapter

        binding.setShowTabs(selectAll)
        // Toggles select-all for the current tab and logs a selection click only when turning it
        // on.
        binding.rightPanel.setOnClickListener {
            if (!selectAll) {
                val o = JSONObject().put("source", source).put("type", fileType)
                Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_selected_click", o.toEventParams())
            }
            setSelectAll(!selectAll)
        }
        // Delete button; it is enabled only while selectedItems is non-empty (see
        // updateSelectionBar), and repeated fast taps are ignored.
        binding.leftPanel.setOnClickListener {
            // 删除操作
            if (ClickUtils.getInstance()!!.isFastClick(binding.leftPanel)) {
                return@setOnClickListener
            }
            val o = JSONObject().put("type", fileType)
            Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_delete_click", o.toEventParams())

            // 弹框删除

            Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_delete_dialog_show", o.toEventParams())
            // Confirming runs deleteFiles; an exception thrown while starting it is printed and
            // swallowed, and cancelling only logs.
            DeleteConfirmDialog.showDialog(this, getString(R.string.AppTheme), getString(R.string.delete_hit), {
                Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_delete_dialog_confirm", o.toEventParams())
                Logger.debug("delete files")
                try {
                    deleteFiles()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, {
                Analytics.get(AppConfig.EVENT_CHANNEL).logEvent("event_file_delete_dialog_cancel", o.toEventParams())
            })

        }

        // Request code 0; the answer comes back through onRequestPermissionsResult. Loading has
        // already been started above whether or not access is granted.
        if (!EasyPermissions.hasPermissions(
                context, *arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            )
        ) {
            EasyPermissions.requestPermissions(this, "当前功能需要存储权限", 0, *arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ))
        }
        // Loaded last, after the list and buttons are set up.
        loadBannerAd()

    }

    /**
     * Sets every item's flag to the new state and makes selectedItems either the whole current
     * list or empty, keeping the three selection stores in step.
     */
    private fun setSelectAll(selectAll: Boolean) {
        this.selectAll = selectAll
        binding.setShowTabs(selectAll)
        val list = adapter!!.items as List<FileItem>
        for (item in list) {
            item.isSelected = selectAll
        }
        if (selectAll) {
            selectedItems.clear()
            selectedItems.addAll(list)
        } else {
            selectedItems.clear()
        }

        updateSelectionBar()

        // 更新选中状态
        adapter!!.notifyDataSetChanged()
    }


    /**
     * Disables delete when nothing is selected and shows the selected byte total in the subtitle.
     * The footer count is refreshed here only for videos and images; other types keep the count
     * set in onTabSelected.
     */
    private fun updateSelectionBar() {
        // 更新选区信息

        binding.leftPanel.isEnabled = selectedItems.size != 0
        if (selectedItems.size == 0) {
            binding.subtitleText.text = ""
            binding.subtitleText.setTextColor(Color.parseColor("#ffffff"))

        } else {
            var size = 0L
            for (item in selectedItems) {
                size += item.medium.size
            }
            binding.subtitleText.text = size.formatSize()
            binding.subtitleText.setTextColor(Color.parseColor("#FFFFFB00"))
        }
        val a = adapter
        if (a != null) {
            if (mediaType == "media_type_video") {
                binding.footerText.text = getString(R.string.whatsapp_num_videos, a.items.size)
            } else if (mediaType == "media_type_image") {
                binding.footerText.text = getString(R.string.whatsapp_num_images, a.items.size)
            }
        }
    }


    /**
     * Called from the close listener, the dismiss callback and onDestroy; with nativeAd already
     * null it only clears the container.
     */
    private fun releaseAd() {
        binding.container.removeAllViews()
        (nativeAd as UniAds?)?.recycle()
        nativeAd = null
    }

    /**
     * Any exception from dismissing the dialog is printed and swallowed.
     */
    private fun dismissHelper() {
        try {
            helper?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Strips the internal storage path and returns the first remaining segment. Example:
     * /storage/emulated/0/Download/Old gives "/Download/Old", then "Download". The storage root
     * itself gives "", so root files appear only under All. A path outside internal storage keeps
     * its prefix, so /mnt/media/Music gives "mnt".
     */
    private fun extractFolderName(path: String): String {
        val relativePath = path.replace(context.internalStoragePath, "", false)
        return if (TextUtils.isEmpty(relativePath)) {
            ""
        } else {
            val rest = relativePath.substring(1)
            if (rest.contains("/")) {
                rest.substring(0, rest.indexOf("/"))
            } else {
                rest
            }
        }

    }

    /**
     * Frees the banner so its view and resources do not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseAd()
    }

    /**
     * Sums the selection size on the UI thread, shows a non-cancelable dialog, then works in the
     * background: delete each file, drop failures, update mediaByFolder by one of three branches,
     * and finish on the UI thread by rebuilding or retitling tabs, clearing the selection and
     * closing the dialog.
     */
    private fun deleteFiles() {
        showHelper(false)
        // 删除选中文件的逻辑
        var total = 0L
        for (item in selectedItems) {
            total += item.medium.size
        }
        ensureBackgroundThread {
            var deletedPaths = ArrayList<String>()
            // Files that could not be deleted stay in the lists and are not counted as freed.
            val failed = ArrayList<FileItem>()
            try {
                for (item in selectedItems) {
                    deletedPaths.add(item.medium.path)
                    try {
                        context.deleteDBPath(item.medium.path)
                        val f = File(item.medium.path)
                        // A file that no longer exists counts as deleted; only an existing file
                        // whose delete returns false is a failure.
                        if (f.exists() && !f.delete()) {
                            failed.add(item)
                        }
                    } catch (e: Exception) {
                        failed.add(item)
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Example: three selected files of 2 MB each with one failure leaves total at 4 MB.
            for (item in failed) {
                total -= item.medium.size
            }
            selectedItems.removeAll(failed)
            // A folder tab is open, so both its list and the All list need updating.
            if (currentFolder != "") {
                //1. 更新ALl
                val suList = mediaByFolder[""]
                val folderList = mediaByFolder[currentFolder]
                val deleteList = ArrayList<Medium>()
                for (it in selectedItems) {
                    deleteList.add(it.medium)
                }
                // removeAll matches by Medium equality against the items just deleted.
                if (suList != null) {
                    suList.removeAll(deleteList)
                }

                if (folderList != null) {
                    folderList.removeAll(deleteList)
                }

                // Every item of the folder was selected, so the whole folder entry is dropped and
                // its media taken out of All. If every deletion failed, selectedItems is empty and
                // selectedItems[0] throws; the catch prints it and the code still reaches
                // reloadMedia.
                if (selectAll) {
                    try {
                        var folderMedia = mediaByFolder[currentFolder]
                        if (mediaByFolder != null) {
                            mediaByFolder.remove(currentFolder)
                        }
                        var allMedia = mediaByFolder[""]
                        if (allMedia != null) {
                            allMedia.removeAll(folderMedia!!)
                        }
                        val parent = selectedItems[0].medium.parentPath
                        context.updateDirectoryPath(parent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Reloads from the provider, whose emission regroups media again; the UI block
                    // then rebuilds tabs from the map as it stands.
                    reloadMedia()
                    runOnUiThread {
                        // 更新lis列表
                        selectedItems.clear()
                        updateSelectionBar()
                        setupTabs()
                        dismissHelper()
                    }
                } else {
                    // Only the first selected item's parent directory is passed to
                    // updateDirectoryPath; each item is then removed from its folder list and from
                    // All, and a missing folder key makes !! throw, which the catch absorbs and
                    // which skips the items after it.
                    try {
                        val parent = selectedItems[0].medium.parentPath
                        context.updateDirectoryPath(parent)
                        for (item in selectedItems) {
                            val parent = extractFolderName(item.medium.path)
                            val any = mediaByFolder[parent]
                            // 删除文件夹下的item
                            any!!.remove(item.medium)
                            val eAll = mediaByFolder[""]
                            // 删除ALL tab下的item
                            eAll!!.remove(item.medium)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // Trims the adapter list in place. If items remain, only the current folder
                    // and All titles are recomputed; if the folder is now empty the tabs are
                    // rebuilt from the map.
                    runOnUiThread {
                        // 更新adapter
                        val list = adapter!!.items as ArrayList<FileItem>
                        list.removeAll(selectedItems)
                        if (list.size != 0) {
                            updateTabTitle(currentFolder)
                            updateTabTitle("")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            // 重新设置1. 没有当前文件夹了，2. 没有全部文件了
                            setupTabs()
                        }
                        // Reports the freed size computed above, which already excludes files that
                        // failed to delete.
                        context.toast(
                            total.formatSize() + " 空间已经释放"
                        )
                        selectedItems.clear()
                        updateSelectionBar()
                        dismissHelper()
                    }
                }
            } else {
                // All tab is open: each item's folder is derived from its parent path, the medium
                // is removed from that folder and from All, and a folder left empty loses its key
                // so no tab is built for it.
                try {
                    // 当前文件在All tab 下面，删除根元素 文件
                    selectedItems.forEach { i ->
                        val parent = i.medium.parentPath
                        context.updateDirectoryPath(parent)
                        val parent2 = extractFolderName(parent)
                        // 根据父目录去删除all tab 下面的元素和文件夹下面的元素
                        val any = mediaByFolder[parent2]
                        any?.remove(i.medium)
                        val eAll = mediaByFolder[""]
                        eAll?.remove(i.medium)
                        if (mediaByFolder[parent2] != null && mediaByFolder[parent2]!!.size == 0) {
                            mediaByFolder.remove(parent2)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // As in the first branch, the map is rebuilt by the next emission and the tabs are
                // recreated on the UI thread.
                reloadMedia()
                runOnUiThread {
                    selectedItems.clear()
                    updateSelectionBar()
                    setupTabs()
                    dismissHelper()
                    context.toast(
                        total.formatSize() + " 空间已经释放"
                    )
                }
            }
        }
    }

    override fun getViewModelClass(): Class<PhoneLighteningViewModel> {
        return PhoneLighteningViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.app_activity_fm_image_video
    }

    override fun getPageNameConfig(): AdsPageNameConfig {
        return AdsPageNameConfig()
    }

    /**
     * Supplies a runner whose action does nothing, tagged "file_manage".
     */
    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo({ }, 0, "file_manage")
    }

    /**
     * On a background thread, takes the first storage directory that differs from both the
     * internal and SD card paths, stores it as the OTG path and adds it to the included folders.
     * trimEnd with an empty character set removes nothing, so paths are compared exactly as
     * returned.
     */
    private fun checkOTGPath() {
        ensureBackgroundThread {
            val storageDirs = context.getStorageDirectories()

            val otgPath = storageDirs?.firstOrNull {
                it.trimEnd(*charArrayOf()) != context.internalStoragePath &&
                        it.trimEnd(*charArrayOf()) != context.sdCardPath
            }
            if (otgPath != null) {
                context.config.otgHandled = true
                val path = otgPath.trimEnd(*charArrayOf())
                context.config.otgPath = path
                context.config.addIncludedFolder(path)
            }
        }
    }

    companion object {
        private const val KEY_ID = ""
        private const val KEY_SOURCE = "source"
        private const val KEY_MEDIA_TYPE = "media_type"

        /**
         * Starts this screen with the media type, id and source extras read in setupUi;
         * FLAG_ACTIVITY_SINGLE_TOP means that when this activity is already on top of the task,
         * the intent is delivered to that instance instead of creating a new one.
         */
        fun launch(ctx: Context, type: String, id: Int, source: String) {
            val intent = Intent(ctx, SpeFileManagerActivity::class.java)
            intent.putExtra(KEY_MEDIA_TYPE, type)
            intent.putExtra(KEY_ID, id)
            intent.putExtra(KEY_SOURCE, source)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }
}
