package androidx.compose.ui.graphics;

public final class GraphicsStub89 {

    /**
     * The curve is Y = (aX + b)^g + e when X >= d, otherwise Y = cX + f.
     */
    public static android.graphics.ColorSpace.Rgb.TransferParameters createTransferParameters(
            double a, double b, double c, double d, double e, double f, double g) {
        // A NaN parameter or d outside [0, 1] throws. With sRGB values a=1/1.055, b=0.055/1.055,
        // c=1/12.92, d=0.04045, g=2.4, an input of 0.5 gives about 0.214.
        return new android.graphics.ColorSpace.Rgb.TransferParameters(
                a, b, c, d, e, f, g);
    }
}
