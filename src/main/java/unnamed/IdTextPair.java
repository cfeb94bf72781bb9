/*
 * Pairs an int id with optional text, comparing text by its string content so that different
 * CharSequence types holding the same characters are equal.
 */
package unnamed;

import java.util.Arrays;

public final class IdTextPair {
    public final int id;
    public final CharSequence text;

    public IdTextPair(int id, CharSequence text) {
        this.id = id;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof IdTextPair)) {
            return false;
        }
        IdTextPair other = (IdTextPair) o;
        if (id != other.id) {
            return false;
        }
        CharSequence otherText = other.text;
        String otherString = null;
        CharSequence ownText = this.text;
        String ownString = null;
        if (ownText != null) {
            ownString = ownText.toString();
        }
        if (otherText != null) {
            otherString = otherText.toString();
        }
        // Equal when both texts are null, or when both are present with identical strings; a
        // StringBuilder "ab" equals a String "ab".
        return (ownString == null && otherString == null) || (ownString != null && ownString.equals(otherString));
    }

    @Override
    public final int hashCode() {
        Integer id = this.id;
        CharSequence text = this.text;
        // Hashing uses the same toString form as equals, which keeps equal pairs on equal hashes.
        return Arrays.hashCode(new Object[]{id, text != null ? text.toString() : null});
    }
}
