/*
 * Shows the scan result as collapsible groups, each holding a four-column grid of garbage items,
 * and lets the user select groups or items before cleaning. All state lives in the activity-scoped
 * view model: setupUi observes its garbage data and selected size, then calls initGarbageList.
 * Every click is forwarded to the view model through toggleGroupExpanded, toggleGroup, toggleItem
 * or refreshTime, and no view is changed directly. Each new garbage data value makes renderGroups
 * rebuild the whole list. The clean button's enabled state and the size summary follow the
 * selected size.
 */
package com.quanelia.server.ctsaide.function.gbclean

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import analytics.Analytics
import app.AppEntry
import app.ui.base.BaseSharedVmFragment
import com.zenralix.base2.ktx.gone
import com.zenralix.base2.ktx.visible
import com.zenralix.matrix.SystemInfo
import com.torsavio.library.common.utils.SizeFormatUtils
import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne
import com.quanelia.server.ctsaide.R
import databinding.GarbageGroupBinding
import databinding.GarbageItemBinding
import app.databinding.TitleBarFormBinding
import java.util.HashMap
import ktx.disable
import ktx.enable
import ktx.initButton
import ktx.myContext
import ktx.showToast
import app.clean.model.CleanListGroup
import app.clean.model.GarbageItem

class GarbageListFragment : BaseSharedVmFragment<GarbageCleanViewModel, GarbageCleanViewModel, TitleBarFormBinding>() {
    override fun getLayoutId(): Int = R.layout.app_clean_scan_result_fragment
    override fun getViewModelClass(): Class<GarbageCleanViewModel> = GarbageCleanViewModel::class.java
    override fun getActivityViewModelClass(): Class<GarbageCleanViewModel> = GarbageCleanViewModel::class.java

    fun context(): Context {
        return myContext()
    }

    override fun setupUi() {
        logEvent("event_trash_clean_scan_result")
        binding.subtitleText.apply {
            initButton()
            setOnClickListener {
                // A null selected size counts as 0, so the button only shows a toast until a
                // positive size has been emitted.
                val checkSize = activityViewModel.getSelectedSizeLive().value ?: 0L
                if (checkSize <= 0) {
                    showToast("您还未选中任何内容")
                    return@setOnClickListener
                }
                logEvent("event_trash_clean_scan_click")
                // The button does not navigate by itself; the hosting activity shows the cleaning
                // page when the view model's refresh-time live data emits.
                activityViewModel.refreshTime()
            }
        }
        activityViewModel
            .getGarbageDataLive()
            .observe(this) { data ->
                data?.let {
                    // A null value is skipped, which leaves the list that was last rendered in
                    // place.
                    renderGroups(data.groups, data.groupMap)
                }
            }
        activityViewModel
            .getSelectedSizeLive()
            .observe(this, this::updateSelectedSize)
        activityViewModel.initGarbageList()
    }

    private fun updateSelectedSize(value: Long) {
        // A size of zero or less disables the clean button; any positive size enables it.
        if (value <= 0) {
            binding.subtitleText.disable()
        } else {
            binding.subtitleText.enable()
        }
        // The first two parts go to the summary and value views; if fewer than two parts come
        // back, the previous texts stay.
        val data = SizeFormatUtils.formatSizeParts(value, false)
        if (data.size >= 2) {
            binding.summaryText.text = data[0]
            binding.valueText.text = data[1]
        }
    }

