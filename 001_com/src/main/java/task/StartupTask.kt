package task

import android.app.Application
import android.content.Context
import com.quanelia.server.ctsaide.AliveReportReceiver
import com.zenralix.base2.init.process.ProcessObservable

/**
 * The last step of the application start: lets ProcessObservable follow the activities, so the app
 * knows whether it is in the foreground, and arms the alive report ten minutes after the first start.
 */
class StartupTask {

    fun run(context: Context) {
        (context.applicationContext as Application)
            .registerActivityLifecycleCallbacks(ProcessObservable.instance.lifecycleCallbacks)
        AliveReportReceiver.scheduleReport(context, 10 * 60 * 1000L)
    }
}
