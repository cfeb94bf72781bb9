package unnamed

import android.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Converts Android's 3x3 matrices to the 4x4 column-major float matrices that Compose draws with. */
object MatrixValues {
    @JvmStatic
    fun matrixToValues(matrix: Matrix, values: FloatArray) = androidx.compose.ui.graphics.Matrix(values).setFrom(matrix)
}
