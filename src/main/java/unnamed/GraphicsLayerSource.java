package unnamed;

/**
 * Hands out graphics layers to draw into and takes them back once they are no longer drawn.
 */
public interface GraphicsLayerSource {
  GraphicsLayerHandle acquire();

  void dispatch(GraphicsLayerHandle layer);
}
