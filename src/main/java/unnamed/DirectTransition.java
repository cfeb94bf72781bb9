package unnamed;

/** The transition from a colour space to itself: values pass unchanged. */
public final class DirectTransition extends ConvertingTransition {
    public DirectTransition(KeyedEntry source, KeyedEntry destination, int renderIntent) {
        super(source, destination, renderIntent);
    }

    @Override
    public float[] transform(float[] v) {
        return v;
    }
}
