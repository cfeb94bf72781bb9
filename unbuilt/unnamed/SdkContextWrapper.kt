/*
 * Wraps a fragment activity as a context, keeps its method channel, and calls sdkAccessor again on
 * every sdk read.
 */
package unnamed

import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import io.flutter.plugin.common.MethodChannel

abstract class SdkContextWrapper(
    val activity: FragmentActivity,
    val channel: MethodChannel,
    val sdkAccessor: () -> PluginRegistrar,
) : ContextWrapper(activity) {

    val lazyValue: Lazy<*> = lazy(DeferredProvider(this, 21))

    val sdk: PluginRegistrar get() = sdkAccessor()

}
