/*
 * Aliases two app.model view models here and adds requireContext, which throws
 * IllegalStateException when the model has no context.
 */
package viewmodel

import android.content.Context

typealias DialogModel = app.model.DialogModel

typealias PhoneLighteningViewModel = app.model.PhoneLighteningViewModel

fun DialogModel.requireContext(): Context = checkNotNull(context) { "$this is not attached to a context" }
