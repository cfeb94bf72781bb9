/*
 * Gives keys value equality: two instances are equal, and hash alike, when their FlagValue fields
 * are equal, each starting from FlagValue(false).
 */
package unnamed;

public final class EqualsWrapper extends AbstractKey {
    public final FlagValue value = new FlagValue(false);

    @Override
    public final boolean equals(Object other) {
        return other == this
                || other instanceof EqualsWrapper && ((EqualsWrapper) other).value.equals(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
