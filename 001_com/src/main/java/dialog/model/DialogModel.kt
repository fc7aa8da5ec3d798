/*
 * Gives code in this package a short alias for app.model.DialogModel.
 */
package dialog.model

typealias DialogModel = app.model.DialogModel
