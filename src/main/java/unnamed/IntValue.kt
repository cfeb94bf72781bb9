package unnamed

/** The files' name for Compose's ScrollState, built from its saved scroll position. */
typealias IntValue = androidx.compose.foundation.ScrollState
