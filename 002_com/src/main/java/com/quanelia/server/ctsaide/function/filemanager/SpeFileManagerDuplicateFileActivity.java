/*
 * Lists groups of duplicate files in a two-column grid and lets the user select and delete the
 * extra copies. FileDataProvider supplies the groups as observed data. Every reload, including the
 * one after a deletion, reruns the observer, which rebuilds selectedGroups and selectedFiles by
 * matching group keys and file paths against the previous selection. Selection treats the first
 * file of each group as the copy that is kept, and updateDeleteView turns the two lists into the
 * delete button state and the size label. Deletion runs on TaskExecutor and reports back on the UI
 * thread, while pendingGroup lets onResume reread a group opened in the preview screen.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import adconfig.AdsHelper;
import adconfig.InterstitialAds;

import ads.AdLoadConfig;
import ads.AdManager;
import ads.AdView;
import ads.BannerAd;
import ads.StandaloneAd;
import ads.TypeRef;

import analytics.Analytics;
import analytics.EventBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.AppContext;

import binder.FileGroupBinder;

import com.drakeet.multitype.MultiTypeAdapter;
import com.zenralix.base2.activity.BaseTaskRunActivity;
import com.zenralix.base2.config.AdsPageNameConfig;
import com.zenralix.matrix.ScreenUtils;

import databinding.DuplicateFileBinding;

import executor.TaskExecutor;

import filedata.FileDataProvider;

import filemodel.FileGroup;
import filemodel.FileItem;

import format.FormatUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;

import logging.Logger;

import media.FileDeleter;

import statusbar.StatusBarHelper;

import taskmodel.AshViewModel;

import util.ClickFilter;
import util.PermissionChecker;
import util.ToastUtils;

import widget.DialogUtils;
import widget.ItemClickListener;
import widget.LoadingDialog;

public final class SpeFileManagerDuplicateFileActivity extends BaseTaskRunActivity<AshViewModel, DuplicateFileBinding> {
    /**
     * Created in initViews and filled by the data observer; most methods assert it is non-null, so
     * they must not run before initViews.
     */
    public MultiTypeAdapter adapter;
    public AdView adView;
    /**
     * Created on first use by showAdPanel, hidden after a deletion and released in onDestroy.
     */
    public LoadingDialog dialogHelper;
    /**
     * Assigned in initViews; the accesses below throw the uninitialized-property exception if it
     * is read earlier.
     */
    public FileDataProvider fileDataProvider;
    /**
     * Holds the group last opened in the preview screen; onResume merges its file flags back into
     * the selection and clears it, and the observer clears it when a reload no longer contains its
     * key.
     */
    public FileGroup pendingGroup;
    public static final Launcher LAUNCHER = new Launcher(null);
    /**
     * Groups currently marked for deletion; an empty list disables the delete button.
     */
    public final ArrayList<FileGroup> selectedGroups = new ArrayList<>();
    /**
     * Files whose sizes make up the displayed total; for a fully selected group these are all
     * files but the first.
     */
    public final ArrayList<FileItem> selectedFiles = new ArrayList<>();
    /**
     * Mirrors the select-all toggle and is pushed to the binding; the item listener sets it true
     * when every adapter item is in selectedGroups.
     */
    public boolean selectAll = false;

    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Puts the caller's source string under the extra key "source" and starts the screen
         * without extra flags.
         */
        public final void start(Context context, String source) {
            Intrinsics.checkNotNullParameter(context, "ctx");
            Intrinsics.checkNotNullParameter(source, "source");
            Intent intent = new Intent(context, SpeFileManagerDuplicateFileActivity.class);
            intent.putExtra("source", source);
            context.startActivity(intent);
        }
    }

    /**
     * Handles the prompt close button: it saves the flag that initViews checks, so the prompt
     * stays hidden on later visits, then hides it right away.
     */
    public static final void initViews$lambda$0(SharedPreferences sharedPreferences, SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, View view) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "$mmkv");
        Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
        sharedPreferences.edit().putBoolean("is_prompt_dupliate_file", true).apply();
        DuplicateFileBinding binding = speFileManagerDuplicateFileActivity.getBinding();
        Intrinsics.checkNotNull(binding);
        binding.promptLayout.setVisibility(8);
    }

    /**
     * Toggles select-all; the selection analytics event is sent only when selection is being
     * turned on, not when it is cleared.
     */
    public static final void initViews$lambda$1(SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, View view) {
        Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
        if (!speFileManagerDuplicateFileActivity.selectAll) {
            Analytics.track("event_file_selected_click", new EventBuilder().put("source", "feature").put("type", "duplicate_file").build());
        }
        speFileManagerDuplicateFileActivity.selectAllItems(!speFileManagerDuplicateFileActivity.selectAll);
    }

    /**
     * Observer for the duplicate list. When the list is null or empty and the permission check
     * passes, there is nothing to show and the screen finishes. Otherwise the new list replaces
     * the adapter items, and earlier choices are carried over.
     */
    public static final void initViews$lambda$5(SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, List list) {
        Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
        Logger.log("duplicateFileData observe()");
        if ((list != null && !list.isEmpty()) || !PermissionChecker.INSTANCE.checkPermission(speFileManagerDuplicateFileActivity)) {
            // Snapshots of the old selection are taken before the lists are cleared, because the
            // new list holds new FileGroup and FileItem objects that have to be matched by key and
            // path rather than by identity.
            ArrayList arrayList = new ArrayList();
            arrayList.addAll(speFileManagerDuplicateFileActivity.selectedGroups);
            HashSet hashSet = new HashSet();
            // Only files whose own flag is still set contribute their path, so a file deselected
            // in the preview is not selected again.
            for (FileItem fileItem : speFileManagerDuplicateFileActivity.selectedFiles) {
                if (fileItem.isSelected()) {
                    hashSet.add(fileItem.getFileInfo().getPath());
                }
            }
            speFileManagerDuplicateFileActivity.selectedGroups.clear();
            speFileManagerDuplicateFileActivity.selectedFiles.clear();
            Iterator it = list.iterator();
            boolean pendingFound = false;
            while (it.hasNext()) {
                FileGroup fileGroup = (FileGroup) it.next();
                // A group stays selected if any previously selected group had the same key; for
                // example, if groups a and b were selected and a reload returns a and c, only a is
                // selected again.
                Iterator it2 = arrayList.iterator();
                boolean wasSelected = false;
                while (it2.hasNext()) {
                    if (Intrinsics.areEqual(((FileGroup) it2.next()).getKey(), fileGroup.getKey())) {
                        wasSelected = true;
                    }
                }
                fileGroup.setSelected(wasSelected);
                if (fileGroup.isSelected()) {
                    speFileManagerDuplicateFileActivity.selectedGroups.add(fileGroup);
                    // Within a restored group, only files whose paths were selected before are
                    // flagged and collected; the other files keep whatever flag the new object
                    // came with.
                    Iterator it3 = fileGroup.getFiles().iterator();
                    while (it3.hasNext()) {
                        FileItem fileItem2 = (FileItem) it3.next();
                        if (hashSet.contains(fileItem2.getFileInfo().getPath())) {
                            fileItem2.setSelected(true);
                            speFileManagerDuplicateFileActivity.selectedFiles.add(fileItem2);
                        }
                    }
                }
                // Records whether the group awaiting the preview result still exists, so onResume
                // does not reconcile a group that is gone.
                FileGroup fileGroup2 = speFileManagerDuplicateFileActivity.pendingGroup;
                if (fileGroup2 != null && Intrinsics.areEqual(fileGroup2.getKey(), fileGroup.getKey())) {
                    pendingFound = true;
                }
            }
            if (!pendingFound) {
                speFileManagerDuplicateFileActivity.pendingGroup = null;
            }
            MultiTypeAdapter multiTypeAdapter = speFileManagerDuplicateFileActivity.adapter;
            Intrinsics.checkNotNull(multiTypeAdapter);
            Intrinsics.checkNotNullExpressionValue(list, "it");
            multiTypeAdapter.setItems(list);
            DuplicateFileBinding binding = speFileManagerDuplicateFileActivity.getBinding();
            Intrinsics.checkNotNull(binding);
            // The description is formatted with the number of groups, not the number of files.
            binding.descText.setText(speFileManagerDuplicateFileActivity.getString(2131820805, new Object[]{Integer.valueOf(list.size())}));
            RecyclerView.Adapter recyclerAdapter = speFileManagerDuplicateFileActivity.adapter;
            Intrinsics.checkNotNull(recyclerAdapter);
            recyclerAdapter.notifyDataSetChanged();
            // Recomputes the button state and the size label from the rebuilt lists.
            speFileManagerDuplicateFileActivity.updateDeleteView();
            return;
        }
        speFileManagerDuplicateFileActivity.finish();
    }

    /**
     * Delete button handler: ClickFilter drops repeated taps on the same view, and the confirm
     * dialog calls back into the two lambdas below.
     */
    public static final void initViews$lambda$8(final SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, View view) {
        Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
        ClickFilter clickFilter = ClickFilter.Companion.getInstance();
        Intrinsics.checkNotNull(clickFilter);
        if (clickFilter.isFiltered(view)) {
            return;
        }
        final EventBuilder eventParams = new EventBuilder().put("type", "dulicate_file");
        Analytics.track("event_file_delete_click", eventParams.build());
        Analytics.track("event_file_delete_dialog_show", eventParams.build());
        DialogUtils.INSTANCE.showConfirmDialog(speFileManagerDuplicateFileActivity, speFileManagerDuplicateFileActivity.getString(2131820780), speFileManagerDuplicateFileActivity.getString(2131820781),
                view2 -> SpeFileManagerDuplicateFileActivity.initViews$lambda$8$lambda$6(eventParams, speFileManagerDuplicateFileActivity, view2),
                view2 -> SpeFileManagerDuplicateFileActivity.initViews$lambda$8$lambda$7(eventParams, view2));
    }

    /**
     * Confirm callback; an exception thrown while starting the deletion is printed, so the dialog
     * callback still returns normally.
     */
    public static final void initViews$lambda$8$lambda$6(EventBuilder eventBuilder, final SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, View view) {
        Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
        Analytics.track("event_file_delete_dialog_confirm", eventBuilder.build());
        Logger.log("delete files");
        try {
            speFileManagerDuplicateFileActivity.deleteSelectedFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final void initViews$lambda$8$lambda$7(EventBuilder eventBuilder, View view) {
        Analytics.track("event_file_delete_dialog_cancel", eventBuilder.build());
    }

    public static final void runRunnable$lambda$9() {
    }

    /**
     * Enables delete only when at least one group is selected, then shows the summed size of
     * selectedFiles; with no group selected it shows a fixed zero label and sums nothing.
     */
    public final void updateDeleteView() {
        Logger.log("checkDeleteView");
        DuplicateFileBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        binding.deleteButton.setEnabled(this.selectedGroups.size() != 0);
        if (this.selectedGroups.size() == 0) {
            DuplicateFileBinding binding2 = getBinding();
            Intrinsics.checkNotNull(binding2);
            binding2.sizeText.setText("0KB");
            DuplicateFileBinding binding3 = getBinding();
            Intrinsics.checkNotNull(binding3);
            binding3.sizeText.setTextColor(Color.parseColor("#ffffff"));
            return;
        }
        ArrayList<FileItem> arrayList = this.selectedFiles;
        Iterator it = arrayList.iterator();
        // Sizes are summed as longs; for example, selected copies of 1024 and 2048 bytes give
        // 3072, which FormatUtils turns into the label.
        long totalSize = 0;
        while (it.hasNext()) {
            totalSize += ((FileItem) it.next()).getFileInfo().getSize();
        }
        DuplicateFileBinding binding4 = getBinding();
        Intrinsics.checkNotNull(binding4);
        binding4.sizeText.setText(FormatUtils.formatSize(totalSize));
        DuplicateFileBinding binding5 = getBinding();
        Intrinsics.checkNotNull(binding5);
        binding5.sizeText.setTextColor(Color.parseColor("#FFFFFB00"));
    }

    /**
     * Applies select-all or clear-all across every adapter item, updates the binding, recomputes
     * the delete view and redraws the whole list.
     */
    public final void selectAllItems(boolean selected) {
        this.selectAll = selected;
        DuplicateFileBinding binding = getBinding();
        if (binding != null) {
            binding.setSelectAll(selected);
        }
        MultiTypeAdapter multiTypeAdapter = this.adapter;
        Intrinsics.checkNotNull(multiTypeAdapter);
        List items = multiTypeAdapter.getItems();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            ((FileGroup) it.next()).setSelected(selected);
        }
        // Selecting rebuilds both lists from scratch, so no group or file appears twice.
        if (selected) {
            this.selectedGroups.clear();
            this.selectedFiles.clear();
            this.selectedGroups.addAll(items);
            Iterator it2 = items.iterator();
            while (it2.hasNext()) {
                Iterator<FileItem> it3 = ((FileGroup) it2.next()).getFiles().iterator();
                int index = 0;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int nextIndex = index + 1;
                    // The check fires only if the counter has wrapped past the largest int, and
                    // then it throws instead of going on with a negative index.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    FileItem fileItem = (FileItem) next;
                    // The first file of a group is kept, the other copies are selected
                    fileItem.setSelected(index > 0);
                    if (index > 0) {
                        this.selectedFiles.add(fileItem);
                    }
                    index = nextIndex;
                }
            }
        } else {
            // Clearing resets only the objects held in the selection lists; every group flag was
            // already cleared by the loop over all items above.
            Iterator<FileItem> it4 = this.selectedFiles.iterator();
            while (it4.hasNext()) {
                it4.next().setSelected(false);
            }
            Iterator<FileGroup> it5 = this.selectedGroups.iterator();
            while (it5.hasNext()) {
                it5.next().setSelected(false);
            }
            this.selectedGroups.clear();
            this.selectedFiles.clear();
        }
        updateDeleteView();
        RecyclerView.Adapter recyclerAdapter = this.adapter;
        Intrinsics.checkNotNull(recyclerAdapter);
        recyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the loading dialog only when the permission check passes, creating it on first use;
     * the flag is passed straight to LoadingDialog.show.
     */
    public final void showAdPanel(boolean flag) {
        if (!PermissionChecker.INSTANCE.checkPermission(this)) {
            return;
        }
        if (this.dialogHelper == null) {
            this.dialogHelper = new LoadingDialog(this);
        }
        LoadingDialog loadingDialog = this.dialogHelper;
        Intrinsics.checkNotNull(loadingDialog);
        loadingDialog.show(flag);
    }

    /**
     * Shows the loading dialog, then runs DeleteTask on TaskExecutor so that file removal stays
     * off the calling thread; the result comes back through runOnUiThread.
     */
    public final void deleteSelectedFiles() {
        showAdPanel(false);
        final class DeleteTask extends Lambda implements Function0 {
            public DeleteTask() {
                super(0);
            }

            /**
             * Runs on the UI thread after deletion: it hides the dialog, empties both selection
             * lists, refreshes the delete view and shows a toast with the freed size.
             */
            public static final void invoke$lambda$2(SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity, Ref.LongRef longHolder) {
                Intrinsics.checkNotNullParameter(speFileManagerDuplicateFileActivity, "this$0");
                Intrinsics.checkNotNullParameter(longHolder, "$total");
                speFileManagerDuplicateFileActivity.hideDialogHelper();
                speFileManagerDuplicateFileActivity.selectedGroups.clear();
                speFileManagerDuplicateFileActivity.selectedFiles.clear();
                speFileManagerDuplicateFileActivity.updateDeleteView();
                ToastUtils.INSTANCE.show(speFileManagerDuplicateFileActivity, FormatUtils.formatSize(longHolder.element) + " 空间已经释放");
            }

            @Override
            public Object invoke() {
                deleteFiles();
                return Unit.INSTANCE;
            }

            /**
             * Works from selectedGroups rather than selectedFiles, so in each selected group every
             * file after the first is removed, whatever its own flag. An exception stops the loop,
             * but the reload and the UI update still happen.
             */
            public final void deleteFiles() {
                final Ref.LongRef longHolder = new Ref.LongRef();
                try {
                    Activity activity = SpeFileManagerDuplicateFileActivity.this;
                    for (FileGroup fileGroup : SpeFileManagerDuplicateFileActivity.this.selectedGroups) {
                        int index = 0;
                        for (FileItem fileItem : fileGroup.getFiles()) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            // The first file of each group is kept
                            if (index > 0) {
                                // The size is added before the delete call and taken out again
                                // when the file could not be deleted.
                                longHolder.element += fileItem.getFileInfo().getSize();
                                File file = new File(fileItem.getFileInfo().getPath());
                                if (file.exists() && !file.delete()) {
                                    // Example: copies of 100 and 200 bytes where the second delete
                                    // fails leave a total of 100. A file that no longer exists
                                    // keeps its size in the total.
                                    longHolder.element -= fileItem.getFileInfo().getSize();
                                }
                                // FileDeleter is called with the path after the direct delete,
                                // whether or not that delete succeeded.
                                Context applicationContext = activity.getApplicationContext();
                                if (applicationContext != null) {
                                    String path = fileItem.getFileInfo().getPath();
                                    Intrinsics.checkNotNull(path);
                                    FileDeleter.delete(applicationContext, path);
                                }
                            }
                            index = nextIndex;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FileDataProvider fileDataProvider = SpeFileManagerDuplicateFileActivity.this.fileDataProvider;
                if (fileDataProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
                    fileDataProvider = null;
                }
                // Reloading reruns the observer, which replaces the adapter items with the groups
                // left after deletion.
                fileDataProvider.reload();
                final SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity = SpeFileManagerDuplicateFileActivity.this;
                // The selection lists are changed only inside the posted block, which keeps them
                // on the UI thread along with the observer and the click handlers.
                speFileManagerDuplicateFileActivity.runOnUiThread(() -> invoke$lambda$2(speFileManagerDuplicateFileActivity, longHolder));
            }
        }
        TaskExecutor.execute(new DeleteTask());
    }

    public final void hideDialogHelper() {
        LoadingDialog loadingDialog = this.dialogHelper;
        if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.hide();
        }
    }

    /**
     * Requests the banner only when its placement is enabled and the ad manager returns an
     * instance; the width is the screen width minus 20 dp and the height is passed as -1.
     */
    public final void loadBannerAd() {
        AdsHelper adsHelper = AdsHelper.INSTANCE;
        if (adsHelper.isEnabled("file_manager_banner_express")) {
            BannerAd<AdView> banner = AdManager.getInstance().getBanner("file_manager_banner_express");
            if (banner != null) {
                banner.setSize(ScreenUtils.getScreenWidth(getApplicationContext()) - ScreenUtils.dpToPx(this, 20), -1);
                banner.setOptions(AdLoadConfig.DEFAULT, new Object() {
                });
                banner.setResultType(new TypeRef<AdView>() {
                });
                banner.load();
            }
        }
    }

    /**
     * Empties the ad container, then releases the held view and drops the reference.
     */
    public final void releaseAdView() {
        ((DuplicateFileBinding) getBinding()).adContainer.removeAllViews();
        AdView adView = this.adView;
        if (adView != null) {
            adView.release();
        }
        this.adView = null;
    }

    /**
     * Accessors used by the item listener inside initViews.
     */
    public final MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    public final boolean isSelectAll() {
        return this.selectAll;
    }

    public final void setSelectAll(boolean value) {
        this.selectAll = value;
    }

    @Override
    public int getLayoutId() {
        return 2131492903;
    }

    @Override
    public Class<AshViewModel> getViewModelClass() {
        return AshViewModel.class;
    }

    /**
     * Sets up the page in order: title, disabled delete button, first-visit prompt, click
     * handlers, adapter and grid. It starts observing duplicates before calling reload, so the
     * first result reaches the observer.
     */
    @Override
    public void initViews() {
        boolean showPrompt;
        StatusBarHelper.apply(this);
        DuplicateFileBinding binding = getBinding();
        Intrinsics.checkNotNull(binding);
        binding.titleBar.setTitle("重复文件");
        DuplicateFileBinding binding2 = getBinding();
        Intrinsics.checkNotNull(binding2);
        binding2.deleteButton.setEnabled(false);
        final SharedPreferences preferences = AppContext.INSTANCE.getPreferences();
        // The prompt keeps showing until the close button saves the preference flag.
        if (!preferences.getBoolean("is_prompt_dupliate_file", false)) {
            showPrompt = true;
        } else {
            showPrompt = false;
        }
        if (showPrompt) {
            DuplicateFileBinding binding3 = getBinding();
            Intrinsics.checkNotNull(binding3);
            binding3.promptLayout.setVisibility(0);
        } else {
            DuplicateFileBinding binding4 = getBinding();
            Intrinsics.checkNotNull(binding4);
            binding4.promptLayout.setVisibility(8);
        }
        DuplicateFileBinding binding5 = getBinding();
        Intrinsics.checkNotNull(binding5);
        binding5.promptClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpeFileManagerDuplicateFileActivity.initViews$lambda$0(preferences, SpeFileManagerDuplicateFileActivity.this, view);
            }
        });
        DuplicateFileBinding binding6 = getBinding();
        Intrinsics.checkNotNull(binding6);
        binding6.selectAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpeFileManagerDuplicateFileActivity.initViews$lambda$1(SpeFileManagerDuplicateFileActivity.this, view);
            }
        });
        InterstitialAds.Companion.getInstance().loadAd(this, "file_manager_standalone", new TypeRef<StandaloneAd>() {
        });
        // Item callbacks from FileGroupBinder: onSelectChanged toggles a group's selection, and
        // onItemClick opens its preview.
        ItemClickListener<FileGroup> itemClickListener = new ItemClickListener<FileGroup>() {
            @Override
            public void onSelectChanged(FileGroup item) {
                Intrinsics.checkNotNull(item);
                // This branch reads the flag before the toggle at the end of the method, so a
                // selected group is deselected along with all its files, and an unselected group
                // becomes selected.
                if (item.isSelected()) {
                    selectedGroups.remove(item);
                    Iterator<FileItem> it = item.getFiles().iterator();
                    while (it.hasNext()) {
                        it.next().setSelected(false);
                    }
                    selectedFiles.removeAll(item.getFiles());
                } else {
                    Analytics.track("event_file_selected_click", new EventBuilder().put("source", "feature").put("type", "duplicate_file").build());
                    selectedGroups.add(item);
                    int index = 0;
                    for (FileItem fileItem : item.getFiles()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        // Every copy except the first one gets selected
                        if (index > 0) {
                            fileItem.setSelected(true);
                            selectedFiles.add(fileItem);
                        } else {
                            // The first file is the kept copy, so it is taken out of
                            // selectedFiles, but its own flag is left as it is.
                            selectedFiles.remove(fileItem);
                        }
                        index = nextIndex;
                    }
                }
                SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity = SpeFileManagerDuplicateFileActivity.this;
                MultiTypeAdapter adapter = speFileManagerDuplicateFileActivity.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // Select-all is on exactly when the number of selected groups equals the number of
                // adapter items.
                speFileManagerDuplicateFileActivity.setSelectAll(adapter.getItems().size() == selectedGroups.size());
                updateDeleteView();
                DuplicateFileBinding itemBinding = SpeFileManagerDuplicateFileActivity.this.getBinding();
                Intrinsics.checkNotNull(itemBinding);
                itemBinding.setSelectAll(isSelectAll());
                SpeFileManagerDuplicateFileActivity speFileManagerDuplicateFileActivity2 = SpeFileManagerDuplicateFileActivity.this;
                // The group's own flag flips only now, after the lists and the size label already
                // reflect the new state.
                item.setSelected(!item.isSelected());
                RecyclerView.Adapter adapter2 = speFileManagerDuplicateFileActivity2.getAdapter();
                Intrinsics.checkNotNull(adapter2);
                adapter2.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(FileGroup item, int position) {
                // Remembered so that onResume can read back any file flags the preview changes;
                // the preview receives the group key and its current selection.
                pendingGroup = item;
                SpeFileManagerDuplicatePreActivity.Companion companion = SpeFileManagerDuplicatePreActivity.Companion;
                Intrinsics.checkNotNull(item);
                companion.start(SpeFileManagerDuplicateFileActivity.this, item.getKey(), item.isSelected());
            }
        };
        // The adapter registers one binder, for FileGroup, so every item the observer supplies
        // must be a FileGroup.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(null, 0, null, 7, null);
        this.adapter = multiTypeAdapter;
        Intrinsics.checkNotNull(multiTypeAdapter);
        multiTypeAdapter.register(Reflection.getOrCreateKotlinClass(FileGroup.class), new FileGroupBinder(itemClickListener));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        DuplicateFileBinding binding7 = getBinding();
        Intrinsics.checkNotNull(binding7);
        binding7.recyclerView.setLayoutManager(gridLayoutManager);
        DuplicateFileBinding binding8 = getBinding();
        Intrinsics.checkNotNull(binding8);
        binding8.recyclerView.setAdapter(this.adapter);
        DuplicateFileBinding binding9 = getBinding();
        Intrinsics.checkNotNull(binding9);
        binding9.setSelectAll(this.selectAll);
        FileDataProvider fileDataProvider = FileDataProvider.Companion.getInstance();
        this.fileDataProvider = fileDataProvider;
        FileDataProvider fileDataProvider2 = null;
        if (fileDataProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
            fileDataProvider = null;
        }
        // The observer is registered before reload is called, so the reloaded list passes through
        // initViews$lambda$5.
        fileDataProvider.getDuplicateFiles().observe(this, list -> SpeFileManagerDuplicateFileActivity.initViews$lambda$5(this, (List) list));
        FileDataProvider fileDataProvider3 = this.fileDataProvider;
        if (fileDataProvider3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
        } else {
            fileDataProvider2 = fileDataProvider3;
        }
        fileDataProvider2.reload();
        DuplicateFileBinding binding10 = getBinding();
        Intrinsics.checkNotNull(binding10);
        binding10.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SpeFileManagerDuplicateFileActivity.initViews$lambda$8(SpeFileManagerDuplicateFileActivity.this, view);
            }
        });
        Analytics.track("event_file_page_show", new EventBuilder().put("source", "feature").put("type", "duplicate_file").build());
        loadBannerAd();
    }

    @Override
    public AdsPageNameConfig getPageConfig() {
        return new AdsPageNameConfig(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public BaseTaskRunActivity.RunnableInfo createRunInfo(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new BaseTaskRunActivity.RunnableInfo(() -> SpeFileManagerDuplicateFileActivity.runRunnable$lambda$9(), 0L, "file_manage");
    }

    @Override
    public void onBeforeFinish() {
        super.onBeforeFinish();
        Analytics.track("event_file_page_close", new EventBuilder().put("source", "feature").put("type", "duplicate_file").build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseAdView();
        FileDataProvider fileDataProvider = this.fileDataProvider;
        if (fileDataProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
            fileDataProvider = null;
        }
        fileDataProvider.reload();
        LoadingDialog loadingDialog = this.dialogHelper;
        if (loadingDialog != null) {
            Intrinsics.checkNotNull(loadingDialog);
            loadingDialog.release();
            this.dialogHelper = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            FileGroup fileGroup = this.pendingGroup;
            if (fileGroup != null) {
                this.selectedGroups.remove(fileGroup);
                Logger.log("duplicateFileData remove");
                boolean anySelected = false;
                for (FileItem fileItem : fileGroup.getFiles()) {
                    this.selectedFiles.remove(fileItem);
                    if (fileItem.isSelected()) {
                        anySelected = true;
                        this.selectedFiles.add(fileItem);
                    }
                }
                fileGroup.setSelected(anySelected);
                if (fileGroup.isSelected()) {
                    this.selectedGroups.add(fileGroup);
                }
            }
            // Cleared every time so the same group is never reconciled twice; errors are printed
            // and do not reach the lifecycle call.
            this.pendingGroup = null;
            RecyclerView.Adapter recyclerAdapter = this.adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            updateDeleteView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