    fun renderGroups(
        groups: List<CleanListGroup>,
        map: HashMap<CleanListGroup, List<GarbageItem>>
    ) {
        // Clearing first makes each call a full rebuild, so each new data value re-inflates every
        // group and item view.
        binding.rightContainer.removeAllViews()
        groups.forEach { group ->
            val groupBinding = GarbageGroupBinding.inflate(LayoutInflater.from(myContext()))
            binding.rightContainer.addView(groupBinding.root, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).also {
                    // The negative top margin pulls each group up by 5dp, so it overlaps the one
                    // above it.
                    it.topMargin = SystemInfo.dpToPx(myContext(), -5)
            })
            groupBinding.titleText.text = group.title
            groupBinding.selectedText.text = "已选${SizeFormatUtils.formatSize(group.checkSize, true)}"
            if (group.isChecked) {
                groupBinding.checkImage.setImageResource(R.drawable.ic_gb_check)
            } else {
                groupBinding.checkImage.setImageResource(R.drawable.ic_gb_uncheck)
            }
            // Items are added only for expanded groups; a collapsed group hides its container and
            // divider and holds no item views.
            groupBinding.attContainer.removeAllViews()
            if (group.isExpand) {
                groupBinding.attLine.visible()
                groupBinding.attContainer.visible()
                groupBinding.arrowImage.setImageResource(R.drawable.ic_gb_up)
                addGroupItems(group, groupBinding.attContainer, map)
            } else {
                groupBinding.attContainer.gone()
                groupBinding.attLine.gone()
                groupBinding.arrowImage.setImageResource(R.drawable.ic_gb_dowm)
            }

            groupBinding.groupIcon.setImageResource(group.icon)

            // Tapping the group row toggles expansion, while the check image selects the whole
            // group; neither changes views here, which only change when renderGroups runs again on
            // new data.
            groupBinding.root.setOnClickListener {
                activityViewModel.toggleGroupExpanded(group)
            }
            groupBinding.checkImage.setOnClickListener {
                activityViewModel.toggleGroup(group)
            }
        }
    }

    fun addGroupItems(
        group: CleanListGroup,
        attContainer: LinearLayout,
        map: HashMap<CleanListGroup, List<GarbageItem>>
    ) {
        // Each column is a quarter of the screen width, less 24dp and the container's horizontal
        // padding; for example a 1080px screen where 24dp is 72px and there is no padding gives
        // (1080 - 72) / 4 = 252px per item.
        val itemWidth = (SystemInfo.getScreenWidth(attContainer.context) - SystemInfo.dpToPx(attContainer.context, 24) - attContainer.paddingLeft - attContainer.paddingRight) / 4
        // A zero or negative width skips the group's items entirely, even before the container is
        // cleared.
        if (itemWidth <= 0) {
            return
        }
        attContainer.removeAllViews()
        attContainer.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        var rowContainer: LinearLayout? = null
        var index = 0
        // A group missing from the map returns here after the container has already been cleared,
        // so it shows no items.
        val itemList = map[group] ?: return
        for (item in itemList) {
            index += 1
            // index counts from 1, so items 1, 5, 9 and so on open a new horizontal row; for
            // example 6 items give one row of 4 and one row of 2.
            if (index % 4 == 1) {
                //创建一个LinearLayout
                rowContainer = LinearLayout(attContainer.context)
                rowContainer.orientation = LinearLayout.HORIZONTAL
                attContainer.addView(
                    rowContainer,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT)
                )
            }

            val view = View.inflate(attContainer.context, R.layout.app_clean_list_item, null)
            // If binding fails, the raw view is still added to the row, but without text, icon or
            // click handling.
            DataBindingUtil.bind<GarbageItemBinding>(view)?.let { itemBinding ->
                itemBinding.nameText.text = item.appName
                if (item.isChecked) {
                    itemBinding.checkImage.setImageResource(R.drawable.ic_gb_check)
                } else {
                    itemBinding.checkImage.setImageResource(R.drawable.ic_gb_uncheck)
                }
                val data = SizeFormatUtils.formatSize(item.data.totalSize, true)
                itemBinding.sizeText.text = data
                itemBinding.iconImage.setImageDrawable(getItemIcon(item.data, item.groupType))
                itemBinding.root.setOnClickListener {
                    activityViewModel.toggleItem(item)
                }
            }

            val params = LinearLayout.LayoutParams(itemWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT)
            // rowContainer is always set by the time this runs, because the first item has index 1
            // and 1 % 4 == 1.
            rowContainer?.addView(view, params)
        }
    }

    /**
     * Install packages and other garbage use the file icon and ads use the ad icon. Any other type
     * shows the owning app's icon, and falls back to the file icon when the package name is null
     * or its icon cannot be loaded.
     */
    fun getItemIcon(item: GarbageInfoLevelOne, type: CleanItemType): Drawable? {
        if (type == CleanItemType.INSTALL_PACKAGE || type == CleanItemType.OTHER_GARBAGE) {
            return context().resources.getDrawable(R.drawable.ic_gb_att_file)
        }
        if (type == CleanItemType.AD_GARBAGE) {
            return context().resources.getDrawable(R.drawable.ic_gb_att_ad)
        }
        return getAppIcon(item.appPackageName) ?: context().resources.getDrawable(R.drawable.ic_gb_att_file)

    }

    /**
     * Returns null for a null package name, or when the lookup or icon load throws, for example
     * because getApplicationInfo throws NameNotFoundException for a package that is not installed.
     */
    fun getAppIcon(pkgName: String?): Drawable? {
        pkgName ?: return null
        var appIcon: Drawable? = null
        try {
            val ai = context().packageManager.getApplicationInfo(pkgName, 0)
            appIcon = ai.loadIcon(context().packageManager)
        } catch (_: Throwable) {
        }
        return appIcon
    }

    fun logEvent(event: String) {
        Analytics.get(AppEntry.sdkConfig).logEvent(event)
    }
}
