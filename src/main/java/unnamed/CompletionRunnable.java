package unnamed;

/** The work that runs once a fragment transition completes. */
public interface CompletionRunnable extends Runnable {
}
