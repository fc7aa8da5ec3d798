/*
 * Deletes, in the background, the leftovers of files the preview screen has already removed, then
 * closes that screen on the UI thread. SpeFileManagerPreviewActivity.deleteSelectedFiles builds
 * this task with the selected items and a running size total, and hands it to TaskExecutor.
 * invokeDelete asks FileDeleter to remove each item's parent folder and the file itself. It then
 * posts invokeDelete$lambda$0, which refreshes the data, reports the freed size and finishes the
 * activity.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import android.content.Context;

import d9.ToastUtils;
import d9.FormatUtils;

import ga.Function0;

import ha.Intrinsics;
import ha.Lambda;
import ha.v_2;

import java.util.ArrayList;
import java.util.Iterator;

import p7.FileDeleter;

import r7.FileItem;

import v9.Unit;

public final class DeleteFilesTask extends Lambda implements Function0 {
    public final ArrayList<FileItem> selectItems;
    public final SpeFileManagerPreviewActivity activity;
    public final v_2 total;

    /**
     * Runs on the UI thread in a fixed order: reload the lists for the media type, toast the
     * formatted total.element, dismiss the loading dialog, then finish the activity.
     */
    public static final void invokeDelete$lambda$0(SpeFileManagerPreviewActivity this$0, v_2 total) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(total, "$total");
        this$0.reportStatsByType(this$0.getMediaType());
        ToastUtils.show(this$0, FormatUtils.formatSize(total.element) + " 空间已经释放", 0, 2, (Object)null);
        this$0.dismissLoading();
        this$0.finish();
    }

    @Override
    public Object invoke() {
        // Function0 requires a return value, so the work is delegated and Unit.INSTANCE is
        // returned.
        invokeDelete();
        return Unit.INSTANCE;
    }

    public final void invokeDelete() {
        Iterator<FileItem> iterator = this.selectItems.iterator();

        while(iterator.hasNext()) {
            FileItem item = iterator.next();
            String folderPath = item.getFileInfo().getParentPath();
            // The application context is fetched again before each FileDeleter call. A null
            // context skips only that step and does not stop the loop.
            Context context = this.activity.getApplicationContext();
            if (context != null) {
                FileDeleter.deleteFolder(context, folderPath);
            }

            context = this.activity.getApplicationContext();
            if (context != null) {
                FileDeleter.deleteFile(context, item.getFileInfo().getPath());
            }

            // Only items still marked selected have their cached path set to the empty string. The
            // list itself is not changed.
            if (item.isSelected()) {
                item.getFileInfo().setPath("");
            }
        }

        SpeFileManagerPreviewActivity previewActivity = this.activity;
        v_2 totalSize = this.total;
        // The fields are copied into locals for the Runnable. runOnUiThread is used because the
        // closing steps touch the dialog and views while this method may run off the main thread.
        Runnable finishAction = () -> {
            invokeDelete$lambda$0(previewActivity, totalSize);
        };
        this.activity.runOnUiThread(finishAction);
    }

    public DeleteFilesTask(ArrayList<FileItem> selectItems, SpeFileManagerPreviewActivity activity, v_2 total) {
        // super(0) declares arity zero, matching Function0.
        super(0);
        this.selectItems = selectItems;
        this.activity = activity;
        this.total = total;
    }
}
