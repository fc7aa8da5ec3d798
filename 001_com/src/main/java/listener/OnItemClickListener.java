package listener;

/**
 * Told of the item whose row was tapped.
 */
public interface OnItemClickListener<T> {
    void onItemClick(T item);
}
