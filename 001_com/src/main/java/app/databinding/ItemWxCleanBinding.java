/*
 * Keeps a list row's icon, name, size and check views as final fields set once by a subclass
 * constructor, so the adapter writes into them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One kind of WeChat file in the clean list: icon, name, size and its check.
 */
public abstract class ItemWxCleanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final ImageView ivChoose;

    /**
     * Two ImageViews and two TextViews are taken by position; swapping a pair compiles but wires
     * the wrong views.
     */
    public ItemWxCleanBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvTitle, TextView tvSize, ImageView ivChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvSize = tvSize;
        this.ivChoose = ivChoose;
    }
}
