package unnamed;

import java.util.AbstractCollection;

/** Base of the byte collections: the boxed Collection methods come from AbstractCollection. */
public abstract class ByteCollectionBase extends AbstractCollection implements ByteCollection {
}
