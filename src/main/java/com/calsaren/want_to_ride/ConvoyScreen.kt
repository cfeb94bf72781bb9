package com.calsaren.want_to_ride

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * État du convoi, tel que l'app Flutter l'envoie par updateConvoyStatus : une ligne par champ.
 */
class ConvoyScreen(carContext: CarContext) : Screen(carContext) {

    private var status: Map<*, *> = emptyMap<Any, Any>()

    init {
        // Registering lets the session push data through updateConvoyStatus(); onDestroy
        // unregisters so the session does not keep a destroyed screen.
        AndroidAutoService.currentSession?.registerConvoyScreen(this)

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                AndroidAutoService.currentSession?.unregisterConvoyScreen()
            }
        })
    }

    override fun onGetTemplate(): Template {
        val items = ItemList.Builder()
        if (status.isEmpty()) {
            items.addItem(Row.Builder().setTitle("En attente du convoi").build())
        } else {
            for ((key, value) in status) {
                items.addItem(Row.Builder().setTitle(key.toString()).addText(value.toString()).build())
            }
        }

        return ListTemplate.Builder()
            .setTitle("Convoi")
            .setHeaderAction(Action.BACK)
            .setSingleList(items.build())
            .build()
    }

    fun updateConvoyStatus(data: Map<*, *>) {
        status = data
        invalidate()
    }
}
