package unnamed;

import java.util.AbstractMap;

/** Base of the read-only maps: lookups go through the entry set that a subclass hands out. */
public abstract class ImmutableMapBase extends AbstractMap {
}
