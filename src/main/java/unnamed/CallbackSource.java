package unnamed;

/** Something that callbacks can be registered with. */
public interface CallbackSource {
}
