/*
 * Keeps final references to thirteen views of one screen layout and declares one bindable boolean,
 * selected, whose setter each subclass must implement. SelectableScreenBinding supplies the views
 * from its mapped array. Its setSelected stores mSelected, marks the value dirty and schedules a
 * rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ScreenBaseBinding extends ViewDataBinding {
    // bindable
    public abstract void setSelected(boolean selected);
    @Bindable
    public boolean mSelected;
    // views
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout listHeader;
    @NonNull
    public final android.widget.LinearLayout listFooter;
    @NonNull
    public final android.widget.LinearLayout actionRow;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final com.zenralix.base2.widget.TitleBar titleBar;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView actionText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final android.view.View dividerView;

    /**
     * The thirteen view arguments are stored in the order given and never reassigned, and the
     * first three go to ViewDataBinding unchanged. A subclass must therefore resolve every view
     * before calling this.
     */
    public ScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        , android.widget.TextView hintText
        , android.widget.ImageView iconImage
        , android.widget.LinearLayout listHeader
        , android.widget.LinearLayout listFooter
        , android.widget.LinearLayout actionRow
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , com.zenralix.base2.widget.TitleBar titleBar
        , android.widget.TextView summaryText
        , android.widget.TextView detailText
        , android.widget.TextView actionText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.view.View dividerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.hintText = hintText;
        this.iconImage = iconImage;
        this.listHeader = listHeader;
        this.listFooter = listFooter;
        this.actionRow = actionRow;
        this.recyclerList = recyclerList;
        this.titleBar = titleBar;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.contentLayout = contentLayout;
        this.dividerView = dividerView;
    }
}
