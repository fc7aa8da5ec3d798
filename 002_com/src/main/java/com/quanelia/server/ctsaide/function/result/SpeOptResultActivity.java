/*
 * Shows a generic result screen after an optimisation. An OptResultProvider and an
 * AdsPageNameConfig arrive as Intent extras; the provider supplies the title, header view and page
 * type, and the view model supplies the list items. Companion.start packs the extras and
 * onExtrasReceived unpacks them. initViews then builds the page and starts the ads named in the
 * config, onReady asks the view model to load items, and exitActivity shows an exit interstitial
 * before finishing. Item clicks travel from the adapter through the view model's click event to
 * onItemClick.
 */
package com.quanelia.server.ctsaide.function.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.zenralix.base2.activity.BaseActivity;
import com.zenralix.base2.config.AdsPageNameConfig;

import adsdk.AdSdk;
import adsdk.AdStyle;
import databinding.ActivitySpeOptResultBinding;
import helper.PageTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import loading.LoadingHelper;
import optresult.OptResultAdapter;
import optresult.OptResultViewModel;
import utils.LottieUtils;
import utils.StatusBarHelper;

public final class SpeOptResultActivity extends BaseActivity<OptResultViewModel, ActivitySpeOptResultBinding> {
    /**
     * Shown while the exit interstitial runs and dismissed in ExitCallback.
     */
    public final LoadingHelper adLoader = new LoadingHelper();
    /**
     * Stays null until onExtrasReceived, and remains null if the "provider" extra was missing.
     */
    public OptResultProvider provider;
    public AdsPageNameConfig adConfig;
    public final OptResultAdapter adapter = new OptResultAdapter();
    public static final Companion Companion = new Companion(null);
    /**
     * Every constructor argument is passed as null; startWithDefaults uses this config when the
     * mask contains value 4.
     */
    public static final AdsPageNameConfig DEFAULT_AD_CONFIG = new AdsPageNameConfig(null, null, null, null, null, null, null, 127, null);

    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    @Override
    public Class<OptResultViewModel> getViewModelClass() {
        return OptResultViewModel.class;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context, OptResultProvider provider, AdsPageNameConfig adsPage) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(provider, "provider");
            Intrinsics.checkNotNullParameter(adsPage, "adsPage");
            Intent intent = new Intent(context, SpeOptResultActivity.class);
            intent.putExtra("provider", provider);
            intent.putExtra("ad_config", adsPage);
            // The extra Intent flag is added only when the caller is not an Activity.
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

