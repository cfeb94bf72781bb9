/*
 * All instances equal one another and share the class's hash code, so any instance matches
 * INSTANCE as a key.
 */
package unnamed;

public final class SingletonKey extends AbstractKey {
   public static final SingletonKey INSTANCE = new SingletonKey();

   public final boolean equals(Object other) {
      return other instanceof SingletonKey;
   }

   public final int hashCode() {
      return SingletonKey.class.hashCode();
   }
}
