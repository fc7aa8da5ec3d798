/*
 * Shows a swipeable preview of one media type's file list, lets the user select files, and deletes
 * the selected ones after a confirmation dialog. Launcher.start packs the extras that initData
 * reads back. initData builds the pager adapter, maps the media type to an analytics label, and
 * observes the repository list to fill the pager and jump to the requested page. It also wires the
 * back, select and delete buttons. The page listener, the observer and the select button all share
 * currentPosition. Deleting runs through deleteSelectedFiles, then DeleteFilesTask, which finally
 * calls reportStatsByType, dismissLoading and finish.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import a8.PreviewActivityBinding;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.torsavio.library.common.base.BaseActivity;
import com.quanelia.server.ctsaide.R;

import d9.FormatUtils;

import e9.TaskExecutor;

import f7.PreviewViewModel;

import g7.ClickFilter;
import g7.PermissionChecker;

import ha.DefaultConstructorMarker;
import ha.Intrinsics;
import ha.Reflection;
import ha.v_2;

import j8.DialogUtils;
import j8.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import r7.FileItem;

import v6.Analytics;
import v6.EventBuilder;

import eb.Logger;

import n7.FileDataProvider;
import n7.MediaRepository;

public final class SpeFileManagerPreviewActivity extends BaseActivity<PreviewViewModel, PreviewActivityBinding> {
    /**
     * Callers start this screen through Companion.start rather than building the Intent
     * themselves.
     */
    public static final Launcher Companion = new Launcher(null);
    /**
     * Simple class name, used as the log tag for the observer's list dump.
     */
    public static final String tag = Reflection.getOrCreateKotlinClass(SpeFileManagerPreviewActivity.class).getSimpleName();
    public SpeFilePagerAdapter adapter;
    /**
     * Index of the page on screen. The page listener and the observer write it; the select button
     * reads it.
     */
    public int currentPosition;
    public LoadingDialog loadingDialog;
    /**
     * These start as empty strings, but initData may overwrite source and mediaType with null when
     * an extra is missing.
     */
    public String source = "";
    public String mediaType = "";
    public String analyticsType = "";

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * The extra keys must match those read in initData. The request code is always 0.
         */
        public final void start(Activity ctx, String mediaType, int position, String source,
                          int id) {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            Intent intent = new Intent(ctx, SpeFileManagerPreviewActivity.class);
            intent.putExtra("media_type", mediaType);
            intent.putExtra("id", id);
            intent.putExtra("position", position);
            intent.putExtra("source", source);
            ctx.startActivityForResult(intent, 0);
        }

        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_preview;
    }

    @Override
    public Class<PreviewViewModel> getViewModelClass() {
        return PreviewViewModel.class;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        Intrinsics.checkNotNull(intent);
        // getStringExtra returns null for an absent key, so source and mediaType can become null.
        // The switch below guards mediaType against this.
        source = intent.getStringExtra("source");
        Intent intent2 = getIntent();
        Intrinsics.checkNotNull(intent2);
        mediaType = intent2.getStringExtra("media_type");
        // Defaults to -1 when the caller supplied no position.
        int targetPosition = getIntent().getIntExtra("position", -1);
        getIntent().getIntExtra("id", -1);
        // The adapter keeps the raw media type and uses it to choose each page's layout.
        adapter = new SpeFilePagerAdapter(mediaType);
        ((PreviewActivityBinding)getBinding()).viewPager.setAdapter(adapter);
        ((PreviewActivityBinding)getBinding()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageSelected(int position) {
                // The indicator and selected state are refreshed before the new index is stored.
                updatePageInfo(position);
                setCurrentPosition(position);
            }


            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        // A null or unrecognised media type leaves the label empty. For example,
        // "media_type_video" becomes "video".
        analyticsType = "";
        if (mediaType != null) {
            switch (mediaType) {
                case "media_type_doc":
                    analyticsType = "document";
                    break;
                case "media_type_image":
                    analyticsType = "picture";
                    break;
                case "media_type_video":
                    analyticsType = "video";
                    break;
                case "media_type_audio":
                    analyticsType = "audio";
                    break;
                case "media_type_bigfile":
                    analyticsType = "big_file";
                    break;
            }
        }

        Analytics.report(
                "event_file_preview_click",
                new EventBuilder().put("source", source).put("type", analyticsType).build()
        );
        // A null or empty list closes the screen. Otherwise the list replaces the adapter data.
        // With 5 items, targetPosition 3 opens page 3 and sets currentPosition to 3.
        // targetPosition 7 opens page 0 and leaves currentPosition unchanged (0 at first).
        MediaRepository.Companion.getInstance().getVideos().observe(this, (videoList) -> {
            Log.i(tag, "preview:" + videoList);
            if (videoList == null || videoList.isEmpty()) {
                finish();
                return;
            }
            adapter.setVideoList(videoList);
            int realIndex = targetPosition;
            if (realIndex < videoList.size()) {
                ((PreviewActivityBinding)getBinding()).viewPager.setCurrentItem(realIndex, false);
                currentPosition = realIndex;
            } else {
                ((PreviewActivityBinding)getBinding()).viewPager.setCurrentItem(0, false);
            }
          updatePageInfo(currentPosition);
        });
        ((PreviewActivityBinding)getBinding()).backButton.setOnClickListener(view -> {
            finish();
        });
        ((PreviewActivityBinding)getBinding()).selectButton.setOnClickListener(view -> {
            // Toggles selection of the page on screen, reporting an event only when an item goes
            // from unselected to selected. Exceptions are caught, for example when the adapter has
            // no list yet (checkNotNull fails) or the position is out of range.
            try {
                FileItem videoItem = adapter.getCurrentVideo(currentPosition);
                Intrinsics.checkNotNull(videoItem);
                boolean isSelectedBeforeClick = videoItem.isSelected();
                if (!isSelectedBeforeClick) {
                    Analytics.report(
                            "event_file_selected_click",
                            new EventBuilder().put("type", analyticsType).build()
                    );
                }

                videoItem.setSelected(!isSelectedBeforeClick);
                ((PreviewActivityBinding)getBinding()).setIsSelected(!isSelectedBeforeClick);
                updateSelectionSummary();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ((PreviewActivityBinding)getBinding()).deleteButton.setOnClickListener(view -> {
            // Repeated taps caught by ClickFilter are dropped before any work is done.
            if (ClickFilter.Companion.getInstance().isFastClick(view)) {
                return;
            }
            // With nothing selected, the button does nothing and no dialog or event is produced.
            boolean hasSelected = false;
            List<FileItem> videoItems = adapter.getVideoItems();
            Intrinsics.checkNotNull(videoItems);

            for (FileItem videoItem : videoItems) {
                if (videoItem.isSelected()) {
                    hasSelected = true;
                    break;
                }
            }

            if (!hasSelected) {
                return;
            }

            // One builder serves all four delete events, so each carries the same type label.
            EventBuilder analyticsBuilder = new EventBuilder().put("type", analyticsType);
            Analytics.report("event_file_delete_click", analyticsBuilder.build());
            Analytics.report("event_file_delete_dialog_show", analyticsBuilder.build());
            DialogUtils.INSTANCE.showConfirm(
                    this,
                    this.getString(R.string.dialog_delete_file_title),
                    this.getString(R.string.dialog_delete_file_content),
                    (clickedView) -> {
                        Logger.log("delete files");
                        Analytics.report(
                                "event_file_delete_dialog_confirm",
                                analyticsBuilder.build()
                        );
                        // Failures from deleteSelectedFiles are printed so the confirm callback
                        // itself does not throw.
                        try {
                            deleteSelectedFiles();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    },
                    (cancelView) -> {
                        Analytics.report(
                                "event_file_delete_dialog_cancel",
                                analyticsBuilder
                                        .build()
                        );
                    }
            );
        });
    }


    /**
     * Shows the loading dialog, then walks every adapter item, keeping the selected ones and
     * deleting their files on the calling thread. It ends by passing the survivors and
     * total.element to DeleteFilesTask and returns before that task runs.
     */
    public final void deleteSelectedFiles() {
        showLoading(false);
        v_2 totalSize = new v_2();
        ArrayList<FileItem> toDeleteItems = new ArrayList<>();
        List<String> allPaths = new ArrayList<>();
        Iterator it = adapter.getVideoItems().iterator();
        while (it.hasNext()) {
            FileItem videoItem = (FileItem)it.next();
            allPaths.add(videoItem.getFileInfo().getPath());
            FileItem item = videoItem.isSelected() ? videoItem : null;
            if (item != null) {
                // Sizes are summed before deletion because they come from the cached FileInfo. For
                // example, two selected files of 1024 and 2048 bytes give 3072, which is shown in
                // the closing toast. A file that could not be deleted is taken out again.
                totalSize.element += item.getFileInfo().getSize();
                toDeleteItems.add(item);
                File file = new File(item.getFileInfo().getPath());
                // A path that does not exist counts as deleted and stays in the list with its
                // size. Only a delete() that returns false is undone.
                if (file.exists() && !file.delete()) {
                    totalSize.element -= item.getFileInfo().getSize();
                    toDeleteItems.remove(item);
                }
            }
        }

        // The remaining items get folder cleanup in DeleteFilesTask, which also finishes this
        // activity on the UI thread.
        TaskExecutor.execute(
                new DeleteFilesTask(
                        toDeleteItems,
                        this,
                        totalSize
                )
        );
    }

    public final String getMediaType() {
        return mediaType;
    }

    public final void dismissLoading() {
        // The null check is needed because showLoading can return without ever creating the
        // dialog.
        if (loadingDialog != null) {
            LoadingDialog it = loadingDialog;
            Intrinsics.checkNotNull(it);
            it.dismiss();
        }
    }

    /**
     * The indicator is 1-based: position 0 of 5 items shows "1/5". The position must index into
     * the list, because the item there supplies the selected state.
     */
    public final void updatePageInfo(int position) {
        ((PreviewActivityBinding)getBinding()).pageIndicator.setText((position + 1) + "/" + adapter.getCount());
        List<FileItem> videoItems = adapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        FileItem currentItem = videoItems.get(position);
        ((PreviewActivityBinding)getBinding()).setIsSelected(currentItem.isSelected());
        updateSelectionSummary();
    }

    public final void setCurrentPosition(int position) {
        currentPosition = position;
    }

    public final void showLoading(boolean mode) {
        // Without permission from PermissionChecker, no dialog is shown or created.
        if (!PermissionChecker.INSTANCE.hasPermission(this)) {
            return;
        }

        // The dialog is created once and reused on later calls; mode is passed straight to show.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        LoadingDialog it = loadingDialog;
        Intrinsics.checkNotNull(it);
        it.show(mode);
    }

    public final void reportStatsByType(String mediaType) {
        // Triggers the FileDataProvider loader matching the type so its lists are rebuilt after
        // deletion. An unknown type does nothing, and switching on a null string throws
        // NullPointerException.
        switch (mediaType) {
            case "media_type_doc":
                FileDataProvider.Companion.getInstance().loadDocs();
                break;
            case "media_type_image":
                FileDataProvider.Companion.getInstance().loadImages();
                break;
            case "media_type_video":
                FileDataProvider.Companion.getInstance().loadVideos();
                break;
            case "media_type_audio":
                FileDataProvider.Companion.getInstance().loadAudios();
                break;
            case "media_type_bigfile":
                FileDataProvider.Companion.getInstance().loadBigFiles();
                break;
        }
    }

    public final void updateSelectionSummary() {
        List<FileItem> videoItems = adapter.getVideoItems();
        Intrinsics.checkNotNull(videoItems);
        // Recounts the selection from scratch on every call. Two selected items of 1000 and 500
        // bytes give a count of 2 and a formatted size of 1500. The icon depends only on whether
        // the count is above zero.
        long selectedSize = 0L;
        int selectedCount = 0;
        for (FileItem item : videoItems) {
            if (item.isSelected()) {
                selectedCount++;
                selectedSize += item.getFileInfo().getSize();
            }
        }

        ((PreviewActivityBinding)getBinding()).selectedCountText.setText(this.getString(R.string.selected_count, selectedCount));
        ((PreviewActivityBinding)getBinding()).selectedSizeText.setText(this.getString(R.string.selected_size, FormatUtils.formatSize(selectedSize)));
        if (selectedCount > 0) {
            ((PreviewActivityBinding)getBinding()).selectionIcon.setImageResource(R.drawable.btn_sel_small);
        } else {
            ((PreviewActivityBinding)getBinding()).selectionIcon.setImageResource(R.drawable.btn_sel_small_normal);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
