// Stand-in for the Mapbox Maps SDK's MapInitOptions (the SDK is not served): the context a map surface is created with.
package com.mapbox.maps

import android.content.Context

class MapInitOptions(val context: Context)
