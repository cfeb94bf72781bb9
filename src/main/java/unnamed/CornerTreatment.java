package unnamed;

/**
 * How one corner of a Material shape is drawn. The base draws nothing, so the corner stays a
 * sharp point at the origin.
 */
public abstract class CornerTreatment {
    /** Writes the corner into shapePath; interpolation scales the corner size (1 is full size). */
    public void getCornerPath(ShapePath shapePath, float interpolation, float size) {
        shapePath.reset(0.0f, 180.0f, 90.0f);
    }
}
