/*
 * Short Kotlin alias for the Java OnItemClickListener interface.
 */
package listener

typealias ItemClickListener<T> = OnItemClickListener<T>
