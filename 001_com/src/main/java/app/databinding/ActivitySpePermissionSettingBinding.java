/*
 * Abstract base for the permission settings page. It holds three button rows and three state texts
 * as final public fields. AppActivityPermissionSettingBinding fills them from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the permission settings page: a row (button and state text) per permission.
 */
public abstract class ActivitySpePermissionSettingBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnFirst;
    @NonNull
    public final LinearLayout btnSecond;
    @NonNull
    public final LinearLayout btnThird;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvManageStorage;
    @NonNull
    public final TextView tvSdcard;

    /**
     * The order is the three buttons, then the texts in the order location, manage storage,
     * sdcard. That order differs from the layout's slot order, so the subclass must reorder the
     * slots to match it.
     */
    public ActivitySpePermissionSettingBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout btnFirst, LinearLayout btnSecond, LinearLayout btnThird, TextView tvLocation, TextView tvManageStorage, TextView tvSdcard) {
        super(bindingComponent, root, localFieldCount);
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.tvLocation = tvLocation;
        this.tvManageStorage = tvManageStorage;
        this.tvSdcard = tvSdcard;
    }
}
