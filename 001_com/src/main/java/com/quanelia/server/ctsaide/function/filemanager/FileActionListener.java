/*
 * Callback for an item of type T being selected, and for an int-coded action on that item.
 */
package com.quanelia.server.ctsaide.function.filemanager;

// 文件管理模块的交互监听器。
public interface FileActionListener<T> {
    void onFileSelected(T item);

    void onFileAction(T item, int action);
}
