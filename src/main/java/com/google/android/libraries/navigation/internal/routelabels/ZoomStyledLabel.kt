/*
 * Builds one point label at a fixed coordinate whose icon changes with zoom level, and exposes it
 * through Measle. All the work happens in init. A single-rule MultiZoomLabelStyle starting at zoom
 * 0 is passed to the map controller's labelManager to get a builder. The anchor point, priority 9,
 * a content element wrapping ZoomIconStyle over zoomToIcon, and the z-index are then written into
 * the builder's proto before build produces the Label. After construction, show, hide and remove
 * only delegate to that Label, and scale and rotation requests are ignored.
 */
package com.google.android.libraries.navigation.internal.routelabels

import android.content.Context
import com.google.android.libraries.navigation.internal.collect.ZoomIconMap
import com.google.android.libraries.navigation.internal.geometry.GeoCoordinate
import com.google.android.libraries.navigation.internal.geometry.GeoPoint
import com.google.android.libraries.navigation.internal.labels.Label
import com.google.android.libraries.navigation.internal.labels.LabelOptions
import com.google.android.libraries.navigation.internal.labelstyle.MultiZoomLabelStyle
import com.google.android.libraries.navigation.internal.labelstyle.ZoomIconStyle
import com.google.android.libraries.navigation.internal.mapcontrol.MapController
import com.google.android.libraries.navigation.internal.mapstyle.IconStyle
import com.google.android.libraries.navigation.internal.mapstyle.IconStyleBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelAnchor
import com.google.android.libraries.navigation.internal.mapstyle.LabelAnchorBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelContent
import com.google.android.libraries.navigation.internal.mapstyle.LabelContentBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelStyle
import com.google.android.libraries.navigation.internal.mapstyle.LabelStyleBuilder
import com.google.android.libraries.navigation.internal.mapstyle.LabelStyleMode
import com.google.android.libraries.navigation.internal.mapstyle.MultiZoomStyle
import com.google.android.libraries.navigation.internal.mapstyle.MultiZoomStyleBuilder
import com.google.android.libraries.navigation.internal.mapstyle.ZoomStyle
import com.google.android.libraries.navigation.internal.mapstyle.ZoomStyleBuilder
import com.google.android.libraries.navigation.internal.serialization.PointSerializer

