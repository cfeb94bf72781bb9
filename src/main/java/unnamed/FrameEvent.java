package unnamed;

/** An event handed down the node tree during a frame. */
public interface FrameEvent {
}
