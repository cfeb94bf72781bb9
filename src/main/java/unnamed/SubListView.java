/*
 * A random-access byte sub-list view whose subList nests another view over this one, after
 * checking both bounds with checkInsertIndex and rejecting a start greater than end.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public class SubListView extends ByteSubList implements RandomAccess {
    private static final long serialVersionUID = -107070782945191929L;

    @Override 
    public final List subList(int start, int end) {
        checkInsertIndex(start);
        checkInsertIndex(end);
        // start equal to end passes and yields an empty view.
        if (start > end) {
            throw new IllegalArgumentException(StringUtils.format("Start index (", start, end, ") is greater than end index (", ")"));
        }
        return new SubListView(this, start, end);
    }

    public SubListView(AbstractByteList byteList, int start, int end) {
        super(byteList, start, end);
    }
}
