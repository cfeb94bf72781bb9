package unnamed;

/** Base of the layout helpers. */
public abstract class LayoutHelper {
}
