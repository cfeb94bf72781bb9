package unnamed;

import java.util.Collection;

/** A collection of shorts. */
public interface ShortCollection extends Collection {
}
