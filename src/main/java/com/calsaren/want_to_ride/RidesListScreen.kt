/*
 * Shows up to six rides in an Android Auto list and opens a per-ride action screen when a row is
 * tapped. When it is created, the screen registers itself with the current session and asks the
 * Flutter side for the user's participations. It removes that registration when its lifecycle
 * ends. updateRides stores new data and calls invalidate, and the host then calls onGetTemplate
 * again to rebuild the list.
 */
package com.calsaren.want_to_ride

import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.SectionedItemList
import androidx.car.app.model.Template
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Liste des balades (6 au plus). Quand il y a à la fois des balades de
 * l'utilisateur et d'autres balades, elles sont réparties en deux sections.
 */
@Suppress("DEPRECATION")
class RidesListScreen(carContext: CarContext) : Screen(carContext) {

    /**
     * Each ride is a loosely typed map that is read by key, so missing or wrongly typed values
     * fall back to defaults. The list starts empty, so the placeholder row shows until updateRides
     * is first called.
     */
    private var rides: List<Map<String, Any?>> = emptyList()

    init {
        // With no current session nothing is registered, and with no channel no request is sent,
        // so the list stays on its placeholder.
        AndroidAutoService.currentSession?.registerRidesListScreen(this)

        // Demande les participations de l'utilisateur à l'app Flutter
        val channel = AndroidAutoService.ensureChannel()
        channel?.invokeMethod("getMyParticipations", null)

        // onDestroy undoes the registration made above, so each screen registers once and
        // unregisters once.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                AndroidAutoService.currentSession?.unregisterRidesListScreen()
            }
        })
    }

    override fun onGetTemplate(): Template {
        val builder = ListTemplate.Builder()
            .setTitle("Balades")
            .setHeaderAction(Action.BACK)

        if (rides.isEmpty()) {
            builder.setSingleList(
                ItemList.Builder()
                    .addItem(
                        Row.Builder()
                            .setTitle("Aucune balade pour le moment")
                            .addText("Les balades à venir s'afficheront ici")
                            .build()
                    )
                    .build()
            )
        } else {
            // Only a Boolean true counts as mine: a missing key, null or the string "true" sends
            // the ride to otherRides, so the two filters split rides with no overlap.
            val myRides = rides.filter { it["isMine"] == true }
            val otherRides = rides.filter { it["isMine"] != true }
            // Sections are used only when both groups are non-empty: 2 mine and 4 others give two
            // sections, while 3 mine and 0 others fall back to one list of all rides in their
            // original order.
            if (myRides.isNotEmpty() && otherRides.isNotEmpty()) {
                builder.addSectionedList(
                    SectionedItemList.create(buildRows(this, myRides), "Mes balades")
                )
                builder.addSectionedList(
                    SectionedItemList.create(buildRows(this, otherRides), "À découvrir")
                )
            } else {
                builder.setSingleList(buildRows(this, rides))
            }
        }

        return builder.build()
    }

    /**
     * For {title: "Tour", participants: 3}, the row shows "Tour" and " · 3 participants", and a
     * tap opens RideActionScreen with an empty id.
     */
    private fun buildRows(
        screen: RidesListScreen,
        list: List<Map<String, Any?>>
    ): ItemList {
        val b = ItemList.Builder()
        for (ride in list) {
            val title = ride["title"] as? String ?: "Balade"
            val date = ride["date"] as? String ?: ""
            // Any Number is shown as it is, so a Double 3.0 reads "3.0 participants".
            val participants = ride["participants"] as? Number ?: 0
            val rideId = ride["id"] as? String ?: ""

            b.addItem(
                Row.Builder()
                    .setTitle(title)
                    .addText("$date · $participants participants")
                    .setBrowsable(true)
                    .setOnClickListener {
                        // Each click lambda captures its own row's title and rideId.
                        screen.screenManager.push(
                            RideActionScreen(screen.carContext, title, rideId)
                        )
                    }
                    .build()
            )
        }
        return b.build()
    }

    /**
     * New data replaces the old list instead of merging with it, and only the first six entries
     * are kept, in the given order.
     */
    fun updateRides(ridesData: List<Map<String, Any?>>) {
        rides = ridesData.take(6)
        invalidate()
    }
}
