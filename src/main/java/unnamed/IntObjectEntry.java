package unnamed;

import java.util.Map;

/** A map entry whose key is a primitive int. */
public interface IntObjectEntry extends Map.Entry {
    int getIntKey();
}
