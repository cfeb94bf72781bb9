package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Event data of a finished render frame.
 * @property end may be null.
 */
@Deprecated(
  "This data class is deprecated, and will be removed in next major release.",
  ReplaceWith("RenderFrameFinished")
)
/**
 * Gson maps the hyphenated JSON keys onto these properties. Because end is nullable, a frame
 * without an end time still parses.
 */
public data class RenderFrameFinishedEventData(
  @SerializedName("begin")
  val begin: Long,
  @SerializedName("end")
  val end: Long?,
  @SerializedName("render-mode")
  val renderMode: RenderMode,
  @SerializedName("needs-repaint")
  val needsRepaint: Boolean,
  @SerializedName("placement-changed")
  val placementChanged: Boolean
)
