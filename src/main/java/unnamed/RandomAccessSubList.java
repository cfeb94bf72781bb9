/*
 * A ByteSubList view that also carries the RandomAccess marker. Its subList returns the same kind
 * of view layered on this one, so the marker holds at every nesting level.
 */
package unnamed;

import java.util.RandomAccess;

public class RandomAccessSubList extends ByteSubList implements RandomAccess {

    private static final long serialVersionUID = -107070782945191929L;

	public RandomAccessSubList(
		ByteList backingList,
		int startIndexInclusive,
		int endIndexExclusive) 
	{
        super(backingList, startIndexInclusive, endIndexExclusive);
    }

    @Override
    public final RandomAccessSubList subList(int startIndexInclusive, int endIndexExclusive) {
        // Both bounds go through checkInsertIndex before their order is checked.
        checkInsertIndex(startIndexInclusive);
        checkInsertIndex(endIndexExclusive);
        
        // Equal bounds are allowed and give an empty view, for example subList(3, 3).
        if (startIndexInclusive > endIndexExclusive) {
            throw new IllegalArgumentException(
				StringUtils.format("Start index (", startIndexInclusive, endIndexExclusive, ") is greater than end index (", ")"));
        }

        // The new view is backed by this view, not by the list underneath it.
        return new RandomAccessSubList(this, startIndexInclusive, endIndexExclusive);
    }
}
