// Stand-in for Stripe 3DS2's ChallengeResponseData (payment service, not served): only the type callers
// pass on.
package com.stripe.android.stripe3ds2.transactions;

public class ChallengeResponseData {}
