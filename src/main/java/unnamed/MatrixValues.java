package unnamed;

import android.graphics.Matrix;

/** Converts Android's 3x3 matrices to the 4x4 column-major float matrices that Compose draws with. */
public final class MatrixValues {
   private MatrixValues() {
   }

   public static void matrixToValues(Matrix matrix, float[] values) {
      float[] v = new float[9];
      matrix.getValues(v);
      values[0] = v[Matrix.MSCALE_X];
      values[1] = v[Matrix.MSKEW_Y];
      values[2] = 0f;
      values[3] = v[Matrix.MPERSP_0];
      values[4] = v[Matrix.MSKEW_X];
      values[5] = v[Matrix.MSCALE_Y];
      values[6] = 0f;
      values[7] = v[Matrix.MPERSP_1];
      values[8] = 0f;
      values[9] = 0f;
      values[10] = 1f;
      values[11] = 0f;
      values[12] = v[Matrix.MTRANS_X];
      values[13] = v[Matrix.MTRANS_Y];
      values[14] = 0f;
      values[15] = v[Matrix.MPERSP_2];
   }
}
