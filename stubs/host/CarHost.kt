// Host example: stands in for the Android Auto host (played by androidx.car.app:app-testing) and for the Dart
// side of the Flutter engine. It starts MainActivity and AndroidAutoService's session under Robolectric, then
// runs a script of Dart calls, Dart replies and driver taps, printing the top template, new toasts, the calls
// the Dart side received and the car map after each line. Started by src/test/java/host/CarHostRun.kt.
package host

import android.content.Intent
import androidx.car.app.CarAppService
import androidx.car.app.Screen
import androidx.car.app.ScreenManager
import androidx.car.app.SurfaceContainer
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.OnClickDelegate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.navigation.model.NavigationTemplate
import androidx.car.app.navigation.model.RoutingInfo
import androidx.car.app.testing.SessionController
import androidx.car.app.testing.TestAppManager
import androidx.car.app.testing.TestCarContext
import androidx.car.app.testing.navigation.TestNavigationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.calsaren.want_to_ride.AndroidAutoService
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.PrintStream
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import unnamed.CarMapSurface
import unnamed.PointAnnotation
import unnamed.PolylineAnnotation
import unnamed.SurfaceListener
import unnamed.annotationPlugin

class CarHost(startActivity: () -> Unit, startService: () -> CarAppService, private val idle: () -> Unit) {
    val engine = startActivity().let { FlutterEngineCache.getInstance().get("main_engine")!! }

    /** The calls the Dart side received, and what it answers per method (null when not set). */
    val dartHeard = mutableListOf<MethodCall>()
    val dartReplies = mutableMapOf<String, Any?>()

    val carContext: TestCarContext
    val session: AndroidAutoService.CalsaRenSession
    private val lifecycle: LifecycleRegistry
    var mapSurface: CarMapSurface? = null

    init {
        MethodChannel(engine.dartExecutor.dartSide, AndroidAutoService.CHANNEL_NAME).setMethodCallHandler { call, result ->
            dartHeard += call
            result.success(dartReplies[call.method])
        }
        val service = startService()
        carContext = TestCarContext.createCarContext(service)
        session = service.onCreateSession() as AndroidAutoService.CalsaRenSession
        // SessionController hands the session its car context and lifecycle; the lifecycle is then driven as the
        // host does, so the screens pushed on the screen manager follow it.
        SessionController(session, carContext, Intent())
        lifecycle = carContext.lifecycleOwner.registry
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        carContext.getCarService(ScreenManager::class.java).push(session.onCreateScreen(Intent()))
        lifecycle.currentState = Lifecycle.State.RESUMED
        session.mapboxCarMap.registerObserver(object : SurfaceListener {
            override fun onAttached(mapboxCarMapSurface: CarMapSurface) { mapSurface = mapboxCarMapSurface }
            override fun onDetached(mapboxCarMapSurface: CarMapSurface) { mapSurface = null }
            override fun onVisibleAreaChanged(visibleArea: android.graphics.Rect, edgeInsets: com.mapbox.maps.EdgeInsets) {}
            override fun onStableAreaChanged(stableArea: android.graphics.Rect?, stableInsets: com.mapbox.maps.EdgeInsets?) {}
        })
        // The car screen's map surface.
        appManager.surfaceCallback?.onSurfaceAvailable(SurfaceContainer(null, 800, 480, 160))
        idle()
    }

    val appManager: TestAppManager get() = carContext.getCarService(TestAppManager::class.java)
    val top: Screen get() = carContext.getCarService(ScreenManager::class.java).top

    /** Sends a method call from the Dart side; returns the reply, [NOT_IMPLEMENTED] or "ERROR:code: message". */
    fun call(channel: String, method: String, arguments: Any?): Any? =
        call(engine.dartExecutor.dartSide, channel, method, arguments, idle)

    fun call(method: String, arguments: Any? = null) = call(AndroidAutoService.CHANNEL_NAME, method, arguments)

    /** Taps the row or action of the top template whose title (or icon name, for an action without one) is [title]. */
    fun tap(title: String) {
        val delegate = clickables(top.onGetTemplate()).firstOrNull { it.first == title }?.second
            ?: throw IllegalArgumentException("No row or action '$title' on the top screen")
        delegate.sendClick(object : androidx.car.app.OnDoneCallback {})
        idle()
    }

    fun back() {
        carContext.getCarService(ScreenManager::class.java).pop()
        idle()
    }

    /** The host stops the guidance, as the driver does from the car's own controls. */
    fun stopNavigation() {
        carContext.getCarService(TestNavigationManager::class.java).navigationManagerCallback!!.onStopNavigation()
        idle()
    }

    /** The host ends the session. */
    fun end() {
        lifecycle.currentState = Lifecycle.State.DESTROYED
        idle()
    }

    private fun clickables(template: Template): List<Pair<String, OnClickDelegate?>> = when (template) {
        is ListTemplate -> rows(template).map { it.title.toString() to it.onClickDelegate }
        is NavigationTemplate -> template.actionStrip!!.actions.map { actionName(it) to it.onClickDelegate }
        is MessageTemplate -> template.actions.map { actionName(it) to it.onClickDelegate }
        else -> emptyList()
    }

    /** The rows of a list template, of its one list or of all its sections. */
    fun rows(template: ListTemplate): List<Row> = lists(template).flatMap { it.second.items }.map { it as Row }

    /** A list template's one list, without a header, or its sections with their headers. */
    private fun lists(template: ListTemplate): List<Pair<String?, ItemList>> =
        template.singleList?.let { listOf(null to it) } ?: template.sectionedLists.map { it.header.toString() to it.itemList }

    private fun actionName(action: Action): String = action.title?.toString()
        ?: carContext.resources.getResourceEntryName(action.icon!!.icon!!.resId)

