package com.zenralix.base2.ktx

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine context comes from Dispatchers.IO. Callers choose only the start mode and the body.
 */
fun CoroutineScope.launchWithStart(start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job{
    return launch(Dispatchers.IO, start, block)
}

/**
 * Like launchWithStart, but an exception thrown by the body is printed instead of reaching the scope.
 */
fun CoroutineScope.launchSafely(block: suspend CoroutineScope.() -> Unit): Job = launchWithStart {
    try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
