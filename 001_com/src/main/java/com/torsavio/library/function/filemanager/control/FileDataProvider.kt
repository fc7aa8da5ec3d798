package com.torsavio.library.function.filemanager.control

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.context.AppContextHolder
import app.model.DuplicateItem
import app.model.FileItem
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.models.Medium
import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.concurrent.Executors

/**
 * Lists the files on external storage (and the folders the config adds) by kind: images, videos,
 * audio, documents, big files, and groups of identical files. Each load scans the disk again on a
 * worker thread and posts its list, newest first.
 */
class FileDataProvider private constructor() {

    val imageList = MutableLiveData<List<Medium>>()
    val videoList = MutableLiveData<List<Medium>>()
    val audioList = MutableLiveData<List<Medium>>()
    val docList = MutableLiveData<List<Medium>>()
    val bigFileList = MutableLiveData<List<Medium>>()
    private val duplicateFileData = MutableLiveData<List<DuplicateItem>>()

    private val executor = Executors.newSingleThreadExecutor()

    fun getDuplicateFileData(): LiveData<List<DuplicateItem>> = duplicateFileData

    fun loadImages() = load(imageList) { it.isImage }

    fun loadVideos() = load(videoList) { it.isVideo }

    fun loadAudios() = load(audioList) { it.isAudio }

    fun loadDocs() = load(docList) { it.isDoc }

    fun loadBigFiles() = load(bigFileList) { it.size >= BIG_FILE_SIZE }

    fun loadDuplicateFiles() {
        executor.execute { duplicateFileData.postValue(findDuplicates(scan())) }
    }

    /** Loads every list from one scan. */
    fun loadData() {
        executor.execute {
            val all = scan()
            imageList.postValue(all.filter { it.isImage })
            videoList.postValue(all.filter { it.isVideo })
            audioList.postValue(all.filter { it.isAudio })
            docList.postValue(all.filter { it.isDoc })
            bigFileList.postValue(all.filter { it.size >= BIG_FILE_SIZE })
            duplicateFileData.postValue(findDuplicates(all))
        }
    }

    fun refresh() = loadData()

    private fun load(target: MutableLiveData<List<Medium>>, filter: (Medium) -> Boolean) {
        executor.execute { target.postValue(scan().filter(filter)) }
    }

    private fun scan(): List<Medium> {
        val context = AppContextHolder.context
        val internal = Environment.getExternalStorageDirectory()
        val roots = LinkedHashSet<String>()
        roots.add(internal.absolutePath)
        roots.addAll(context.config.includedFolders)
        val media = ArrayList<Medium>()
        roots.forEach { walk(File(it), File(internal, "Android"), media) }
        return media.distinctBy { it.path }.sortedByDescending { it.modified }
    }

    /** Hidden entries and the apps' private folders (Android/) stay out, as in the media index. */
    private fun walk(dir: File, skip: File, out: MutableList<Medium>) {
        dir.listFiles()?.sortedBy { it.name }?.forEach { f ->
            if (f.name.startsWith(".") || f == skip) return@forEach
            if (f.isDirectory) {
                walk(f, skip, out)
            } else if (f.length() > 0) {
                out.add(Medium(f.absolutePath, f.name, dir.absolutePath, f.lastModified(), f.length(), typeOf(f.name)))
            }
        }
    }

    companion object {
        /** Files of this size or more are big files. */
        const val BIG_FILE_SIZE = 10L * 1024 * 1024

        private val IMAGE = setOf("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic")
        private val VIDEO = setOf("mp4", "3gp", "mkv", "avi", "mov", "webm", "flv", "wmv")
        private val AUDIO = setOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma")
        private val DOC = setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "wps")

        private val instance = FileDataProvider()

        fun getInstance(): FileDataProvider = instance

        fun instance(): FileDataProvider = instance

        fun typeOf(name: String): Int = when (name.substringAfterLast('.', "").lowercase()) {
            in IMAGE -> Medium.TYPE_IMAGE
            in VIDEO -> Medium.TYPE_VIDEO
            in AUDIO -> Medium.TYPE_AUDIO
            in DOC -> Medium.TYPE_DOC
            else -> Medium.TYPE_OTHER
        }

        /**
         * Groups files of the same content: only files of equal size are hashed, and each md5
         * shared by two or more files makes one group, its files in the order given.
         */
        fun findDuplicates(media: List<Medium>): List<DuplicateItem> {
            val groups = ArrayList<DuplicateItem>()
            media.groupBy { it.size }.values.filter { it.size > 1 }.forEach { sameSize ->
                sameSize.groupBy { md5(it.path) }.forEach { (md5, files) ->
                    if (md5 != null && files.size > 1) groups.add(DuplicateItem(md5, files.map { FileItem(it) }))
                }
            }
            return groups
        }

        private fun md5(path: String): String? = try {
            val digest = MessageDigest.getInstance("MD5")
            FileInputStream(path).use { input ->
                val buffer = ByteArray(8192)
                var n = input.read(buffer)
                while (n > 0) {
                    digest.update(buffer, 0, n)
                    n = input.read(buffer)
                }
            }
            digest.digest().joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }
    }
}
