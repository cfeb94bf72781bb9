package unnamed;

/** Settings that a SizedSettings carries. */
public interface Settings {
}
