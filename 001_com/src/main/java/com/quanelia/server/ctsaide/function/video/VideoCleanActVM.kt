/*
 * Keeps the cleaning page's state as LiveData pairs: a private mutable field and a public
 * read-only view of it. The one-shot signals use postValue, so any thread may send them. Loading
 * and deleting run on the IO dispatcher, and then videoInfo is set on the main thread. All video
 * data comes from the VideoCleanManager singleton and is keyed by the type value.
 */
package com.quanelia.server.ctsaide.function.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torsavio.library.common.utils.ResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewmodel.PhoneLighteningViewModel

class VideoCleanActVM : PhoneLighteningViewModel() {
    private val _toastMessage: MutableLiveData<String> = MutableLiveData<String>()
    val toastMessage: LiveData<String> = _toastMessage
    private val _resultReady: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val resultReady: LiveData<Boolean> = _resultReady
    private val _progressReady: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    val progressReady: LiveData<Boolean> = _progressReady
    private val _videoInfo: MutableLiveData<VideoCleanBean> = MutableLiveData<VideoCleanBean>()
    val videoInfo: LiveData<VideoCleanBean> = _videoInfo

    /**
     * True when the manager holds checked videos for this type.
     */
    fun canClean(type: Int): Boolean {
        return VideoCleanManager.getInstance().hasCheckedVideos(type)
    }

    /**
     * Deletes the checked videos on IO and passes deleteSizeListener on to the manager.
     * Afterwards, on the main thread, it reloads the group into videoInfo and then hands the
     * deleted count to the callback.
     */
    fun cleanSelectedVideo(type: Int, callback: ResultCallback<Int>, deleteSizeListener: VideoProgressListener? = null) {
        GlobalScope.launch(Dispatchers.IO) {
            val deleteCount = VideoCleanManager.getInstance().deleteCheckedVideos(type, deleteSizeListener)
            withContext(Dispatchers.Main) {
                _videoInfo.value = VideoCleanManager.getInstance().getGroup(type)
                callback.onResult(deleteCount)
            }
        }
    }

    /**
     * Posting true makes the activity show the scan fragment. resultReady works the same way for
     * the second clean fragment.
     */
    fun signalProgress() {
        _progressReady.postValue(true)
    }

    fun signalResult() {
        _resultReady.postValue(true)
    }

    /**
     * SpeVideoCleanActivity.setupUi uses this result to choose between showing the cleaning
     * fragment and posting the no-videos message.
     */
    fun hasVideos(type: Int): Boolean {
        return VideoCleanManager.getInstance().getLastCleanTime(type)
    }

    fun postToast(value: String) {
        _toastMessage.postValue(value)
    }

    /**
     * Fetches the group off the main thread and publishes it on Main, so observers see it on the
     * UI thread.
     */
    fun startLoadVideoInfo(type: Int) {
        GlobalScope.launch(Dispatchers.IO) {
            val videoCleanBean = VideoCleanManager.getInstance().getGroup(type)
            withContext(Dispatchers.Main) { _videoInfo.value = videoCleanBean }
        }
    }

    /**
     * Only saves the last clean time for the type. jump() calls this before the result screen
     * opens.
     */
    fun setSelectedType(type: Int) {
        VideoCleanManager.getInstance().saveLastCleanTime(type)
    }
}
