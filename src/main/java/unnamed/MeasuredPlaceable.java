package unnamed;

/** The result of measuring a child: its size, ready to be placed. */
public abstract class MeasuredPlaceable {
}
