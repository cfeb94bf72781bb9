package unnamed;

/// a database operation: the method it runs, its arguments and where it answers
public abstract class BaseOperation {
    /// classId: the id that class merging gave each subclass; the operation does not read it
    protected BaseOperation(int classId) {
    }

    public abstract String getMethod();

    public abstract boolean hasTransactionId();

    public abstract Object getArgument(String key);

    public abstract OperationResult getOperationResult();
}
