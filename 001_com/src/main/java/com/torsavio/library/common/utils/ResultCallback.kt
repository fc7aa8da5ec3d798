package com.torsavio.library.common.utils

/**
 * Receives the result of a scan, clean or delete once it is done.
 */
interface ResultCallback<T> {
    fun onResult(result: T)
}

typealias ValueCallback<T> = ResultCallback<T>
