/*
 * Abstract binding that holds three MediaBoldTextViews as the final fields titleText, subtitleText
 * and detailText. The constructor forwards the component, root and local field count to
 * ViewDataBinding and then stores the views in parameter order. It has the same shape as
 * MediaTextTripleBinding but no inflate helpers.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zenralix.base2.widget.MediaBoldTextView;

public abstract class MediaTextTripleBaseBinding extends ViewDataBinding {

    @NonNull
    public final MediaBoldTextView titleText;

    @NonNull
    public final MediaBoldTextView subtitleText;

    @NonNull
    public final MediaBoldTextView detailText;

    public MediaTextTripleBaseBinding(Object bindingComponent, View root, int localFieldCount, MediaBoldTextView titleText, MediaBoldTextView subtitleText, MediaBoldTextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
