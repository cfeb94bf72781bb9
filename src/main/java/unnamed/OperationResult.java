package unnamed;

/// where a database operation answers: its value, or an error message with its details
public interface OperationResult {
    void error(Object details, String message);

    void success(Object value);
}
