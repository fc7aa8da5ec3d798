/*
 * Keeps one shared manager whose single worker thread runs both scan and clean, so a clean queued
 * after a scan works on that scan's lists. scan walks each category's folders under both roots and
 * stores the found files per type; getFiles and setChecked read and mark those lists; clean
 * deletes the selected entries and stores back only what stays. The per-type lists live in a
 * SparseArray guarded by its own lock.
 */
package com.torsavio.library.function.clean;

import android.os.Environment;
import android.util.SparseArray;

import com.torsavio.library.common.utils.ResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import progress.CleanProgressListener;

/**
 * Scans WeChat's folders on external storage by category and deletes the selected files.
 * Categories: 257 junk files, 258 mini-program cache, 259 moments cache, 263 emoji cache.
 */
public class WxCleanManager {
    public static final int TYPE_JUNK = 257;
    public static final int TYPE_MINI_PROGRAM = 258;
    public static final int TYPE_MOMENTS = 259;
    public static final int TYPE_EMOJI = 263;

    /** WeChat's data roots under external storage, old and scoped. */
    private static final String[] ROOTS = {"tencent/MicroMsg", "Android/data/com.tencent.mm/MicroMsg"};

    private static final WxCleanManager INSTANCE = new WxCleanManager();

    private final SparseArray<List<FileInfo>> files = new SparseArray<>();
    /**
     * One thread, so scans and cleans run one after another in the order they are queued.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static WxCleanManager getInstance() {
        return INSTANCE;
    }

    /**
     * Folders of a category under one root; "*" stands for each account folder.
     */
    private static String[] folders(int type) {
        switch (type) {
            case TYPE_JUNK:
                return new String[]{"xlog", "crash", "CheckResUpdate", "*/locallog"};
            case TYPE_MINI_PROGRAM:
                return new String[]{"appbrand", "*/appbrand"};
            case TYPE_MOMENTS:
                return new String[]{"sns", "*/sns"};
            case TYPE_EMOJI:
                return new String[]{"emoji", "*/emoji"};
            default:
                return new String[0];
        }
    }

    /**
     * The order in which both scan and clean go through the categories.
     */
    private static final int[] TYPES = {TYPE_JUNK, TYPE_EMOJI, TYPE_MOMENTS, TYPE_MINI_PROGRAM};

    /**
     * Lists the files of every category off the main thread, reporting the running total to the
     * listener, then calls back with true.
     */
    public void scan(ResultCallback<Boolean> callback, CleanProgressListener listener) {
        executor.execute(() -> {
            File storage = Environment.getExternalStorageDirectory();
            long total = 0;
            int count = 0;
            // count and total live outside this loop, so progress keeps counting across
            // categories: junk files of 100 and 50 bytes, then a 30 byte emoji file, give (1,100),
            // (2,150), (3,180).
            for (int type : TYPES) {
                List<FileInfo> list = new ArrayList<>();
                for (String root : ROOTS) {
                    for (String folder : folders(type)) {
                        for (File dir : resolve(new File(storage, root), folder)) {
                            collect(dir, list);
                        }
                    }
                }
                for (FileInfo info : list) {
                    total += info.size;
                    listener.onMessage(info.file.getPath());
                    listener.onProgress(++count, total);
                }
                // Each category's list replaces the old one as soon as it is complete, so getFiles
                // can return it while later categories are still being scanned.
                synchronized (files) {
                    files.put(type, list);
                }
            }
            callback.onResult(true);
        });
    }

    private static List<File> resolve(File root, String folder) {
        List<File> dirs = new ArrayList<>();
        if (!folder.startsWith("*/")) {
            dirs.add(new File(root, folder));
            return dirs;
        }
        // listFiles returns null when the root is missing or unreadable, which leaves the list
        // empty.
        File[] accounts = root.listFiles(File::isDirectory);
        if (accounts != null) {
            for (File account : accounts) {
                dirs.add(new File(account, folder.substring(2)));
            }
        }
        return dirs;
    }

    private static void collect(File file, List<FileInfo> out) {
        // A folder that does not exist is neither a file nor listable, so it adds nothing.
        if (file.isFile()) {
            out.add(new FileInfo(file));
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, out);
            }
        }
    }

    /**
     * The files the last scan found for the type; empty before a scan.
     */
    public List<FileInfo> getFiles(int type) {
        synchronized (files) {
            List<FileInfo> list = files.get(type);
            // The stored list itself is returned, so setChecked marks the same FileInfo objects
            // that clean reads.
            return list == null ? new ArrayList<>() : list;
        }
    }

    public void setChecked(int type, boolean checked) {
        for (FileInfo info : getFiles(type)) {
            info.setSelected(checked);
        }
    }

    /**
     * Deletes the selected files off the main thread, reporting the size removed so far, then
     * calls back with true.
     */
    public void clean(CleanProgressListener listener, ResultCallback<Boolean> callback) {
        executor.execute(() -> {
            long cleaned = 0;
            int count = 0;
            for (int type : TYPES) {
                List<FileInfo> left = new ArrayList<>();
                for (FileInfo info : getFiles(type)) {
                    // A file already gone counts as cleaned too; a selected file that fails to
                    // delete and still exists stays in the list with the unselected ones.
                    if (info.selected && (info.file.delete() || !info.file.exists())) {
                        cleaned += info.size;
                        listener.onMessage(info.file.getPath());
                        listener.onProgress(++count, cleaned);
                    } else {
                        left.add(info);
                    }
                }
                // Storing only the kept entries means a later getFiles no longer offers the
                // deleted files.
                synchronized (files) {
                    files.put(type, left);
                }
            }
            callback.onResult(true);
        });
    }

    /**
     * size is read once, when the file is found, and is what scan and clean add up; selected
     * starts true, so a fresh scan cleans everything unless unchecked.
     */
    public static class FileInfo {
        final File file;
        final long size;
        boolean selected = true;

        FileInfo(File file) {
            this.file = file;
            this.size = file.length();
        }

        public long fileSize() {
            return size;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