        // Bit 4 of the mask marks an omitted ad config, which then falls back to the default one.
        public static void startWithDefaults(Companion companion, Context context, OptResultProvider provider, AdsPageNameConfig config, int mask, Object handler) {
            // With mask 4 the config argument is ignored and DEFAULT_AD_CONFIG is used. With mask
            // 0 the config passes through unchanged, so a null config then fails the non-null
            // check in start.
            companion.start(context, provider, (mask & 4) != 0 ? DEFAULT_AD_CONFIG : config);
        }
    }

    @Override
    public void exitActivity() {
        OptResultProvider provider = this.provider;
        if (provider != null) {
            // The close page is tracked before any ad is shown, and tracking is skipped when no
            // provider arrived.
            PageTracker.trackPage(PageTracker.INSTANCE, provider.getPageType().getClosePageName(), null, null, null, 14, null);
        }
        AdsPageNameConfig adConfig = this.adConfig;
        String pageName = adConfig == null ? null : adConfig.getExitAdName();
        // When an exit ad name exists, finishing is deferred to ExitCallback after the
        // interstitial; without one, the activity finishes at once.
        if (pageName != null) {
            adLoader.show(this);
            AdSdk.showInterstitial(AdSdk.INSTANCE, pageName, this, this, null, null, null, null, null, new ExitCallback(), 248, null).start();
        } else {
            finish();
        }
    }

    private final class ExitCallback implements Function0<Unit> {
        @Override
        public Unit invoke() {
            // Removes the loader shown in exitActivity before the activity finishes.
            SpeOptResultActivity.this.adLoader.dismiss();
            SpeOptResultActivity.this.finish();
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onExtrasReceived(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        super.onExtrasReceived(bundle);

        // These keys must match the ones written in Companion.start; a missing extra leaves the
        // field null.
        provider = (OptResultProvider) bundle.getParcelable("provider");
        adConfig = (AdsPageNameConfig) bundle.getParcelable("ad_config");
    }

    @Override
    public void onAfterInit() {
        super.onAfterInit();

        // Receives clicks that the adapter posts to this event (bound in setupRecycler) and
        // forwards them to the view model together with this activity.
        getViewModel().getItemClickEvent().observe(this, it -> {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            getViewModel().onItemClick(it, SpeOptResultActivity.this);
        });
        // The list is replaced each time the view model publishes items, including after loadItems
        // in onReady.
        getViewModel().getItems().observe(this, it -> {
            adapter.setItems(it);
        });
    }

    @Override
    public void initViews() {
        OptResultProvider it = provider;
        // Without a provider there is no title or header to show, so the screen closes and skips
        // all ad setup.
        if (it == null) {
            finish();
            return;
        }

        getBinding().titleBar.setTitle(it.getTitle(this));
        getBinding().setViewModel(getViewModel());

        StatusBarHelper.setup(this);

        PageTracker.trackPage(PageTracker.INSTANCE, it.getPageType().getEnterPageName(), null, null, null, 14, null);

        addProviderView();
        setupRecycler();

        // The exit ad is preloaded here so that exitActivity can show it. Each of the three
        // configured ads is skipped when its name is null.
        AdsPageNameConfig adConfig = SpeOptResultActivity.this.adConfig;
        if (adConfig != null) {
            String pageName = adConfig.getExitAdName();
            if (pageName != null) {
                AdSdk.INSTANCE.preload(pageName, SpeOptResultActivity.this);
            }
        }

        AdsPageNameConfig adConfig2 = SpeOptResultActivity.this.adConfig;
        if (adConfig2 != null) {
            String pageName = adConfig2.getEnterAdName();
            if (pageName != null) {
                AdSdk.showFullScreenAd(AdSdk.INSTANCE, pageName, SpeOptResultActivity.this, SpeOptResultActivity.this, 0, null, null, null, null, null, null, 1016, null).start();
            }
        }

        AdsPageNameConfig adConfig3 = SpeOptResultActivity.this.adConfig;
        if (adConfig3 != null) {
            String pageName = adConfig3.getNativeAdName();
            if (pageName != null) {
                AdSdk it2 = AdSdk.INSTANCE;
                FrameLayout nativeContainer = SpeOptResultActivity.this.getBinding().nativeAdContainer;
                Intrinsics.checkNotNullExpressionValue(nativeContainer, "binding.nativeAdContainer");
                AdSdk.showNativeAd(it2, pageName, nativeContainer, SpeOptResultActivity.this, 0, null, null, null, null, null, 504, null).start();
            }
        }

        // Self-update scrolling stays on until the content ad invokes ScrollCallback. That content
        // ad is always requested under the fixed name "tab2_content", whatever adConfig holds.
        getBinding().scrollView.setSelfUpdateScroll(true);

        AdSdk it2 = AdSdk.INSTANCE;
        FrameLayout frameLayout = getBinding().contentAdContainer;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.contentAdContainer");
        AdSdk.showContentAd(it2, "tab2_content", SpeOptResultActivity.this, frameLayout, AdStyle.VIEW, getSupportFragmentManager(), SpeOptResultActivity.this, null, new ScrollCallback(), null, null, null, null, 3904, null).start();
    }

    private final class ScrollCallback implements Function0<Unit> {
        @Override
        public Unit invoke() {
            getBinding().scrollView.setSelfUpdateScroll(false);
            return Unit.INSTANCE;
        }
    };

    @Override
    public void onReady() {
        super.onReady();

        // provider is passed as it stands and may be null if no provider extra arrived.
        getViewModel().loadItems(provider);
    }

    public final void addProviderView() {
        OptResultProvider it = provider;
        if (it == null) {
            return;
        }
        View contentView = it.createContentView(this);
        // The provider's view becomes the header, inserted above the item list at runtime.
        getBinding().headerContainer.addView(contentView, LottieUtils.createLayoutParams(0, 0, 0, 3, null));
    }

    public final void setupRecycler() {
        getBinding().recyclerView.setAdapter(adapter);
        // The adapter posts clicks to the same event that onAfterInit observes.
        adapter.bindClickEvent(getViewModel().getItemClickEvent());
    }

}
