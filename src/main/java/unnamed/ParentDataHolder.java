package unnamed;

/** What a child of a row or column tells its parent: how to align it across the main axis. */
public final class ParentDataHolder {
   public CrossAxisAlignment alignment;
}
