/*
 * Object set that also registers consumers and creates stream handles.
 */
package unnamed;

import java.util.function.Consumer;

public interface StreamProvider extends ObjectSet {
    void addConsumer(Consumer consumer);

    StreamHandle createStream();
}
