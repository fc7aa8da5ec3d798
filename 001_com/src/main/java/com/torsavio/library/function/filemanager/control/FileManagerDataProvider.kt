package com.torsavio.library.function.filemanager.control

import androidx.lifecycle.MutableLiveData
import app.model.FileItem

/** Holds the list a file-manager screen hands to the preview screen. */
class FileManagerDataProvider private constructor() {
    val fileItems = MutableLiveData<List<FileItem>>()

    companion object {
        private val instance = FileManagerDataProvider()

        fun getInstance(): FileManagerDataProvider = instance
    }
}
