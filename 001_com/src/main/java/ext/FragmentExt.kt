package ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

object FragmentExt {
    /** The activity the fragment is attached to. */
    fun hostActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()
}
