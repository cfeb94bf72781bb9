package unnamed;

/**
 * Converts colour values from one colour space to another, through linear sRGB. The render
 * intent is 0 for perceptual and 1 for relative.
 */
public class ConvertingTransition {
    public final KeyedEntry source;
    public final KeyedEntry destination;
    public final int renderIntent;

    public ConvertingTransition(KeyedEntry source, KeyedEntry destination, int renderIntent) {
        this.source = source;
        this.destination = destination;
        this.renderIntent = renderIntent;
    }

    /** The three components of a colour in the source space, in the destination space. */
    public float[] transform(float[] v) {
        return destination.fromLinear.apply(source.toLinear.apply(v));
    }
}
