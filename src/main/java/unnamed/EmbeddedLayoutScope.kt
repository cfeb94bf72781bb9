package unnamed

/** The scope of the embedded payment-method layout that ComposeRestartLambda hands on; no member of it is read here. */
class EmbeddedLayoutScope
