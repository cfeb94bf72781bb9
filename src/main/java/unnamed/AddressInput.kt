package unnamed

/** The address input that FunctionDispatcher hands to Stripe's address-to-element mapper. */
class AddressInput
