package unnamed;

/**
 * The parameter set that a PayloadBase key belongs to.
 */
public interface PayloadKind {
}
