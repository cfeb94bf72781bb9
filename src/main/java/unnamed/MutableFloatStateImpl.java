package unnamed;

/** A float state that can be written; boxed reads and writes go through {@link FloatValueAccessor}. */
public final class MutableFloatStateImpl implements FloatValueAccessor {
    private float floatValue;

    public MutableFloatStateImpl(float value) {
        this.floatValue = value;
    }

    @Override
    public float getFloatValue() {
        return floatValue;
    }

    public void setFloatValue(float value) {
        this.floatValue = value;
    }
}
