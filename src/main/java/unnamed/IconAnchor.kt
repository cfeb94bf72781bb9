package unnamed

/** The part of an icon that sits on its point; without one the icon is centred. */
enum class IconAnchor {
    BOTTOM_RIGHT,
}
