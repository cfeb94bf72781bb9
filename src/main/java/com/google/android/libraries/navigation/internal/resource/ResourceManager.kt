/*
 * Formats string resources with arguments through the Android Resources it is given.
 */
package com.google.android.libraries.navigation.internal.resource

import android.content.res.Resources

/** Reads the app's resources. */
class ResourceManager(private val resources: Resources) {
  fun getString(id: Int, vararg args: Any): String = resources.getString(id, *args)
}
