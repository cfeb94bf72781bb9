package host

import android.os.Looper
import com.calsaren.want_to_ride.AndroidAutoService
import com.calsaren.want_to_ride.MainActivity
import java.io.File
import kotlin.system.exitProcess
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import osrm.OsrmServer

/**
 * Starts the host example (stubs/host/CarHost.kt) under Robolectric with the OSRM stand-in on loopback:
 * `host.CarHostRun SCRIPT`. Not a test: the test run does not pick it up.
 */
@RunWith(RobolectricTestRunner::class)
class CarHostRun {
    @Test fun run() {
        OsrmServer(0).use { server ->
            System.setProperty("osrm.url", server.baseUrl())
            start().run(File(System.getProperty("host.script")), System.out)
        }
    }

    companion object {
        /** Starts MainActivity and AndroidAutoService's session, idling the main looper as the host runs. */
        fun start() = CarHost(
            { Robolectric.buildActivity(MainActivity::class.java).setup() },
            { Robolectric.setupService(AndroidAutoService::class.java) },
            { shadowOf(Looper.getMainLooper()).idle() },
        )

        @JvmStatic fun main(args: Array<String>) {
            System.setProperty("host.script", args[0])
            val result = JUnitCore().run(CarHostRun::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
