/*
 * Declares a measure step that takes constraints packed into a long and returns a
 * MeasuredPlaceable.
 */
package unnamed;

public interface ConstraintMeasurable extends MeasurableBase {

    MeasuredPlaceable measure(long constraints);
}
