/*
 * Abstract binding for a layout with two TextViews, a LinearLayout, an ImageView, two
 * AppCompatTextViews and a final TextView. TextGroupBindingImpl passes these in from its
 * eight-slot view array. The constructor stores them as final fields after handing the component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextGroupBinding extends ViewDataBinding {

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView captionText;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final TextView footerText;

    /**
     * Views are matched to fields by position alone, so changing this parameter order means
     * changing every super call that passes the views.
     */
    public TextGroupBinding(Object bindingComponent, View root, int localFieldCount, TextView labelText, TextView captionText, LinearLayout contentLayout, ImageView iconImage, AppCompatTextView primaryText, AppCompatTextView secondaryText, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.captionText = captionText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.footerText = footerText;
    }

}
