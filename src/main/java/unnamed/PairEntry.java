package unnamed;

import java.util.Map;

/** A Map.Entry that holds its key and value itself, such as KeyValueEntry. */
public interface PairEntry extends Map.Entry {
}
