package unnamed;

/// cubic ease-in-out of a change over a duration: slow at both ends, fastest halfway
public final class CubicEasing {
    private CubicEasing() {
    }

    /// the part of change reached at time, from 0 at time 0 to change at duration
    public static float ease(float time, float change, float duration) {
        float t = time / (duration / 2);
        if (t < 1) {
            return change / 2 * t * t * t;
        }
        t -= 2;
        return change / 2 * (t * t * t + 2);
    }
}
