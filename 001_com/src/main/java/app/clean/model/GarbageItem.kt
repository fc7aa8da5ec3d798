/*
 * Pairs one level-one garbage entry with its checked state, an optional app name and the item type
 * of the group it belongs to. Equality and hashing cover all four properties.
 */
package app.clean.model

import com.torsavio.library.function.clean.garbage.CleanItemType
import com.torsavio.library.function.clean.garbage.GarbageInfoLevelOne

data class GarbageItem(
        val data: GarbageInfoLevelOne, var isChecked: Boolean,
        var appName: String?, val groupType: CleanItemType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarbageItem) return false

        if (data != other.data) return false
        if (isChecked != other.isChecked) return false
        if (appName != other.appName) return false
        if (groupType != other.groupType) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier fold over every property. isChecked is mutable and part of the
     * hash, so changing it while the item sits in a HashSet or HashMap strands the entry under its
     * old hash.
     */
    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + (if (isChecked) 1 else 0)
        result = 31 * result + (appName?.hashCode() ?: 0)
        result = 31 * result + groupType.hashCode()
        return result
    }

}
