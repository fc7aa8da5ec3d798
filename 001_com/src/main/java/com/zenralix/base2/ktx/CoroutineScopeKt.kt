package com.zenralix.base2.ktx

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
