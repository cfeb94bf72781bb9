package unnamed;

/** A stream that a StreamProvider creates. */
public interface StreamHandle {
}
