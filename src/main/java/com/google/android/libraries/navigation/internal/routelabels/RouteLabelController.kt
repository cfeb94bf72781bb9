/*
 * Builds, shows and clears map labels for a route's intermediate stops along one of two rendering
 * paths. updateLabels walks waypoint indexes from 1 to waypointCount - 1 and keeps those that pass
 * isIntermediateStop. Each kept stop gets a label anchored at its waypoint with TOP alignment,
 * holding one element that is either an icon or the formatted stop duration. When useLabelManager
 * is set, the labels come from labelManager and go into glPointLabels; otherwise they become
 * RendererMap overlays kept in pointLabels. updateLabels replaces these lists without removing
 * earlier labels, so clearLabels has to run before a repeated update.
 */
package com.google.android.libraries.navigation.internal.routelabels

import android.content.Context
import com.google.android.libraries.navigation.internal.config.ClientParameters
import com.google.android.libraries.navigation.internal.directions.StopDurationType
import com.google.android.libraries.navigation.internal.format.DurationFormatter
import com.google.android.libraries.navigation.internal.labels.Label
import com.google.android.libraries.navigation.internal.labels.LabelManager
import com.google.android.libraries.navigation.internal.labels.LabelOptions
import com.google.android.libraries.navigation.internal.labelstyle.LegendLabelStyle
import com.google.android.libraries.navigation.internal.labelutil.PointLabelDefaults
import com.google.android.libraries.navigation.internal.logging.InjectedLogger
import com.google.android.libraries.navigation.internal.map.MapInstance
import com.google.android.libraries.navigation.internal.mapstyle.Alignment
import com.google.android.libraries.navigation.internal.mapstyle.LabelAnchor
import com.google.android.libraries.navigation.internal.mapstyle.LabelAnchorBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelAnchorDslCreator
import com.google.android.libraries.navigation.internal.mapstyle.LabelContent
import com.google.android.libraries.navigation.internal.mapstyle.LabelContentBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelContentDslCreator
import com.google.android.libraries.navigation.internal.mapstyle.LegendStyle
import com.google.android.libraries.navigation.internal.mapstyle.WorldEncoding
import com.google.android.libraries.navigation.internal.overlay.PointLabelOverlay
import com.google.android.libraries.navigation.internal.pick.CompositePickHandler
import com.google.android.libraries.navigation.internal.render.RendererMap
import com.google.android.libraries.navigation.internal.route.RouteDescription
import com.google.android.libraries.navigation.internal.serialization.PointSerializer
import com.google.android.libraries.navigation.internal.util.RtlUtil
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

