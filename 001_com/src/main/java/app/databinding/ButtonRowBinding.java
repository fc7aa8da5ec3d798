/*
 * Abstract holder for the guide dialog's five views. A subclass finds them and passes them in, and
 * the constructor forwards the binding component, root and observed-field count to ViewDataBinding
 * before storing each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.widget.CommonButton;

/**
 * A guide dialog with a logo, a title, a message, an agreement line and one button. No screen reads it.
 */
public abstract class ButtonRowBinding extends ViewDataBinding {

    /**
     * Typed as the app's CommonButton rather than a framework view.
     */
    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    public ButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonButton actionButton, TextView agreementText, ImageView logoImage, TextView messageText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.agreementText = agreementText;
        this.logoImage = logoImage;
        this.messageText = messageText;
        this.titleText = titleText;
    }
}
