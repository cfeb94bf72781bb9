/*
 * Asks the billing service for a buy-intent Bundle for one product and reports failures as status
 * results instead of exceptions. The service reference is read under the client's lock. A null
 * service returns a SERVICE_DISCONNECTED result; otherwise the service's zzg call receives the API
 * version, the package name, the product id and type, and the extras. A DeadObjectException maps
 * to SERVICE_DISCONNECTED and any other exception to SERVICE_ERROR, both tagged
 * LAUNCH_BILLING_FLOW_EXCEPTION with a message.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;

import com.google.android.gms.internal.play_billing.zzam;
import com.google.android.gms.internal.play_billing.zzc;
import com.google.android.gms.internal.play_billing.zzie;

import java.util.concurrent.Callable;

public final class GetBuyIntentCallable implements Callable {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final Bundle extraParams;

    public GetBuyIntentCallable(
        BillingClientImpl billingClientImpl,
        int apiVersion,
        String productId,
        String productType,
        SerializersModule serializersModule,
        Bundle extraParams
    ) {
        this.client = billingClientImpl;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extraParams = extraParams;
    }

    @Override
    public final Object call() {
        Bundle result;
        BillingClientImpl billingClientImpl = this.client;
        int apiVersion = this.apiVersion;
        String productId = this.productId;
        String productType = this.productType;
        Bundle extraParams = this.extraParams;
        try {
            Object lock = billingClientImpl.lock;
            zzam service;
            // Only the read of the service reference is locked, so the lock is not held during the
            // remote call.
            synchronized (lock) {
                service = billingClientImpl.service;
            }
            if (service == null) {
                // A missing service is reported as a returned result tagged SERVICE_RESET_TO_NULL,
                // not as an exception.
                return zzc.zzd(BillingStatus.SERVICE_DISCONNECTED, zzie.SERVICE_RESET_TO_NULL);
            }
            String packageName = billingClientImpl.context.getPackageName();
            result = service.zzg(apiVersion, packageName, productId, productType, null, extraParams);
        } catch (DeadObjectException deadObjectException) {
            result = zzc.zze(BillingStatus.SERVICE_DISCONNECTED, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrorFactory.errorMessage(deadObjectException));
        } catch (Exception exception) {
            result = zzc.zze(BillingStatus.SERVICE_ERROR, zzie.LAUNCH_BILLING_FLOW_EXCEPTION, BillingErrorFactory.errorMessage(exception));
        }
        return result;
    }
}
