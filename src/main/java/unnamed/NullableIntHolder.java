/*
 * Mutable holder for an Integer that starts as null.
 */
package unnamed;

public final class NullableIntHolder {
    public Integer value;
}
