package unnamed;

/** The scope that drawing runs in. */
public interface DrawScope {
}
