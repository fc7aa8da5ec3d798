package com.meet.module_base;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Map;

import app.events.AppEventListener;
import com.zenralix.mpsp.PreferenceStorages;
import config.SdkConfig;

/**
 * The base module's side of the application. It keeps the application's context, seeds the app's
 * preferences from the config's preference storage, creates the event listener and runs the app's
 * components, then hands every later event on to the listener.
 */
public abstract class BaseApp {

    private static Context appContext;

    private final SdkConfig sdkConfig;

    private AppEventListener eventListener;

    public BaseApp(SdkConfig sdkConfig) {
        this.sdkConfig = sdkConfig;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static boolean isAdsDisabled() {
        return BaseAppState.isRestricted();
    }

    @NonNull
    public abstract AppConfig getAppConfig();

    public void initComponents() {
    }

    public void attachBaseContext(Context context, String processName) {
        appContext = sdkConfig;
    }

    public void createApplication(String processName) {
        AppConfig config = getAppConfig();
        PreferenceStorages.INSTANCE.apply(sdkConfig, config.getPreferenceStorage());
        eventListener = config.createEventListener();
        initComponents();
    }

    public void eventOccurred(int eventId, Map<String, String> args, long timestamp) {
        if (eventListener != null) eventListener.onEventOccurred(eventId, args, timestamp);
    }

    public void jActivityLaunched(boolean isPush, String url, int source, long timestamp) {
        if (eventListener != null) eventListener.onJActivityLaunched(isPush, url, source, timestamp);
    }

    public void jPushProcessStarted(boolean isDefaultPush, int userId, long timestamp) {
        if (eventListener != null) eventListener.onJPushProcessStarted(isDefaultPush, userId, timestamp);
    }

    public void jPushRegistered(String registrationId, long timestamp) {
        if (eventListener != null) eventListener.onJPushRegistered(registrationId, timestamp);
    }
}
