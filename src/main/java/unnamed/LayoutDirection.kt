package unnamed

/** Whether layout runs left to right or right to left. */
enum class LayoutDirection { Ltr, Rtl }
