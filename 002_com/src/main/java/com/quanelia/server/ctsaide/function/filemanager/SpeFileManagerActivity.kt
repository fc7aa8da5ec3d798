/*
 * Shows the files of one media kind (images, videos, audio, documents or big files), groups them
 * into tabs by top folder, and lets the user select and delete them. initView reads the launch
 * extras and picks a view binder and layout for the kind. It then observes the matching
 * FileDataProvider live data and asks the provider to load. Each delivery goes to showFiles, which
 * rebuilds the pages map and calls setupTabs; the tab selection handler copies one page into the
 * adapter. The click callback, the select-all button, the delete flow, onResume and
 * updateBottomBar all read and write selectedItems, selectAll and pages. Deletion runs on a
 * TaskExecutor thread, trims pages, asks the provider to reload, then returns to the UI thread to
 * rebuild the tabs and close the loader.
 */
package com.quanelia.server.ctsaide.function.filemanager

import adconfig.AdSwitch
import adconfig.InterstitialAds
import ads.BannerAd
import ads.BannerLoader
import ads.BannerStyle
import ads.Callback
import ads.StandaloneAd
import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import bean.FileInfo
import bean.FileItem
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.matrix.ScreenUtils
import com.quanelia.server.ctsaide.R
import databinding.FileManagerBinding
import executor.TaskExecutor
import helper.ActivityUtils
import helper.ClickFilter
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.properties.Delegates
import logging.Logger
import provider.FileDataProvider
import provider.MediaRepository
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import stats.Analytics
import stats.EventBuilder
import statusbar.StatusBarHelper
import storage.FileDeleter
import util.ContextUtils
import util.StoragePaths
import util.formatSize
import viewbinder.FileItemViewBinder
import viewbinder.MediaItemViewBinder
import viewmodel.AshViewModel
import widget.DialogUtils
import widget.LoadingDialog
import widget.OnItemClickListener

