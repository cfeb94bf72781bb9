/*
 * Abstract random-access primitive list whose subclasses must implement setFlag.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class BooleanList extends AbstractPrimitiveList implements RandomAccess, PrimitiveCollection {
    public abstract void setFlag(boolean value);
}
