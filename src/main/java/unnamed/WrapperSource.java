package unnamed;

/** What a wrapper is made from. */
public interface WrapperSource {
}
