package unnamed;

/** A boolean flag that can be changed; equal when the flags are equal. */
public final class FlagValue {
    public boolean value;

    public FlagValue(boolean value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FlagValue && ((FlagValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(value);
    }
}
