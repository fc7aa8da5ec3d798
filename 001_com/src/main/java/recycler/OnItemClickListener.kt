package recycler

/**
 * Told of the tapped row's adapter position and its item.
 */
interface OnItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}
