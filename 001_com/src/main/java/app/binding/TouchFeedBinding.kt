/*
 * Data binding adapter that turns on touch feedback for any view whose layout sets openTouchFeed
 * to true.
 */
package app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import app.util.TouchFeedUtil

object TouchFeedBinding {

    /**
     * 用法
     *
     * <ImageView
    android:id="@+id/imageView"
    openTouchFeed="true"/>
     */
    @JvmStatic
    @BindingAdapter("openTouchFeed")
    fun setOpenTouchFeed(view: View, enable: Boolean) {
        // A false value does nothing here, so this adapter never turns feedback off.
        if (enable) {
            TouchFeedUtil.enable(view);
        }
    }

}
