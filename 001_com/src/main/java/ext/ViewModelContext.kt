/*
 * Exposes viewmodel's requireContext on DialogModel under the name contextExt.
 */
package ext

import android.content.Context
import app.model.DialogModel
import viewmodel.requireContext

fun DialogModel.contextExt(): Context = requireContext()
