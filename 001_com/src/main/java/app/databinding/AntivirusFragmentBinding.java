/*
 * Abstract binding for the anti-virus result page. It keeps the risk count text, the risk list and
 * the action button as final public fields, set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The anti-virus result page: the count of risks, their list and the button that handles them.
 */
public abstract class AntivirusFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvDangerCount;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView btnScan;

    /**
     * tvDangerCount and btnScan are both TextViews, so their positions here alone decide which
     * field gets which view.
     */
    public AntivirusFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDangerCount, RecyclerView recyclerView, TextView btnScan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDangerCount = tvDangerCount;
        this.recyclerView = recyclerView;
        this.btnScan = btnScan;
    }
}
