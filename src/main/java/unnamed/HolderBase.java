package unnamed;

/** Base of the small holders that carry one value to a callback. */
public abstract class HolderBase {
}
