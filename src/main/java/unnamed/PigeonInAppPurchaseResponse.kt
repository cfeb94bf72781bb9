package unnamed

/** A value that an in_app_purchase host call answers with; the reply carries it as it is. */
interface PigeonInAppPurchaseResponse
