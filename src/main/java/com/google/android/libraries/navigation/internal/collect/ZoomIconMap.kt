package com.google.android.libraries.navigation.internal.collect

import java.util.SortedMap

/** Icons by the zoom level from which each is shown. */
class ZoomIconMap(val iconsByMinZoom: SortedMap<Int, Int>)
