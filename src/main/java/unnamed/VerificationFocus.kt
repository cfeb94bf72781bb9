package unnamed

/** The focus of the verification section that ComposeRestartLambda hands on; no member of it is read here. */
class VerificationFocus
