package unnamed;

import androidx.compose.ui.Modifier;

public final class NestedHandlerNode extends Modifier.Node
implements PointerInputNode {
	
  public SwitchFunction handler;

  /** Invokes the handler, then passes the event on to the next node of this type. */
  public final void propagate(FrameEvent frameEvent) {
    handler.invoke(frameEvent);
    // Each handler runs before the handlers of its ancestors. The recursion depth equals the
    // number of nested nodes of this type.
    NestedHandlerNode node = (NestedHandlerNode) NodeTraversal.findNearestAncestor(this);
    if (node != null) {
      node.propagate(frameEvent);
    }
  }

  /**
   * All instances share one key object.
   */
  public static final KeyObject EMPTY_KEY = new KeyObject();
  @Override
  public final Object getKey() {
    return EMPTY_KEY;
  }
}
