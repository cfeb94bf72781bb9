/*
 * Adapts an iterator source into a java.util collection: iterator() hands back iteratorImpl(), and
 * toString prints the elements as {a, b} by pulling size() elements from one fresh iterator,
 * writing "(this collection)" for a self-reference to avoid endless recursion.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

public abstract class AbstractIteratorCollection extends AbstractCollection implements IteratorSource {

    @Override
    public Iterator iterator() {
        return iteratorImpl();
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder("{");
        Iterator it = iteratorImpl();
        int iSize = size();
        boolean isFirst = true;
        // The loop counts down from size() instead of asking hasNext, so size() and the iterator
        // must agree.
        while (true) {
            int i = iSize - 1;
            if (iSize == 0) {
                return sb.append("}").toString();
            }
            if (isFirst) {
                isFirst = false;
            } else {
                sb.append(", ");
            }
            Object nextVar = it.next();
            if (this == nextVar) {
                sb.append("(this collection)");
            } else {
                sb.append(java.lang.String.valueOf(nextVar));
            }
            iSize = i;
        }
    }
}
