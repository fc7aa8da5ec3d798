/*
 * Singleton view model that forwards isEnabled to VerifyConfig.INSTANCE; its private constructor
 * blocks direct construction from other classes.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;


import verify.VerifyConfig;

public final class VerifyViewModel extends ViewModel {
    public static final VerifyViewModel INSTANCE = new VerifyViewModel();

    private VerifyViewModel() {
    }

    public final boolean isEnabled() {
        return VerifyConfig.INSTANCE.isEnabled();
    }
}
