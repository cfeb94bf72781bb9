/*
 * Fetches the customer sheet's current payment option selection and sends it to resultCallback. A
 * missing sheet or a null result sends a fixed "Failed" error. A Failed result sends its
 * exception. A Canceled result sends the selection map plus an error entry whose code is
 * "Canceled".
 */
package unnamed

import com.stripe.android.customersheet.CustomerSheetResult

public suspend fun CustomerSheetModule.selection(
  resultCallback: ResultPromise
) {
  // runCatching is inline, so the early returns inside it leave selection directly. An exception
  // thrown in the block instead sends a "Failed" error carrying its message.
  runCatching {
    val customerSheet = this.customerSheet ?: run {
      resultCallback.send(ResultFactory.createError("Failed", "No customer sheet has been initialized yet."))
      return
    }

    val result = customerSheet.retrievePaymentOptionSelection() ?: run {
      resultCallback.send(ResultFactory.createError("Failed", "No customer sheet has been initialized yet."))
      return
    }

    val resultObject = when (result) {
      is CustomerSheetResult.Failed -> {
        // On this path the callback receives only this error.
        resultCallback.send(ResultFactory.createErrorFromThrowable(result.exception))

        return
      }
      is CustomerSheetResult.Selected -> SelectionMapper.toMap(result.selection)
      is CustomerSheetResult.Canceled -> SelectionMapper.toMap(result.selection).apply {
        put("error", IntentResult().apply {
          put("code", "Canceled")
        })
      }
    }

    resultCallback.send(resultObject)
  }.onFailure { throwable ->
    resultCallback.send(
      ResultFactory.createError(
        "Failed",
        throwable.message
      ))
  }
}
