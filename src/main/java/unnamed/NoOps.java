/*
 * Provides a static method that takes nothing and does nothing.
 */
package unnamed;

public abstract class NoOps {
    public static void noOp() {
    }
}
