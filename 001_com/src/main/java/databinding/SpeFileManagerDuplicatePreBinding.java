/*
 * Holds the four views of the duplicate files preview, set once by a subclass through the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.zenralix.base2.widget.TitleBar;

/**
 * Base of the duplicate files preview: title bar, file list, the size text and the delete button.
 */
public abstract class SpeFileManagerDuplicatePreBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvSize;

    /**
     * Stored in parameter order. btnDelete and tvSize are both TextViews, so swapping them still
     * compiles and binds the wrong view.
     */
    public SpeFileManagerDuplicatePreBinding(Object bindingComponent, View root, int localFieldCount, TextView btnDelete, RecyclerView recyclerView, TitleBar titleBar, TextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
        this.tvSize = tvSize;
    }
}
