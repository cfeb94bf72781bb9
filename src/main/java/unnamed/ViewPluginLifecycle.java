/*
 * Pairs attaching a plugin to a host with a context and callbacks with a later detach that takes
 * callbacks.
 */
package unnamed;

import android.content.Context;

public interface ViewPluginLifecycle {
  void attach(Context context, PluginHost host, PluginCallbacks callbacks);

  void detach(PluginCallbacks callbacks);
}
