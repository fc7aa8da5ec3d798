/*
 * Serves fragments to a ViewPager in the order they were added. Only the current page is resumed,
 * which follows from the behavior flag.
 */
package app.ui.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments: MutableList<Fragment> = mutableListOf()
    private val titles: MutableList<String> = mutableListOf()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemId(position: Int): Long {
        // Item ids come from each fragment's hash code, so two fragments with equal hash codes
        // would share an id.
        return fragments[position].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Returns an empty title when no titles exist. Otherwise the titles list must have an
        // entry for every position.
        return if (titles.isEmpty()) "" else titles[position]
    }
}
