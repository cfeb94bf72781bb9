package unnamed;

/** A graphics layer handed out by a {@link GraphicsLayerSource}. */
public interface GraphicsLayerHandle {
}
