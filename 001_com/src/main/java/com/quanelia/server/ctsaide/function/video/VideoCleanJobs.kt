/*
 * Suspend helpers that run manager work on the caller's dispatcher, then switch to Main to publish
 * the type's group into vm.playerState. The delete path also reports the deleted count through the
 * callback, on Main.
 */
package com.quanelia.server.ctsaide.function.video

import com.torsavio.library.common.utils.ValueCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import listener.ChangeListener

internal suspend fun cleanSelectedVideo(
    vm: VideoViewModel,
    type: Int,
    deleteSizeListener: ChangeListener,
    callback: ValueCallback<Int>
) {
    // Each deleted file's size is forwarded to deleteSizeListener through the onChanged method
    // reference.
    val deletedCount = VideoCleanManager.getInstance().deleteCheckedVideos(type, deleteSizeListener::onChanged)

    withContext(Dispatchers.Main) {
        // Reads the bean that deleteCheckedVideos left cached for this type.
        vm.playerState.value = VideoCleanManager.getInstance().getGroup(type)
        callback.onResult(deletedCount)
    }
}

internal suspend fun startLoadVideoInfo(vm: VideoViewModel, type: Int) {
    val result = VideoCleanManager.getInstance().getGroup(type)
    withContext(Dispatchers.Main) {
        vm.playerState.value = result
    }
}
