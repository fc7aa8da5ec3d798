package com.quanelia.server.ctsaide.function.video;

import androidx.lifecycle.MutableLiveData;

import base.PhoneLighteningViewModel;

/**
 * 视频页面viewModel
 */
public final class VideoViewModel extends PhoneLighteningViewModel {
    public final MutableLiveData<VideoCleanBean> playerState = new MutableLiveData<>();

    /**
     * Returns the raw MutableLiveData type, so callers get no compile-time check on VideoCleanBean.
     */
    public static final MutableLiveData getPlayerState(VideoViewModel viewModel) {
        return viewModel.playerState;
    }
}
