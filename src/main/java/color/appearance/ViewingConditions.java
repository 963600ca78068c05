/*
 * Holds the precomputed parameters of a color appearance model and builds one shared DEFAULT
 * instance in a static block. That block turns the reference white point into cone responses with
 * a 3x3 matrix. From these it derives a clamped adaptation degree, per-channel scaling, luminance
 * adaptation and background induction, and then the achromatic response of white. Every field is
 * final and is set once through the constructor.
 */
package color.appearance;

import colorspace.ColorConstants;

public final class ViewingConditions {

    public static final ViewingConditions DEFAULT;
    public final float achromaticWhite;
    /**
     * The constructor stores this array reference as given, so its elements stay writable by
     * anyone holding the array.
     */
    public final float[] rgbD;
    public final float backgroundInduction;
    public final float chromaticInductionFactor;
    public final float luminanceAdaptationRoot;
    public final float luminanceRatio;
    public final float chromaticInduction;
    public final float luminanceAdaptation;
    public final float surroundFactor;
    public final float exponentBase;

    public ViewingConditions(float luminanceRatio, float achromaticWhite, float backgroundInduction, float chromaticInduction, float surroundFactor, float chromaticInductionFactor, float[] rgbD, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentBase) {
        this.luminanceRatio = luminanceRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundInduction = backgroundInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticInductionFactor = chromaticInductionFactor;
        this.rgbD = rgbD;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponentBase = exponentBase;
    }

    // Precomputes the default conditions from the reference white point.
    static {
        float[] whitePoint = ColorConstants.WHITE_POINT;
        float adaptingLuminance = (float) (ColorConstants.yFromLstar(50.0f) * 63.66197723675813 / 100.0);
        float[][] matrix = ColorConstants.XYZ_TO_CONE;
        float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
        float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
        float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
        // Both operands are constants, so the 0.69 branch is always taken.
        float surroundFactor = 1.0f >= 0.9 ? 0.69f : 0.655f;
        // The trailing factor of 1.0 leaves the value unchanged; the clamp that follows keeps the
        // degree within 0 to 1.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double unclampedDegree = degree;
        if (unclampedDegree > 1.0) {
            degree = 1.0f;
        } else if (unclampedDegree < 0.0) {
            degree = 0.0f;
        }
        // Each channel blends between no scaling and full scaling by 100 over the white's channel.
        // With degree 0 every entry is 1, and with degree 1 the red entry is 100 / rW.
        float[] rgbD = {100.0f / rW * degree + 1.0f - degree, 100.0f / gW * degree + 1.0f - degree, 100.0f / bW * degree + 1.0f - degree};
        // k shrinks toward 0 as adapting luminance grows. At high luminance the cube-root term
        // therefore dominates luminanceAdaptation, and at low luminance k4 nears 1 and the linear
        // term dominates.
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        float luminanceAdaptation = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float luminanceRatio = ColorConstants.yFromLstar(50.0f) / whitePoint[1];
        double ratio = luminanceRatio;
        float exponentBase = (float) Math.sqrt(ratio) + 1.48f;
        float backgroundInduction = 0.725f / (float) Math.pow(ratio, 0.2);
        float[] rgbAFactors = new float[3];
        rgbAFactors[0] = (float) Math.pow(rgbD[0] * luminanceAdaptation * rW / 100.0, 0.42);
        rgbAFactors[1] = (float) Math.pow(rgbD[1] * luminanceAdaptation * gW / 100.0, 0.42);
        rgbAFactors[2] = (float) Math.pow(rgbD[2] * luminanceAdaptation * bW / 100.0, 0.42);
        // Compresses each adapted channel, raised to the 0.42 power above, with x * 400 / (x +
        // 27.13), which approaches 400 for large x.
        float[] rgbA = {rgbAFactors[0] * 400.0f / (rgbAFactors[0] + 27.13f), rgbAFactors[1] * 400.0f / (rgbAFactors[1] + 27.13f),
                rgbAFactors[2] * 400.0f / (rgbAFactors[2] + 27.13f)};
        float achromaticSum = rgbA[0] * 2.0f + rgbA[1];
        // Red counts twice, green once and blue at 0.05, and the sum is scaled by background
        // induction.
        float achromaticWhite = (rgbA[2] * 0.05f + achromaticSum) * backgroundInduction;
        // Background induction fills both induction parameters, the chromatic induction factor is
        // fixed at 1, and the fourth root of luminance adaptation fills luminanceAdaptationRoot.
        DEFAULT = new ViewingConditions(luminanceRatio, achromaticWhite, backgroundInduction, backgroundInduction, surroundFactor, 1.0f, rgbD, luminanceAdaptation, (float) Math.pow(luminanceAdaptation, 0.25), exponentBase);
    }
}
