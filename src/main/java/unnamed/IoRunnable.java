/*
 * Declares a no-argument action that may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface IoRunnable {
    void run() throws IOException;
}
