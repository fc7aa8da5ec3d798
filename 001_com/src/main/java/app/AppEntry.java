/*
 * Sets up the application on top of BaseApp and supplies its AppConfig. initComponents runs a
 * fixed sequence: preference-based registration through WxApiManager, SdkInitializer, attaching
 * the context, building a dialog config for BaseClient, and finally StartupTask. The AppConfig's
 * createEventListener also triggers initSdk, which hands a notification config to ConfigManager.
 * Every init step reads the static sdkConfig that the constructor sets, so a constructor must run
 * before any of them.
 */
package app;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import app.context.AppContextHolder;
import app.events.AppEventListener;
import app.events.ChannelProvider;
import app.events.SceneMarkProvider;
import app.events.impl.NoOpEventListener;
import app.notice.ConfigManager;
import app.notice.Listener;
import app.notice.NotifyConfig;
import com.zenralix.base2.client.BaseClient;
import com.zenralix.mpsp.nano.PreferenceProto;
import com.meet.module_base.AppConfig;
import com.meet.module_base.BaseApp;
import com.meet.module_base.BaseAppState;
import com.quanelia.server.ctsaide.function.ads.AdsPreferenceBuilder;
import config.SdkConfig;
import dialog.config.DialogConfig;
import prefs.PreferenceHelper;
import sdk.SdkInitializer;
import task.StartupTask;
import wxapi.WxApiManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.quanelia.server.ctsaide.R;

public class AppEntry extends BaseApp {

    /**
     * A fixed pool of eight threads, created when the class loads and shared through a static
     * field.
     */
    public static ExecutorService executor = Executors.newFixedThreadPool(8);

    /**
     * Static, so each constructor call overwrites it and every instance and init method reads the
     * latest value.
     */
    public static SdkConfig sdkConfig;

    public AppEntry(SdkConfig sdkConfig) {
        super(sdkConfig);
        // This writes the static field, so the base class and the init steps below see the same
        // config.
        this.sdkConfig = sdkConfig;
    }

    @Override
    public void initComponents() {
        super.initComponents();
        WxApiManager.INSTANCE.registerWxFromPreferences(sdkConfig);
        SdkInitializer.INSTANCE.init(sdkConfig);
        AppContextHolder.Companion.attach(getAppContext());
        // The builder is styled by PermissionDialogConfigurer before build, so BaseClient receives
        // those view styles in its config.
        DialogConfig.Builder builder = new DialogConfig.Builder();
        PermissionDialogConfigurer.INSTANCE.configureViewStyles(builder);
        DialogConfig config = builder.build();
        BaseClient.Companion.getInstance().init(sdkConfig, true, config);

        // Runs last, after BaseClient and the other SDKs above have been initialised.
        new StartupTask().run(getAppContext());
    }

    /**
     * 初始化通知配置
     */
    public final void initSdk() {
        // The listener overrides nothing.
        NotifyConfig noticeConfig = new NotifyConfig.Builder()
                .enabled(false) // 默认为关闭不播报状态
                .appNameRes(R.string.app_name)
                .smallIcon(R.drawable.ic_notify_small)
                .backgroundRes(R.drawable.notify_background)
                .listener(new Listener() {
                })
                .build();
        // ConfigManager gets the same static sdkConfig as initComponents.
        ConfigManager.INSTANCE.init(sdkConfig, noticeConfig);
    }

    public static void initFrom(AppEntry app) {
        app.initSdk();
    }

    public static boolean isVerified(Context context) {
        // Reads "key_is_verify"; if that key was never written, the result is true.
        return ((SharedPreferences) PreferenceHelper.get(context).getPreferences()).getBoolean("key_is_verify", true);
    }

    @Override
    @NonNull
    public AppConfig getAppConfig() {
        // A new anonymous AppConfig is built on each call.
        return new AppConfig() {

            @Override
            public AppEventListener createEventListener() {
                // Has a side effect: each call runs initSdk again before returning a listener that
                // does nothing.
                initFrom(AppEntry.this);
                return new NoOpEventListener();
            }

            @Override
            public boolean isLogEnabled() {
                return true;
            }

            @Override
            public String getProcessName() {
                return ":app";
            }

            @Override
            public String getAppKey() {
                return "YOUR_APP_KEY";
            }

            @Override
            public String getBuildType() {
                return "release";
            }

            @Override
            public String getAppId() {
                return "YOUR_APP_ID";
            }

            @Override
            public boolean isNewGuideEnabled() {
                return false;
            }

            @Override
            public SceneMarkProvider getSceneMarkProvider() {
                // No scene mark or channel provider is supplied; both getters return null.
                return null;
            }

            @Override
            public ChannelProvider getChannelProvider() {
                return null;
            }

            @Override
            public PreferenceProto.PreferenceStorage getPreferenceStorage() {
                // only from a fixed point in time on, and not while the base module flag is set
                boolean useNiu = System.currentTimeMillis() >= 1657175691381L && !BaseAppState.isRestricted();
                // With the clock at 1657175691381 ms or later and no restriction, useNiu is true.
                // One millisecond earlier, or while restricted, it is false.
                return AdsPreferenceBuilder.INSTANCE.buildStorage(useNiu);
            }
        };
    }
}
