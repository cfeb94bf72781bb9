/*
 * Flag interface whose isEnabled returns false unless an implementation overrides it.
 */
package unnamed;

public interface OptionalFlag extends BaseFlag {
   @Override
   default boolean isEnabled() {
      return false;
   }
}
