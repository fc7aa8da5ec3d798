package app.model;

import com.torsavio.library.function.filemanager.models.Medium;

/**
 * A file in a file-manager list: the Medium it shows (read as file, medium or fileInfo) and whether
 * the user marked it (read as selected or checked).
 */
public class FileItem {
    private final Medium medium;
    private boolean selected;

    public FileItem(Medium medium) {
        this.medium = medium;
    }

    public Medium getMedium() { return medium; }

    public Medium getFile() { return medium; }

    public Medium getFileInfo() { return medium; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public boolean isChecked() { return selected; }

    public void setChecked(boolean checked) { selected = checked; }
}
