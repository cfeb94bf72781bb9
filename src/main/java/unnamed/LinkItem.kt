package unnamed

/** A link: the text shown and the address it points at. */
class LinkItem(val text: String, val url: String)
