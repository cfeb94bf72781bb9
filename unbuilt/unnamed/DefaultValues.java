/*
 * Loading the class constructs one ParameterDefaults and discards it at once.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_INDEX = 0;

    static {
        new ParameterDefaults(0x0L, 0x0L, null, null, null, null, 0x0L, null, 0, 0x0L, null, 16777215);
    }
}
