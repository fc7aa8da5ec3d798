package app.model

import android.content.Context
import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models. The screen that owns it attaches its context on creation and
 * detaches it (null) when its view goes away.
 */
open class DialogModel : ViewModel() {
    var context: Context? = null

    fun attach(context: Context?) {
        this.context = context
    }
}
