package com.calsaren.want_to_ride

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template

/**
 * Root screen of the car session: opens the rides list, the convoy and the danger report.
 * Navigation screens are pushed over it by the session and by the ride actions.
 */
class MainScreen(carContext: CarContext) : Screen(carContext) {

    override fun onGetTemplate(): Template {
        val items = ItemList.Builder()
            .addItem(row("Balades") { RidesListScreen(carContext) })
            .addItem(row("Convoi") { ConvoyScreen(carContext) })
            .addItem(row("Signaler un danger") { ReportDangerScreen(carContext) })
            .build()

        return ListTemplate.Builder()
            .setTitle("Accueil")
            .setHeaderAction(Action.APP_ICON)
            .setSingleList(items)
            .build()
    }

    private fun row(title: String, screen: () -> Screen): Row {
        return Row.Builder()
            .setTitle(title)
            .setBrowsable(true)
            .setOnClickListener { screenManager.push(screen()) }
            .build()
    }
}
