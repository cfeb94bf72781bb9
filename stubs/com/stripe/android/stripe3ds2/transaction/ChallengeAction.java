// Stand-in for Stripe 3DS2's ChallengeAction (payment service, not served): only the type callers pass on.
package com.stripe.android.stripe3ds2.transaction;

public class ChallengeAction {}
