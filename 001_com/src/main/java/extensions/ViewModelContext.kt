package extensions

import android.content.Context
import app.model.DialogModel
import viewmodel.requireContext

/**
 * The application context of the screen this view model is attached to.
 */
fun DialogModel.appContext(): Context = requireContext().applicationContext
