/*
 * Abstract holder for the mine page's views. A subclass locates the debug entry image, the header,
 * the content column, the NestedScrollView root and twelve TextViews, and passes them to this
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view in a final field. No text, visibility or listener is set
 * here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * The "mine" page: a header, the title, the settings rows, the version line and a hidden debug entry.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView debugEntry;

    /**
     * Typed as plain View, so only generic View calls apply to it.
     */
    @NonNull
    public final View headerView;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Typed as NestedScrollView, so scroll position calls go through this field.
     */
    @NonNull
    public final NestedScrollView rootScroll;

    @NonNull
    public final TextView tvAdSetting;

    @NonNull
    public final TextView tvAppPermission;

    @NonNull
    public final TextView tvFeedback;

    @NonNull
    public final TextView tvLogout;

    @NonNull
    public final TextView tvPermissionSetting;

    @NonNull
    public final TextView tvPersonalData;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvServicePolicy;

    @NonNull
    public final TextView tvSubscribe;

    @NonNull
    public final TextView tvThirdParty;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVersion;

    /**
     * Sixteen views follow the three ViewDataBinding arguments. The twelve TextViews are matched
     * by position alone, so a swapped argument compiles and then labels the wrong row.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView debugEntry, View headerView, LinearLayout contentLayout, NestedScrollView rootScroll, TextView tvAdSetting, TextView tvAppPermission, TextView tvFeedback, TextView tvLogout, TextView tvPermissionSetting, TextView tvPersonalData, TextView tvPrivacyPolicy, TextView tvServicePolicy, TextView tvSubscribe, TextView tvThirdParty, TextView tvTitle, TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.debugEntry = debugEntry;
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.rootScroll = rootScroll;
        this.tvAdSetting = tvAdSetting;
        this.tvAppPermission = tvAppPermission;
        this.tvFeedback = tvFeedback;
        this.tvLogout = tvLogout;
        this.tvPermissionSetting = tvPermissionSetting;
        this.tvPersonalData = tvPersonalData;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvServicePolicy = tvServicePolicy;
        this.tvSubscribe = tvSubscribe;
        this.tvThirdParty = tvThirdParty;
        this.tvTitle = tvTitle;
        this.tvVersion = tvVersion;
    }
}
