/*
 * Shows a file-manager summary screen with one row per file category: images, videos, audio,
 * documents, big files and duplicates. setupUi builds a MultiTypeAdapter, then observes each
 * FileDataProvider list and starts its load. Every emission rewrites that category's summary in
 * mediaEntries and hands the adapter a fresh list of all summaries. When no category has files, a
 * background image replaces the list. The companion object is the entry point: it launches the
 * screen with a source extra when PermissionUtil reports access, or opens a rationale dialog that
 * either requests the permission or sends the user to a settings screen.
 */
package com.quanelia.server.ctsaide.function.filemanager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppEntry
import app.adapter.MediaTypeAdapter
import app.analytics.Analytics
import app.databinding.RecyclerTitleBindingBase
import app.logging.Logger
import app.media.SpeFileMainItemType
import app.model.DuplicateItem
import app.viewmodel.PhoneLighteningViewModel
import com.drakeet.multitype.MultiTypeAdapter
import com.zenralix.base2.activity.BaseTaskRunActivity
import com.zenralix.base2.config.AdsPageNameConfig
import com.zenralix.base2.ktx.setImmersiveMode
import com.torsavio.library.common.utils.Toaster
import com.torsavio.library.function.filemanager.control.FileDataProvider
import com.torsavio.library.function.filemanager.models.Medium
import com.quanelia.server.ctsaide.R
import com.quanelia.server.ctsaide.function.ads.AdsManager
import com.quanelia.server.ctsaide.function.dialog.PermissionRationaleDialog
import com.quanelia.server.ctsaide.function.util.PermissionUtil

