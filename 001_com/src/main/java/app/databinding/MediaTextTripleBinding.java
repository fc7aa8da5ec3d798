/*
 * Abstract binding with three MediaBoldTextView fields, plus static inflate helpers that build a
 * binding from one fixed layout resource. The one-argument inflate supplies DataBindingUtil's
 * default component and delegates to the two-argument form. That form calls
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.MediaBoldTextView;

public abstract class MediaTextTripleBinding extends ViewDataBinding {

    @NonNull
    public final MediaBoldTextView titleText;

    @NonNull
    public final MediaBoldTextView summaryText;

    @NonNull
    public final MediaBoldTextView detailText;

    public MediaTextTripleBinding(Object bindingComponent, View root, int localFieldCount, MediaBoldTextView titleText, MediaBoldTextView summaryText, MediaBoldTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.summaryText = summaryText;
        this.detailText = detailText;
    }

    @NonNull
    public static MediaTextTripleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MediaTextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned binding's root has
        // no parent and is left for the caller to attach.
        return (MediaTextTripleBinding)ViewDataBinding.<MediaTextTripleBinding>inflateInternal(inflater, 2114650158, (ViewGroup)null, false, component);
    }

}
