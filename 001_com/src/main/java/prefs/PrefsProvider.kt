/*
 * Another name for PreferenceHelper, so PrefsProvider users get the same class.
 */
package prefs

typealias PrefsProvider = PreferenceHelper
