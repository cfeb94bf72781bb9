package unnamed;

/**
 * What a ConverterRegistry finds for a message type.
 */
public interface ConverterInfo {
}
