package unnamed;

import java.util.ArrayList;

/** The values a binder has bound, one slot per target column. */
public final class Vector {
    public final ArrayList<Object> values = new ArrayList<>();
}
