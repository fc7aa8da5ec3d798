/*
 * Holds optional customizers for a dialog's title, image, and content views. Each one is null
 * until it is given to the Builder, and build returns the builder's single instance.
 */
package dialog.config

import android.view.View
import android.widget.ImageView
import com.zenralix.base2.widget.MediaBoldTextView

class ViewConfig {
    /**
     * Only the title customizer has no public getter. It can be set through withTitleView but not
     * read from outside.
     */
    private var titleView: ViewCustomizer<MediaBoldTextView>? = null
    var imageView: ViewCustomizer<ImageView>? = null
        private set
    var contentView: ViewCustomizer<View>? = null
        private set

    class Builder {
        private val config: ViewConfig = ViewConfig()

        fun withTitleView(titleView: ViewCustomizer<MediaBoldTextView>?): Builder {
            config.titleView = titleView
            return this
        }

        fun withImageView(imageView: ViewCustomizer<ImageView>?): Builder {
            config.imageView = imageView
            return this
        }

        fun withContentView(contentView: ViewCustomizer<View>?): Builder {
            config.contentView = contentView
            return this
        }

        fun build(): ViewConfig {
            return config
        }

    }

}
