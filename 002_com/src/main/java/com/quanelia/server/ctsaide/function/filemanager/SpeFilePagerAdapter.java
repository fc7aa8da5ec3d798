/*
 * Adapts a list of FileItem objects to ViewPager pages, inflating a data-bound layout per position
 * and caching the binding in a SparseArray keyed by position. In video or audio mode, each page
 * shows a Glide-loaded cover and a play button that hands the file to an external viewer. Every
 * other mode shows a document layout with an icon, name, size, path and modified date.
 * setVideoList swaps the data and notifies, and getItemPosition makes the pager rebuild every page
 * afterwards. The preview activity reads items back through getVideoItems and getCurrentVideo.
 */
package com.quanelia.server.ctsaide.function.filemanager;

import a8.PagerItemBinding;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.quanelia.server.ctsaide.R;

import d9.FormatUtils;

import e7.AppContext;

import ha.Intrinsics;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import r7.FileItem;

public final class SpeFilePagerAdapter extends PagerAdapter {
    /**
     * Null until setVideoList or setVideoItems is called; getCount reports 0 in that state.
     */
    private List<FileItem> videoItems;
    /**
     * Caches bindings by page position. destroyItem removes the entry, so the next instantiateItem
     * for that position inflates a fresh layout.
     */
    private SparseArray<PagerItemBinding> layoutArray;
    private String media_type;

    private static final void openVideo(FileItem videoItem, Context context, View view) {
        Intrinsics.checkNotNullParameter(videoItem, "$videoItem");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intent intent = new Intent("android.intent.action.VIEW");
        File file = new File(videoItem.getFileInfo().getPath());
        Uri uri;
        // From API 24 a content URI is built through FileProvider with the app's authority; older
        // versions use a plain file URI.
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile(AppContext.Companion.getContext(), "com.quanelia.server.ctsaide.file.provider", file);
        } else {
            uri = Uri.fromFile(file);
        }

        // 3 combines FLAG_GRANT_READ_URI_PERMISSION (1) and FLAG_GRANT_WRITE_URI_PERMISSION (2),
        // so the receiving app can open the content URI.
        intent.setFlags(3);
        intent.setDataAndType(uri, "video/*");
        context.startActivity(intent);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View) object);
        SparseArray<PagerItemBinding> layoutArray = this.layoutArray;
        Intrinsics.checkNotNull(layoutArray);
        layoutArray.remove(position);
    }

    @Override
    public int getCount() {
        List<FileItem> items = videoItems;
        return items == null ? 0 : items.size();
    }

    public final FileItem getCurrentVideo(int position) {
        List<FileItem> items = videoItems;
        // Returns null when no list is set. An out-of-range position throws
        // IndexOutOfBoundsException from List.get.
        return items == null ? null : items.get(position);
    }

    public final String getMedia_type() {
        return media_type;
    }

    public final List<FileItem> getVideoItems() {
        return videoItems;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        SparseArray<PagerItemBinding> layoutArray = this.layoutArray;
        Intrinsics.checkNotNull(layoutArray);
        // A cached binding is reused. A new one is inflated with attachToRoot true, so its root is
        // already added to the container.
        PagerItemBinding itemLayout = layoutArray.get(position);
        if (itemLayout == null) {
            itemLayout = (PagerItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_pager_item, container, true);
            layoutArray.put(position, itemLayout);
        }

        List<FileItem> items = videoItems;
        Intrinsics.checkNotNull(items);
        FileItem videoItem = items.get(position);
        // Any type other than video or audio, including a null one, gets the document layout.
        // Visibility 0 is VISIBLE and 8 is GONE.
        if (!Intrinsics.areEqual(media_type, "media_type_video") && !Intrinsics.areEqual(media_type, "media_type_audio")) {
            itemLayout.docLayout.setVisibility(0);
            itemLayout.playButton.setVisibility(8);
            itemLayout.videoCover.setVisibility(8);
            // Items of type 1 or 2 get a Glide thumbnail from their path; the other types get a
            // fixed drawable.
            if (videoItem.getFileInfo().getType() != 2 && videoItem.getFileInfo().getType() != 1) {
                if (videoItem.getFileInfo().getType() == 8) {
                    itemLayout.fileIcon.setImageResource(R.drawable.file_pdf);
                } else if (videoItem.getFileInfo().getType() == 16) {
                    itemLayout.fileIcon.setImageResource(R.drawable.file_apk);
                } else {
                    itemLayout.fileIcon.setImageResource(R.drawable.file_apk);
                }
            } else {
                Glide.with(context).load(videoItem.getFileInfo().getPath()).into(itemLayout.fileIcon);
            }

            itemLayout.fileName.setText(videoItem.getFileInfo().getName());
            itemLayout.fileSize.setText(FormatUtils.formatSize(videoItem.getFileInfo().getSize()));
            itemLayout.filePath.setText("路径:" + videoItem.getFileInfo().getPath());
            // The modified time is filled in lazily. File.lastModified returns 0 for a missing
            // file, so the value stays 0 and is retried on the next inflation.
            if (videoItem.getFileInfo().getModified() <= 0L) {
                try {
                    videoItem.getFileInfo().setModified(new File(videoItem.getFileInfo().getPath()).lastModified());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Formatted in DateFormat LONG style (1) with the China locale.
            itemLayout.modifiedTime.setText("上次修改时间: " + DateFormat.getDateInstance(1, Locale.CHINA).format(new Date(videoItem.getFileInfo().getModified())));
        } else {
            itemLayout.docLayout.setVisibility(8);
            itemLayout.playButton.setVisibility(0);
            itemLayout.videoCover.setVisibility(0);
            // Both video and audio load the cover with Glide from the file path.
            Glide.with(context).load(videoItem.getFileInfo().getPath()).into(itemLayout.videoCover);
            if (Intrinsics.areEqual(media_type, "media_type_video")) {
                itemLayout.playButton.setVisibility(0);
            } else if (Intrinsics.areEqual(media_type, "media_type_image")) {
                itemLayout.playButton.setVisibility(8);
            }

            itemLayout.playButton.setOnClickListener((view) -> {
                openVideo(videoItem, context, view);
            });
        }
        View root = itemLayout.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "itemLayout.root");
        return root;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(object, "object");
        // Identity comparison works because instantiateItem returns the page's root view itself.
        return view == object;
    }

    public final void setMedia_type(String media_type) {
        this.media_type = media_type;
    }

    /**
     * Unlike setVideoList, this does not notify, so the pager shows stale pages until
     * notifyDataSetChanged is called.
     */
    public final void setVideoItems(List<FileItem> items) {
        videoItems = items;
    }

    public final void setVideoList(List<FileItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        videoItems = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is PagerAdapter.POSITION_NONE. Every page is destroyed and rebuilt on
        // notifyDataSetChanged, which also clears the cached bindings through destroyItem.
        return -2;
    }

    public SpeFilePagerAdapter(String media_type) {
        this.media_type = media_type;
        layoutArray = new SparseArray();
    }
}
