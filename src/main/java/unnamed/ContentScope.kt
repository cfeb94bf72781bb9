package unnamed

/** The scope LoadingContentLambda's second constructor takes and does not keep. */
class ContentScope
