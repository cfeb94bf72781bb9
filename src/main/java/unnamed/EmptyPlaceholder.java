/*
 * A Placeholder adding no members, exposed through one shared INSTANCE.
 */
package unnamed;

public final class EmptyPlaceholder extends Placeholder {
   public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
