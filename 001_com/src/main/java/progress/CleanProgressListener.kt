package progress

/**
 * Follows a scan or clean: a message about the current step, and the running count and size.
 */
interface CleanProgressListener {
    fun onMessage(info: String?)

    fun onProgress(i: Int, size: Long)
}
