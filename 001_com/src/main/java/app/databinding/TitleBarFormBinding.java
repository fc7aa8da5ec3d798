/*
 * Abstract holder for a form layout with a TitleBar, a RelativeLayout content area, left and right
 * LinearLayouts, an ImageView and three TextViews. RelativeFormBinding casts these out of its
 * mapped array and passes them to the constructor. The constructor hands the component, root and
 * field count to ViewDataBinding first, then stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.TitleBar;

public abstract class TitleBarFormBinding extends ViewDataBinding {

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final LinearLayout leftContainer;

    @NonNull
    public final LinearLayout rightContainer;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView summaryText;

    @NonNull
    public final TextView valueText;

    public TitleBarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView subtitleText, LinearLayout leftContainer, LinearLayout rightContainer,
        TitleBar titleBar, RelativeLayout contentLayout, ImageView iconImage,
        TextView summaryText, TextView valueText) {
        // RelativeFormBinding passes 0 here, so the base watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleText = subtitleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleBar = titleBar;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.summaryText = summaryText;
        this.valueText = valueText;
    }
}
