package push;

import android.content.Context;
import android.os.Bundle;

import com.meet.module_base.BaseApp;

import app.AppBase;

/**
 * Keeps the push registration id and hands push events on to the application (AppBase), which passes
 * them through AppEntry to the app's event listener.
 */
public final class PushHelper {

    private static final String PREFS = "push";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private PushHelper() {
    }

    public static void saveRegistrationId(String registrationId) {
        Context context = BaseApp.getAppContext();
        if (context == null) return;
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_REGISTRATION_ID, registrationId).apply();
        AppBase app = application(context);
        if (app != null) app.onJPushRegistered(registrationId, System.currentTimeMillis());
    }

    /**
     * A notification was opened: its extras carry the page url and the source that sent it.
     */
    public static void handleBundle(Bundle bundle) {
        Context context = BaseApp.getAppContext();
        AppBase app = context == null ? null : application(context);
        if (app != null) {
            app.onJActivityLaunched(true, bundle.getString("url"), bundle.getInt("source"), System.currentTimeMillis());
        }
    }

    private static AppBase application(Context context) {
        Context app = context.getApplicationContext();
        return app instanceof AppBase ? (AppBase) app : null;
    }
}
