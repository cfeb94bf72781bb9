/*
 * Works out the running JVM's major version once, at class load, from the java.version system
 * property. It handles both the old "1.x" scheme and plain leading numbers, and falls back to 6
 * when nothing parses.
 */
package unnamed;

public abstract class JavaVersion {
    public static final int MAJOR_VERSION;

    static {
        int parsed;
        String property = System.getProperty("java.version");
        try {
            // A limit of 3 splits on dot or underscore; "1.8.0_292" gives ["1", "8", "0_292"] and
            // yields 8, while "17.0.2" yields 17.
            String[] strArr = property.split("[._]", 3);
            parsed = Integer.parseInt(strArr[0]);
            // Old version strings look like "1.x", where x is the major version.
            if (parsed == 1 && strArr.length > 1) {
                parsed = Integer.parseInt(strArr[1]);
            }
        } catch (NumberFormatException unused) {
            parsed = -1;
        }
        if (parsed == -1) {
            // Fall back to the leading digits of the version string.
            parsed = -1;
            try {
                StringBuilder sb = new StringBuilder();
                // Collects only the leading digits, so "21-ea" gives 21; if the string has no
                // leading digit, the parse fails and -1 remains.
                for (int i2 = 0; i2 < property.length(); i2++) {
                    char charAt = property.charAt(i2);
                    if (!Character.isDigit(charAt)) {
                        break;
                    }
                    sb.append(charAt);
                }
                parsed = Integer.parseInt(sb.toString());
            } catch (NumberFormatException unused2) {
            }
        }
        // -1 still stands here when neither parse succeeded.
        MAJOR_VERSION = parsed == -1 ? 6 : parsed;
    }
}
