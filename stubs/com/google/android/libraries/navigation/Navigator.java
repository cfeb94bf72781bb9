// Stand-in for the Google Navigation SDK's Navigator (the SDK is not served): the guidance engine as the
// plug-in's listeners read it. Whoever starts navigation hands one in.
package com.google.android.libraries.navigation;

public interface Navigator {
    /** The time and distance left to the next destination, or null before a route is set. */
    TimeAndDistance getCurrentTimeAndDistance();

    interface RemainingTimeOrDistanceChangedListener {
        void onRemainingTimeOrDistanceChanged();
    }

    interface ReroutingListener {
        void onReroutingRequestedByOffRoute();
    }
}
