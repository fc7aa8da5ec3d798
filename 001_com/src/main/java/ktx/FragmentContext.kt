/*
 * requireContext throws IllegalStateException when the fragment isn't attached.
 */
package ktx

import android.content.Context
import androidx.fragment.app.Fragment

fun Fragment.myContext(): Context = requireContext()
