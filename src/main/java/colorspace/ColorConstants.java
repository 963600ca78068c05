/*
 * Holds fixed colour matrices and the conversion from lightness to luminance.
 */
package colorspace;

// Colour-science constants: D65 white point, XYZ to cone (CAM16) matrix, and L* to Y.
public class ColorConstants {
    public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

    public static final float[][] XYZ_TO_CONE = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}
    };

    // Relative luminance Y (0..100) of a CIE L* lightness.
    public static float yFromLstar(float lstar) {
        // Above L* 8 the cube formula applies, below it a straight line; both give about 0.886 at
        // 8, and L* 100 gives 100.
        if (lstar > 8.0f) {
            return (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }
}
