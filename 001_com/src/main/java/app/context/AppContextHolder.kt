package app.context

import android.app.Application

class AppContextHolder {
    companion object AppContextHelper {
        /**
         * Reading this before initApplication throws UninitializedPropertyAccessException. The
         * private setter leaves initApplication as the only writer.
         */
        lateinit var context: Application
            private set

        fun initApplication(application: Application) {
            context = application
        }
    }
}
