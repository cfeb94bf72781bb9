package unnamed;

/** A callback registered with a {@link CallbackRegistrar}. */
public interface CallbackListener {
}
