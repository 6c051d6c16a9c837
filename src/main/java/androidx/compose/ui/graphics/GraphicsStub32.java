package androidx.compose.ui.graphics;

import java.util.function.DoubleUnaryOperator;

public final class GraphicsStub32 {

    /**
     * Builds a platform RGB color space with caller-supplied curves. Primaries are 6 xy or 9 XYZ
     * values, and the white point is 2 or 3. Requires API level 26.
     */
    public static android.graphics.ColorSpace.Rgb createRgbColorSpace(
            String name, float[] primaries, float[] whitePoint,
            DoubleUnaryOperator oetf, DoubleUnaryOperator eotf,
            float min, float max) {
        // The platform throws IllegalArgumentException if min is not below max. oetf and eotf
        // should invert each other across [min, max].
        return new android.graphics.ColorSpace.Rgb(
                name, primaries, whitePoint, oetf, eotf, min, max);
    }
}
