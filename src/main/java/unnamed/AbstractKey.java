package unnamed;

/** Base of the keys; each key defines its own equals and hashCode. */
public abstract class AbstractKey {
}
