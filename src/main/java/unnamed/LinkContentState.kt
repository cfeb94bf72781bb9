package unnamed

/** The Link content state that ParameterizedLambda hands to LinkContentKt.d; no member of it is read here. */
class LinkContentState
