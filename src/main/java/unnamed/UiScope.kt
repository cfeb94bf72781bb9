package unnamed

/** The scope that MappingFunction hands to Stripe's UI callbacks. */
class UiScope
