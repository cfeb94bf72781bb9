package com.google.android.libraries.navigation.internal.pick

import com.google.android.libraries.navigation.internal.labels.Label

/** Handles a pick of one label; true when it took the pick. */
fun interface PickHandler {
    fun onPick(label: Label): Boolean
}

/** Hands a picked label to the handler registered for it. */
class CompositePickHandler {
    private val handlers = HashMap<Label, PickHandler>()

    fun addPickHandler(label: Label, handler: PickHandler) {
        handlers[label] = handler
    }

    fun pick(label: Label) = handlers[label]?.onPick(label) ?: false
}
