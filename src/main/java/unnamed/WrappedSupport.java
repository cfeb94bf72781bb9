/*
 * A NavGraph subclass that adds nothing, only passing the navigator up.
 */
package unnamed;

import androidx.navigation.NavGraph;
import androidx.navigation.Navigator;

public final class WrappedSupport extends NavGraph {
   public WrappedSupport(Navigator<? extends NavGraph> invoker) {
      super(invoker);
   }
}
