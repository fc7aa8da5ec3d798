/*
 * Abstract binding that holds seven views of a list layout: a plain View, an ImageView, a
 * LinearLayout, a RecyclerView and three TextViews. Each is a final field set once by the
 * constructor, after the component, root and local field count are passed to ViewDataBinding. A
 * subclass supplies the views in the constructor's parameter order, which matches the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView footerText;

    public RecyclerListBinding(Object bindingComponent, View root, int localFieldCount, View dividerView, ImageView iconImage, LinearLayout contentLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerView = dividerView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