/** Controls the labels drawn for stops along a route. */
class RouteLabelController(
    private val googleMap: MapInstance,
    private val routeDescription: RouteDescription,
    private val labelManager: LabelManager,
    private val compositePickHandler: CompositePickHandler,
    private val clientParameters: ClientParameters,
    private val context: Context,
    private val suppressed: Boolean,
) {
    /**
     * Threshold for hasManyLabels: a trip with 9 EV stops counts as many, one with exactly 8 does
     * not.
     */
    private val maxRouteLabels = 8

    /**
     * Computed once at construction. It must stay declared after maxRouteLabels, because Kotlin
     * runs property initializers in order and calculateHasManyLabels would otherwise read
     * maxRouteLabels as 0.
     */
    private val hasManyLabels = calculateHasManyLabels()
    private val labelsReady = true
    /**
     * Title text style for duration labels, using the RTL variant when the context is
     * right-to-left; it is chosen once here, so a later change of layout direction does not reach
     * an existing controller.
     */
    private val ephemeralTitleStyle = if (RtlUtil.isRtl(context)) LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT_RTL
        else LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT

    private val ephemeralIconStyle = LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_ICON

    /**
     * Layout style used as every label's overall style, picked with the same RTL rule as the title
     * style.
     */
    private val legendStyle = if (RtlUtil.isRtl(context)) LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_LAYOUT_RTL
        else LegendStyle.LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_LAYOUT

    private val ephemeralAutoAddedStyle = if (RtlUtil.isRtl(context)) LegendStyle.LEGEND_STYLE_EPHEMERAL_AUTO_ADDED_EV_STOP_EXTENDED_LABEL_LAYOUT_RTL
        else LegendStyle.LEGEND_STYLE_EPHEMERAL_AUTO_ADDED_EV_STOP_EXTENDED_LABEL_LAYOUT

    /**
     * Overlays added by the overlay path of updateLabels; clearLabels removes and releases each
     * one.
     */
    private var pointLabels = emptyList<PointLabelOverlay>()

    /**
     * Labels shown by the label-manager path; clearLabels calls remove on each.
     */
    private var glPointLabels = emptyList<Label>()

    /**
     * Counts trip stops whose duration RouteDescription.isEvStop accepts, adding 1 per match, so
     * an empty trip gives 0 and never exceeds the threshold.
     */
    private fun calculateHasManyLabels(): Boolean {
        val totalStops = (0 until routeDescription.trip.size()).fold(0) { total: Int, index: Int ->
            total + if (RouteDescription.isEvStop(routeDescription.trip.stop(index).duration)) 1 else 0
        }
        return totalStops > maxRouteLabels
    }

    // A waypoint gets a label when it is not the last one and the trip stop before it is an EV stop.
    private fun isIntermediateStop(index: Int): Boolean {
        // With 4 waypoints, lastStop is 3, so only indexes 1 and 2 can pass.
        val lastStop = routeDescription.waypointCount() - 1
        // Waypoint index maps to trip stop index - 1, so waypoint 2 checks trip stop 1; if the
        // trip has no stop at that position, the result is false.
        val prevStopIsAV = if (routeDescription.trip.size() > index - 1) RouteDescription.isEvStop(routeDescription.trip.stop(index - 1).duration) else false
        return index != lastStop && prevStopIsAV
    }

    /**
     * Returns null when the trip has fewer than index stops or the stop's duration type is not
     * SECONDS (unknown numbers map to UNRECOGNIZED); otherwise the seconds are formatted. For
     * example, 5400 seconds is 1.5 hours and gets width 2, while 600 seconds gets width 1.
     */
    private fun formatStopDuration(index: Int): String? =
        routeDescription.trip.takeIf { it.size() >= index }
            ?.stop(index - 1)
            ?.duration
            ?.let {
                // This type check decides between the text label and the icon-only label in
                // updateLabels, because a null here makes formatStopDuration return null.
                it.takeIf { stopDuration ->
                    (StopDurationType.forNumber(stopDuration.type) ?: StopDurationType.UNRECOGNIZED) ==
                        StopDurationType.SECONDS
                }
                    ?.run { seconds.toDuration(DurationUnit.SECONDS) }
            }
            ?.let {
                // Width 2 for durations of an hour or more, else 1.
                val formatWidth =
                    if (it >= 1.toDuration(DurationUnit.HOURS)) 2 else 1
                // toString turns the formatter's result into the String that updateLabels writes
                // into the title element.
                DurationFormatter.format(
                    context.resources,
                    it.toJavaDuration(),
                    formatWidth,
                ).toString()
            }

    /**
     * Indexes start at 1, so index 1 reads waypoints()[1], the stop itself. The trip stop for
     * that waypoint is read with the index - 1 lookup in isIntermediateStop.
     */
    private fun getStopLatLng(index: Int) = routeDescription.waypoints()[index].point

    /**
     * Ignores index and returns the same layout style for every stop.
     */
    private fun getLegendStyle(index: Int) = legendStyle

    /**
     * Read on every call, so updateLabels and clearLabels each pick their path from the flag's
     * value at that moment.
     */
    private fun usesGlRendering(clientParameters: ClientParameters): Boolean {
        return clientParameters.labelRenderingParameters().useLabelManager
    }

    /** Updates the labels shown on the route */
    fun updateLabels() {
        // With many labels, draw nothing until the labels are ready.
        if (hasManyLabels && !labelsReady) {
            return
        }
        // Label-manager path; it returns at its end, so the overlay path below runs only when the
        // flag is off.
        if (usesGlRendering(clientParameters)) {
            // Index 0 is never labelled. With waypointCount 1, the range 1..0 is empty and no
            // labels are built; each index that fails isIntermediateStop yields null and is
            // dropped by mapNotNull.
            val labels =
                (1..routeDescription.waypointCount() - 1).toList().mapNotNull { index ->
                    if (!isIntermediateStop(index)) {
                        null
                    } else {
                        val position = getStopLatLng(index)
                        val duration = formatStopDuration(index)

                        // A null duration gives an icon-only element from ephemeralIconStyle;
                        // otherwise the title style's element gets the duration as its text.
                        val builder = if (duration == null) {
                            (googleMap as RendererMap).legendStyles.styleFor(ephemeralIconStyle).newElementBuilder().build()
                        } else {
                            (googleMap as RendererMap).legendStyles.styleFor(ephemeralTitleStyle).newElementBuilder().apply {
                                // The instance is copied before each write when the builder
                                // reports it immutable, so no write is made to an instance marked
                                // immutable.
                                if (!instance.isMutable()) {
                                    copyOnWriteInternal()
                                }
                                // The bit is OR-ed into bitField0 so bits set earlier stay set.
                                instance.bitField0 = instance.bitField0 or 1
                                instance.text = duration
                            }.build()
                        }

                        val legendStyle = getLegendStyle(index)
                        val factory = LegendLabelStyle.of(legendStyle)

                        // Lat/lng E7 encoding, matching the anchor point serialized with
                        // serializePointLatLngE7 below.
                        val addOptions = LabelOptions.builder().apply { setEncoding(WorldEncoding.WORLD_ENCODING_LAT_LNG_E7) }.build()

                        val result =
                            labelManager.newPointLabelBuilder(
                                factory,
                                addOptions
                            )

                        // Edited in place through result.proto; content, priority and anchor are
                        // all set before result.build() creates the Label.
                        val styledLabel = result.proto
                        // The content holds exactly one element: the icon or duration element
                        // built above.
                        val content = LabelContentDslCreator.create(
                            LabelContent.DEFAULT_INSTANCE.createBuilder() as LabelContentBuilder,
                        ).run {
                            addElement(elements(), builder)
                            build()
                        }
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        styledLabel.instance.content = content
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 1
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        // Priority 1 is set together with its own bit, and the overlay path uses
                        // the same value.
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 0x40
                        styledLabel.instance.priority = 1

                        // Anchor the label at the stop position with TOP alignment.
                        val anchor = LabelAnchorDslCreator.create(
                            LabelAnchor.DEFAULT_INSTANCE.createBuilder() as LabelAnchorBuilder,
                        ).run {
                            setPoint(PointSerializer.serializePointLatLngE7(position))
                            setAlignment(Alignment.TOP)
                            build()
                        }
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        styledLabel.instance.anchor = anchor
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 8
                        // Defaults are applied last, after content, priority and anchor have been
                        // written.
                        PointLabelDefaults.applyTo(styledLabel)

                        (result.build() as Label).also { label ->
                            compositePickHandler.addPickHandler(
                                label,
                                StopLabelPickHandler,
                            )
                        }
                    }
                }

            // Labels are shown only after every one has been built and registered with
            // compositePickHandler.
            labels.forEach { label ->
                label.show()
            }
            // Replaces the stored list; labels from an earlier call are not removed here.
            glPointLabels = labels

            return
        }

        // Overlay path: same index filter, element choice, priority and anchor, but the label
        // proto comes from the legend style's own newPointLabelBuilder and is wrapped as a point
        // label overlay.
        val labels =
            (1..routeDescription.waypointCount() - 1)
                .mapNotNull { index ->
                    if (!isIntermediateStop(index)) {
                        null
                    } else {
                        val position = getStopLatLng(index)

                        val iconBuilder = (googleMap as RendererMap).let {
                            // Same null rule as the label-manager path: no duration gives an
                            // icon-only element.
                            val duration = formatStopDuration(index)

                            val builder = if (duration == null) {
                                it.legendStyles.styleFor(ephemeralIconStyle).newElementBuilder().build()
                            } else {
                                it.legendStyles.styleFor(ephemeralTitleStyle).newElementBuilder().apply {
                                    if (!instance.isMutable()) {
                                        copyOnWriteInternal()
                                    }
                                    instance.bitField0 = instance.bitField0 or 1
                                    instance.text = duration
                                }.build()
                            }
                            builder
                        }

                        val labelPriority = 1

                        val rendererMap = googleMap as RendererMap
                        // No LabelOptions are given here; the encoding is passed to
                        // createPointLabel instead.
                        val styledLabel =
                            rendererMap.legendStyles
                                .styleFor(getLegendStyle(index))
                                .newPointLabelBuilder()
                        val content = LabelContentDslCreator.create(
                            LabelContent.DEFAULT_INSTANCE.createBuilder() as LabelContentBuilder,
                        ).run {
                            addElement(elements(), iconBuilder)
                            build()
                        }
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        styledLabel.instance.content = content
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 1
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 0x40
                        styledLabel.instance.priority = labelPriority

                        // Anchor the label at the stop position with TOP alignment.
                        val anchor = LabelAnchorDslCreator.create(
                            LabelAnchor.DEFAULT_INSTANCE.createBuilder() as LabelAnchorBuilder,
                        ).run {
                            setPoint(PointSerializer.serializePointLatLngE7(position))
                            setAlignment(Alignment.TOP)
                            build()
                        }
                        if (!styledLabel.instance.isMutable()) {
                            styledLabel.copyOnWriteInternal()
                        }
                        styledLabel.instance.anchor = anchor
                        styledLabel.instance.bitField0 = styledLabel.instance.bitField0 or 8
                        PointLabelDefaults.applyTo(styledLabel)

                        // Each overlay gets its own StopLabelPickListener instance, while the
                        // label-manager path registers StopLabelPickHandler with
                        // compositePickHandler.
                        rendererMap.overlays.createPointLabel(
                            styledLabel.build(),
                            WorldEncoding.WORLD_ENCODING_LAT_LNG_E7,
                            ).also {
                            it.setPickListener(StopLabelPickListener())
                        }
                    }
                }

        // Overlays are added to the map only after all of them have been created.
        labels.forEach { overlay ->
            (googleMap as RendererMap).overlays.add(overlay)
        }
        pointLabels = labels
    }

    /** Clears the labels from the route */
    fun clearLabels() {
        if (usesGlRendering(clientParameters)) {
            glPointLabels.forEach { label -> label.remove() }
            // Emptied so that a second clearLabels call does nothing.
            glPointLabels = emptyList()
            return
        }

        // Each overlay is removed from the map before it is released.
        pointLabels.forEach {
            (googleMap as RendererMap).overlays.apply {
                remove(it)
                release(it)
            }
        }
        pointLabels = emptyList()
    }

    companion object {
        private val logger: InjectedLogger =
            InjectedLogger.forInjectedClassName("com.google.android.libraries.navigation.internal.cr.v")

        const val INITIAL_INDEX = 0
    }
}
