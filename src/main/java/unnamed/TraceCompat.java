/*
 * Thin static wrappers over android.os.Trace for checking whether tracing is on, setting a named
 * counter, and opening or closing async sections.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceCompat {

    public static boolean isTracingEnabled() {
        return Trace.isEnabled();
    }

    /**
     * The parameters are in the reverse order of Trace.setCounter: count first, then name.
     */
    public static void setCounter(int count, String name) {
        Trace.setCounter(name, count);
    }

    public static void beginAsyncSection(String methodName, int cookie) {
        // A begin and its end must use the same name and cookie to be paired.
        Trace.beginAsyncSection(methodName, cookie);
    }

    public static void endAsyncSection(String methodName, int cookie) {
        Trace.endAsyncSection(methodName, cookie);
    }
}
