/*
 * Abstract base for the web page binding. It holds the back image, the title text and the WebView
 * as final public fields, filled by ActivityNewsBinding from its mapped slots.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the web page: back image, title and the web view.
 */
public abstract class ActivityNewsBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView newsImage;
    @NonNull
    public final TextView newsTitle;
    @NonNull
    public final WebView newsWebView;

    /**
     * The views are stored once here and never reassigned, so they live as long as the binding.
     */
    public ActivityNewsBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView newsImage, TextView newsTitle, WebView newsWebView) {
        super(bindingComponent, root, localFieldCount);
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
        this.newsWebView = newsWebView;
    }
}
