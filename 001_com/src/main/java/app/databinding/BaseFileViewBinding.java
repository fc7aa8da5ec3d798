/*
 * Abstract holder for the preview page's views. A subclass locates the back, delete and select
 * icons, the delete row, the three counter texts and the SpeFileViewPager, and passes them to this
 * constructor. The constructor forwards the component, root and field count to ViewDataBinding and
 * keeps each view in a final field. setIsSelected is left to the subclass, which decides how the
 * flag reaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.function.filemanager.SpeFileViewPager;

/**
 * Base of the file preview page: the pager, the index, the select and delete controls. isSelected drives the select icon.
 */
public abstract class BaseFileViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final TextView tvIndex;
    @NonNull
    public final TextView tvSelectCount;
    @NonNull
    public final TextView tvSelectSize;
    @NonNull
    public final SpeFileViewPager viewPager;
    /**
     * Holds the selection flag for the subclass to use during binding; it is false by Java default
     * until a value is set.
     */
    protected boolean mIsSelected;

    public BaseFileViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivDelete, ImageView ivSelect, LinearLayout llDelete, TextView tvIndex, TextView tvSelectCount, TextView tvSelectSize, SpeFileViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivSelect = ivSelect;
        this.llDelete = llDelete;
        this.tvIndex = tvIndex;
        this.tvSelectCount = tvSelectCount;
        this.tvSelectSize = tvSelectSize;
        this.viewPager = viewPager;
    }

    public abstract void setIsSelected(boolean isSelected);
}