class SpePhoneLighteningActivity :
    BaseTaskRunActivity<PhoneLighteningViewModel, RecyclerTitleBindingBase>() {

    /**
     * Holds one summary per category key, and a category whose list becomes empty is removed; row
     * order follows the HashMap's iteration order, not the order in which results arrive.
     */
    private val mediaEntries = HashMap<String, SpeFileMainItemType>()

    private var adapter: MultiTypeAdapter? = null
    private lateinit var fileDataProvider: FileDataProvider

    /**
     * Stays "" until setupUi() reads the intent. It is handed to MediaTypeAdapter for every row.
     */
    private var source: String = ""

    override fun getLayoutId(): Int = R.layout.app_activity_phone_lighten_layout

    override fun getViewModelClass(): Class<PhoneLighteningViewModel> {
        return PhoneLighteningViewModel::class.java
    }

    override fun getPageNameConfig(): AdsPageNameConfig {
        return AdsPageNameConfig("file_manager_standalone")
    }

    override fun createTaskRunner(context: Context): BaseTaskRunActivity.RunnableInfo {
        return BaseTaskRunActivity.RunnableInfo({ }, 0L, "file_manage")
    }

    override fun setupUi() {
        setImmersiveMode()
        // A missing extra falls back to "feature"; this line must run before MediaTypeAdapter is
        // built below, because that adapter receives the value only once.
        source = intent.getStringExtra("source") ?: "feature"
        adapter = MultiTypeAdapter()
        fileDataProvider = FileDataProvider.getInstance()
        val mLayoutManager = LinearLayoutManager(this)
        binding.itemList.layoutManager = mLayoutManager

        // Every row is a SpeFileMainItemType, so this single binder serves all categories.
        adapter!!.register(SpeFileMainItemType::class, MediaTypeAdapter(source))
        binding.itemList.adapter = adapter

        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed;
        // each category string doubles as its key in mediaEntries.
        fileDataProvider.imageList.observe(this) { allImages: List<Medium> ->
            handleMediaList("media_type_image", allImages)
        }
        fileDataProvider.loadImages()

        fileDataProvider.videoList.observe(this) { allImages: List<Medium> ->
            handleMediaList("media_type_video", allImages)
        }
        fileDataProvider.loadVideos()

        fileDataProvider.audioList.observe(this) { allImages: List<Medium> ->
            handleMediaList("media_type_audio", allImages)
        }
        fileDataProvider.loadAudios()

        fileDataProvider.docList.observe(this) { allImages: List<Medium> ->
            handleMediaList("media_type_doc", allImages)
        }
        fileDataProvider.loadDocs()

        fileDataProvider.bigFileList.observe(this) { allImages: List<Medium> ->
            handleMediaList("media_type_bigfile", allImages)
        }
        fileDataProvider.loadBigFiles()

        // Duplicate results arrive as DuplicateItem instead of Medium, so they go through
        // handleDuplicateList instead.
        fileDataProvider.getDuplicateFileData().observe(this) { allImages: List<DuplicateItem> ->
            handleDuplicateList("media_type_duplicate_file", allImages)
        }
        fileDataProvider.loadDuplicateFiles()

        AdsManager.showPage(this, "file_manager_standalone")
    }

    /**
     * Mirrors handleMediaList for DuplicateItem lists: it sums the sizes, keeps the path and type
     * of the first two entries, rebuilds the rows and toggles the empty state.
     */
    fun handleDuplicateList(media_type: String, it: List<DuplicateItem>) {
        Logger.debug("handDuplicate $media_type")
        var size = 0L
        for (item in it) size += item.size
        when {
            // With one item, the second preview slot gets type -1 and an empty path; with three
            // items, the row keeps item 0 and item 1 but the size covers all three.
            it.isEmpty() -> mediaEntries.remove(media_type)
            it.size == 1 -> mediaEntries[media_type] = SpeFileMainItemType(
                media_type, it[0].path, it[0].type, -1, "", size
            )
            it.size > 1 -> mediaEntries[media_type] = SpeFileMainItemType(
                media_type, it[0].path, it[0].type, it[1].type, it[1].path, size
            )
        }
        // Rebuilt from every category on each call, because one emission changes only its own
        // entry and the adapter is given a whole new list.
        val speFileMainItemTypeEntries = ArrayList<SpeFileMainItemType>()
        for (entry in mediaEntries) speFileMainItemTypeEntries.add(entry.value)
        Logger.debug("handDuplicate:${speFileMainItemTypeEntries.size}")
        adapter!!.items = speFileMainItemTypeEntries
        adapter!!.notifyDataSetChanged()
        if (adapter!!.items.isEmpty()) {
            binding.itemList.visibility = View.GONE
            binding.backgroundImage.visibility = View.VISIBLE
        } else {
            binding.itemList.visibility = View.VISIBLE
            binding.backgroundImage.visibility = View.GONE
        }
    }

    /**
     * Called for each emission of the five Medium lists. For example, two images of sizes 2000 and
     * 3000 give one image row with size 5000 and both files as previews.
     */
    fun handleMediaList(media_type: String, it: List<Medium>) {
        Logger.debug("handData $media_type")
        var size = 0L
        for (item in it) size += item.size
        when {
            it.isEmpty() -> mediaEntries.remove(media_type)
            it.size == 1 -> mediaEntries[media_type] = SpeFileMainItemType(
                media_type, it[0].path, it[0].type, -1, "", size
            )
            it.size > 1 -> mediaEntries[media_type] = SpeFileMainItemType(
                media_type, it[0].path, it[0].type, it[1].type, it[1].path, size
            )
        }
        // The same full rebuild as handleDuplicateList, so the two handlers always leave the
        // adapter showing every category that currently has files.
        val speFileMainItemTypeEntries = ArrayList<SpeFileMainItemType>()
        for (entry in mediaEntries) speFileMainItemTypeEntries.add(entry.value)
        Logger.debug("handData:${speFileMainItemTypeEntries.size}")
        adapter!!.items = speFileMainItemTypeEntries
        adapter!!.notifyDataSetChanged()
        // The empty state depends on all categories together, so one empty list only hides the
        // list when the others are empty as well.
        if (adapter!!.items.isEmpty()) {
            binding.itemList.visibility = View.GONE
            binding.backgroundImage.visibility = View.VISIBLE
        } else {
            binding.itemList.visibility = View.VISIBLE
            binding.backgroundImage.visibility = View.GONE
        }
    }

    companion object {
        /**
         * autoFinish casts ctx to Activity, so it needs an Activity context; the request code,
         * 0x101 by default, is passed to the permission request.
         */
        fun launchOrRequest(
            ctx: Context,
            source: String,
            requestCode: Int = 0x101,
            autoRequest: Boolean = true,
            autoFinish: Boolean = false
        ) {
            // When permission is missing and autoRequest is false, nothing happens.
            if (PermissionUtil.isGranted()) {
                launchWithSource(ctx, source)
                if (autoFinish) {
                    (ctx as Activity).finish()
                }
            } else if (autoRequest) {
                showAuthorityDialog(ctx, requestCode)
            }
        }

        /**
         * context must be an Activity because of the cast. The one shouldShowRationale result sets
         * both the confirm text and what confirm does: true opens the manage-settings screen, and
         * false requests the permission with requestCode.
         */
        fun showAuthorityDialog(context: Context, requestCode: Int) {
            val permissionRationaleDialog = PermissionRationaleDialog(context)
            permissionRationaleDialog.setPermissionType(2)
            val shouldShowRequestPermissionRationale =
                PermissionUtil.shouldShowRationale(context as Activity)
            permissionRationaleDialog.setConfirmText(shouldShowRequestPermissionRationale)
            // Closing the dialog without confirming shows the authority_cancel_desc message and
            // then dismisses it.
            permissionRationaleDialog.setCloseListener { view: View ->
                Toaster.d(
                    context,
                    context.getString(R.string.authority_cancel_desc),
                    1
                )
                permissionRationaleDialog.dismiss()
            }
            permissionRationaleDialog.setConfirmListener { view: View ->
                Analytics.with(AppEntry.sdkConfig).logEvent("authority_dialog_confirm")
                if (shouldShowRequestPermissionRationale) {
                    PermissionUtil.openManageSettings(context)
                } else {
                    PermissionUtil.requestPermission(context, requestCode)
                    // markRequested runs only on this branch, after the request is made, and not
                    // when settings are opened.
                    PermissionUtil.markRequested()
                }
                permissionRationaleDialog.dismiss()
            }
            permissionRationaleDialog.show()
        }

        /**
         * The source extra set here is what setupUi reads back, and "feature" is used when it is
         * absent.
         */
        fun launchWithSource(context: Context, source: String) {
            val intent = Intent(context, SpePhoneLighteningActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }
}
