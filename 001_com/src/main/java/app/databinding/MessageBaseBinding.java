/*
 * Keeps final references to five views of one layout: a MediaBoldTextView, three ConstraintLayouts
 * and an ImageView. MessageFrameBinding is the shown subclass that supplies them from its mapped
 * view array.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MessageBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.zenralix.base2.widget.MediaBoldTextView messageText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bodyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull
    public final android.widget.ImageView iconImage;

    /**
     * The first three arguments are passed to ViewDataBinding unchanged; each view is stored as
     * given and, since the fields are final, a subclass must supply all five in this call.
     */
    public MessageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zenralix.base2.widget.MediaBoldTextView messageText
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bodyLayout
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.ImageView iconImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.iconImage = iconImage;
    }
}
