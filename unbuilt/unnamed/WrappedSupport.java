package unnamed;

/**
 * Adds nothing to NavGraph. It only passes the invoker through.
 */
public final class WrappedSupport extends NavGraph {
   public WrappedSupport(Invoker invoker) {
      super(invoker);
   }
}
