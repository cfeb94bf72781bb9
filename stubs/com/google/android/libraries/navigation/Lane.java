// Stand-in for the Google Navigation SDK's Lane: one lane of the road at a step; the plug-in only asks
// whether a step has any.
package com.google.android.libraries.navigation;

public final class Lane {
}
