/*
 * An open base view model that is DialogModel with nothing added.
 */
package viewmodel

open class BaseViewModel : DialogModel()
