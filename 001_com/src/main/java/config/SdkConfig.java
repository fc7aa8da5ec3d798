package config;

import android.app.Application;
import android.content.Context;

/**
 * The configuration the application hands to AppEntry. It is itself the application's context: AppBase
 * attaches the application to it before any callback runs, so callers use it wherever a Context or the
 * Application is needed.
 */
public class SdkConfig extends Application {

    public void attach(Context base) {
        if (getBaseContext() == null) {
            attachBaseContext(base);
        }
    }
}
