/*
 * Makes app.ui.base.BaseBindingFragment available in package base under the same name.
 */
package base

typealias BaseBindingFragment<T, S> = app.ui.base.BaseBindingFragment<T, S>
