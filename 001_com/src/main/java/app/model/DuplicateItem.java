package app.model;

import java.util.List;

/**
 * A group of files with the same content. The key is their md5; name, path and type are those of
 * the first file, size is the sum over all copies.
 */
public class DuplicateItem {
    private final String md5;
    private final List<FileItem> files;
    private boolean selected;

    public DuplicateItem(String md5, List<FileItem> files) {
        this.md5 = md5;
        this.files = files;
    }

    public String getKey() { return md5; }

    public String getMd5() { return md5; }

    public List<FileItem> getFiles() { return files; }

    public String getName() { return files.get(0).getMedium().getName(); }

    public String getPath() { return files.get(0).getMedium().getPath(); }

    public int getType() { return files.get(0).getMedium().getType(); }

    public long getSize() {
        long size = 0;
        for (FileItem file : files) size += file.getMedium().getSize();
        return size;
    }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isChecked() { return selected; }

    public void setChecked(boolean checked) { selected = checked; }
}
