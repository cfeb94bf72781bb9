package unnamed;

/**
 * A family of fonts that text is set in.
 */
public abstract class FontFamily {
}
