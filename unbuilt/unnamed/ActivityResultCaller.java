package unnamed;

public interface ActivityResultCaller {
    /**
     * Pairs a contract with the callback for its result and returns the launcher that starts it.
     */
    ResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback);
}
