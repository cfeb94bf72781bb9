package com.google.android.libraries.navigation.internal.fg

/** Icon info of an incident without an icon of its own. */
class a internal constructor() : d()
