/*
 * Converts packed ARGB colors to CIE L*a*b* or to L* alone, and maps L* back to luminance Y. Each
 * 8-bit channel is linearized by srgbChannelToLinear onto a 0 to 100 scale, mixed into XYZ by
 * rgbToXyzMatrix, divided by the white point and passed through labPivot. linearToSrgbInt and
 * labPivotInverse run the gamma and pivot steps the other way. All methods are static, and the
 * only state is the public tables.
 */
package app.util;

public abstract class ColorSpaceConverter {
    /**
     * Reference white on the same 0 to 100 scale, so a white input normalizes to 1 on every axis.
     */
    public static final double[] whitePoint = {95.047, 100.0, 108.883};

    /**
     * Row 1 holds luminance weights that sum to 1, so it yields Y; rows 0 and 2 sum to the white
     * point's X and Z divided by 100.
     */
    public static final double[][] rgbToXyzMatrix = {
        {0.41233895, 0.35762064, 0.18051042},
        {0.2126, 0.7152, 0.0722},
        {0.01932141, 0.11916382, 0.95034478}
    };

    public static final double[][] xyzToRgbMatrix = {
        {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
        {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
        {0.05562093689691305, -0.20395524564742123, 1.0571799111220335}
    };

    /**
     * Alpha bits are masked off and ignored. Worked: 0xFFFFFFFF linearizes each channel to 100,
     * giving X 95.047, Y 100, Z 108.883; each normalizes and pivots to 1, so the result is L 100,
     * a 0, b 0.
     */
    public static double[] argbToLab(int argb) {
        double linearR = srgbChannelToLinear((argb >> 16) & 255);
        double linearG = srgbChannelToLinear((argb >> 8) & 255);
        double linearB = srgbChannelToLinear(argb & 255);
        double x = linearR * rgbToXyzMatrix[0][0] + linearG * rgbToXyzMatrix[0][1] + linearB * rgbToXyzMatrix[0][2];
        double y = linearR * rgbToXyzMatrix[1][0] + linearG * rgbToXyzMatrix[1][1] + linearB * rgbToXyzMatrix[1][2];
        double z = linearR * rgbToXyzMatrix[2][0] + linearG * rgbToXyzMatrix[2][1] + linearB * rgbToXyzMatrix[2][2];
        double normX = x / whitePoint[0];
        double normY = y / whitePoint[1];
        double normZ = z / whitePoint[2];
        double labX = labPivot(normX);
        double labY = labPivot(normY);
        double labZ = labPivot(normZ);
        // a* and b* are pivot differences, so any gray with equal channels gives 0 up to rounding.
        return new double[]{116.0 * labY - 16.0, 500.0 * (labX - labY), 200.0 * (labY - labZ)};
    }

    public static double argbToLstar(int argb) {
        double linearR = srgbChannelToLinear((argb >> 16) & 255);
        double linearG = srgbChannelToLinear((argb >> 8) & 255);
        double linearB = srgbChannelToLinear(argb & 255);
        // Element 1 of the product is taken as Y, and dividing by 100 matches whitePoint[1].
        double y = MatrixUtils.multiply(new double[]{linearR, linearG, linearB}, rgbToXyzMatrix)[1];
        double normY = y / 100.0;
        double labY = labPivot(normY);
        return 116.0 * labY - 16.0;
    }

    /**
     * Takes a 0 to 100 linear value and returns an 8-bit channel, clamped after rounding so
     * out-of-range input saturates. Worked: 100 gives 1.0, then 1.055 - 0.055 = 1.0, then 255.
     */
    public static int linearToSrgbInt(double linearValue) {
        double normalized = linearValue / 100.0;
        double srgb = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        int intValue = (int) Math.round(srgb * 255.0);
        if (intValue < 0) return 0;
        if (intValue > 255) return 255;
        return intValue;
    }

    /**
     * The branches meet at the threshold: 903.296 times 0.008856 is 8, and (8 + 16) / 116 equals
     * the cube root there, about 0.2069.
     */
    public static double labPivot(double value) {
        if (value > 0.008856451679035631) {
            return Math.pow(value, 1.0 / 3.0);
        }
        return (903.2962962962963 * value + 16.0) / 116.0;
    }

    /**
     * Worked: channel 0 gives 0 and channel 255 gives 100.
     */
    public static double srgbChannelToLinear(int channel) {
        double normalized = channel / 255.0;
        double linear = normalized <= 0.040449936 ? normalized / 12.92 : Math.pow((normalized + 0.055) / 1.055, 2.4);
        return 100.0 * linear;
    }

    public static double labPivotInverse(double value) {
        double cubed = value * value * value;
        return cubed > 0.008856451679035631 ? cubed : (116.0 * value - 16.0) / 903.2962962962963;
    }

    /**
     * Worked: L* 100 gives 116/116 = 1, cubed 1, so Y is 100; L* 0 gives 16/116, whose cube is
     * under the threshold, so the linear branch returns 0.
     */
    public static double lstarToY(double lstar) {
        return 100.0 * labPivotInverse((lstar + 16.0) / 116.0);
    }
}
