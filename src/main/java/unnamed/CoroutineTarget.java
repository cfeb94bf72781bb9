package unnamed;

/** An interaction with a component (a press, drag or hover), as emitted to its interaction flow. */
public interface CoroutineTarget {
}
