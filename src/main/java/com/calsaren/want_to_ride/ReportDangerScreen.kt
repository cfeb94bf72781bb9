/*
 * Lists danger types for the rider to pick on the car screen. Choosing one sends its id over the
 * method channel as a reportDanger call, shows a short confirmation toast and returns to the
 * previous screen.
 */
package com.calsaren.want_to_ride

import androidx.car.app.CarContext
import androidx.car.app.CarToast
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template

class ReportDangerScreen(carContext: CarContext) : Screen(carContext) {

    /**
     * Pairs of displayed label and the type id sent to the app; this order is the row order on
     * screen.
     */
    private val dangerTypes = listOf(
        "Accident" to "accident",
        "Obstacle sur la route" to "obstacle",
        "Travaux" to "roadwork",
        "Route glissante" to "slippery",
        "Animal sur la route" to "animal",
        "Contrôle de police" to "police"
    )

    override fun onGetTemplate(): Template {
        val listBuilder = ItemList.Builder()

        for ((label, typeId) in dangerTypes) {
            listBuilder.addItem(
                Row.Builder()
                    .setTitle(label)
                    .setOnClickListener {
                        // Each row's listener captures its own typeId from the loop, so the id
                        // sent matches the row tapped.
                        AndroidAutoService.ensureChannel()?.invokeMethod(
                            "reportDanger",
                            mapOf("type" to typeId)
                        )
                        CarToast.makeText(carContext, "Danger signalé", CarToast.LENGTH_SHORT).show()
                        // Popping right after the report closes the list, so one tap reports one
                        // danger.
                        screenManager.pop()
                    }
                    .build()
            )
        }

        return ListTemplate.Builder()
            .setTitle("Type de danger")
            .setHeaderAction(Action.BACK)
            .setSingleList(listBuilder.build())
            .build()
    }
}
