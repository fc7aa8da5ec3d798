/*
 * Gives DialogModel a context getter that delegates to requireContext.
 */
package app.ext

import android.content.Context
import app.model.DialogModel
import viewmodel.requireContext

fun DialogModel.getContext(): Context = requireContext()
