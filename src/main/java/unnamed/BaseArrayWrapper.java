/*
 * Abstract type that extends WrapperBase and adds no members of its own.
 */
package unnamed;

public abstract class BaseArrayWrapper extends WrapperBase {
}
