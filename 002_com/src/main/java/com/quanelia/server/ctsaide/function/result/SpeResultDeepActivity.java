/*
 * Provides a minimal deep-clean result screen that gives BaseActivity only its layout resource and
 * the DeepResultViewModel class. The Companion holder declares only constructors.
 */
package com.quanelia.server.ctsaide.function.result;

import com.zenralix.base2.activity.BaseActivity;

import app.databinding.ViewBaseBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import optresult.DeepResultViewModel;

public final class SpeResultDeepActivity extends BaseActivity<DeepResultViewModel, ViewBaseBinding> {
    public static final Companion Companion = new Companion(null);

    @Override
    public int getLayoutId() {
        return com.quanelia.server.ctsaide.R.layout.app_activity_deep;
    }

    @Override
    public Class<DeepResultViewModel> getViewModelClass() {
        return DeepResultViewModel.class;
    }

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Intentionally empty, so the screen's content comes entirely from the layout, the view model
     * and the base class.
     */
    @Override
    public void initViews() {
    }
}
