/*
 * Keeps final, non-null references to five views of one inflated layout: a Button, a
 * ConstraintLayout, a RelativeLayout, a RecyclerView and a TextView. A concrete subclass resolves
 * them and hands them to the constructor once, so callers reach each view through a field instead
 * of looking it up by id.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActionListBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemList;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * The three leading arguments go to ViewDataBinding unchanged; each view argument is stored as
     * given and, being final, can never be reassigned, so a subclass must resolve every view
     * before this call.
     */
    public ActionListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.RelativeLayout toolbarLayout
        , androidx.recyclerview.widget.RecyclerView itemList
        , android.widget.TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.toolbarLayout = toolbarLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
