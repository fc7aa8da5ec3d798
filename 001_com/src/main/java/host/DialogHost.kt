/*
 * Returns the fragment's activity; throws if the fragment is detached.
 */
package host

import androidx.fragment.app.Fragment
import ext.FragmentExt

object DialogHost {
    fun from(fragment: Fragment) = FragmentExt.hostActivity(fragment)
}
