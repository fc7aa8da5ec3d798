/*
 * A view model with no members of its own beyond BaseViewModel's.
 */
package optresult

import viewmodel.BaseViewModel

class DeepResultViewModel : BaseViewModel()
