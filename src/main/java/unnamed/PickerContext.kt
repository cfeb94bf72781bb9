package unnamed

/** The institution picker's context that ScreenLambda hands to the picker screens; no member of it is read here. */
class PickerContext
