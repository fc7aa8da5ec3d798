package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a recommended-function item on the result page: its icon and name.
 */
public abstract class FrameItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView icon;

    public FrameItemBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.icon = icon;
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FrameItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and not attached: the caller adds the root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.quanelia.server.ctsaide.R.layout.app_adapter_result_recommend, null, false, bindingComponent);
    }
}
