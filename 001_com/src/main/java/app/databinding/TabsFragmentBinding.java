/*
 * Abstract binding for a tabbed screen that exposes its views as final fields plus one bindable
 * boolean, showTabs. The constructor stores the views a subclass passes, in its own parameter
 * order. setShowTabs is left abstract; TabsFragmentBindingImpl implements it by updating the
 * field, marking the binding dirty and requesting a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenralix.base2.widget.TitleBar;

public abstract class TabsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout leftPanel;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout rightPanel;
    /**
     * Public and mutable, and false until set. TabsFragmentBindingImpl.setShowTabs writes it
     * before marking the binding dirty, and its executeBindings reads it.
     */
    @Bindable
    public boolean showTabs;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView titleText;

    public TabsFragmentBinding(Object bindingComponent, View view, int localFieldCount, FrameLayout container, ImageView icon, LinearLayout leftPanel, LinearLayout rightPanel, RecyclerView list, TabLayout tabs, TitleBar titleBar, TextView titleText, TextView subtitleText, TextView footerText, ConstraintLayout content, View dividerTop, View dividerBottom) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.list = list;
        this.tabs = tabs;
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.content = content;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    /**
     * Callers should use this rather than assigning showTabs directly, since only the
     * implementation marks the binding dirty and requests a rebind.
     */
    public abstract void setShowTabs(boolean showTabs);
}
