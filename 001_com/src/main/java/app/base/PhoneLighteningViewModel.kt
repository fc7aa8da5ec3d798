/*
 * Lets code in app.base use app.model.PhoneLighteningViewModel under the same name.
 */
package app.base

typealias PhoneLighteningViewModel = app.model.PhoneLighteningViewModel
