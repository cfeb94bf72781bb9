package com.google.android.libraries.navigation.internal.mapstyle

/** How a label lines up with its anchor point. */
enum class Alignment { TOP }

/** How points of a label are encoded. */
enum class WorldEncoding { WORLD_ENCODING_LAT_LNG_E7 }

/** Which way a label style is used. */
enum class LabelStyleMode(val number: Int) { PRIMARY(1) }

/** Legend styles of the EV stop labels. */
enum class LegendStyle {
    LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT,
    LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_TITLE_TEXT_RTL,
    LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_ICON,
    LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_LAYOUT,
    LEGEND_STYLE_EPHEMERAL_EV_STOP_EXTENDED_LABEL_LAYOUT_RTL,
    LEGEND_STYLE_EPHEMERAL_AUTO_ADDED_EV_STOP_EXTENDED_LABEL_LAYOUT,
    LEGEND_STYLE_EPHEMERAL_AUTO_ADDED_EV_STOP_EXTENDED_LABEL_LAYOUT_RTL,
}
