/*
 * Tests three helpers of the matrix package under Robolectric: the activity checks, the preference
 * that withholds the Android ID, and HttpClient.f, which posts a protobuf nano request and parses
 * the reply. The HTTP test runs a local JDK HttpServer. One route echoes the requested package
 * names back as results, and one answers 503 with no body.
 */
package com.zenralix.matrix

import android.app.Activity
import android.app.Application
import com.google.protobuf.nano.MessageNano
import com.sun.net.httpserver.HttpServer
import nano.CheckVirus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatrixTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun activityIsAliveUntilFinishingOrDestroyed() {
        assertFalse(SystemInfo.isActivityAlive(null))
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertTrue(SystemInfo.s(controller.get()))
        // After finish() the activity is finishing but not yet destroyed, and isActivityValid must
        // already report false.
        controller.get().finish()
        assertFalse(SystemInfo.isActivityValid(controller.get()))
        // Driving the controller through destroy() gives an activity past onDestroy, which
        // isValidActivity must reject.
        val destroyed = Robolectric.buildActivity(Activity::class.java).setup().destroy().get()
        assertFalse(MatrixUtils.isValidActivity(destroyed))
    }

    @Test
    fun androidIdIsWithheldWhenTheMatrixPageDisablesIt() {
        MatrixSettings.preferences(app).edit().putBoolean("disable_android_id", true).commit()
        // With the flag set in the matrix settings, getAndroidId returns an empty string instead
        // of an ID.
        assertEquals("", SystemInfo.getAndroidId(app))
    }

    @Test
    fun postsTheRequestBytesAndParsesTheAnswer() {
        // Port 0 lets the system pick a free port, read back later from server.address.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/check") { exchange ->
            val request = MessageNano.mergeFrom(CheckVirus.CheckVirusRequest(), exchange.requestBody.readBytes())
            val response = CheckVirus.CheckVirusResponse()
            response.results = request.appInfos.map { it.packageName }.toTypedArray()
            val body = MessageNano.toByteArray(response)
            // Any method but POST gets 405, so a passing test also shows that the client posts.
            exchange.sendResponseHeaders(if (exchange.requestMethod == "POST") 200 else 405, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.createContext("/down") { exchange ->
            exchange.sendResponseHeaders(503, -1)
            exchange.close()
        }
        server.start()
        try {
            val base = "http://127.0.0.1:${server.address.port}"
            val request = CheckVirus.CheckVirusRequest()
            request.appInfos = arrayOf(CheckVirus.AppInfo().apply { packageName = "a.b" })
            val answer = HttpClient.f(app, "$base/check", request, CheckVirus.CheckVirusResponse::class.java)
            assertArrayEquals(arrayOf("a.b"), answer.b()!!.results)

            val failed = HttpClient.f(app, "$base/down", request, CheckVirus.CheckVirusResponse::class.java)
            assertEquals(503, failed.code)
            assertNull(failed.b())
        } finally {
            // The server stops in finally, so a failed assertion still frees the port. stop(0)
            // does not wait for open exchanges.
            server.stop(0)
        }
    }
}
