package app.context

import android.app.Application
import android.content.Context

class AppContextHolder {
    companion object {
        /**
         * Reading this before initApplication throws UninitializedPropertyAccessException. The
         * private setter leaves initApplication and attach as the only writers.
         */
        lateinit var context: Application
            private set

        fun initApplication(application: Application) {
            context = application
        }

        @JvmStatic
        fun attach(context: Context) = initApplication(context.applicationContext as Application)
    }
}

