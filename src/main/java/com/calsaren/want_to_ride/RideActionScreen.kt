/*
 * Offers the actions for one ride on the car screen: a route to the meeting point, plus a resume
 * row once the app confirms that guidance for this ride is already running. The check is an
 * asynchronous getRideNavigationState call on the Flutter method channel made at construction.
 * Until it answers, and also if it errors, is not implemented or no channel exists,
 * navigationActive stays false and only the first row shows. Both rows push a NavigationScreen and
 * differ only in the resume flag.
 */
package com.calsaren.want_to_ride

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import io.flutter.plugin.common.MethodChannel

class RideActionScreen(
    carContext: CarContext,
    private val rideName: String,
    private val rideId: String
) : Screen(carContext) {

    /**
     * Set only from the channel's reply; it decides whether the resume row is built.
     */
    private var navigationActive = false

    init {
        // Vérifier si la navigation est déjà active pour cette balade
        AndroidAutoService.ensureChannel()?.invokeMethod(
            "getRideNavigationState",
            mapOf("rideId" to rideId),
            object : MethodChannel.Result {
                override fun success(result: Any?) {
                    // Anything other than a map holding a Boolean active entry counts as inactive;
                    // invalidate redraws so the resume row can appear.
                    navigationActive = (result as? Map<*, *>)?.get("active") as? Boolean ?: false
                    invalidate()
                }
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {}
                override fun notImplemented() {}
            }
        )
    }

    override fun onGetTemplate(): Template {
        val items = ItemList.Builder()

        items.addItem(
            Row.Builder()
                .setTitle("Aller au point de départ")
                .addText("Guidage vers le point de rendez-vous")
                .setBrowsable(true)
                .setOnClickListener { startNavigation() }
                .build()
        )

        if (navigationActive) {
            items.addItem(
                Row.Builder()
                    .setTitle("Reprendre la balade")
                    .addText("Guidage déjà en cours")
                    .setBrowsable(true)
                    .setOnClickListener { resumeNavigation() }
                    .build()
            )
        }

        return ListTemplate.Builder()
            .setTitle(rideName)
            .setHeaderAction(Action.BACK)
            .setSingleList(items.build())
            .build()
    }

    private fun startNavigation() {
        // resume false makes the new screen open the phone app and request a fresh route to
        // rideId.
        screenManager.push(NavigationScreen(carContext, rideName, rideId, resume = false))
    }

    private fun resumeNavigation() {
        // resume true makes the new screen ask the app to continue its current guidance instead of
        // starting a new route.
        screenManager.push(NavigationScreen(carContext, rideName, rideId, resume = true))
    }
}
