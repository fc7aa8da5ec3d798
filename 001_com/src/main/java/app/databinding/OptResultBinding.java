/*
 * Keeps the result screen's views in step with OptResultViewModel through a five-bit dirty word.
 * setViewModel and invalidateAll set bits and request a rebind, and LiveData changes arrive
 * through onFieldChange as one bit per slot. executeBindings reads and clears the word, then
 * re-reads and re-registers only the LiveData whose own bit, or the viewModel or full-refresh bit,
 * is set. Each view is written only under the same mask that fetched its value, so an unrelated
 * change leaves it alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.quanelia.server.ctsaide.R;
import com.quanelia.server.ctsaide.function.result.OptResultViewModel;
import com.zenralix.base2.widget.MediaBoldTextView;
import com.zenralix.base2.widget.TitleBar;
import scroll.VerticalScrollLayout;

/**
 * Binds app_activity_opt_result. From viewModel it shows the deep clean part (scanVisibility) with
 * the estimated size (memorySize), sends the button's click to clickDeepClean, and shows the
 * recommendation list (recommendVisibility). The three LiveData are observed through the binding's
 * lifecycle owner.
 */
public class OptResultBinding extends AbstractResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices 3 to 7; slots 0 to 2 hold the root and the two views bound below, and slots
        // 8 and 9, the button and the list, are not in this table.
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.scroll_layout, 4);
        sViewsWithIds.put(R.id.frame_bottom, 5);
        sViewsWithIds.put(R.id.native_ad_container, 6);
        sViewsWithIds.put(R.id.content_ad_container, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    // Bits: 1 memorySize, 2 recommendVisibility, 4 scanVisibility (the local fields 0 to 2),
    // 8 viewModel, 16 invalidateAll.
    private long mDirtyFlags = -1L;

    public OptResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root, the two unnamed bound views, the five ids above, the button and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private OptResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per LiveData slot used by updateLiveDataRegistration.
        super(bindingComponent, root, 3, (FrameLayout) bindings[7], (FrameLayout) bindings[5], (MediaBoldTextView) bindings[8], (FrameLayout) bindings[6], (RecyclerView) bindings[9], (VerticalScrollLayout) bindings[4], (TitleBar) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mediaText.setTag(null);
        this.recyclerList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask of executeBindings, so the next pass refreshes all views.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id is refused.
        if (8388610 == variableId) {
            setViewModel((OptResultViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OptResultViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 8 is also in every mask, so a new view model re-fetches all three LiveData and
            // rewires the click.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8388610);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only the three LiveData slots and whole-value changes (fieldId 0, as LiveData
        // reports them); otherwise the flags stay unchanged.
        if (localFieldId < 0 || localFieldId > 2 || fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Slot n sets bit 1<<n; for example, a new recommendVisibility value in slot 1 sets
            // bit 2.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The word is taken and cleared under one lock, so changes that land during the pass
            // set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OptResultViewModel viewModel = mViewModel;
        String memorySize = null;
        Integer recommendVisibility = null;
        Integer scanVisibility = null;
        // 0x19 is bits 16, 8 and 1: a full refresh, a new view model or a memorySize change.
        if ((dirtyFlags & 0x19L) != 0) {
            MutableLiveData<String> live = viewModel == null ? null : viewModel.getMemorySize();
            // Moves the slot 0 observer to the current LiveData; a null one only drops the old
            // observer, so a removed view model stops feeding updates.
            updateLiveDataRegistration(0, live);
            memorySize = live == null ? null : live.getValue();
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            MutableLiveData<Integer> live = viewModel == null ? null : viewModel.getRecommendVisibility();
            updateLiveDataRegistration(1, live);
            recommendVisibility = live == null ? null : live.getValue();
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            MutableLiveData<Integer> live = viewModel == null ? null : viewModel.getScanVisibility();
            updateLiveDataRegistration(2, live);
            scanVisibility = live == null ? null : live.getValue();
        }
        // Example: only memorySize changed, so the flags are 1; 1 & 0x19 passes while 0x1a, 0x1c
        // and 0x18 all give 0, so only this text is set.
        if ((dirtyFlags & 0x19L) != 0) {
            mboundView2.setText(memorySize);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model or value hides the list instead of leaving it in its last
            // state.
            recyclerList.setVisibility(recommendVisibility == null ? View.GONE : recommendVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            mboundView1.setVisibility(scanVisibility == null ? View.GONE : scanVisibility);
        }
        // 0x18 is only bits 16 and 8, since the listener depends on the view model and not on any
        // LiveData; with no view model the listener is cleared.
        if ((dirtyFlags & 0x18L) != 0) {
            mediaText.setOnClickListener(viewModel == null ? null : viewModel::clickDeepClean);
        }
    }
}