/** A point label whose icon is chosen by zoom level. */
class ZoomStyledLabel(
    zoomToIcon: ZoomIconMap,
    latlng: GeoCoordinate,
    initialScale: Float?,
    zIndex: Int?,
    mapController: MapController,
    activityContext: Context,
) : Measle {
    /**
     * Built once in init and never replaced; every Measle call goes to this instance.
     */
    private val label: Label
    private val zoomIcon = zoomToIcon
    private val latLng = latlng
    private val scale: Float? = null
    private val zIndex = zIndex
    private val context = activityContext

    init {
        val controller = mapController.labelManager()

        // Style rule that applies from zoom level 0.
        val ruleBuilder = MultiZoomStyle.DEFAULT_INSTANCE.createBuilder() as MultiZoomStyleBuilder
        // The only zoom style in the rule, with minZoom 0 and no other bound set here.
        val zoomStyleBuilder = ZoomStyle.DEFAULT_INSTANCE.createBuilder() as ZoomStyleBuilder
        // Every write is preceded by this mutability check, which copies the instance when the
        // builder reports it immutable.
        if (!zoomStyleBuilder.instance.isMutable()) {
            zoomStyleBuilder.copyOnWriteInternal()
        }
        zoomStyleBuilder.instance.bitField0 = zoomStyleBuilder.instance.bitField0 or 1
        zoomStyleBuilder.instance.minZoom = 0
        // Label style in PRIMARY mode, stored as the enum's number.
        val labelStyleBuilder = LabelStyle.DEFAULT_INSTANCE.createBuilder() as LabelStyleBuilder
        if (!labelStyleBuilder.instance.isMutable()) {
            labelStyleBuilder.copyOnWriteInternal()
        }
        labelStyleBuilder.instance.mode = LabelStyleMode.PRIMARY.number
        labelStyleBuilder.instance.bitField0 = labelStyleBuilder.instance.bitField0 or 0x100
        if (!zoomStyleBuilder.instance.isMutable()) {
            zoomStyleBuilder.copyOnWriteInternal()
        }
        zoomStyleBuilder.instance.labelStyle = labelStyleBuilder.build()
        zoomStyleBuilder.instance.bitField0 = zoomStyleBuilder.instance.bitField0 or 4
        ruleBuilder.addZoomStyle(zoomStyleBuilder)
        // Wraps the built rule as the style handed to newPointLabelBuilder.
        val rule = MultiZoomLabelStyle(ruleBuilder.build())

        val styledLabel = controller.newPointLabelBuilder(rule, LabelOptions.DEFAULT)

        // Anchor the label at the given position.
        val anchorBuilder = LabelAnchor.DEFAULT_INSTANCE.createBuilder() as LabelAnchorBuilder
        // The coordinate becomes a GeoPoint and is serialized in lat/lng E7 form for the anchor;
        // unlike the route stop labels, no alignment is set.
        val serializedPoint = PointSerializer.serializePointLatLngE7(GeoPoint.fromCoordinate(latlng))
        if (!anchorBuilder.instance.isMutable()) {
            anchorBuilder.copyOnWriteInternal()
        }
        anchorBuilder.instance.point = serializedPoint
        anchorBuilder.instance.bitField0 = anchorBuilder.instance.bitField0 or 1
        if (!styledLabel.proto.instance.isMutable()) {
            styledLabel.proto.copyOnWriteInternal()
        }
        styledLabel.proto.instance.anchor = anchorBuilder.build()
        styledLabel.proto.instance.bitField0 = styledLabel.proto.instance.bitField0 or 8

        if (!styledLabel.proto.instance.isMutable()) {
            styledLabel.proto.copyOnWriteInternal()
        }
        styledLabel.proto.instance.bitField0 = styledLabel.proto.instance.bitField0 or 0x40
        // Fixed priority 9 for every label of this class.
        styledLabel.proto.instance.priority = 9

        // Called after the anchor and priority are set and before the content is added.
        mapController.labelLayer().prepare()

        // Use zoom-reactive icon
        val contentBuilder = LabelContent.DEFAULT_INSTANCE.createBuilder() as LabelContentBuilder
        val iconStyleBuilder = IconStyle.DEFAULT_INSTANCE.createBuilder() as IconStyleBuilder
        if (!iconStyleBuilder.instance.isMutable()) {
            iconStyleBuilder.copyOnWriteInternal()
        }
        iconStyleBuilder.instance.bitField0 = iconStyleBuilder.instance.bitField0 or 4
        iconStyleBuilder.instance.placement = 4
        val iconStyle = iconStyleBuilder.build()
        // createElement pairs the icon style with zoomToIcon, so the icon is picked per zoom level
        // from that map; the content holds just this one element.
        contentBuilder.addElement(styledLabel.createElement(ZoomIconStyle(zoomToIcon, iconStyle)))
        if (!styledLabel.proto.instance.isMutable()) {
            styledLabel.proto.copyOnWriteInternal()
        }
        styledLabel.proto.instance.content = contentBuilder.build()
        styledLabel.proto.instance.bitField0 = styledLabel.proto.instance.bitField0 or 1

        // zIndex is required despite its nullable type: a null throws NullPointerException here,
        // before build.
        val labelZIndex = zIndex!!
        if (!styledLabel.proto.instance.isMutable()) {
            styledLabel.proto.copyOnWriteInternal()
        }
        styledLabel.proto.instance.bitField0 = styledLabel.proto.instance.bitField0 or 0x4000
        styledLabel.proto.instance.zIndex = labelZIndex

        // The builder result is cast to Label; everything above must be written before this call.
        label = styledLabel.build() as Label
    }

    override fun show() {
        label.show()
    }

    override fun hide() {
        label.hide()
    }

    /**
     * Delegates to Label.remove; this object still holds its reference afterwards.
     */
    override fun remove() {
        label.remove()
    }

    @Deprecated(
            "Scaling measles is deprecated. See go/measles-as-labels for more info." )
    /**
     * Always 1.0, whatever setScale was given.
     */
    override fun getScale(): Float {
        return 1.0f
    }

    @Deprecated(
            "Scaling measles is deprecated. See go/measles-as-labels for more info." )
    /**
     * Ignores the value, so getScale stays 1.0.
     */
    override fun setScale(scale: Float) {}

    @Deprecated(
            "Rotating measles is deprecated. See go/measles-as-labels for more info." )
    /**
     * Ignores rotation; the label's look depends only on the styles built in init.
     */
    override fun setRotation(rotation: Float) {}
}
