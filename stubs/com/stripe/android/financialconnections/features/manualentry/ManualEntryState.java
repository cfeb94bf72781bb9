// Stand-in for Stripe Android's ManualEntryState (payment UI, not served): the types the restart lambdas cast to.
package com.stripe.android.financialconnections.features.manualentry;

public class ManualEntryState {
    public static class Payload {}
}
