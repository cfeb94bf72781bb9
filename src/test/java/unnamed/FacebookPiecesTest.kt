/*
 * Exercises three small Android helpers under Robolectric: a shake detector fed synthetic
 * accelerometer events, a file download task served by a one-shot loopback HTTP server, and a
 * forwarder that hands activity results to a host lambda. The download tests either call
 * download() directly or run the task through executeOnExecutor with an inline executor. In the
 * second case they then idle the main looper so the completion step posted there can run.
 */
package unnamed

import android.hardware.Sensor
import android.os.Looper
import java.io.File
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class FacebookPiecesTest {
    /**
     * Values are given in g and scaled by standard gravity to m/s². Exactly three values are read,
     * one per axis.
     */
    private fun event(vararg g: Float) = SensorEventBuilder.newBuilder()
        .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        .setValues(FloatArray(3) { g[it] * 9.80665f }).build()

    @Test
    fun shakeAboveTheThresholdIsReportedAndAFailingListenerIsSwitchedOff() {
        var shakes = 0
        val sensor = ShakeSensorListener().apply { listener = ShakeListener { shakes++ } }
        // A resting reading of 1 g on one axis is expected to report nothing.
        sensor.onSensorChanged(event(0f, 0f, 1f))
        // A reading of (2, 1, 1) g, about 2.45 g in magnitude, is expected to count as exactly one
        // shake.
        sensor.onSensorChanged(event(2f, 1f, 1f))
        assertEquals(1, shakes)

        // Once this listener throws, the guard is expected to mark the sensor listener as
        // crashing. The second event then never reaches the lambda, so the counter only goes from
        // 1 to 2.
        val failing = ShakeSensorListener().apply { listener = ShakeListener { shakes++; error("boom") } }
        failing.onSensorChanged(event(3f, 0f, 0f))
        failing.onSensorChanged(event(3f, 0f, 0f))
        assertTrue(CrashGuard.isCrashing(failing))
        assertEquals(2, shakes)
    }

    /** Serves one raw HTTP response on a loopback port. */
    private fun serve(response: String): String {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // connection the test makes.
        val server = ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())
        thread {
            // The request headers are read up to the blank line before the canned response is
            // written. orEmpty() also ends the loop when readLine returns null at end of stream.
            server.accept().use { s ->
                s.getInputStream().bufferedReader().let { r -> while (r.readLine().orEmpty().isNotEmpty()) {} }
                s.getOutputStream().write(response.toByteArray())
            }
            server.close()
        }
        return "http://127.0.0.1:${server.localPort}/rules"
    }

    @Test
    fun downloadWritesTheWholeBodyAndTellsTheCallback() {
        val dest = File.createTempFile("rules", ".bin")
        var got: File? = null
        // Content-Length 5 matches the five-byte body, so the whole body should land in dest and
        // the callback should receive that same File.
        val task = FileDownloadTask(serve("HTTP/1.0 200 OK\r\nContent-Length: 5\r\n\r\nrules"), dest) { got = it }
        // The lambda executor runs the background work on the calling thread; idling the main
        // looper afterwards delivers the result to the callback.
        task.executeOnExecutor({ it.run() })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("rules", dest.readText())
        assertEquals(dest, got)
    }

    @Test
    fun shortOrFailedDownloadsLeaveNoFileAndNoCallback() {
        val dest = File.createTempFile("rules", ".bin")
        var called = false
        // The header promises 10 bytes but only 3 arrive. download() is expected to return false
        // and remove the partly written file.
        val short = FileDownloadTask(serve("HTTP/1.0 200 OK\r\nContent-Length: 10\r\n\r\nrul"), dest) { called = true }
        assertEquals(false, short.download())
        assertFalse(dest.exists())
        // A 404 reply must not invoke the callback either, so called stays false across both
        // tasks.
        val missing = FileDownloadTask(serve("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n"), dest) { called = true }
        missing.executeOnExecutor({ it.run() })
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(called)
    }

    @Test
    fun loginResultGoesToTheHostWithNoCallback() {
        val got = ArrayList<Any?>()
        val data = android.content.Intent("login")
        // The host lambda receives the result code, the intent and a callback. With no callback
        // registered, the third value is expected to be null.
        ActivityResultForwarder { code, intent, callback -> got.addAll(listOf(code, intent, callback)) }.onActivityResult(-1, data)
        assertEquals(listOf(-1, data, null), got)
    }
}
