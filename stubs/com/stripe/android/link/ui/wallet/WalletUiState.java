// Stand-in for Stripe Android's WalletUiState (payment UI, not served): only the type the restart lambdas cast to.
package com.stripe.android.link.ui.wallet;

public class WalletUiState {}
