/*
 * Adapts an operation result onto a Flutter method-channel result and reports every error with the
 * fixed code sqlite_error.
 */
package unnamed;

import io.flutter.plugin.common.MethodChannel;

public final class SqliteResultAdapter implements OperationResult {
   public final MethodChannel.Result result;

   public SqliteResultAdapter(MethodChannel.Result result) {
      this.result = result;
   }

   @Override
   public final void error(Object details, String message) {
      // The argument order changes: the channel takes code, message, details.
      this.result.error("sqlite_error", message, details);
   }

   @Override
   public final void success(Object value) {
      this.result.success(value);
   }
}
