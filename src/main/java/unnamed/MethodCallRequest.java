/*
 * Adapts a Flutter MethodCall and its MethodChannel.Result to the BaseOperation interface. The
 * method name and arguments are read from the call, and replies go through a SqliteResultAdapter
 * that wraps the result.
 */
package unnamed;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/// method call from the platform channel along with a result adapter for
/// responding success and error
public final class MethodCallRequest extends BaseOperation {
    public final MethodCall call;
    public final SqliteResultAdapter resultAdapter;

    public MethodCallRequest(MethodCall methodCall, MethodChannel.Result result) {
        super(8);
        this.call = methodCall;
        this.resultAdapter = new SqliteResultAdapter(result);
    }

    @Override
    public final String getMethod() {
        return call.method;
    }

    @Override
    public final boolean hasTransactionId() {
        // Only the presence of the transactionId key is checked, not its value.
        return call.hasArgument("transactionId");
    }

    @Override
    public final Object getArgument(String key) {
        // Returns null when the key is absent from the call's arguments.
        return call.argument(key);
    }

    @Override
    public final OperationResult getOperationResult() {
        return resultAdapter;
    }
}