    /** The top template as text: title, rows or sections, actions, navigation info or message. */
    fun describe(): String {
        val out = StringBuilder()
        val template = top.onGetTemplate()
        when (val t = template) {
            is ListTemplate -> {
                out.append("[${top.javaClass.simpleName}] ${t.title}\n")
                for ((header, list) in lists(t)) {
                    header?.let { out.append("  # $it\n") }
                    for (row in list.items.map { it as Row }) {
                        out.append("  - ${row.title}${row.texts.joinToString("") { " | $it" }}\n")
                    }
                }
            }
            is NavigationTemplate -> {
                out.append("[${top.javaClass.simpleName}] navigation\n")
                val info = t.navigationInfo as RoutingInfo
                val step = info.currentStep!!
                out.append("  next: ${step.cue} (maneuver ${step.maneuver?.type}) in ${distance(info.currentDistance)}\n")
                t.destinationTravelEstimate?.let {
                    out.append("  remaining: ${distance(it.remainingDistance)}, ${it.remainingTimeSeconds} s\n")
                }
            }
            is MessageTemplate -> out.append("[${top.javaClass.simpleName}] ${t.title}: ${t.message}\n")
            else -> out.append("[${top.javaClass.simpleName}] $t\n")
        }
        if (template !is ListTemplate) out.append("  actions: ${clickables(template).joinToString(", ") { it.first }}\n")
        return out.toString()
    }

    private fun distance(d: androidx.car.app.model.Distance?) =
        d?.let { "${it.displayDistance} ${if (it.displayUnit == androidx.car.app.model.Distance.UNIT_KILOMETERS) "km" else "m"}" }

    /** What the car map shows: one entry per annotation manager, with its points as (lat, lng). */
    fun describeMap(): String = mapSurface?.mapSurface?.annotationPlugin()?.managers?.joinToString("; ") { manager ->
        manager.typeName + " " + manager.features.joinToString(" ") { feature ->
            when (feature) {
                is PolylineAnnotation -> feature.geometry.coordinates().joinToString("-", "[", "]") { "(${it.latitude()},${it.longitude()})" }
                is PointAnnotation -> "(${feature.geometry.latitude()},${feature.geometry.longitude()})"
                else -> feature.toString()
            }
        }
    } ?: "no surface"

    /**
     * Runs a script: `call METHOD [JSON]` (a Dart call on the car channel), `phone CHANNEL METHOD [JSON]` (a Dart
     * call on another channel), `reply METHOD JSON` (the Dart side's answer to a car-side call), `tap TITLE`,
     * `back`, `stop` (the host stops the guidance) and `end` (the host ends the session); `#` starts a comment.
     */
    fun run(script: File, out: PrintStream) {
        var toastsSeen = 0
        var heardSeen = 0
        var map = ""
        fun report(ended: Boolean) {
            for (call in dartHeard.drop(heardSeen)) out.println("  dart <- ${call.method} ${call.arguments ?: ""}")
            heardSeen = dartHeard.size
            for (toast in appManager.toastsShown.drop(toastsSeen)) out.println("  toast: $toast")
            toastsSeen = appManager.toastsShown.size
            if (!ended) out.print(describe())
            describeMap().takeIf { it != map }?.let { map = it; out.println("  map: $it") }
        }
        report(false)
        for (line in script.readLines().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            out.println("> $line")
            val words = line.split(Regex("\\s+"), limit = 2)
            val rest = words.getOrElse(1) { "" }
            when (words[0]) {
                "call" -> rest.split(Regex("\\s+"), limit = 2).let { out.println("  reply: ${call(it[0], json(it.getOrNull(1)))}") }
                "phone" -> rest.split(Regex("\\s+"), limit = 3).let { out.println("  reply: ${call(it[0], it[1], json(it.getOrNull(2)))}") }
                "reply" -> rest.split(Regex("\\s+"), limit = 2).let { dartReplies[it[0]] = json(it.getOrNull(1)) }
                "tap" -> tap(rest)
                "back" -> back()
                "stop" -> stopNavigation()
                "end" -> end()
                else -> throw IllegalArgumentException("Unknown script line: $line")
            }
            report(lifecycle.currentState == Lifecycle.State.DESTROYED)
        }
    }

    companion object {
        val NOT_IMPLEMENTED = object { override fun toString() = "notImplemented" }
        private val NO_REPLY = Any()

        /** Sends a method call on [messenger] and idles until the reply: the value, [NOT_IMPLEMENTED] or "ERROR:code: message". */
        fun call(messenger: BinaryMessenger, channel: String, method: String, arguments: Any?, idle: () -> Unit): Any? {
            var reply: Any? = NO_REPLY
            MethodChannel(messenger, channel).invokeMethod(method, arguments, object : MethodChannel.Result {
                override fun success(result: Any?) { reply = result }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "ERROR:$errorCode: $errorMessage" }
                override fun notImplemented() { reply = NOT_IMPLEMENTED }
            })
            val deadline = System.currentTimeMillis() + 30000
            while (reply === NO_REPLY && System.currentTimeMillis() < deadline) {
                idle()
                Thread.sleep(5)
            }
            return reply
        }

        /** JSON text as the values a Dart call carries: maps, lists, strings, numbers, booleans, null. */
        fun json(text: String?): Any? = text?.let { plain(JSONTokener(it).nextValue()) }

        private fun plain(value: Any?): Any? = when (value) {
            is JSONObject -> value.keys().asSequence().associateWith { plain(value.get(it)) }
            is JSONArray -> (0 until value.length()).map { plain(value.get(it)) }
            JSONObject.NULL -> null
            else -> value
        }
    }
}
