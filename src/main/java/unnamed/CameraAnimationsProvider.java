/*
 * Declares a single method that takes a Function1 block and returns an Object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CameraAnimationsProvider {
    Object cameraAnimationsPlugin(Function1 code);
}
