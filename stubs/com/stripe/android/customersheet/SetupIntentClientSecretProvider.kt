// Stand-in for Stripe Android's SetupIntentClientSecretProvider (payment service, not served): gives
// the customer sheet the client secret of a SetupIntent for a customer.
package com.stripe.android.customersheet

interface SetupIntentClientSecretProvider {
    suspend fun provideSetupIntentClientSecret(customerId: String): CustomerAdapter.Result<String>
}
