/*
 * Abstract holder for the app-detail dialog's views. A subclass finds the nine views, including
 * the ConstraintLayout appLayout and a plain divider View, and passes them in. The constructor
 * forwards the component, root and observed-field count to ViewDataBinding and stores each view in
 * a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.quanelia.server.ctsaide.widget.CommonButton;

/**
 * A dialog about one app: its icon, name and version, a title, a tip and one button. No screen reads it.
 */
public abstract class CommonButtonBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final CommonButton actionButton;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ConstraintLayout appLayout;

    @NonNull
    public final TextView appName;

    @NonNull
    public final TextView appVersion;

    @NonNull
    public final ImageView closeImage;

    /**
     * Typed as plain View, so only generic View calls such as visibility apply to it.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tipText;

    /**
     * appName, appVersion, titleText and tipText are all TextViews and are told apart only by
     * position, so their order must match what the subclass passes.
     */
    public CommonButtonBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount, CommonButton actionButton, ImageView appIcon, ConstraintLayout appLayout, TextView appName, TextView appVersion, ImageView closeImage, View lineView, TextView titleText, TextView tipText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.appIcon = appIcon;
        this.appLayout = appLayout;
        this.appName = appName;
        this.appVersion = appVersion;
        this.closeImage = closeImage;
        this.lineView = lineView;
        this.titleText = titleText;
        this.tipText = tipText;
    }
}
