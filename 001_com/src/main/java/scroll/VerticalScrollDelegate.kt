package scroll

/**
 * Answers for a [VerticalScrollLayout] whether it can scroll vertically in a direction
 * (negative: up, positive: down).
 */
interface VerticalScrollDelegate {
    fun canScrollVertically(direction: Int): Boolean
}
