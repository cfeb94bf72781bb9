/*
 * Supplies a Stripe customer sheet with a fixed setup-intent client secret, given at construction,
 * and ignores the customer id.
 */
package unnamed;

import com.stripe.android.customersheet.CustomerAdapter;
import com.stripe.android.customersheet.SetupIntentClientSecretProvider;

import kotlin.coroutines.Continuation;

public final class ClientSecretProvider implements SetupIntentClientSecretProvider {
    public final String clientSecret;

    public ClientSecretProvider(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    @Override
    public Object provideSetupIntentClientSecret(String customerId, Continuation<? super CustomerAdapter.Result<String>> continuation) {
        // Completes without suspending by returning a success result directly; the continuation is
        // not used.
        return CustomerAdapter.Result.Companion.success(this.clientSecret);
    }
}
