package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.zzag;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzhx;
import com.google.android.gms.internal.play_billing.zzie;
import com.google.android.gms.internal.play_billing.zzil;

/**
 * Handles the reply to an alternative-billing-only availability check: it turns the bundle into a
 * billing outcome, reports failures to the listener with the request id, and hands an outcome to
 * the plugin on every path.
 */
public final class AlternativeBillingCallback extends zzag {
    public final io.flutter.plugins.inapppurchase.b plugin;
    public final int requestId;
    public final ResultCallback resultCallback;

    public AlternativeBillingCallback(io.flutter.plugins.inapppurchase.b plugin, ResponseListener responseListener, int requestId) {
        this.plugin = plugin;
        this.resultCallback = responseListener;
        this.requestId = requestId;
    }

    @Override
    public final void zza(Bundle bundle) {
        zzhx errorEvent;
        // A null bundle is reported with the fallback outcome, which the plugin also receives, and
        // the method ends there.
        if (bundle == null) {
            BillingOutcome fallback = BillingResultFactory.fallback;
            errorEvent = BillingErrorFactory.create(zzie.NULL_BUNDLE_FROM_IS_ALTERNATIVE_BILLING_ONLY_AVAILABLE_SERVICE_CALL, 14, fallback, null, zzil.BROADCAST_ACTION_UNSPECIFIED);
            ((ResponseListener) this.resultCallback).onResponse(errorEvent, this.requestId);
            this.plugin.b(fallback);
            return;
        }
        // The outcome is built from this response code and a second value read from the same
        // bundle.
        int responseCode = zzc.zzb(bundle, "BillingClient");
        BillingOutcome billingOutcome = BillingResultFactory.create(responseCode, zzc.zzj(bundle, "BillingClient"));
        // A non-zero code is logged and reported to the listener, but the method goes on so the
        // plugin still gets the outcome.
        if (responseCode != 0) {
            zzc.zzn("BillingClient", "isAlternativeBillingOnlyAvailableAsync() failed. Response code: " + responseCode);
            errorEvent = BillingErrorFactory.create(zzie.BILLING_RESULT_RECEIVED_FROM_PHONESKY, 14, billingOutcome, null, zzil.BROADCAST_ACTION_UNSPECIFIED);
            ((ResponseListener) this.resultCallback).onResponse(errorEvent, this.requestId);
        }
        this.plugin.b(billingOutcome);
    }
}
