/*
 * Value object for one scanned file: its location, size, modification time and a single type flag,
 * with getters and is-checks on that flag. Only path and modified can change after construction,
 * through their setters.
 */
package com.torsavio.library.function.filemanager.models;

/**
 * One file found on external storage. type is one of the TYPE_ flags; modified is in milliseconds
 * (0 when unknown).
 */
public class Medium {
    /**
     * The TYPE_ values are separate bits, but each is-check compares type with ==, so it matches
     * one exact value; TYPE_OTHER has no check of its own.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_OTHER = 4;
    public static final int TYPE_AUDIO = 8;
    public static final int TYPE_DOC = 16;

    private String path;
    private final String name;
    private final String parentPath;
    private long modified;
    private final long size;
    private final int type;

    public Medium(String path, String name, String parentPath, long modified, long size, int type) {
        this.path = path;
        this.name = name;
        this.parentPath = parentPath;
        this.modified = modified;
        this.size = size;
        this.type = type;
    }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public String getName() { return name; }

    public String getParentPath() { return parentPath; }

    public long getModified() { return modified; }

    public void setModified(long modified) { this.modified = modified; }

    public long getSize() { return size; }

    public int getType() { return type; }

    public boolean isImage() { return type == TYPE_IMAGE; }

    public boolean isVideo() { return type == TYPE_VIDEO; }

    public boolean isAudio() { return type == TYPE_AUDIO; }

    public boolean isDoc() { return type == TYPE_DOC; }
}
