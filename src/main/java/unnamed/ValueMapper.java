/*
 * Single-method function type that maps one object to a result.
 */
package unnamed;

public interface ValueMapper {
    Object apply(Object obj);
}
