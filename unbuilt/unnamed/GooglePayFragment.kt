/*
 * Shows no visible UI of its own; once its view exists it builds a Google Pay launcher for either
 * the test or the production environment. The outcome is reported through callbacks rather than a
 * return value.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher

class GooglePayFragment(
    context: ModuleContext,
    val testEnv: Boolean,
    val existingPaymentMethodRequired: Boolean,
    val promise: ResultPromise
) : Fragment() {
    val moduleContext: ModuleContext = context

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The empty frame stays hidden.
        return FrameLayout(requireActivity()).apply {
            visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val environment = if (testEnv) GooglePayEnvironment.Test else GooglePayEnvironment.Production
        val config = GooglePayPaymentMethodLauncher.Config(
            environment,
            "",
            "",
            existingPaymentMethodRequired = existingPaymentMethodRequired
        )
        // The launcher is not stored; readiness is reported to GooglePayReadyCallback with this
        // fragment and 0, and results go to GooglePayResultCallback.
        GooglePayPaymentMethodLauncher(
            this,
            config,
            GooglePayReadyCallback(this, 0),
            GooglePayResultCallback()
        )
    }

}
