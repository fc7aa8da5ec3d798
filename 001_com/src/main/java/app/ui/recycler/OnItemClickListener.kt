/*
 * Lets app.ui.recycler code name listener.OnItemClickListener without importing its package.
 */
package app.ui.recycler

typealias OnItemClickListener<T> = listener.OnItemClickListener<T>
