package unnamed

/**
 * Website entry.
 *
 * @param url URL string of the website
 * @param label label of the website
 * @param customLabel custom label for the url
 */
internal data class Website(val url: String, val label: String, val customLabel: String) {
}
