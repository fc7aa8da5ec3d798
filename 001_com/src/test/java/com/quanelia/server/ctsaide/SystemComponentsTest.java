/*
 * Checks the app's system-facing components one at a time. The push receiver stores a registration
 * id, and a notification click hands its url to the application. The alive-report alarm is armed
 * at start and its receiver records a report. A red-packet notification from another app yields
 * the app's own reminder, registration reads a stored app id, and the file provider maps an
 * external file to a content uri. Each outcome is read from shared preferences or Robolectric
 * shadows.
 */
package com.quanelia.server.ctsaide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.content.FileProvider;

import com.gartelio.JActivity;
import com.gartelio.JReceiver;
import com.torsavio.library.function.notification.service.NotificationObserverService;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import prefs.PreferenceHelper;
import wxapi.WxApiManager;

@RunWith(RobolectricTestRunner.class)
public class SystemComponentsTest {

    /** The application with its push callback recorded. */
    public static class RecordingApp extends AppDelegate {
        String launchedUrl;

        @Override
        public void onJActivityLaunched(boolean isPush, String url, int source, long timestamp) {
            super.onJActivityLaunched(isPush, url, source, timestamp);
            launchedUrl = url;
        }
    }

    @Test
    public void pushRegistrationIdIsKept() {
        Context app = RuntimeEnvironment.getApplication();
        new JReceiver().onRegister(app, "reg-1");
        assertEquals("reg-1", app.getSharedPreferences("push", Context.MODE_PRIVATE).getString("registration_id", null));
    }

    @Test
    @Config(application = RecordingApp.class)
    public void notificationClickHandsItsBundleToTheApplication() {
        RecordingApp app = (RecordingApp) RuntimeEnvironment.getApplication();
        Intent click = new Intent(app, JActivity.class).putExtra("url", "https://example.invalid/page");
        // The activity is created and destroyed at once, then the looper is idled so any queued
        // main-thread work runs before the check.
        Robolectric.buildActivity(JActivity.class, click).setup().destroy();
        ShadowLooper.idleMainLooper();
        assertEquals("https://example.invalid/page", app.launchedUrl);
    }

    @Test
    public void aliveReportAlarmIsArmedAtStartAndRemembersItsReport() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The test schedules no alarm itself, so the one found was set while the application
        // started.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertNotNull(alarm);
        long first = app.getSharedPreferences("AliveReportPrefs", 0).getLong("first_start_time", 0);
        // The trigger time is the stored first start time plus ten minutes, 600000 ms; a first
        // start at 1000 gives a trigger at 601000.
        assertEquals(first + 10 * 60 * 1000L, alarm.getTriggerAtMs());

        new AliveReportReceiver().onReceive(app, new Intent(app.getPackageName() + ".ALIVE_REPORT_ALARM_ACTION"));
        // The flag may be written after onReceive returns, so it is polled up to 50 times every 20
        // ms, about one second, before the final check.
        for (int i = 0; i < 50 && !app.getSharedPreferences("AliveReportPrefs", 0).getBoolean("AliveReportHasTriggered", false); i++) {
            Thread.sleep(20);
        }
        assertTrue(app.getSharedPreferences("AliveReportPrefs", 0).getBoolean("AliveReportHasTriggered", false));
    }

    @Test
    public void redPacketNotificationPostsTheAppsOwnReminder() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationObserverService service = Robolectric.setupService(NotificationObserverService.class);
        // The reminder must carry this same PendingIntent, so tapping it opens what the original
        // notification would.
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Notification wx = new Notification.Builder(app, "c").setContentTitle("张三")
                .setContentText("[微信红包]恭喜发财").setContentIntent(open).build();
        // The notification is posted as if from the other app's package, with id 1 and no tag; the
        // reminder is then read by id 10001 from the notification manager shadow.
        service.onNotificationPosted(new StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null,
                0, 0, 0, wx, Process.myUserHandle(), System.currentTimeMillis()));
        Notification own = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(10001);
        assertNotNull(own);
        assertEquals("红包来了！", own.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("red_packet_notify_channel", own.getChannelId());
        assertEquals(open, own.contentIntent);
    }

    @Test
    public void weChatRegistersWithTheStoredAppIdAndListensForRefresh() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the id is in place before registration reads it.
        PreferenceHelper.get(app).getPreferences().edit().putString("key_wx_app_id", "wx0123456789").commit();
        WxApiManager.INSTANCE.registerWxFromPreferences(app);
        assertNotNull(WxApiManager.INSTANCE.getApi());
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        assertTrue(shadowOf(app).getReceiversForIntent(refresh).size() > 0);
    }

    @Test
    public void fileProviderGivesContentUriForExternalFile() {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(Environment.getExternalStorageDirectory(), "Download/a.txt");
        // getUriForFile throws IllegalArgumentException when no configured root covers the file,
        // so getting a uri at all shows external storage is mapped under this authority.
        Uri uri = FileProvider.getUriForFile(app, "com.quanelia.server.ctsaide.file.provider", file);
        assertEquals("content", uri.getScheme());
        assertEquals("com.quanelia.server.ctsaide.file.provider", uri.getAuthority());
        assertTrue(uri.getPath().endsWith("Download/a.txt"));
    }
}
