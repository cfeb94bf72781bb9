package unnamed

/** Controls the colours and visibility of a window's status and navigation bars. */
interface SystemBarsController
