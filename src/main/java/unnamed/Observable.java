package unnamed;

/** A node of the modifier tree that the layout and draw passes call back. */
public interface Observable {
}
