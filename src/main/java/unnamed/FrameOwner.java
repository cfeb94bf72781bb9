package unnamed;

/**
 * Holds frame resources that must be let go when its composition no longer needs them.
 */
public interface FrameOwner {
  void release();
}
