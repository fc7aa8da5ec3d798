/*
 * Holds three ConstraintLayouts and a back image as final fields that a subclass sets once after
 * mapping the layout, so page code reaches each section without an id lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the notification clean page: three constraint layouts and the back image.
 */
public abstract class LayoutImageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ConstraintLayout layoutNormal;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView imgBack;

    /**
     * The three ConstraintLayouts share a type and come by position, so a reordered call compiles
     * but swaps sections.
     */
    public LayoutImageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, ConstraintLayout layoutNormal, ConstraintLayout headerLayout, ImageView imgBack) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.layoutNormal = layoutNormal;
        this.headerLayout = headerLayout;
        this.imgBack = imgBack;
    }
}
