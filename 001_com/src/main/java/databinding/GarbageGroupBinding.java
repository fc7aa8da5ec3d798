/*
 * Holds the seven views of a garbage group header and inflates its layout. Both inflate overloads
 * end in inflateInternal, which inflates app_clean_list_group and returns the binding built for
 * that layout. The generic result is taken as a GarbageGroupBinding, so the layout must yield a
 * subclass of it, or the call throws ClassCastException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a garbage group header: icon, title, selected size, check and arrow, and the items row container.
 */
public abstract class GarbageGroupBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout attContainer;
    @NonNull
    public final View attLine;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final TextView selectedText;
    @NonNull
    public final TextView titleText;

    /**
     * Stored in parameter order. Three slots take ImageViews and two take TextViews, so swapped
     * arguments of the same type still compile.
     */
    public GarbageGroupBinding(Object bindingComponent, View root, int localFieldCount, ImageView arrowImage, LinearLayout attContainer, View attLine, ImageView checkImage, ImageView groupIcon, TextView selectedText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowImage = arrowImage;
        this.attContainer = attContainer;
        this.attLine = attLine;
        this.checkImage = checkImage;
        this.groupIcon = groupIcon;
        this.selectedText = selectedText;
        this.titleText = titleText;
    }

    @NonNull
    public static GarbageGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GarbageGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached: the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.quanelia.server.ctsaide.R.layout.app_clean_list_group, null, false, bindingComponent);
    }
}
