package unnamed;

/** One command of vector path data: its type letter (M, L, C, ...) and its numbers. */
public final class PathPoint {
    public char type;
    public float[] params;

    public PathPoint(char type, float[] params) {
        this.type = type;
        this.params = params;
    }
}
