/*
 * Base screen that binds a data-binding layout and a ViewModel, then runs subclass hooks in a
 * fixed order inside onCreate. The order is: immersive status bar, layout binding, ViewModel
 * creation and attach, extras delivery, initViews, onAfterInit, then onReady. Back presses go
 * through exitActivity, which just finishes unless a subclass overrides it.
 */
package com.zenralix.base2.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

public abstract class BaseActivity<T extends BaseViewModel, S extends ViewDataBinding> extends AppCompatActivity {
    public S binding;
    public T viewModel;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract Class<T> getViewModelClass();

    public void onReady() {
    }

    public void onAfterInit() {
    }

    public void exitActivity() {
        finish();
    }

    /**
     * Lets the layout draw under the status bar and makes the bar transparent. It returns without
     * change if the activity or its window is null.
     */
    public final void applyImmersiveStatusBar(Activity activity) {
        if (activity == null) return;
        if (activity.getWindow() == null) return;

        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public void onBackPressed() {
        exitActivity();
    }

    public void onExtrasReceived(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyImmersiveStatusBar(this);
        // The binding and ViewModel are set before initViews and the hooks run, because getBinding
        // and getViewModel throw while their fields are still null.
        ViewDataBinding bind = DataBindingUtil.setContentView(this, getLayoutId());
        Intrinsics.checkNotNullExpressionValue(bind, "setContentView(this, bindLayoutId)");
        setBinding((S) bind);
        getBinding().setLifecycleOwner(this);
        setViewModel(new ViewModelProvider(this).get(getViewModelClass()));
        getViewModel().attach(this);

        // onExtrasReceived runs only when the launching intent carries extras, and it runs before
        // initViews, so a subclass can keep them for view setup.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            onExtrasReceived(bundle);
        }

        initViews();
        onAfterInit();
        onReady();
    }

    /**
     * Called before onCreate sets the binding, this throws an uninitialized-property exception
     * rather than returning null. The return after the throw is never reached.
     */
    public final S getBinding() {
        S s = this.binding;
        if (s != null) return s;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final void setBinding(S s) {
        Intrinsics.checkNotNullParameter(s, "<set-?>");
        this.binding = s;
    }

    public final T getViewModel() {
        T t = this.viewModel;
        if (t != null) return t;
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(T t) {
        Intrinsics.checkNotNullParameter(t, "<set-?>");
        this.viewModel = t;
    }
}
