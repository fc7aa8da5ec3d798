package com.zenralix.matrix

import android.content.Context
import com.google.protobuf.nano.MessageNano
import java.net.HttpURLConnection
import java.net.URL

/**
 * Posts protobuf messages: the request's bytes go out as the body, a 200 answer is parsed into the
 * response class.
 */
object HttpClient {
    private const val TIMEOUT_MS = 15_000

    /** The answer to one request: its HTTP code and the parsed message, null unless the code is 200. */
    class e<T : MessageNano>(val code: Int, private val message: T?) {
        fun b(): T? = message
    }

    @JvmStatic
    fun <T : MessageNano> f(context: Context, url: String, request: MessageNano, responseClass: Class<T>): e<T> {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.setRequestProperty("Content-Type", "application/x-protobuf")
            connection.setRequestProperty("User-Agent", context.packageName)
            connection.outputStream.use { it.write(MessageNano.toByteArray(request)) }
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) return e(code, null)
            val body = connection.inputStream.use { it.readBytes() }
            return e(code, MessageNano.mergeFrom(responseClass.newInstance(), body))
        } finally {
            connection.disconnect()
        }
    }
}
