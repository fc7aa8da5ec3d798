/*
 * Lets app.fragment code call DialogModel BaseViewModel without importing app.model.
 */
package app.fragment

typealias BaseViewModel = app.model.DialogModel
