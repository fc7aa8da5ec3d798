/*
 * Extension form of app.ui.layout.addChildView that passes this ViewGroup as the parent.
 */
package ui

import android.view.View
import android.view.ViewGroup

fun ViewGroup.addChildView(child: View?) = app.ui.layout.addChildView(this, child)
