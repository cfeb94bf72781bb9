package unnamed;

/** A node of a layout's modifier chain. */
public abstract class ModifierNode {
}
