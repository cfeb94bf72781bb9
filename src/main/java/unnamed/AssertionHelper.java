package unnamed;

/** Fails a broken precondition with its message. */
public final class AssertionHelper {
  private AssertionHelper() {
  }

  public static void fail(String message) {
    throw new IllegalStateException(message);
  }
}
