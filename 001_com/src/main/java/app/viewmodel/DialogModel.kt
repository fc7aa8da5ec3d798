/*
 * Re-exports the app.model view model types under the app.viewmodel package.
 */
package app.viewmodel

typealias DialogModel = app.model.DialogModel

typealias PhoneLighteningViewModel = app.model.PhoneLighteningViewModel
