/*
 * Gives package base its view model types: two subclasses of the app.model models, one alias and
 * four empty screen models.
 */
package base

open class DialogModel : app.model.DialogModel()

open class PhoneLighteningViewModel : app.model.PhoneLighteningViewModel()

typealias BaseViewModel = app.model.DialogModel

class MainViewModel : DialogModel()

class AdSetUpViewModel : DialogModel()

class WebViewModel : DialogModel()

class CheckPhoneResultViewModel : DialogModel()
