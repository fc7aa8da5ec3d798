/*
 * Binds a FrameLayout layout with three ConstraintLayouts, an ImageView and two
 * MediaBoldTextViews, with no variables. mapBindings collects seven views. The second constructor
 * hands five of them to MessageBaseBinding and keeps the root and a second text view itself, then
 * invalidateAll schedules one executeBindings pass. That pass calls setOpenTouchFeed on
 * messageText and sets messageText2 to a fixed prefix followed by a string resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MessageFrameBinding extends MessageBaseBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 3 to 6; slots 1 and 2 are the two text views found by binding tag, and
        // slot 0 is the root, which gives the size 7 passed to mapBindings.
        sViewsWithIds.put(app.R.id.frame_header_title_text, 3);
        sViewsWithIds.put(app.R.id.icon_container_root, 4);
        sViewsWithIds.put(app.R.id.frame_header_title_help, 5);
        sViewsWithIds.put(app.R.id.frame_header_title_close, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final com.zenralix.base2.widget.MediaBoldTextView messageText2;

    public MessageFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MessageFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows MessageBaseBinding, not slot order: for example, slot 6 is passed
        // as the third view and slot 5 as the fourth.
        super(bindingComponent, root, 0
            , (com.zenralix.base2.widget.MediaBoldTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.messageText.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.messageText2 = (com.zenralix.base2.widget.MediaBoldTextView) bindings[1];
        this.messageText2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                app.binding.TouchFeedBinding.setOpenTouchFeed(this.messageText, true);
                // The resource is resolved through messageText2's own Resources, so the text
                // follows that view's context; Resources.getString throws if the id cannot be
                // found.
                String welcomeText = "欢迎使用 " + messageText2.getResources().getString(2114977841);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText2, welcomeText);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
