package com.zenralix.base2.ktx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.u0

/**
 * The coroutine context comes from u0.b(). Callers choose only the start mode and the body.
 */
fun CoroutineScope.launchWithStart(start: CoroutineStart = CoroutineStart.DEFAULT, block: suspend CoroutineScope.() -> Unit): Job{
    return launch(u0.b(), start, block)
}
