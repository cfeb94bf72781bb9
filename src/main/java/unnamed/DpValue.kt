package unnamed

/** The spacing value that ComposeRestartLambda hands to the success content; no member of it is read here. */
class DpValue
