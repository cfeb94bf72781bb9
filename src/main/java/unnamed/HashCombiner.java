package unnamed;

/** String building helpers: labelled number pairs, suffixes, JSON token names. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Appends firstLabel, first, secondLabel, second to builder. */
    public static void appendPair(int first, int second, String firstLabel, String secondLabel, StringBuilder builder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second);
    }

    /** Appends value and suffix and returns the whole text. */
    public static String appendAndBuild(String value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    /** The name of a JSON token number, as JsonReader.peek() answers it. */
    public static String name(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }
}
