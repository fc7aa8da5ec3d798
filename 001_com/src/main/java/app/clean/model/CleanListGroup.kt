/*
 * Holds one group header in a cleanable list, with a title, a checked size, check and expand
 * state, and an icon resource.
 */
package app.clean.model

import androidx.annotation.DrawableRes

data class CleanListGroup(val title: String, var checkSize: Long, var isChecked: Boolean, var isExpand: Boolean,
                          @DrawableRes val icon: Int) {
    /**
     * Equality and hash use only the title, so two groups with the same title but different sizes
     * or states count as equal in sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CleanListGroup
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }

}
