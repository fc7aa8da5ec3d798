/*
 * Closes itself and removes its task as soon as it gets an intent, and keeps the extras of each
 * intent in a list. This happens both when the activity is created and when it is reused with a
 * new intent. When the activity is destroyed, each kept bundle is posted to the main thread for
 * PushHelper.handleBundle.
 */
package com.gartelio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import push.PushHelper;

public class JActivity extends Activity {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<Bundle> bundles = new ArrayList<>();

    /**
     * The task is finished and removed before the extras are read. An intent with no extras adds
     * nothing, so onDestroy has nothing to post for it.
     */
    public final void handleIntent(Intent intent) {
        finishAndRemoveTask();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            bundles.add(bundle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!bundles.isEmpty()) {
            for (Bundle bundle : bundles) {
                // The post goes through a main-looper handler, so handleBundle runs on a later
                // main-thread turn, after onDestroy has returned.
                handler.post(new BundleRunnable(bundle));
            }
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    public static class BundleRunnable implements Runnable {
        public final Bundle bundle;

        public BundleRunnable(Bundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void run() {
            PushHelper.handleBundle(bundle);
        }
    }
}
