/*
 * Application base that hands its configuration the app as soon as the base context exists, then
 * passes each start-up step to the subclass with the current process name. The subclass gives its
 * AppConfig to the constructor. attachBaseContext calls super first, then config.attach(this),
 * then onAttachBaseContext. onCreate later calls onCreateApplication, looking the process name up
 * again. The remaining abstract hooks take event, launch and push data with a timestamp; the
 * subclass supplies all of them.
 */
package app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.util.Map;

import core.AppConfig;

/**
 * The Application Android creates. It attaches itself to its configuration, then hands the attach and
 * create steps on with the name of the process they run in.
 */
public abstract class AppBase extends Application {

    protected final AppConfig config;

    public AppBase(AppConfig config) {
        this.config = config;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // This comes after super.attachBaseContext, so the Application already has its base
        // context when the config receives it.
        config.attach(this);
        onAttachBaseContext(base, processName(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onCreateApplication(processName(this));
    }

    /**
     * On API 28 and up the platform reports the name directly. Below that, it scans the running
     * processes for this pid. It falls back to the package name when the service or list is null,
     * or when no entry matches, so the result is never the missing case.
     */
    private static String processName(Context context) {
        if (Build.VERSION.SDK_INT >= 28) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public abstract void onAttachBaseContext(Context context, String processName);

    public abstract void onCreateApplication(String processName);

    public abstract void onEventOccurred(int eventId, Map<String, String> args, long timestamp);

    public abstract void onJActivityLaunched(boolean isPush, String url, int source, long timestamp);

    public abstract void onJPushProcessStarted(boolean isDefaultPush, int userId, long timestamp);

    public abstract void onJPushRegistered(String registrationId, long timestamp);
}
