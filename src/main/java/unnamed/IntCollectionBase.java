package unnamed;

import java.util.Collection;

/** A collection of ints. */
public interface IntCollectionBase extends Collection {
}
