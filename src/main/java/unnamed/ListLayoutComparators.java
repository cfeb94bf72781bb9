package unnamed;

import java.util.Comparator;

/** Orders of the children of a list layout. */
public final class ListLayoutComparators {
    /** By each child's order in its EllipsizingListLayout. */
    public static final Comparator ORDER = Comparator.comparingInt(ListLayoutOrder.INSTANCE);

    private ListLayoutComparators() {
    }
}