class SpeFileManagerActivity : BaseTaskRunActivity<AshViewModel, FileManagerBinding>(),
    EasyPermissions.PermissionCallbacks {

    companion object {

        /**
         * Puts the media kind, an id and a source tag into the intent as extras, and initView
         * reads them back under the same keys, so the key strings must match in both places.
         * FLAG_ACTIVITY_SINGLE_TOP stops a second launch from stacking a new copy when this screen
         * is already on top.
         */
        fun launch(ctx: Context, type: String, id: Int, source: String) {
            val intent = Intent(ctx, SpeFileManagerActivity::class.java)
            intent.putExtra("media_type", type)
            intent.putExtra("id", id)
            intent.putExtra("source", source)

            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            ctx.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_specfilemanager
    }

    /**
     * Holds the list the recycler view shows. Each tab selection replaces its items with new
     * FileItem wrappers. Most methods dereference it with !!, so it must be created in initView
     * before they run.
     */
    var adapter: MultiTypeAdapter? = null
        private set

    //helpers
    private lateinit var fileDataProvider: FileDataProvider
    /**
     * Set to baseContext in initView. initStoragePath and the delete thread read it, so it must be
     * set before initStoragePath is called.
     */
    private lateinit var context: Context

    //record selection state
    private var selectAll = false

    //loader
    private var loader: LoadingDialog? = null

    //banner ad of bottom
    private var bannerAd: BannerAd? = null

    //source
    var source: String? = ""
        private set

    var mediaType: String? = ""
        private set

    //folder name to files
    private val pages = ConcurrentHashMap<String, ArrayList<FileInfo>>()

    //current selected tab
    private var currentTab = "_al0_al_"

    //selected item
    private val selectedItems = ArrayList<FileItem>()

    /**
     * Analytics label for the media kind, set in initView's branch for each kind. It stays empty
     * when the media type matches no branch, and every analytics event sends it as the type field.
     */
    var statsType: String = ""
        private set

    /**
     * Delegates.notNull throws on any read before initView assigns it. A missing extra gives -1,
     * so the delegate is always set once initView has run.
     */
    var id: Int by Delegates.notNull()

    /**
     * Builds the page in one pass. The order matters: the media-kind branch registers the item
     * binder before the adapter is attached to the recycler view, and the observers it installs
     * call showFiles, which uses the binding and the adapter.
     */
    override fun initView() {
        StatusBarHelper.setup(this)
        // Assigned before initStoragePath, because that method reads it from a worker thread.
        context = baseContext

        //init storage path
        initStoragePath()

        // getStringExtra returns null when the extra is absent. A null or unknown kind matches no
        // when branch, so no binder is registered and statsType stays empty.
        mediaType = intent.getStringExtra("media_type")
        id = intent.getIntExtra("id", -1)
        source = intent.getStringExtra("source")

        //load ad
        InterstitialAds.getInstance().load(this@SpeFileManagerActivity, "file_manager_standalone",
            object : Callback<StandaloneAd>() {})

        //init provider
        fileDataProvider = FileDataProvider.getInstance()

        //init adapter
        adapter = MultiTypeAdapter()

        //set click callback
        val callback = object : OnItemClickListener<FileItem> {

            // Toggles one item. selectedItems is updated from the item's current flag, and the
            // flag itself is flipped only at the end, so the list and the flags agree afterwards.
            // For example, with 5 items and 4 selected, selecting the fifth makes both sizes 5 and
            // turns selectAll on.
            override fun onClick(t: FileItem?) {

                if (t!!.isSelected) {

                    //deselect
                    selectedItems.remove(t)
                } else {

                    //select
                    selectedItems.add(t)
                    Analytics.logEvent(
                        "event_file_selected_click", EventBuilder()
                            .put("source", source).put("type", statsType).build()
                    )
                }

                // selectAll is true only when the selection holds as many entries as the adapter.
                // The sizes are compared after this click's add or remove.
                selectAll = adapter!!.items.size == selectedItems.size

                updateBottomBar()
                binding.setSelectAll(selectAll)

                t.isSelected = !t.isSelected
                adapter!!.notifyDataSetChanged()
            }

            // Copies the current adapter items into the MediaRepository preview data before
            // opening the preview. The passed position then indexes into that same list.
            override fun onItemClick(t: FileItem?, position: Int) {

                //hand the current list to the preview
                val items = MediaRepository.getInstance().previewData
                items.m(adapter!!.items)

                //enter preview
                SpeFileManagerPreviewActivity.start(
                    this@SpeFileManagerActivity,
                    mediaType, position, source, id
                )
            }
        }

        // Images and videos use MediaItemViewBinder in a three-column grid. Audio, documents and
        // big files use FileItemViewBinder in a vertical list. Both register the same callback, so
        // selection and preview work the same way for every kind.
        when (mediaType) {
            "media_type_image", "media_type_video" -> {

                //observe data
                if (mediaType == "media_type_video") {
                    statsType = "video"
                    binding.titleBar.setTitle(R.string.video)
                    observeVideos()
                } else if (mediaType == "media_type_image") {
                    statsType = "picture"
                    binding.titleBar.setTitle(R.string.picture)
                    observeImages()
                }

                //register item
                adapter!!.register(
                    FileItem::class,
                    MediaItemViewBinder(callback, mediaType)
                )

                //set layout
                var manager = GridLayoutManager(this, 3)
                binding.recyclerView.layoutManager = manager
            }
            "media_type_audio", "media_type_doc", "media_type_bigfile" -> {

                //register
                adapter!!.register(FileItem::class, FileItemViewBinder(callback))

                //set layout
                val layoutManager = LinearLayoutManager(this)
                binding.recyclerView.layoutManager = layoutManager

                when (mediaType) {
                    "media_type_audio" -> {
                        binding.titleBar.setTitle(R.string.audio)
                        statsType = "voice"

                        // The observer is bound to this activity's lifecycle. Each list it
                        // receives replaces every page and tab through showFiles.
                        fileDataProvider.audios.observe(this) {

                            showFiles(it)
                        }

                        //request audios
                        FileDataProvider.getInstance().loadAudios()
                    }
                    "media_type_doc" -> {

                        binding.titleBar.setTitle(R.string.document)
                        statsType = "document"

                        fileDataProvider.documents.observe(this) {
                            showFiles(it)
                        }

                        //request
                        FileDataProvider.getInstance().loadDocuments()
                    }
                    "media_type_bigfile" -> {

                        binding.titleBar.setTitle(R.string.big_file)
                        statsType = "big_file"


                        fileDataProvider.bigFiles.observe(this) {
                            showFiles(it)
                        }

                        //request
                        FileDataProvider.getInstance().loadBigFiles()
                    }
                }
            }
        }

        //report
        Analytics.logEvent(
            "event_file_page_show", EventBuilder().put("source", source)
                .put("type", statsType).build()
        )

        //set adapter
        binding.recyclerView.adapter = adapter

        //refresh selection
        binding.setSelectAll(selectAll)

        //listeners
        binding.btnSelectAll.setOnClickListener {
            // The selection event is logged only when the tap is about to select everything, not
            // when it clears the selection.
            if (!selectAll) {
                Analytics.logEvent(
                    "event_file_selected_click", EventBuilder()
                        .put("source", source).put("type", statsType).build()
                )
            }
            applySelectAll(!selectAll)
        }
        binding.btnDelete.setOnClickListener {
            // Taps that come too fast are dropped, so repeated taps open only one confirm dialog.
            if (ClickFilter.getInstance()!!.isFastClick(it)) {
                return@setOnClickListener
            }

            // One builder serves every delete-dialog event, so all of them carry the same type
            // field.
            val params = EventBuilder().put("type", statsType)
            Analytics.logEvent("event_file_delete_click", params.build())
            Analytics.logEvent("event_file_delete_dialog_show", params.build())

            //confirm before deleting
            DialogUtils.showConfirmDialog(
                this, getString(2131820780), getString(2131820781),
                View.OnClickListener {
                    Analytics.logEvent("event_file_delete_dialog_confirm", params.build())
                    Logger.log("delete files")

                    //delete files
                    try {
                        // deleteSelectedFiles returns as soon as the work is handed to a
                        // background thread. Any exception thrown while starting it is printed and
                        // swallowed here.
                        deleteSelectedFiles()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                View.OnClickListener {
                    Analytics.logEvent("event_file_delete_dialog_cancel", params.build())
                }
            )
        }

        //permission
        if (!EasyPermissions.hasPermissions(
                context, Manifest.permission
                    .WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(
                this, "当前功能需要存储权限", 0,
                Manifest.permission
                    .WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

        //show banner ad
        loadBannerAd()
    }

    override fun getAdsPageNameConfig(): AdsPageNameConfig {
        return AdsPageNameConfig()
    }

    override fun getRunnableInfo(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo({}, 0L, "file_manage")
    }

    /**
     * Registers the image observer and then requests a load. Each result reaches showFiles.
     */
    private fun observeImages() {
        fileDataProvider.images.observe(this) {

            //data to ops
            showFiles(it)
        }
        fileDataProvider.loadImages()
    }

    /**
     * Logs the close event with the same source and type fields as the show event logged in
     * initView.
     */
    override fun onPageClose() {
        super.onPageClose()
        Analytics.logEvent(
            "event_file_page_close", EventBuilder().put("source", source)
                .put("type", statsType).build()
        )
    }

    /**
     * Sets every adapter item's flag to the given value. selectedItems becomes either all items or
     * empty, so the list and the flags stay in step. The unchecked cast relies on FileItem being
     * the only type registered on the adapter in initView.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applySelectAll(select: Boolean) {

        //update state
        selectAll = select
        binding.setSelectAll(select)

        //update item state
        val datas = adapter!!.items as List<FileItem>
        for (data in datas) {
            data.isSelected = select
        }

        //update selection list
        if (select) {
            selectedItems.clear()
            selectedItems.addAll(datas)
        } else {
            selectedItems.clear()
        }
        updateBottomBar()

        //notify data changed
        adapter!!.notifyDataSetChanged()
    }

    /**
     * Builds a banner only when the switch for this slot is on and BannerLoader returns a holder.
     * The width is the screen width minus 20 dp; for example, 1080 px minus 60 px at density 3
     * gives 1020 px.
     */
    private fun loadBannerAd() {
        if (AdSwitch.isEnabled("file_manager_banner_express")) {
            //get holder
            val bannerHolder = BannerLoader.get().create(
                "file_manager_banner_express"
            )

            bannerHolder?.let {

                //set size for ad
                it.setSize(ScreenUtils.getScreenWidth(applicationContext) - ScreenUtils.dp2px(this, 20), -1)

                it.setRenderer(BannerStyle, object {})

                //set listener
                it.setCallback(object : Callback<BannerAd>() {})

                //load
                it.load()
            }
        }
    }

    /**
     * Rebuilds every tab from the pages map. The all-files tab comes first, labelled with its
     * summed size, followed by one tab per folder key with that folder's size. When pages is
     * empty, an all-files tab with an empty list is added, so there is always a tab to select. The
     * first tab is selected after a 100 ms delay, which runs the selection handler and fills the
     * adapter.
     */
    private fun setupTabs() {

        //init
        FileDeleter.getInstance(context).reset()
        binding.tabLayout.C()

        //listener
        binding.tabLayout.d(object : TabLayout.d {

            // Reads the tab's tag and changes no state.
            override fun b(tab: TabLayout.Tab) {

                val tag = tab.tag as String

            }

            // Clears the selection and the select-all state, then records the tab's tag as
            // currentTab. When pages has that key, the adapter gets new FileItem objects built
            // around the page's FileInfo entries. Because the objects are new, flags set on
            // another tab's items are not carried over.
            override fun c(tab: TabLayout.Tab) {

                //clear selection
                selectedItems.clear()
                updateBottomBar()
                selectAll = false
                binding.setSelectAll(selectAll)

                //update grid data
                val tag = tab.tag as String

                //update current tab
                currentTab = tag

                // A tag with no page leaves the adapter showing its previous list.
                if (pages.containsKey(tag)) {
                    val nList = ArrayList<FileItem>()
                    for (item in pages[tag]!!) {
                        nList.add(FileItem(item))
                    }

                    //update count
                    if (mediaType == "media_type_video") {
                        binding.tvCount.text = getString(R.string.totally_videos, nList.size)
                    } else if (mediaType == "media_type_image") {
                        binding.tvCount.text = getString(R.string.totally_pictures, nList.size)
                    } else if (mediaType == "media_type_doc") {
                        binding.tvCount.text = getString(R.string.totally_text_file, nList.size)
                    } else if (mediaType == "media_type_audio") {
                        binding.tvCount.text = getString(R.string.totally_audio, nList.size)
                    } else if (mediaType == "media_type_bigfile") {
                        binding.tvCount.text = getString(R.string.totally_big_file, nList.size)
                    }

                    //list to adapter
                    adapter!!.items = nList

                    //refresh ui
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun a(tab: TabLayout.Tab) {}
        })

        //setup tabs
        if (pages.size != 0) {
            //all media
            var total = 0L
            // Sizes are summed as Long; for example, files of 1,500,000 and 500,000 bytes give
            // 2,000,000, which formatSize turns into label text. The !! relies on showFiles always
            // storing the all-files key.
            for (b in pages["_al0_al_"]!!) {
                total += b.size
            }
            var tab = binding.tabLayout.newTab().setText(
                getString(
                    R.string.all_size, total.formatSize()
                )
            )
            tab.setTag("_al0_al_")
            binding.tabLayout.e(tab)

            for (page in pages.entries) {
                // Skipped because the all-files tab was already added above.
                if (page.key == "_al0_al_") {
                    continue
                }
                total = 0L
                for (b in page.value) {
                    total += b.size
                }
                tab = binding.tabLayout.newTab()
                tab.setText(page.key + String.format("(%s)", total.formatSize()))
                tab.setTag(page.key)
                binding.tabLayout.e(tab)
            }
        } else {
            val tab = binding.tabLayout.newTab()
                .setText(getString(R.string.all_size, "0M"))
            tab.setTag("_al0_al_")
            // Storing an empty list keeps the all-files key present for later lookups, such as the
            // delete flow's.
            pages["_al0_al_"] = arrayListOf()
            binding.tabLayout.e(tab)
        }

        // select first tab
        binding.tabLayout.postDelayed({
            // The delay lets the tabs just added settle before selection. Index 0 is the all-files
            // tab, because both branches above add it first.
            binding.tabLayout.getTabAt(0)!!.select()
        }, 100)
    }

    /**
     * Asks the provider to reload the current kind. The result comes back through the observer set
     * in initView and rebuilds pages and tabs through showFiles. The delete flow calls this from
     * its worker thread.
     */
    private fun refreshData() {
        when (mediaType) {
            "media_type_doc" -> {
                fileDataProvider.loadDocuments()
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
     * Same pattern as observeImages, for videos.
     */
    private fun observeVideos() {
        fileDataProvider.videos.observe(this) {

            // data to ops
            showFiles(it)
        }
        fileDataProvider.loadVideos()
    }

    /**
     * Replaces all grouping. The all-files key gets a copy of the whole list, and each file is
     * also appended to the page of its first folder below the storage root. For example, with a
     * root of /storage/emulated/0, a parent path of /storage/emulated/0/DCIM/Camera lands under
     * DCIM. The method always ends in setupTabs.
     */
    private fun showFiles(results: List<FileInfo>) {

        // An empty result asks the activity to finish, and the steps below still run in this call.
        if (results.isEmpty()) {
            finish()
        }

        // empty data
        pages.clear()

        // all list
        val finalResults = results

        // add ALL files tab

        pages["_al0_al_"] = ArrayList(finalResults)

        // group files by top folder
        for (result in finalResults) {
            // A parent path equal to the storage root falls back to getFolderName's fixed label,
            // so those files still get a page.
            val dir = getFolderName(result.parentPath)
            if (pages.containsKey(dir)) {
                pages[dir]!!.add(result)
            } else {
                pages[dir] = arrayListOf(result)
            }
        }

        // update tab
        setupTabs()
    }

    /**
     * Finds the tab whose tag equals the key and rewrites its label from that page's current
     * total. The all-files key uses the all-size string; other keys use the folder name followed
     * by the size in brackets. Called after a partial delete so the titles match the trimmed
     * pages.
     */
    private fun updateTabTitle(tabTag: String) {
        val list = pages[tabTag]
        //get tabs
        val tabs = binding.tabLayout
        val tabCount = tabs.tabCount
        var i = 0
        while (i <= tabCount) {
            val tab = tabs.getTabAt(i)
            if (tab!!.tag == tabTag) {

                //set total title
                var total = 0L
                for (b in list!!) {
                    total += b.size
                }
                if (tabTag == "_al0_al_") {
                    tab.setText(
                        getString(
                            R.string.all_size, total.formatSize()
                        )
                    )
                } else {
                    tab.setText(tabTag + String.format("(%s)", total.formatSize()))
                }
                break
            }
            i++
        }
    }

    /**
     * Enables delete only when something is selected. The size field shows the summed size of the
     * selected files in the highlight color, or 0KB in white when nothing is selected. For
     * example, files of 2,048 and 1,024 bytes give 3,072, which is passed to formatSize. The count
     * line is refreshed here only for images and videos; tab selection sets it for every kind.
     */
    private fun updateBottomBar() {

        //set enable
        binding.btnDelete.isEnabled = selectedItems.size != 0

        if (selectedItems.size == 0) {
            binding.tvSize.text = "0KB"
            binding.tvSize.setTextColor(Color.parseColor("#ffffff"))
        } else {
            var total = 0L
            for (b in selectedItems) {
                total += b.fileInfo.size
            }
            binding.tvSize.text = total.formatSize()
            binding.tvSize.setTextColor(Color.parseColor("#FFFFFB00"))
        }

        if (adapter != null) {
            if (mediaType == "media_type_video") {
                binding.tvCount.text = getString(R.string.totally_videos, adapter!!.items.size)
            } else if (mediaType == "media_type_image") {
                binding.tvCount.text = getString(R.string.totally_pictures, adapter!!.items.size)
            }
        }
    }

    /**
     * Shows a loader the user cannot cancel and sums the selected sizes on the calling thread. On
     * a TaskExecutor thread it then removes each file from FileDeleter and from disk. Failed items
     * are taken off the freed size and out of selectedItems, so the page trimming below only
     * touches files that were deleted. The trimming depends on whether the current tab is the
     * all-files tab and whether everything was selected. Each branch ends on the UI thread by
     * clearing the selection and dismissing the loader.
     */
    @Suppress("UNCHECKED_CAST")
    private fun deleteSelectedFiles() {

        // show dialog
        showLoader(false)

        // total size
        var totalSize = 0L
        for (b in selectedItems) {
            totalSize += b.fileInfo.size
        }
        // Starts at the full selected size and drops by each failed item, so the toast reports
        // only what was freed. For example, selecting 3 MB and 1 MB where the 1 MB file fails
        // leaves 3 MB.
        var size = totalSize

        // delete files
        TaskExecutor.execute {

            // delete files
            val list = ArrayList<String>()
            // Files that could not be deleted stay in the pages and are not counted as freed.
            val failed = ArrayList<FileItem>()
            try {
                // This local is another name for the same field list, not a copy.
                val selectedItems = selectedItems
                for (selectedItem in selectedItems) {
                    list.add(selectedItem.fileInfo.path)

                    try {
                        // remove from cache
                        FileDeleter.removeFile(
                            context, selectedItem.fileInfo.path
                        )

                        // delete file
                        val file = File(selectedItem.fileInfo.path)
                        // A file that no longer exists is not counted as a failure. Only an
                        // existing file whose delete returns false is.
                        if (file.exists() && !file.delete()) {
                            failed.add(selectedItem)
                        }
                    } catch (e: Exception) {
                        failed.add(selectedItem)
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            for (item in failed) {
                size -= item.fileInfo.size
            }
            selectedItems.removeAll(failed)

            // delete file from list
            if (currentTab != "_al0_al_") {

                // remove from all files
                val allFiles = pages["_al0_al_"]
                val tabFiles = pages[currentTab]
                val deleteFiles = ArrayList<FileInfo>()
                val selectedItems = selectedItems
                for (selectedItem in selectedItems) {
                    deleteFiles.add(selectedItem.fileInfo)
                }
                allFiles?.removeAll(deleteFiles)
                tabFiles?.removeAll(deleteFiles)

                //check if delete all
                if (selectAll) {

                    //remove all
                    try {

                        //delete all files
                        val deleteAll = pages[currentTab]
                        pages.remove(
                            currentTab
                        )

                        pages["_al0_al_"]?.removeAll(
                            deleteAll!!
                        )

                        //remove cache
                        val parentPath = selectedItems[0].fileInfo.parentPath
                        FileDeleter.refreshFolder(
                            context, parentPath
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    //refresh data.
                    refreshData()
                    runOnUiThread {
                        selectedItems.clear()
                        updateBottomBar()
                        setupTabs()
                        releaseLoader()
                    }
                } else {

                    //delete part
                    try {

                        //shrink cache
                        val parentPath = selectedItems[0].fileInfo.parentPath
                        FileDeleter.refreshFolder(
                            context, parentPath
                        )
                        for (selectedItem in selectedItems) {
                            val parentT = getFolderName(selectedItem.fileInfo.path)
                            pages[parentT]!!.remove(selectedItem.fileInfo)
                            pages["_al0_al_"]!!
                                .remove(selectedItem.fileInfo)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    runOnUiThread {
                        // Removes the same FileItem objects from the adapter list in place, so the
                        // rows disappear without rebuilding the page. When the list ends up empty,
                        // the tabs are rebuilt instead of retitled.
                        val items = adapter!!.items as ArrayList<Any>
                        items.removeAll(selectedItems)
                        if (items.size != 0) {
                            // update tab titles
                            updateTabTitle(currentTab)
                            updateTabTitle("_al0_al_")
                            adapter!!.notifyDataSetChanged()
                        } else {
                            setupTabs()
                        }
                        ContextUtils.showTextToast(context, size.formatSize() + " 空间已经释放")
                        selectedItems.clear()
                        updateBottomBar()
                        releaseLoader()
                    }
                }
            } else {
                // On the all-files tab, each deleted file is removed from its folder's page and
                // from the all-files page. A folder page left empty is dropped, so setupTabs
                // builds no empty tab.
                try {
                    val selectedItems = selectedItems
                    for (selectedItem in selectedItems) {

                        //shrink cache
                        val parentPath = selectedItem.fileInfo.parentPath
                        FileDeleter.refreshFolder(
                            context, parentPath
                        )

                        //delete all files
                        val parentT = getFolderName(parentPath)
                        pages[parentT]?.remove(selectedItem.fileInfo)

                        pages["_al0_al_"]?.remove(
                            selectedItem.fileInfo
                        )

                        //check if this folder is empty
                        if (pages[parentT] == null) {
                            continue
                        }
                        if (pages[parentT]!!.size == 0) {
                            pages.remove(parentT)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                //update ui
                refreshData()

                runOnUiThread {
                    selectedItems.clear()
                    updateBottomBar()
                    setupTabs()
                    releaseLoader()
                    ContextUtils.showTextToast(context, size.formatSize() + " 空间已经释放")
                }
            }
        }
    }

    /**
     * Does nothing when the activity is no longer alive. The dialog is created once and reused on
     * later calls.
     */
    private fun showLoader(cancelable: Boolean) {
        if (!ActivityUtils.isAlive(this)) {
            return
        }
        if (loader == null) {
            loader = LoadingDialog(this)
        }
        loader!!.showLoading(cancelable)
    }

    /**
     * On a worker thread, looks through StoragePaths for the first entry whose parent directory is
     * neither the primary nor the secondary storage root. It marks storage available and gives
     * that parent to FileDeleter as both storage path and scan root. For example, an entry /x/y/z
     * has parent /x/y. If no entry qualifies, FileDeleter is left unchanged.
     */
    private fun initStoragePath() {
        TaskExecutor.execute {

            val paths = StoragePaths.list(context) ?: return@execute

            for (path in paths) {
                if (path
                        .substringBeforeLast(
                            '/'
                        ) == ContextUtils.getStorageRoot(
                        context
                    ) || path.substringBeforeLast(
                        '/'
                    ) == ContextUtils.getSecondaryStorageRoot(
                        context
                    )
                ) {
                    continue
                }

                //available storage
                FileDeleter.getInstance(
                    context
                ).setStorageAvailable(true)
                val finalPath = path.substringBeforeLast('/')

                FileDeleter.getInstance(context).setStoragePath(finalPath)
                FileDeleter.getInstance(context).setScanRoot(finalPath)
                break
            }
        }
    }

    /**
     * Dismissal errors are printed and ignored, so the delete flow still finishes its UI steps.
     */
    private fun releaseLoader() {
        try {
            loader?.dismissLoading()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Strips the storage root from the path and returns the first segment that remains. For
     * example, with a root of /storage/emulated/0, both /storage/emulated/0/Music/Pop and
     * /storage/emulated/0/Music give Music. A path equal to the root gives the fixed fallback
     * label.
     */
    private fun getFolderName(path: String): String {
        val replace = path.replace(ContextUtils.getStorageRoot(context), "")
        return if (TextUtils.isEmpty(replace)) {
            "其他"
        } else replace.substring(1)
            .let { if (it.contains("/")) it.substring(0, it.indexOf("/")) else it }
    }

    override fun getViewModelClass(): Class<AshViewModel> {
        return AshViewModel::class.java
    }

    /**
     * Shows the permission reminder toast. When EasyPermissions reports a permission as
     * permanently denied, it also opens EasyPermissions' app-settings dialog.
     */
    override fun d(requestCode: Int, perms: List<String>) {
        ContextUtils.showToast(context, R.string.checkforpermission)
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Reports the storage grant to Analytics.
     */
    override fun e(requestCode: Int, perms: List<String>) {
        Analytics.onStoragePermissionGranted()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseBannerAd()
    }

    /**
     * Empties the ad container before destroying the banner. Clearing the reference means a second
     * call does not destroy it again.
     */
    private fun releaseBannerAd() {
        binding.adContainer.removeAllViews()
        bannerAd?.destroy()
        bannerAd = null
    }

    /**
     * Passes the result on to EasyPermissions, which dispatches it to this activity's permission
     * callbacks.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * refresh selection while resume
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResume() {
        // Treats the items' flags as the source of truth: selectedItems is rebuilt from them, and
        // selected items with an empty path are removed from the list. selectAll and the bottom
        // bar are then recomputed. Any exception is printed and ignored.
        super.onResume()
        try {
            val deleted = ArrayList<FileItem>()
            if (adapter != null) {

                //clear selected items
                selectedItems.clear()

                //add selected items again
                for (item in adapter!!.items as List<FileItem>) {
                    if (item.isSelected) {

                        //check if file exist
                        if (item.fileInfo.path.isNotEmpty()) {
                            selectedItems.add(item)
                        } else {
                            deleted.add(item)
                        }
                    }
                }
            }

            //remove deleted
            val items = adapter!!.items as ArrayList<Any>
            items.removeAll(deleted)

            //set list items again
            adapter!!.items = items

            //select all button
            selectAll = adapter!!.items.size == selectedItems.size

            //update UI
            binding.setSelectAll(selectAll)

            //update bottom bar
            updateBottomBar()

            //notify adapter
            adapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
