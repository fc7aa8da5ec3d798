/*
 * Checks that the manifest's application is AppDelegate and that starting it ran the entry
 * components. The shared config, the context holder and the base client all point at this one
 * application. The seeded preferences have verification on, the splash page switch on and the
 * locker page switch off.
 */
package com.quanelia.server.ctsaide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.zenralix.base2.client.BaseClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.AppEntry;
import app.context.AppContextHolder;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void applicationFromManifestRunsEntryComponentsWithSeededPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof AppDelegate);
        // AppEntry's components ran on the one config object, attached to this application
        assertSame(app, AppEntry.sdkConfig.getApplicationContext());
        assertSame(app, AppContextHolder.Companion.getContext());
        assertSame(AppEntry.sdkConfig, BaseClient.Companion.getInstance().application);
        // the preference storage AdsPreferenceBuilder builds is seeded: review mode on, ad pages off
        assertTrue(AppEntry.isVerified(app));
        // Each page reads its own preference store, and the defaults passed to getBoolean are the
        // opposite of the asserted values, so a missing key fails the check instead of passing it.
        SharedPreferences splash = PreferenceHelper.get(app).page("splash_express").getPreferences();
        SharedPreferences locker = PreferenceHelper.get(app).page("app_locker_native_express").getPreferences();
        assertTrue(splash.getBoolean("key_enable", false));
        assertFalse(locker.getBoolean("key_enable", true));
    }
}
