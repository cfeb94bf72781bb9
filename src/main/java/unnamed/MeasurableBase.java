package unnamed;

/** A child of a layout that can be measured. */
public interface MeasurableBase {
}
