/*
 * Android application class that passes each lifecycle, event, activity-launch and push callback
 * it receives as an AppBase on to one AppEntry, with the arguments unchanged; it adds no logic of
 * its own.
 */
package com.quanelia.server.ctsaide;

import android.content.Context;

import java.util.Map;

import app.AppBase;
import app.AppEntry;
import core.AppConfig;

public class AppDelegate extends AppBase {

    /**
     * Created once in the constructor and used by every override, so all callbacks reach the same
     * entry object.
     */
    private final AppEntry baseApp;

    /** Android creates the application with no arguments: it gets a new config of its own. */
    public AppDelegate() {
        this(new AppConfig());
    }

    public AppDelegate(AppConfig config) {
        // The superclass and the entry are given the same config instance.
        super(config);
        baseApp = new AppEntry(config);
    }

    @Override
    public void onAttachBaseContext(Context context, String processName) {
        baseApp.attachBaseContext(context, processName);
    }

    @Override
    public void onCreateApplication(String processName) {
        baseApp.createApplication(processName);
    }

    @Override
    public void onEventOccurred(int eventId, Map<String, String> args, long timestamp) {
        baseApp.eventOccurred(eventId, args, timestamp);
    }

    @Override
    public void onJActivityLaunched(boolean isPush, String url, int source, long timestamp) {
        baseApp.jActivityLaunched(isPush, url, source, timestamp);
    }

    @Override
    public void onJPushProcessStarted(boolean isDefaultPush, int userId, long timestamp) {
        baseApp.jPushProcessStarted(isDefaultPush, userId, timestamp);
    }

    @Override
    public void onJPushRegistered(String registrationId, long timestamp) {
        baseApp.jPushRegistered(registrationId, timestamp);
    }

}
