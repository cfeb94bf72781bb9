package unnamed

import com.google.gson.annotations.SerializedName

/** Whether a frame was rendered with every tile loaded (full) or not (partial). */
enum class RenderMode {
    @SerializedName("partial")
    PARTIAL,

    @SerializedName("full")
    FULL,
}
