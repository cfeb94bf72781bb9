/*
 * Zero-argument function object whose body is chosen by caseIndex each time invoke runs. Each case
 * casts receiver to the type it needs, so a mismatched pair throws ClassCastException. Some cases
 * return Unit after a side effect, such as cancelling a scope, starting or cancelling animators,
 * refreshing or invalidating layout nodes. Others build values: protobuf-style messages, property
 * maps, certificate lists or booleans. Any index not matched, including negatives, falls to the
 * final branch, which builds a GeoJSON type map.
 */
package unnamed

import android.animation.AnimatorSet
import android.content.Context
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.health.platform.client.proto.l
import androidx.health.platform.client.proto.m
import androidx.health.platform.client.proto.y
import com.mapbox.common.toValue
import java.io.File
import java.io.IOException
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda

/**
 * No-argument lambda whose body is selected by [caseIndex] and which acts on [receiver].
 */
class DispatchLambda(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Lambda<Any?>(0),
    Function0<Any?> {

    override fun invoke(): Any? {
        // Side-effect cases return Unit and the rest return their computed value, so a caller must
        // know which type its caseIndex yields.
        return when (caseIndex) {
            0 -> {
                val component = receiver as ScopedComponent
                ScopeUtils.cancel(component.scope, null)
                Unit
            }
            1 -> Unit
            2 -> {
                val factory = receiver as PhaseTransition
                // True only when both the current and the target state are PostExit; current
                // PostExit with any other target gives false.
                factory.currentState() == VisibilityPhase.PostExit &&
                        factory.targetState.value == VisibilityPhase.PostExit
            }
            3 -> {
                val factory = receiver as GraphicsNode
                var context = factory.recordingContext
                // The recording context is created lazily and stored back on the node, so later
                // calls reuse the same instance.
                if (context == null) {
                    context = RecordingGraphicsContext()
                    factory.recordingContext = context
                }
                // The owner's graphics context is attached only while no delegate is set, and
                // flush is called before the delegate is assigned.
                if (context.delegate == null) {
                    val graphicsContext = (NodeLookup.requireOwner(factory) as ComposeOwner).graphicsContext
                    context.flush()
                    context.delegate = graphicsContext
                }
                context
            }
            4 -> {
                val cameraHolder = receiver as MapCameraHolder
                cameraHolder.mapCameraManagerDelegate.cameraState
            }
            5 -> {
                (receiver as AnimatorSet).start()
                Unit
            }
            6 -> {
                // copyOnWrite is called before each setter on the builder's instance; code is
                // always passed, label only when non-null.
                val newBuilder = l.v()
                val source = receiver as StorageArray
                val code = source.code
                newBuilder.copyOnWrite()
                l.q(newBuilder.instance as l, code)
                val label = source.label
                if (label != null) {
                    newBuilder.copyOnWrite()
                    l.r(newBuilder.instance as l, label)
                }
                newBuilder.build() as l
            }
            7 -> {
                val file = receiver as File
                // The removal is done while holding FileLocks.lock, so it is serialized with other
                // code synchronizing on that lock.
                synchronized(FileLocks.lock) {
                    FileLocks.activePaths.remove(file.absolutePath)
                }
                Unit
            }
            8 -> {
                (receiver as ViewLookup).update()
                Unit
            }
            9 -> {
                (receiver as AnimatedElement).animatorSet?.cancel()
                Unit
            }
            // Returns the receiver itself as a nullable list, so a null receiver yields null.
            10 -> receiver as List<*>?
            11 -> {
                // The literal is the standard Context.INPUT_METHOD_SERVICE name; the cast throws
                // if the lookup returns null.
                val manager = ((receiver as WebViewJsBridgeCleaner).view as View).context.getSystemService("input_method")

                manager as InputMethodManager
            }
            12 -> {
                val properties = HashMap<String, PropertyEntry>()
                val source = receiver as StyleLayer

                // id and type are always present, and source only when sourceId is non-null, so a
                // layer without one yields two entries.
                val id = source.layerId()
                properties["id"] = PropertyEntry("id", id)

                val type = source.layerType()
                properties["type"] = PropertyEntry("type", type)

                val sourceId = source.sourceId
                if (sourceId != null) {
                    properties["source"] = PropertyEntry("source", sourceId)
                }

                properties
            }
            13 -> {
                val delegate = (receiver as UiTreeNode).layoutDelegate
                // The measure pass is always flagged, and the lookahead pass only when that
                // delegate exists.
                delegate.measurePassDelegate.needsUpdate = true
                val lookahead = delegate.lookaheadPassDelegate
                if (lookahead != null) {
                    lookahead.needsUpdate = true
                }
                Unit
            }
            14 -> {
                val ref = receiver as StateController

                // The session starts only when disabledState holds false and a handle is present;
                // a null state value makes this cast throw.
                val disabled = ref.disabledState.value as Boolean
                if (!disabled) {
                    val handle = ref.handle
                    if (handle != null) {
                        (handle as SessionHandleImpl).start()
                    }
                }
                Unit
            }
            15 -> {
                val config = HashMap<String, Any?>()
                val source = receiver as LightBase

                config["id"] = source.getLightId().toValue()
                config["type"] = source.getType().toValue()

                config
            }
            16 -> {
                val nodeInvalidator = receiver as NodeInvalidator

                // The lists are paired by index: pendingNodes[i] with pendingNodeEntries[i], and
                // pendingLinks[i] with pendingLinkEntries[i].
                val remeasurements = nodeInvalidator.pendingLinkEntries
                val lookaheadRemeasurements = nodeInvalidator.pendingLinks
                val affectedLookaheadNodes = nodeInvalidator.pendingNodeEntries
                nodeInvalidator.scheduled = false
                // A HashSet gathers the nodes, so a node reached from several subtrees is
                // invalidated only once.
                val nodes = HashSet<Any>()

                val pendingNodes = nodeInvalidator.pendingNodes
                val nodeContent = pendingNodes.content
                val nodeCount = pendingNodes.size
                for (index in 0 until nodeCount) {
                    val layoutNode = nodeContent[index] as UiTreeNode
                    val affectedNodes = affectedLookaheadNodes.content[index] as NodeInvalidation
                    val coordinator = layoutNode.nodes.head
                    // Detached nodes are skipped, but their entries are still cleared below.
                    if (coordinator.isAttached) {
                        NodeInvalidator.visitSubtreeIf(coordinator, affectedNodes, nodes)
                    }
                }
                // Each pair of lists is cleared together so their indices stay aligned for the
                // next pass.
                pendingNodes.clear()
                affectedLookaheadNodes.clear()

                val linkContent = lookaheadRemeasurements.content
                val linkCount = lookaheadRemeasurements.size
                for (index in 0 until linkCount) {
                    val nodeLink = linkContent[index] as NodeLink
                    val affectedNodes = remeasurements.content[index] as NodeInvalidation
                    if (nodeLink.isAttached) {
                        NodeInvalidator.visitSubtreeIf(nodeLink, affectedNodes, nodes)
                    }
                }
                lookaheadRemeasurements.clear()
                remeasurements.clear()

                // Invalidation runs only after both pairs of lists are drained.
                for (node in nodes) {
                    (node as NodeLink).invalidateNode()
                }

                Unit
            }
            17 -> {
                receiver as NavigationHost

                // The receiver is only type-checked; the new NavigationState is built without it.
                NavigationState()
            }
            18 -> {
                val context = receiver as Context
                ContextServices.create(context)
            }
            19 -> {
                (receiver as Refreshable).refresh()
                Unit
            }
            20 -> {
                val entries = (receiver as ObservableValue).value as List<*>
                // Keeps only entries whose destination navigator is named composable; three
                // entries, one of them using another navigator, yield two.
                entries.filter {
                    (it as BackStackEntry).destination.navigatorName == "composable"
                }
            }
            21 -> {
                val settings = receiver as SettingsHolder

                settings.settings
            }
            22 -> {
                (receiver as StateFactory).createState()
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val block = receiver as Function1<Any?, Any?>

                // block mutates the shared scope, then the outline is rebuilt from shape, size,
                // layout direction and density so it reflects the values block set.
                val properties = LayerNode.sharedScope
                block.invoke(properties)
                properties.outline = properties.shape.createOutline(
                    properties.size,
                    properties.layoutDirection,
                    properties.density
                )

                Unit
            }
            24 -> {
                val parent = receiver as PopupLayoutView
                val parentLayout = PopupLayoutView.findParentLayout(parent)
                // True only when a parent layout is found, it is attached and the popup content
                // size is known.
                parentLayout != null && parentLayout.isAttached() &&
                        parent.popupContentSize != null
            }
            25 -> {
                val message = (receiver as StorageItem).toProto()
                try {
                    // The array has exactly the size returned here; if writing stops short, e.g.
                    // size 40 with position 38, IllegalStateException is thrown, and an
                    // IOException is rethrown wrapped in RuntimeException.
                    val size = (message as m).b(null)
                    val bytes = ByteArray(size)
                    val output = ArrayCodedOutput(bytes, size)
                    message.c(output)
                    if (size - output.position != 0) {
                        throw IllegalStateException("Did not write as much data as expected.")
                    }
                    bytes
                } catch (e: IOException) {
                    val text = "Serializing " + message.javaClass.name +
                            " to a byte array threw an IOException (should never happen)."
                    throw RuntimeException(text, e)
                }
            }
            26 -> {
                val info = receiver as CertificateHolder

                // The !! throws NullPointerException when no source is set, and each loaded
                // element must be an X509Certificate or the cast throws.
                val certificatesSource = info.certificatesSource!!

                val peerCertificates = certificatesSource.load() as Iterable<*>

                peerCertificates.map { it as X509Certificate }
            }
            27 -> {
                val node = receiver as PositionDispatcher
                // pendingCallback is cleared before dispatch, and endSection runs in finally so
                // the trace section closes even if dispatch throws.
                node.pendingCallback = null

                Trace.beginSection("OnPositionedDispatch")
                try {
                    node.dispatch()
                } finally {
                    Trace.endSection()
                }
                Unit
            }
            28 -> {
                val options = receiver as RequestSpec
                val newBuilder = y.y()

                // name, value and enabled are always set, description only when non-null, with
                // copyOnWrite before each setter.
                val name = options.name
                newBuilder.copyOnWrite()
                y.q(newBuilder.instance as y, name)
                val value = options.value
                newBuilder.copyOnWrite()
                y.r(newBuilder.instance as y, value)
                val description = options.description
                if (description != null) {
                    newBuilder.copyOnWrite()
                    y.s(newBuilder.instance as y, description)
                }
                val enabled = options.enabled
                newBuilder.copyOnWrite()
                y.t(newBuilder.instance as y, enabled)

                newBuilder.build() as y
            }
            else -> {
                val config = HashMap<String, PropertyEntry>()
                // Only the cast touches the receiver; the map always holds a single type entry set
                // to geojson.
                receiver as GeoJsonSourceSpec

                config["type"] = PropertyEntry("type", "geojson")

                config
            }
        }
    }
}
