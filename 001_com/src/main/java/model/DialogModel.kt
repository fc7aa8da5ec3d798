/*
 * Alias letting code in model use app.model.DialogModel directly.
 */
package model

typealias DialogModel = app.model.DialogModel
