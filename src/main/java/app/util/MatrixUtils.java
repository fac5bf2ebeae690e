package app.util;

/** Small matrix helpers for colour conversions. */
public final class MatrixUtils {

    private MatrixUtils() {
    }

    /** The matrix applied to the column vector: result[i] is row i of the matrix times vector. */
    public static double[] multiply(double[] vector, double[][] matrix) {
        double[] result = new double[matrix.length];
        for (int i = 0; i < matrix.length; i++) {
            double sum = 0;
            for (int j = 0; j < vector.length; j++) {
                sum += matrix[i][j] * vector[j];
            }
            result[i] = sum;
        }
        return result;
    }
}
