/*
 * Mutable holder for a single HeldValue, null until assigned.
 */
package unnamed;

public final class ValueHolder {
    public HeldValue value;

}
