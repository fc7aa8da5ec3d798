package util

import android.view.View
import app.util.TouchFeedUtil

/** Gives each view the press feedback. */
fun processViews(vararg views: View) = views.forEach { TouchFeedUtil.enable(it) }
