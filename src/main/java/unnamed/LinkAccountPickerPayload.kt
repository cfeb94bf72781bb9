package unnamed

/** The Link account picker's payload that ComposableScreenLambda hands to its screen; no member of it is read here. */
class LinkAccountPickerPayload
