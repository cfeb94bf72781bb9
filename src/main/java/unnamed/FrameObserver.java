package unnamed;

/**
 * Releases the frame owner whenever it leaves the composition or the
 * composition is abandoned.
 */
public final class FrameObserver implements RememberObserver {


  public final FrameOwner owner;

  public FrameObserver(FrameOwner owner) {
    this.owner = owner;
  }

  /**
   * Both abandonment and forgetting release the owner, so it is released whether or not the value
   * was ever remembered.
   */
  @Override
  public final void onAbandoned() {
    owner.release();
  }

  @Override
  public final void onForgotten() {
    owner.release();
  }

  @Override
  public final void onRemembered() {
    // no-op
  }
}
