package unnamed

/** The node that LoadingContentLambda's kind 0 is given; no member of it is read here. */
class ContentNode
