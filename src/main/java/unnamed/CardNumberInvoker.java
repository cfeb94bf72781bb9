/*
 * Adapts three static DefaultCardNumberController helpers to Kotlin's two-argument function type,
 * with kind choosing which helper runs on the stored controller.
 */
package unnamed;

import com.stripe.android.model.CardBrand;
import com.stripe.android.ui.core.elements.DefaultCardNumberController;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CardNumberInvoker implements Function2 {
    public final int kind;
    public final DefaultCardNumberController controller;

    public CardNumberInvoker(DefaultCardNumberController defaultCardNumberController, int kind) {
        this.kind = kind;
        controller = defaultCardNumberController;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kind 0 expects (String, Integer), kind 1 expects (CardBrand, String), and any other kind
        // expects (CardBrand, List); mismatched arguments throw ClassCastException.
        switch (kind) {
            case 0:
                return DefaultCardNumberController.l(controller, (String) arg1, (Integer) arg2);
            case 1:
                return DefaultCardNumberController.a(controller, (CardBrand) arg1, (String) arg2);
            default:
                return DefaultCardNumberController.f(controller, (CardBrand) arg1, (List) arg2);
        }
    }
}
