/*
 * Holds the four text views of the privacy policy dialog, set once by a subclass through the
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The privacy policy dialog: the two linked texts and the refuse and agree buttons.
 */
public abstract class PrivacyPolicyBinding extends ViewDataBinding {

    @NonNull
    public final TextView privacyText;

    @NonNull
    public final TextView agreementText;

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * All four slots are TextViews stored in parameter order, so the caller's argument order alone
     * decides which view lands in which field.
     */
    public PrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView privacyText, TextView agreementText, TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.privacyText = privacyText;
        this.agreementText = agreementText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
}
