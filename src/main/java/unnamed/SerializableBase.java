/*
 * Abstract BaseType that is Serializable, with a fixed serialVersionUID for stream compatibility.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableBase implements BaseType, Serializable {
    private static final long serialVersionUID = -4940583368468432370L;
}
