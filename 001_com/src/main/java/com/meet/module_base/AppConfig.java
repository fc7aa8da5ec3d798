package com.meet.module_base;

import app.events.AppEventListener;
import app.events.ChannelProvider;
import app.events.SceneMarkProvider;
import com.zenralix.mpsp.nano.PreferenceProto;

/**
 * What the base module asks of the app: its keys and build facts, its event listener and its default
 * preference storage.
 */
public abstract class AppConfig {

    public abstract AppEventListener createEventListener();

    public abstract boolean isLogEnabled();

    public abstract String getProcessName();

    public abstract String getAppKey();

    public abstract String getBuildType();

    public abstract String getAppId();

    public abstract boolean isNewGuideEnabled();

    public abstract SceneMarkProvider getSceneMarkProvider();

    public abstract ChannelProvider getChannelProvider();

    public abstract PreferenceProto.PreferenceStorage getPreferenceStorage();
}
