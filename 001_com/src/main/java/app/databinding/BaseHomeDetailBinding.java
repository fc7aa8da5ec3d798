/*
 * Abstract holder for every view on the phone detail page: device, CPU and screen facts, memory,
 * storage, battery and network rows, and the clean and Wi-Fi buttons. A subclass finds the twenty
 * views and passes them in. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each view in a final field. Nothing here sets
 * text or progress; the fields only expose the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the phone detail page: device, memory, storage, battery and network facts, and the two action buttons.
 */
public abstract class BaseHomeDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView androidVersionView;
    @NonNull
    public final TextView batteryLevelView;
    @NonNull
    public final TextView batteryStatusView;
    @NonNull
    public final TextView cleanButton;
    @NonNull
    public final TextView cpuCoresView;
    @NonNull
    public final TextView cpuModelView;
    @NonNull
    public final TextView deviceNameView;
    @NonNull
    public final TextView freeMemoryView;
    @NonNull
    public final TextView ipAddressLabel;
    @NonNull
    public final TextView ipAddressView;
    /**
     * The only ProgressBar among these fields, so memory figures reach it as a progress value, not
     * as text.
     */
    @NonNull
    public final ProgressBar memoryProgress;
    /**
     * Typed as LinearLayout, the one container among these fields; the network name and type views
     * are exposed separately.
     */
    @NonNull
    public final LinearLayout networkLayout;
    @NonNull
    public final TextView networkNameView;
    @NonNull
    public final TextView networkTypeView;
    @NonNull
    public final TextView screenResolutionView;
    @NonNull
    public final TextView screenSizeView;
    @NonNull
    public final TextView storageAvailableView;
    @NonNull
    public final TextView storageTotalView;
    @NonNull
    public final TextView usedMemoryView;
    @NonNull
    public final TextView wifiOptimizeButton;

    /**
     * The first three parameters go to ViewDataBinding and the other twenty are views, each stored
     * under the field of the same name. Eighteen of them are TextViews, so swapping two still
     * compiles but shows data in the wrong place.
     */
    public BaseHomeDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView androidVersionView, TextView batteryLevelView, TextView batteryStatusView, TextView cleanButton, TextView cpuCoresView, TextView cpuModelView, TextView deviceNameView, TextView freeMemoryView, TextView ipAddressLabel, TextView ipAddressView, ProgressBar memoryProgress, LinearLayout networkLayout, TextView networkNameView, TextView networkTypeView, TextView screenResolutionView, TextView screenSizeView, TextView storageAvailableView, TextView storageTotalView, TextView usedMemoryView, TextView wifiOptimizeButton) {
        super(bindingComponent, root, localFieldCount);
        this.androidVersionView = androidVersionView;
        this.batteryLevelView = batteryLevelView;
        this.batteryStatusView = batteryStatusView;
        this.cleanButton = cleanButton;
        this.cpuCoresView = cpuCoresView;
        this.cpuModelView = cpuModelView;
        this.deviceNameView = deviceNameView;
        this.freeMemoryView = freeMemoryView;
        this.ipAddressLabel = ipAddressLabel;
        this.ipAddressView = ipAddressView;
        this.memoryProgress = memoryProgress;
        this.networkLayout = networkLayout;
        this.networkNameView = networkNameView;
        this.networkTypeView = networkTypeView;
        this.screenResolutionView = screenResolutionView;
        this.screenSizeView = screenSizeView;
        this.storageAvailableView = storageAvailableView;
        this.storageTotalView = storageTotalView;
        this.usedMemoryView = usedMemoryView;
        this.wifiOptimizeButton = wifiOptimizeButton;
    }
}
