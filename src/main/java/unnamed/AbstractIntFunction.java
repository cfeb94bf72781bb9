package unnamed;

import java.io.Serializable;

/** Serializable base of the int-keyed maps. */
public abstract class AbstractIntFunction implements Serializable {
}
