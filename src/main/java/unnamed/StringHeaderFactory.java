/*
 * Value type that wraps one string, delegates equality and hashing to that string, and builds its
 * text form as StringHeaderFactory{value='...'}.
 */
package unnamed;

public final class StringHeaderFactory {
    public final String value;

    public StringHeaderFactory(String str) {
        this.value = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj instanceof StringHeaderFactory) {
            // The value must be non-null, otherwise equals and hashCode throw a
            // NullPointerException.
            return this.value.equals(((StringHeaderFactory) obj).value);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashCombiner.appendAndBuild(this.value, "'}", new StringBuilder("StringHeaderFactory{value='"));
    }
}
