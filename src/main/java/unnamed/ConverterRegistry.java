/*
 * Finds converter info for a class, or reports whether a class is supported.
 */
package unnamed;

public interface ConverterRegistry {
    ConverterInfo findConverter(Class classType);

    boolean supports(Class classType);
}
