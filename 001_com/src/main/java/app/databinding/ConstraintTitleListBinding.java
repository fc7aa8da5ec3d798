/*
 * Abstract holder of seven view references for a layout with a title bar, a RecyclerView and
 * several text views. The constructor forwards the component, root and observable-field count to
 * ViewDataBinding, then stores each view once. ConstraintRecyclerBinding supplies these views from
 * its mapped array, and the fields are final, so they are never reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenralix.base2.widget.TitleBar;

public abstract class ConstraintTitleListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout listContainer;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final TextView emptyText;

    public ConstraintTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout listContainer, ConstraintLayout contentLayout, TextView headerText,
        RecyclerView recyclerView, TitleBar titleBar, TextView footerText, TextView emptyText) {
        // ConstraintRecyclerBinding passes 0 here, meaning no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.listContainer = listContainer;
        this.contentLayout = contentLayout;
        this.headerText = headerText;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.footerText = footerText;
        this.emptyText = emptyText;
    }
}
