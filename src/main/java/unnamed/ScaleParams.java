/*
 * Mutable holder for a float scale plus integer x and y offsets.
 */
package unnamed;

public final class ScaleParams {
    public float scale;
    public int offsetX;
    public int offsetY;
}
