/*
 * Gives both callbacks empty default bodies, so implementers override only what they need.
 */
package unnamed;

public interface DefaultCallbacks extends Observable {
    default void onSnapshot(FrameEvent frameEvent) { }

    default void onTimeTick(long framesPerTimeTick) { }
}
