/*
 * Holds one shared TagLogger, created at class load with a fixed tag.
 */
package unnamed;

public abstract class VerificationLogger {
   public static final TagLogger log;

   static {
      log = new TagLogger("PhoneskyVerificationUtils");
   }
}
