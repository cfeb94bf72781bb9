package unnamed;

/** Observes an activity's multi-window mode changes; registered through MultiWindowModeListenerRegistry. */
public interface MultiWindowModeListener {
}
