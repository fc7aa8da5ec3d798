/*
 * Works as the entry screen. It either sends the user to the privacy policy screen or, once the
 * policy is accepted, waits out the rest of a 3-second window before opening MainActivity.
 * initViews records startTime and schedules onNavigationTimeout on a main-thread Handler. If the
 * activity is not resumed when the timeout fires, resumePending makes onResume open MainActivity
 * instead. With GOTO_MAIN_EXTRA false, as Companion.start sets it, the screen just finishes after
 * the event is logged.
 */
package com.quanelia.server.ctsaide.function.splash;

import analytics.Analytics;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenralix.base2.activity.BaseActivity;
import com.quanelia.server.ctsaide.App;
import com.quanelia.server.ctsaide.function.main.MainActivity;

import databinding.ActivitySplashBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import policy.PolicyState;

import viewmodel.SimpleViewModel;

@SuppressLint("LogNotTimber")
public final class SpeSplashActivity extends BaseActivity<SimpleViewModel, ActivitySplashBinding> {
    public static final Companion Companion = new Companion(null);
    public static final String GOTO_MAIN_EXTRA = "EXTRA_GOTO_MAIN";
    public static final String GOTO_MAIN_SOURCE = "GOTO_MAIN_SOURCE";
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set true in onResume and false in onPause.
     */
    public boolean isResumed;
    /**
     * Set when the timeout fires while the screen is paused, so navigation waits until the user
     * returns.
     */
    public boolean resumePending;
    public boolean gotoMain = true;
    /**
     * Stays 0 on the path to the policy screen. onDestroy checks for 0, so only a splash that
     * actually ran logs its exit time.
     */
    public long startTime;
    public String source = "launcher";
    /**
     * Length in milliseconds of the whole splash window, counted from startTime.
     */
    public final int delayMillis = 3000;

    public static final String getGotoMainExtra() {
        return GOTO_MAIN_EXTRA;
    }

    public static final String getSourceExtra() {
        return GOTO_MAIN_SOURCE;
    }

    @Override
    public Class<SimpleViewModel> getViewModelClass() {
        return SimpleViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return 2131492915;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.startTime != 0) {
            Companion.logExit(this.startTime);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.isResumed = true;
        if (this.resumePending) {
            // Cleared before goToMain, so a later resume cannot start MainActivity a second time.
            this.resumePending = false;
            goToMain();
        }
    }

    public final void navigateAfterSplash() {
        scheduleNavigation(true);
    }

    public final void scheduleNavigation(boolean z) {
        if (this.gotoMain) {
            long j = 0;
            if (z) {
                // Remaining wait is 3000 minus the time elapsed since startTime. After 1200 ms it
                // waits 1800; after 3500 ms the result is -500, so j stays 0 and the post runs at
                // once.
                long currentTimeMillis = (this.delayMillis - Math.abs(System.currentTimeMillis() - this.startTime));
                if (currentTimeMillis >= 0) {
                    j = currentTimeMillis;
                }
            }
            this.handler.postDelayed(() -> onNavigationTimeout(this), j);
            return;
        }
        // When gotoMain is false, no MainActivity is opened and the splash just closes.
        finish();
    }

    public final void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(268435456);
        startActivity(intent);
        // Finishing here keeps the splash out of the back stack behind MainActivity.
        finish();
    }

    public static final void onNavigationTimeout(SpeSplashActivity spe_splash_activity) {
        Intrinsics.checkNotNullParameter(spe_splash_activity, "this$0");
        // MainActivity is only started while the screen is in the foreground; otherwise onResume
        // does it later.
        if (spe_splash_activity.isResumed) {
            spe_splash_activity.goToMain();
        } else {
            spe_splash_activity.resumePending = true;
        }
    }

    @Override
    public void initViews() {
        try {
            boolean accepted = PolicyState.INSTANCE.isAccepted(this);
            if (accepted) {
                Intent intent = getIntent();
                if (intent != null) {
                    // If the extra is missing, the default of true keeps the normal launch
                    // behavior.
                    this.gotoMain = intent.getBooleanExtra(GOTO_MAIN_EXTRA, true);
                    this.source = intent.getStringExtra(GOTO_MAIN_SOURCE);
                    // getStringExtra gives null when the extra is absent. TextUtils.isEmpty treats
                    // both null and "" as empty, so either falls back to "launcher".
                    if (TextUtils.isEmpty(this.source)) {
                        this.source = "launcher";
                    }
                }
                // JSONObject.put can throw the checked JSONException, which is why this block is
                // wrapped and any Throwable is rethrown through sneakyThrow.
                Analytics.logEvent("event_splash", new JSONObject().put("goto_main", this.gotoMain).put("source", this.source));
                this.startTime = System.currentTimeMillis();
                navigateAfterSplash();
                return;
            }
            // Policy not accepted: opens the policy screen and closes this one, leaving startTime
            // at 0.
            startActivity(new Intent(this, SpePrivacyPolicyActivity.class));
            finish();
        } catch (Throwable internal2) {
            throw sneakyThrow(internal2);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(String str) {
            Intrinsics.checkNotNullParameter(str, "source");
            App.Companion companion = App.Companion;
            // Uses the application context, so a caller can show the splash without holding an
            // Activity.
            Intent intent = new Intent(companion.getApp().getApplicationContext(), SpeSplashActivity.class);
            // false means the splash finishes instead of opening MainActivity.
            intent.putExtra(SpeSplashActivity.getGotoMainExtra(), false);
            intent.putExtra(SpeSplashActivity.getSourceExtra(), str);
            intent.setFlags(268435456);
            companion.getApp().getApplicationContext().startActivity(intent);
        }

        public final void logExit(long j) {
            // Logs elapsed milliseconds as a string. Math.abs keeps the value non-negative even if
            // the clock moved backwards.
            Analytics.logEvent("event_splash_exit", "continued_time", String.valueOf(Math.abs(System.currentTimeMillis() - j)));
        }
    }
}
