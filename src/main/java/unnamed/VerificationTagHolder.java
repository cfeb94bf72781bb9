/*
 * Exposes a single static TagLogger, built once during class initialization with a fixed tag.
 */
package unnamed;

public abstract class VerificationTagHolder {
   public static final TagLogger tag;

   static {
      tag = new TagLogger("PhoneskyVerificationUtils");
   }
}
