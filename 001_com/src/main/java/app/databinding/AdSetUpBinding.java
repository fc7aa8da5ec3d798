/*
 * Abstract base for the ad settings page. It keeps nine views as final public fields: two
 * dividers, the switch icon, two LinearLayout rows and four texts. They are set once in the
 * constructor, and a subclass provides the concrete layout mapping.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the ad settings page: the back text, the switch row and the rows under it.
 */
public abstract class AdSetUpBinding extends ViewDataBinding {
    @NonNull
    public final View dividerFirst;
    @NonNull
    public final View dividerSecond;
    @NonNull
    public final ImageView switchIcon;
    @NonNull
    public final LinearLayout settingLayout;
    @NonNull
    public final LinearLayout switchLayout;
    @NonNull
    public final TextView settingText;
    @NonNull
    public final TextView settingDesc;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView switchText;

    /**
     * Four TextView arguments (settingText, settingDesc, backText, switchText) and the two
     * LinearLayouts share types. A caller that swaps two of them still compiles but binds the
     * wrong view, so the argument order must follow this signature exactly.
     */
    public AdSetUpBinding(Object bindingComponent, View root, int localFieldCount, View dividerFirst, View dividerSecond, ImageView switchIcon, LinearLayout settingLayout, LinearLayout switchLayout, TextView settingText, TextView settingDesc, TextView backText, TextView switchText) {
        super(bindingComponent, root, localFieldCount);
        this.dividerFirst = dividerFirst;
        this.dividerSecond = dividerSecond;
        this.switchIcon = switchIcon;
        this.settingLayout = settingLayout;
        this.switchLayout = switchLayout;
        this.settingText = settingText;
        this.settingDesc = settingDesc;
        this.backText = backText;
        this.switchText = switchText;
    }
}
