/*
 * Represents a generic array type by its component type, which is stored canonicalized; equals
 * accepts any GenericArrayType and compares through the shared Gson helper.
 */
package unnamed;

import com.google.gson.internal.$Gson$Types;
import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

/**
 * The implementation of {@link GenericArrayType}.
 */
public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
  public final Type componentType;

  private static final long serialVersionUID = 0L;

  public GenericArrayTypeImpl(Type componentType) {
    // Rejects a null component with NullPointerException before canonicalizing it.
    Objects.requireNonNull(componentType);
    this.componentType = $Gson$Types.canonicalize(componentType);
  }

  @Override
  public Type getGenericComponentType() {
    return componentType;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType) o);
  }

  @Override
  public int hashCode() {
    return componentType.hashCode();
  }

  @Override
  public String toString() {
    // Example: a String component prints as java.lang.String[].
    return $Gson$Types.typeToString(componentType) + "[]";
  }
}
