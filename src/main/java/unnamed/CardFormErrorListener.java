/*
 * Forwards error messages from a Stripe text field to one of four static CardFormView helpers,
 * picked by the mode given at construction, passing the bound card form view and the message text.
 */
package unnamed;

import com.stripe.android.view.CardFormView;
import com.stripe.android.view.StripeEditText;

public final class CardFormErrorListener implements StripeEditText.ErrorMessageListener {
    public final int mode;
    public final CardFormView cardFormView;

    public CardFormErrorListener(CardFormView cardFormView, int i) {
        this.mode = i;
        this.cardFormView = cardFormView;
    }

    @Override
    public final void displayErrorMessage(String errorMessage) {
        // Only 0, 1 and 2 are matched explicitly; every other value, such as 3 or -1, goes to
        // CardFormView.c.
        switch (this.mode) {
            case 0:
                CardFormView.a(this.cardFormView, errorMessage);
                return;
            case 1:
                CardFormView.d(this.cardFormView, errorMessage);
                return;
            case 2:
                CardFormView.h(this.cardFormView, errorMessage);
                return;
            default:
                CardFormView.c(this.cardFormView, errorMessage);
                return;
        }
    }
}
