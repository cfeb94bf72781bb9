package unnamed;

/** Maps an animation fraction to an eased fraction. */
public interface FloatInterpolator {
    float interpolate(float t);
}
