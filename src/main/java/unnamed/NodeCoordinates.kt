package unnamed

/** Where a laid-out node sits, able to map its local space to the screen. */
interface NodeCoordinates {
    fun isAttached(): Boolean

    /** Turns the 4x4 [matrix] (column-major) into one that maps local points to the screen. */
    fun localToScreen(matrix: FloatArray)
}
