/*
 * Adds nothing to WrapperBase; both constructors defer to the matching superclass constructor.
 */
package unnamed;

public class ExtendedWrapper extends WrapperBase {
  public ExtendedWrapper() {
  }

  public ExtendedWrapper(WrapperSource source) {
    super(source);
  }
}
