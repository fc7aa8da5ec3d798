/*
 * Repeats a string a given number of times through the * operator.
 */
package text

/**
 * For example, "ab" * 3 gives "ababab". A count of zero or less gives an empty string, because the
 * range is empty.
 */
operator fun String.times(i: Int): String {
    val result = StringBuilder()
    (1..i).forEach {
        result.append(this)
    }
    return result.toString()
}
