package util

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * A Handler that holds its owner weakly, so pending messages do not keep the owner alive.
 */
abstract class WeakHandler<T>(owner: T, looper: Looper) : Handler(looper) {
    private val reference = WeakReference(owner)

    fun getReference(): WeakReference<T> = reference
}
