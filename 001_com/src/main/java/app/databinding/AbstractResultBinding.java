/*
 * Abstract data binding for the result page. It keeps the views the layout maps as final fields,
 * set once in the constructor, plus one bindable variable, the OptResultViewModel. A subclass
 * supplies setViewModel; getViewModel only reads mViewModel back, so the two share that field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelia.server.ctsaide.function.result.OptResultViewModel;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;
import scroll.VerticalScrollLayout;

/**
 * Base of the shared result page: title bar, the provider's view, the deep clean button, the
 * recommendations and the ad containers. The variable viewModel feeds the deep clean and
 * recommendation parts.
 */
public abstract class AbstractResultBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentAdContainer;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final MediaBoldTextView mediaText;
    @NonNull
    public final FrameLayout nativeAdContainer;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final VerticalScrollLayout scrollLayout;
    @NonNull
    public final TitleBar titleBar;
    /**
     * Protected so that a subclass's setViewModel can store the model here; as a Java field it is
     * null until something is stored.
     */
    @Bindable
    protected OptResultViewModel mViewModel;

    /**
     * Callers must pass the views in this fixed order. contentAdContainer, frameBottom and
     * nativeAdContainer are all FrameLayouts, so swapping two of them still compiles but points a
     * field at the wrong container.
     */
    public AbstractResultBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentAdContainer, FrameLayout frameBottom, MediaBoldTextView mediaText, FrameLayout nativeAdContainer, RecyclerView recyclerList, VerticalScrollLayout scrollLayout, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.contentAdContainer = contentAdContainer;
        this.frameBottom = frameBottom;
        this.mediaText = mediaText;
        this.nativeAdContainer = nativeAdContainer;
        this.recyclerList = recyclerList;
        this.scrollLayout = scrollLayout;
        this.titleBar = titleBar;
    }

    public abstract void setViewModel(@Nullable OptResultViewModel viewModel);

    @Nullable
    public OptResultViewModel getViewModel() {
        // Returns null before any model is set, or after null was set.
        return mViewModel;
    }
}
